/*
 * Plays one video and lets the user choose a canvas aspect ratio for it. initView creates a Huawei
 * editor on the intent's path and sets the seek bar and end-time label from the timeline duration.
 * It then fills a five-column grid with eight ratio icons, while ratioList holds those eight
 * ratios plus a ninth one built from the screen size. The entry matching the editor's current
 * canvas is briefly highlighted and scrolled into view. Playback callbacks keep currentProgress,
 * the seek bar and isPlaying in step, and the editor is paused in onPause and stopped and cleared
 * in onDestroy.
 */
package com.solvalin.videoconversion.ui.activity.huawei

import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.sdk.HVETimeLine
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.bean.HVERational
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener
import com.huawei.hms.videoeditor.ui.support.VideoProportionClickListener
import com.huawei.hms.videoeditor.ui.support.y3
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.databinding.ActivityVideoProportionBinding
import com.solvalin.videoconversion.ui.adapter.ProportionAdapter
import com.tencent.mm.opensdk.utils.Log
import java.text.SimpleDateFormat
import java.util.TimeZone

class VideoProportionActivity : BaseActivityKt<ActivityVideoProportionBinding>(),
    HuaweiVideoEditor.PlayCallback {
    companion object {
        @JvmField
        val defaultParams = y3(12, 0)
    }

    //选择视频路径
    var videoPath: String? = null
    //视频编辑类
    @JvmField var editor: HuaweiVideoEditor? = null
    //是否正在播放
    @JvmField var isPlaying = false
    //屏幕宽度
    var screenWidth = 0
    //屏幕高度
    var screenHeight = 0
    //画布大小
    var canvasRatio: HVERational? = null
    //时间轴
    @JvmField var timeLine: HVETimeLine? = null
    //比例设置的 adapter
    @JvmField var proportionAdapter: ProportionAdapter? = null
    //选中项索引
    @JvmField var selectedIndex = 0
    //比例
    @JvmField var ratio: HVERational? = null
    //现在视频播放位置
    @JvmField var currentProgress: Long? = 0L
    //视频总长度
    @JvmField var duration: Long? = currentProgress

    //用于时间轴显示
    @JvmField val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    //盛比例List
    @JvmField val ratioList = ArrayList<HVERational>()
    //盛按钮List
    val iconResList = ArrayList<Int>()

    /**
     * The play button and the save button share one listener class, told apart by codes 0 and 1;
     * the seek bar uses code 6.
     */
    override fun initData() {
        //播放按钮
        binding.viewPlays.setOnClickListener(
            (VideoProportionClickListener(this, 0)))
        //时间轴
        binding.prossBar.setOnSeekBarChangeListener(
            EditorSeekBarListener(this, 6)
        )
        //保存按钮
        binding.saveVideo.setOnClickListener(
            VideoProportionClickListener(this, 1)
        )
    }


    override fun initView() {
        //接收传过来的播放地址
        videoPath = intent.getStringExtra("type")
        editor = HuaweiVideoEditor.create(applicationContext)
        editor!!.initEnvironment()
        editor!!.setPlayCallback(this)
        editor!!.setDisplay(binding.videoPlay)
        editor!!.timeLine.appendVideoLane().appendVideoAsset(videoPath)
        // The duration is read straight after the asset is appended, so it covers just that one
        // clip; toInt below narrows it for the seek bar.
        duration = editor!!.timeLine.duration
        binding.prossBar.max = duration!!.toInt()
        // The "mm:ss" format uses UTC, so 125000 ms shows as "02:05"; past an hour the minutes
        // wrap, so 3725000 ms also shows "02:05".
        binding.endTime.text = timeFormat.format(duration)
        // Without resources both sizes become 0, and the ninth ratio is then 0/0.
        screenWidth = resources?.displayMetrics?.widthPixels ?: 0
        screenHeight = resources?.displayMetrics?.heightPixels ?: 0
        timeLine = editor!!.timeLine
        canvasRatio = editor!!.canvasRational

        // The icon order must match the first eight entries of ratioList. Only these icons are
        // submitted, so the screen-sized ninth ratio has no grid item.
        iconResList.apply {
            add(R.mipmap.crop_9_16)
            add(R.mipmap.crop_16_9)
            add(R.mipmap.crop_1_1)
            add(R.mipmap.crop_4_3)
            add(R.mipmap.crop_3_4)
            add(R.mipmap.crop_2_35_1)
            add(R.mipmap.crop_9_21)
            add(R.mipmap.crop_21_9)
        }

        ratioList.apply {
            add(HVERational(9, 16))
            add(HVERational(16, 9))
            add(HVERational(1, 1))
            add(HVERational(4, 3))
            add(HVERational(3, 4))
            // 2.35:1 is stored as the integer ratio 235/100.
            add(HVERational(235, 100))
            add(HVERational(9, 21))
            add(HVERational(21, 9))
            // The screen ratio is height over width; a 1080 × 2400 screen gives 2400/1080.
            add(HVERational(screenHeight, screenWidth))
        }


        val layoutManager = GridLayoutManager(this, 5)
        binding.recycler.layoutManager = layoutManager
        // The cast needs a SimpleItemAnimator. Turning off change animations lets
        // notifyItemChanged rebind the item without a cross-fade.
        val changeAnim = binding.recycler.itemAnimator as SimpleItemAnimator
        changeAnim.supportsChangeAnimations = false
        proportionAdapter = ProportionAdapter(0)
        proportionAdapter!!.proportions = ratioList
        // -1 means no item is highlighted until the canvas match below sets one.
        proportionAdapter!!.selectedIndex = -1
        binding.recycler.adapter = proportionAdapter
        proportionAdapter!!.submitList(iconResList)
        proportionAdapter!!.setOnItemClickListener(
            dr(
                this,
                6
            )::onClick
        )

        // The canvas is matched against ratioList by exact numerator and exact denominator; the
        // first equal pair wins.
        val canvasWidthRatio: Int = canvasRatio!!.num
        val canvasHeightRatio: Int = canvasRatio!!.dem
        for (i in 0 until ratioList.size) {
            if (ratioList[i].num == canvasWidthRatio && ratioList[i].dem == canvasHeightRatio) {
                selectedIndex = i
                proportionAdapter!!.selectedIndex = selectedIndex
                proportionAdapter!!.notifyItemChanged(selectedIndex)
                // After 30 ms the grid scrolls to the matched item, and selectedIndex and the
                // adapter's index go back to -1 without a further notify call.
                Handler().postDelayed({
                    binding.recycler.scrollToPosition(selectedIndex)
                    selectedIndex = -1
                    proportionAdapter!!.selectedIndex = selectedIndex
                }, 30)
                break
            }
        }

    }

    override fun initListener() {
        // Sets an empty toolbar title and shows the screen's own title in tvTitle instead.
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频画布比例"
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

    }


    public override fun onDestroy() {
        super.onDestroy()
        // The editor is stopped whenever it exists, whether or not it is playing.
        if (editor != null) {
            editor!!.stopEditor()
            // Clearing the field makes the null check in onPause skip an editor that has already
            // been stopped.
            editor = null
        }
    }

    override fun onPlayProgress(progress: Long) {
        Log.i("====", "onPlayProgress")
        currentProgress = progress
        // currentProgress and the seek bar are updated here, before the runnable with code 7 is
        // posted to the UI thread.
        binding.prossBar.setProgress(progress.toInt())
        runOnUiThread(
            ActivitySeekRunnable(
                7,
                progress,this
            )
        )
    }

    override fun onPlayFinished() {
        Log.i("====", "onPlayFinished")
        // Clearing the flag and deselecting the play button keeps the button state in line with
        // the actual playback.
        isPlaying = false
        binding.viewPlays.isSelected = isPlaying
    }
    override fun onPlayStopped() {
        Log.i("====", "onPlayStopped")
        // A stop resets the same state as a normal finish.
        isPlaying = false
        binding.viewPlays.isSelected = isPlaying
    }
    override fun onPlayFailed() {}
    //如果离开Activity时，视频一直在播放，需要手动暂停视频。
    public override fun onPause() {
        super.onPause()
        if (editor != null) {
            editor!!.pauseTimeLine()
        }
    }
}
