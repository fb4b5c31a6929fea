/*
 * Shows one video in a crop-and-rotate screen. initView creates a Huawei editor, adds the intent's
 * path as the only asset of a new video lane, and picks the asset to crop. It copies that asset's
 * path, trim points, rotation and existing cut corners into a MediaData. The buttons, the seek bar
 * and the ratio list are wired to this activity through helper listeners, each given its own
 * integer code. applyRotation later rotates and resizes the first asset of lane 0, turns the crop
 * overlay the opposite way and redraws the current frame. Every editor call depends on initView
 * having created the editor.
 */
package com.solvalin.videoconversion.ui.activity.huawei

import android.graphics.Color
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.sdk.HVETimeLine
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas
import com.huawei.hms.videoeditor.sdk.bean.HVEColor
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable
import com.huawei.hms.videoeditor.ui.support.ControlClickListener
import com.huawei.hms.videoeditor.ui.support.TimeFormatter
import com.huawei.hms.videoeditor.ui.support.ViewCallback
import com.huawei.hms.videoeditor.ui.support.VideoSeekBarListener
import com.huawei.hms.videoeditor.ui.support.nu
import com.huawei.hms.videoeditor.ui.support.y3
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.IconBean
import com.solvalin.videoconversion.bean.MediaData
import com.solvalin.videoconversion.databinding.ActivityCropNewBinding
import com.solvalin.videoconversion.ui.adapter.CropNewAdapter

class VideoCutSizeHwActivity : BaseActivityKt<ActivityCropNewBinding>(), HuaweiVideoEditor.PlayCallback,
    ViewCallback {
    companion object {
        @JvmField
        val defaultParams = y3(8, 0)
    }

    // 裁剪框矩形
    @JvmField var cropRect: RectF? = null
    @JvmField var cropAdapter: CropNewAdapter? = null

    @JvmField var editor: HuaweiVideoEditor? = null

    // 视频旋转前原始宽高
    @JvmField var originalWidth = 0f
    @JvmField var originalHeight = 0f

    // 视频旋转后计算出的宽高
    @JvmField var rotatedWidth = 0f
    @JvmField var rotatedHeight = 0f

    /**裁剪框位置信息*/
    @JvmField var initialCropRect: RectF? = null
    @JvmField var rotationDegrees = 0

    @JvmField var mediaData: MediaData? = null
    /**当前播放路径*/
    var videoPath: String? = null

    /**
     * 需要剪切的素材
     */
    var cutAsset: HVEAsset? = null
    /**
     * Walks the transition effects on video lane 0 and returns the first whose "from" equals
     * singleId or whose "to" equals singleId + 1; for singleId 2 that is from == 2 or to == 3.
     * Returns null when lane 0 is missing or nothing matches, and the !! throws if the editor or
     * its timeline is null.
     */
    fun findTransitionEffect(singleId: Int): HVEEffect? {
        val videoLane = editor?.timeLine!!.getVideoLane(0) ?: return null
        for (i in videoLane.transitionEffects.indices) {
            if (videoLane.transitionEffects[i].getIntVal("from") == singleId || videoLane.transitionEffects[i].getIntVal("to") == singleId + 1) {
                return videoLane.transitionEffects[i]
            }
        }
        return null
    }
    override fun initData() {

    }

    override fun initView() {

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This second assignment replaces the flags set above, so the window ends up with
        // LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR but without LAYOUT_STABLE.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // The path comes from the extra named "type"; a missing extra leaves it null, and that
        // null is passed unchanged to appendVideoAsset.
        videoPath = intent.getStringExtra("type")
        //启动视频编辑服务(与服务建立连接)
        editor = HuaweiVideoEditor.create(applicationContext)
        //初始化编辑环境
        editor!!.initEnvironment()
        // The callback is registered before any playback starts, so onPlayProgress and
        // onPlayFinished reach this activity from the first seek.
        editor!!.setPlayCallback(this)
        editor!!.setDisplay(binding.viewpreview)
        val mHVEVideoLane = editor!!.timeLine.appendVideoLane()
        val mHVEAsset = mHVEVideoLane.appendVideoAsset(videoPath)
        // 获取时间轴
        val timeLine: HVETimeLine? = editor!!.timeLine

        // 查找可裁剪的素材
        if (timeLine != null) {
            // singleId is the timeline position used to choose the asset and stays 0. If the lane
            // ends exactly there, the last asset is taken; otherwise the loop searches for the
            // asset that covers that time.
            var singleId = 0L
            val videoLane = editor!!.timeLine.getVideoLane(0)
            val lastAsset: HVEAsset? = if (singleId == videoLane.endTime) {
                videoLane.getAssetByIndex(videoLane.assets.size - 1)
            }
                else {
                    var asset: HVEAsset? = null

                    val videoLane: HVEVideoLane? = editor!!.timeLine.getVideoLane(0)
                    val assets: List<HVEAsset?> = videoLane?.assets ?: ArrayList()

                    // 遍历所有素材，找到符合条件的素材
                    val size = assets.size
                    // An asset matches when singleId lies in [startTime + half the incoming
                    // transition, endTime - half the outgoing transition). For example, an asset
                    // spanning 0..5000 ms with a 1000 ms outgoing transition matches times 0
                    // through 4499.
                    for (i in 0 until size) {
                        val videoLane: HVEVideoLane? = editor!!.timeLine.getVideoLane(0)
                        val assets: List<HVEAsset> = videoLane?.assets ?: ArrayList()
                        val current = assets[i]

                        // For the first asset, current.index - 1 is -1, so only a transition with
                        // "to" equal to 0 can count as incoming.
                        val effect = findTransitionEffect(current.index - 1)
                        val effectDuration = effect?.let { it.endTime - it.startTime } ?: 0L

                        // 判断是否满足条件
                        if (singleId >= current.startTime + effectDuration / 2) {
                            val effect1 = findTransitionEffect(current.index)
                            val effectDuration1 = effect1?.let { it.endTime - it.startTime } ?: 0L
                            if (singleId < current.endTime - effectDuration1 / 2) {
                                asset = current
                                break
                            }
                        }
                    }

                    asset
                }

            // If no asset covers singleId, cutAsset stays null and the !! reads below throw
            // NullPointerException.
            cutAsset = lastAsset
        }

        // 记录媒体数据
        val data: MediaData = MediaData()
        data.path = cutAsset!!.path
        data.cutTrimIn = cutAsset!!.trimIn
        data.cutTrimOut = cutAsset!!.trimOut
        // The cast requires a visible asset; any other HVEAsset subtype throws ClassCastException
        // here.
        data.rotation = (cutAsset as HVEVisibleAsset?)!!.rotation
        val cut = (cutAsset as HVEVisibleAsset?)!!.hveCut
        // The four GL corner values are copied only when the asset already has a cut; otherwise
        // those MediaData fields are left unset.
        if (cut != null) {
            data.glLeftBottomX = cut.glLeftBottomX
            data.glLeftBottomY = cut.glLeftBottomY
            data.glRightTopX = cut.glRightTopX
            data.glRightTopY = cut.glRightTopY
        }
        mediaData = data

        // The float rotation is truncated toward zero, so 90.0f becomes 90 and 89.9f becomes 89.
        rotationDegrees = mediaData!!.rotation.toInt()


        // Fills the area around the video with an opaque dark grey (26, 26, 26, alpha 255).
        mHVEAsset?.setCanvas(HVECanvas(HVEColor(26f, 26f, 26f, 255f)))
        if (editor!!.timeLine == null) {
            return
        }
        // Seeks to time 0 so the preview shows the first frame before the user presses play.
        editor!!.seekTimeLine(0, dr(this, 10))

        binding.containCropVideo.setOnClickListener(ControlClickListener(this, 0))
        binding.rotateCropVideo.setOnClickListener(ControlClickListener(this, 1))
        binding.resetCropVideo.setOnClickListener(ControlClickListener(this, 2))
        binding.backCropVideo.setOnClickListener(ControlClickListener(this, 3))


        val totalDuration = editor?.timeLine?.duration
        // If the duration is null, the play button and the seek bar get no listeners at all.
        if (totalDuration != null) {
            binding.seekTotal.text = TimeFormatter.formatTime(totalDuration)
            binding.starttime.text = TimeFormatter.formatTime(0)
            // The millisecond duration is narrowed to Int, so a timeline longer than Int.MAX_VALUE
            // ms would overflow the seek bar maximum.
            binding.videoseekbar.max = totalDuration.toInt()
            binding.playbtn.setOnClickListener(ControlClickListener(this, 4))
            binding.videoseekbar.setOnSeekBarChangeListener(VideoSeekBarListener(this@VideoCutSizeHwActivity))
        }


        //裁剪比例
        binding.recyclerviewCropVideo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // NumberFormat uses the default locale, so the label digits and the decimal separator
        // follow it; for example, 2.35 may display as "2,35".
        val ratioString1 = java.text.NumberFormat.getInstance().format(1L)
        val ratioString3 = java.text.NumberFormat.getInstance().format(3L)
        val ratioString4 = java.text.NumberFormat.getInstance().format(4L)
        val ratioString9 = java.text.NumberFormat.getInstance().format(9L)
        val ratioString16 = java.text.NumberFormat.getInstance().format(16L)
        val ratioString21 = java.text.NumberFormat.getInstance().format(21L)
        // The list order fixes the adapter positions that item clicks report: 0 free, 1 full
        // screen, 2 9:16, 3 16:9, 4 1:1, 5 4:3, 6 3:4, 7 2.35:1, 8 9:21, 9 21:9.
        val iconNames: MutableList<IconBean> = java.util.ArrayList()
        iconNames.add(IconBean("自由", R.mipmap.crop_free))
        iconNames.add(IconBean("全屏", R.mipmap.crop_full))
        iconNames.add(IconBean( ratioString9 + ":" + ratioString16, R.mipmap.crop_9_16))
        iconNames.add(IconBean( ratioString16 + ":" + ratioString9, R.mipmap.crop_16_9))
        iconNames.add(IconBean( ratioString1 + ":" + ratioString1,R.mipmap.crop_1_1))
        iconNames.add(IconBean( ratioString4 + ":" + ratioString3, R.mipmap.crop_4_3))
        iconNames.add(IconBean( ratioString3 + ":" + ratioString4, R.mipmap.crop_3_4))
        iconNames.add(IconBean( java.text.NumberFormat.getInstance().format(2.35) + ":" + ratioString1, R.mipmap.crop_2_35_1))
        iconNames.add(IconBean( ratioString9 + ":" + ratioString21, R.mipmap.crop_9_21))
        iconNames.add(IconBean( ratioString21 + ":" + ratioString9, R.mipmap.crop_21_9))
        cropAdapter = CropNewAdapter(0)
        cropAdapter?.submitList(iconNames)
        // Index 0, the free crop entry, starts out selected.
        cropAdapter?.selectedIndex = 0
        val adapterCallback = dr(this, 5)
        cropAdapter?.setOnItemClickListener(adapterCallback::onClick)
        binding.recyclerviewCropVideo.adapter = cropAdapter
    }

    override fun initListener() {
    }

    /**
     * Mirrors the play button's selected state, which onPlayFinished clears.
     */
    val isPlaybackActive: Boolean
        get() {
            if (binding.playbtn == null) {
                return false
            }
            return binding.playbtn.isSelected
        }

    /**
     * Sets rotationDegrees, rotates the first asset on lane 0 and resizes it, rotates the crop
     * overlay, then redraws the frame. It returns early without changes if the editor, timeline,
     * lane or asset list is missing.
     */
    fun applyRotation(degrees: Int) {
        if (editor == null || editor?.timeLine == null) {
            return
        }

        rotationDegrees = degrees

        val videoLane: HVEVideoLane? = editor!!.timeLine.getVideoLane(0)
        if (videoLane == null) return

        val assets = videoLane.assets

        if (assets == null || assets.isEmpty()) return

        val videoAsset = assets.get(0)

        // The rotated size is computed once, passing the surface height before the width together
        // with the original size, and is reused until either value is 0 again.
        if (rotatedWidth == 0f || rotatedHeight == 0f) {
            val dimensions: FloatArray = nu.j(
                editor!!.surfaceHeight.toFloat(),
                editor!!.surfaceWidth.toFloat(),
                originalWidth,
                originalHeight
            )
            rotatedWidth = dimensions.get(0)
            rotatedHeight = dimensions.get(1)
        }

        (videoAsset as HVEVisibleAsset).setRotation(degrees.toFloat())
        // Only 90 and 270 take the rotated size; 0, 180 and any other value, including -90, fall
        // back to the original size.
        if (degrees == 90 || degrees == 270) {
            videoAsset.setSize(rotatedWidth, rotatedHeight)
        } else {
            videoAsset.setSize(originalWidth, originalHeight)
        }

        // The overlay turns by -degrees, opposite to the asset, so the crop frame stays aligned
        // with the displayed picture.
        binding.imageCropView.rotateCrop(
            binding.imageCropView.crop,
            cropRect,
            -degrees
        )


        // Refreshing at the current time redraws the rotated frame without starting playback.
        editor!!.refresh(editor!!.timeLine.currentTime)
    }

    override fun onPlayProgress(progress: Long) {
        // The progress is handed to ActivitySeekRunnable with code 3 and run through
        // runOnUiThread, so its view updates happen on the main thread.
        runOnUiThread(ActivitySeekRunnable(3, progress,this))
    }

    public override fun onPause() {
        super.onPause()
        if (editor != null) {
            editor!!.pauseTimeLine()
        }
    }
    /**
     * The editor is stopped whenever one was created.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (editor != null) {
            editor!!.stopEditor()
        }
    }

    override fun onPlayFinished() {
        binding.playbtn.isSelected = false
    }

    override fun onPlayStopped() {
    }

    override fun onPlayFailed() {
    }

}
