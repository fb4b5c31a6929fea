/*
 * Runs a speed-editing screen that plays one video through the Huawei video editor SDK and lets
 * the user set either a uniform speed on a bar or a curve speed taken from cloud materials.
 * initView builds the editor, timeline and material list, and then requests a top column.
 * loadChildColumns keeps that response's child columns and requests the first page of the first
 * child. onMaterialsLoaded turns that page into CloudMaterialBean rows placed behind a leading
 * custom entry. selectSpeedItem starts a material download for a row, and applyCurveSpeed writes a
 * curve to the video lane and refreshes duration and playback; initData relies on cancelLayout
 * having been set by initView first.
 */
package com.solvalin.videoconversion.ui.activity.huawei

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.materials.HVEChildColumnRequest
import com.huawei.hms.videoeditor.materials.HVEChildColumnResponse
import com.huawei.hms.videoeditor.materials.HVEColumnInfo
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialRequest
import com.huawei.hms.videoeditor.materials.HVEMaterialInfo
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.materials.HVETopColumnInfo
import com.huawei.hms.videoeditor.materials.HVETopColumnRequest
import com.huawei.hms.videoeditor.materials.HVETopColumnResponse
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint
import com.huawei.hms.videoeditor.sdk.util.SmartLog
import com.huawei.hms.videoeditor.sdk.util.StringUtil
import com.huawei.hms.videoeditor.ui.support.VideoStepClickListener2
import com.huawei.hms.videoeditor.ui.support.cz0
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.dt0
import com.huawei.hms.videoeditor.ui.support.et0
import com.huawei.hms.videoeditor.ui.support.CurveSpeedItemClickListener
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.gt0
import com.huawei.hms.videoeditor.ui.support.ht0
import com.huawei.hms.videoeditor.ui.support.it0
import com.huawei.hms.videoeditor.ui.support.MaterialDownloadCallback
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable
import com.huawei.hms.videoeditor.ui.support.AppHelper
import com.huawei.hms.videoeditor.ui.support.uy
import com.huawei.hms.videoeditor.ui.support.y3
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.CloudMaterialBean
import com.solvalin.videoconversion.bean.MaterialsDownloadInfo
import com.solvalin.videoconversion.databinding.ActivityVideoStepHwBinding
import com.solvalin.videoconversion.ui.activity.huawei.util.FilterLinearLayoutManager
import com.solvalin.videoconversion.ui.activity.huawei.util.HorizontalDividerDecoration
import com.solvalin.videoconversion.ui.adapter.CurveSpeedItemAdapter
import com.tencent.mm.opensdk.utils.Log
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TimeZone
import com.huawei.hms.videoeditor.ui.support.ThrottledClickListener
import com.vendor.display.DensityUtils

class VideoStepHwActivity : BaseActivityKt<ActivityVideoStepHwBinding>(), HuaweiVideoEditor.PlayCallback {

    companion object{
        @JvmField
        val helper = y3(14, 0)

        // Only the first top column of the response is examined.
        @JvmStatic
        fun loadChildColumns(activity: VideoStepHwActivity, response: HVETopColumnResponse?, topColumnId: String?) {
            // The double-bang throws if the callback delivers a null response, so callers must
            // pass a real one.
            val list: List<HVETopColumnInfo>? = response!!.columnInfos
            if (list != null && list.size > 0) {
                list.iterator().apply {
                    if (hasNext()) {
                        next().let {
                            if (it.columnId == topColumnId && it.childInfoList.size > 0) {
                                it.childInfoList?.let { infos ->
                                    if (infos.size > 0) {
                                        // The child columns replace columnList wholesale, and the
                                        // old material rows are dropped before the new page
                                        // arrives, so stale rows from another column never mix in.
                                        activity.columnList.clear()
                                        activity.columnList.addAll(infos)
                                        val hveColumnInfo1 = activity.columnList[0]
                                        activity.cutContentList.clear()
                                        val columnId = hveColumnInfo1.columnId
                                        // A child column whose id is "-1" gets no material
                                        // request, which leaves cutContentList empty until
                                        // something else fills it.
                                        if (columnId != "-1") {
                                            // Asks for the first page only: offset 0 and pageSize
                                            // items, 20 here.
                                            HVEMaterialsManager.getChildColumnById(
                                                HVEChildColumnRequest(
                                                    columnId,
                                                    0,
                                                    activity.pageSize,
                                                    false
                                                ), it0(activity)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onMaterialsLoaded(activity: VideoStepHwActivity, response: HVEChildColumnResponse?) {
            activity.also {
                response!!.let { materialResponse ->
                    val list: List<HVEMaterialInfo>? = materialResponse.materialInfoList
                    // Stored so later paging logic can tell whether the server has more pages
                    // beyond this one.
                    it.hasMoreItems = materialResponse.isHasMoreItem
                    if (list != null) {
                        val arrayList: ArrayList<CloudMaterialBean> = ArrayList()
                        for (index in list.indices) {
                            val hveMaterialVideoCut = CloudMaterialBean()
                            val hveMaterialInfo: HVEMaterialInfo = list[index]
                            // Each remote material is matched against the local store by id, so
                            // rows already on the device carry their local path while the others
                            // keep only a preview URL.
                            val localMaterialInfo =
                                HVEMaterialsManager.queryLocalMaterialById(hveMaterialInfo.materialId)
                            Log.i(
                                "====", (((("localMaterialInfo:" + localMaterialInfo.materialPath) + "  ")
                                        + localMaterialInfo.materialName) + " ") + localMaterialInfo
                            )
                            Log.i("====", "hveMaterialInfo:" + hveMaterialInfo.materialId)
                            // localPath is set only when the local lookup returned a non-empty
                            // path, so it stays unset for materials that are not on the device
                            // yet.
                            if (!StringUtil.isEmpty(localMaterialInfo.materialPath)) {
                                hveMaterialVideoCut.localPath = localMaterialInfo.materialPath
                            }
                            hveMaterialVideoCut.previewUrl = hveMaterialInfo.previewUrl
                            hveMaterialVideoCut.id = hveMaterialInfo.materialId
                            hveMaterialVideoCut.name = hveMaterialInfo.materialName
                            arrayList.add(hveMaterialVideoCut)
                        }
                        val contents = it.cutContentList
                        // After this clear, containsAll is true only for an empty page, so a
                        // response with no materials takes the else branch and leaves the list
                        // empty.
                        contents.clear()
                        if (!contents.containsAll(arrayList)) {
                            SmartLog.i("===", "materialsCutContents is not exist.")
                            // The custom entry is always inserted at position 0, ahead of every
                            // downloaded material.
                            val hveMaterialVideoCut2 = CloudMaterialBean()
                            hveMaterialVideoCut2.name = "自定义"
                            hveMaterialVideoCut2.localDrawableId = R.mipmap.icon_speed_custom
                            contents.add(hveMaterialVideoCut2)
                            contents.addAll(arrayList)
                            var index: Int = 0
                            // Matching is by display name against the curve already on the asset;
                            // for a match at list position 3, selectedIndex becomes 4 and the
                            // cancel header is deselected.
                            if (!TextUtils.isEmpty(it.curveName)) {
                                val contentCount = contents.size
                                while (index < contentCount) {
                                    val hveMaterialVideoCut3 = contents[index]
                                    Log.i(
                                        "=====",
                                        "name:" + hveMaterialVideoCut3.name + "   url:" + hveMaterialVideoCut3.localPath
                                    )
                                    if (it.curveName == hveMaterialVideoCut3.name) {
                                        it.selectedIndex = index + 1
                                        it.curveSpeedAdapter!!.selectedPosition = it.selectedIndex
                                        it.cancelLayout!!.isSelected = false
                                    }
                                    index++
                                }
                            }
                            val totalCount = contents.size
                            for (logIndex in 0 until totalCount) {
                                val hveMaterialVideoCut4 = contents[logIndex]
                                Log.i(
                                    "=====",
                                    "name:" + hveMaterialVideoCut4.name + "   url:" + hveMaterialVideoCut4.localPath
                                )
                            }
                            // The full list is resubmitted and then redrawn in full, so any
                            // selection change set above shows up at once.
                            it.curveSpeedAdapter!!.submitList(contents)
                            it.curveSpeedAdapter!!.notifyDataSetChanged()
                        } else {
                            SmartLog.i("====", "materialsCutContents is exist.")
                        }
                    }
                }
            }
        }
    }

    /**
     * Page size for child-column material requests.
     */
    val pageSize = 20
    var videoPath: String? = null
    @JvmField var huaweiVideoEditor: HuaweiVideoEditor? = null
    /**
     * Flipped by the play callbacks; resumePlayback defers setting it to true until the first
     * progress tick.
     */
    @JvmField var isPlaying = false
    var speed = 1.0f
    @JvmField var currentAsset: HVEAsset? = null
    @JvmField var cancelLayout: RelativeLayout? = null
    val columnList: ArrayList<HVEColumnInfo> = ArrayList()
    @JvmField val cutContentList: ArrayList<CloudMaterialBean> = ArrayList()
    @JvmField var curveSpeedAdapter: CurveSpeedItemAdapter? = null
    /**
     * Holds a copy of the points of the asset's current curve and is refilled after every
     * successful applyCurveSpeed.
     */
    @JvmField var curvePoints = ArrayList<HVESpeedCurvePoint>()
    @JvmField var curveName: String? = null
    var hasMoreItems = false
    /**
     * -1 means no list entry is selected; it is mirrored into the adapter's selectedPosition
     * whenever it changes.
     */
    var selectedIndex = -1
    /**
     * One-shot guard, so the scroll listener fills downloadedItems only on its first useful
     * scroll.
     */
    var itemsLoaded = false
    @JvmField var selectedMaterial: CloudMaterialBean? = null
    @JvmField var lastMaterialId: String? = null
    var resumePlayback = false
    @JvmField var currentTime: Long? = 0L
    @JvmField var duration: Long? = 0L
    /**
     * Formats millisecond values as minutes and seconds in UTC, so no local offset shifts them;
     * 75000 ms shows as 01:15, and since hours are dropped, 3700000 ms shows as 01:40.
     */
    @JvmField val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * These three live values are observed in initData, each through its own callback.
     */
    @JvmField val mainLaneLive = MutableLiveData<Any?>()
    @JvmField val speedLive = MutableLiveData<Any?>()
    @JvmField val playStateLive = MutableLiveData<Any?>()

    override fun initView() {
        // The video path is read from the "type" extra, and a null value goes straight into
        // appendVideoAsset.
        videoPath = intent.getStringExtra("type")
        huaweiVideoEditor = HuaweiVideoEditor.create(applicationContext)
        // Environment setup, play callback and display surface are all set before the lane is
        // built, so that timeline calls below have a working editor.
        huaweiVideoEditor!!.initEnvironment()
        huaweiVideoEditor!!.setPlayCallback(this)
        huaweiVideoEditor!!.setDisplay(binding.videoPlay)
        val appendVideoLane = huaweiVideoEditor!!.timeLine.appendVideoLane()
        appendVideoLane.appendVideoAsset(videoPath)
        // Duration sets both the progress bar range and the end label; the bar's progress is later
        // set from playback time in the same unit.
        duration = huaweiVideoEditor!!.timeLine.duration
        binding.prossBar.max = duration!!.toInt()
        binding.endTime.text = timeFormat.format(duration)
        val manage = kx.f
        manage.value = WeakReference(huaweiVideoEditor)
        currentAsset = y3.b(currentTime!!)
        binding.speedbar.scaleX = if (cz0.o()) -1f else 1f
        speed = 1.0f
        // Speed starts at 1.0 and is read from the asset only when it is a video asset.
        if (currentAsset is HVEVideoAsset) {
            speed = (currentAsset as HVEVideoAsset).speed
        }
        // The bar works in tenths of speed, so 1.0x gives progress 10 and 0.5x gives 5; a speed of
        // zero or less clamps to 0.
        binding.speedbar.setProgress(if (speed <= 0.0f) 0f else speed * 10.0f)
        curveSpeedAdapter = CurveSpeedItemAdapter(0)
        curveSpeedAdapter!!.context = this
        curveSpeedAdapter!!.downloadedItems = LinkedHashMap()
        curveSpeedAdapter!!.downloadingItems = LinkedHashMap()
        curveSpeedAdapter!!.selectedPosition = -1
        val filterLinearLayoutManager = FilterLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSpeed.layoutManager = filterLinearLayoutManager
        // The decoration is added only when none exists, so running this again does not stack
        // spacing.
        if (binding.rvSpeed.itemDecorationCount == 0) {
            var color = ContextCompat.getColor(this, R.color.transparent_0)
            val dp = DensityUtils.dpToPx(this, 75.0f)
            val dp2 = DensityUtils.dpToPx(this, 8.0f)
            val horizontalDividerDecoration = HorizontalDividerDecoration()
            // A transparent anti-aliased fill makes the divider pure spacing, 8 dp wide and 75 dp
            // tall, between items.
            horizontalDividerDecoration.paint = Paint(1).apply {
                this.color = color
                this.style = Paint.Style.FILL
            }
            horizontalDividerDecoration.dividerHeight = dp
            horizontalDividerDecoration.dividerWidth = dp2
            binding.rvSpeed.addItemDecoration(horizontalDividerDecoration)
        }
        // With no item animator, selection changes and full refreshes redraw without animations.
        binding.rvSpeed.itemAnimator = null
        binding.rvSpeed.adapter = curveSpeedAdapter
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.adapter_add_filter_header, null as ViewGroup?, false)
        val dp3 = DensityUtils.dpToPx(this, 75.0f)
        // The header is WRAP_CONTENT wide and 75 dp tall, matching the divider height.
        inflate.layoutParams = RelativeLayout.LayoutParams(-2, dp3)
        cancelLayout = inflate.findViewById(R.id.rl_cancel)
        // The cancel header starts selected, meaning no curve is chosen, until later branches say
        // otherwise.
        cancelLayout!!.isSelected = true
        binding.rvSpeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var isScrollingForward = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isScrollingForward = dx > 0
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    layoutManager.childCount.also { childCount ->
                        if (layoutManager.findFirstVisibleItemPosition() != -1 && childCount > 0 && cutContentList.size > 0 && !itemsLoaded) {
                            itemsLoaded = true
                            // The loop skips index 0, the custom entry, and stops before limit;
                            // with 5 visible children and 10 rows, limit is 4, so rows 1 to 3 are
                            // recorded.
                            var limit =
                                if (childCount > cutContentList.size) cutContentList.size - 1 else childCount - 1
                            for (index in 1 until limit) {
                                val hveMaterialVideoCut = cutContentList[index]
                                // Existing entries are kept, so a row already recorded is not
                                // overwritten.
                                if (!curveSpeedAdapter!!.downloadedItems.containsKey(hveMaterialVideoCut.id)) {
                                    curveSpeedAdapter!!.downloadedItems[hveMaterialVideoCut.id] =
                                        hveMaterialVideoCut
                                }
                                curveSpeedAdapter!!.downloadedItems.size
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                // Reaching the list end while scrolling forward requests no further page.
                hasMoreItems && linearLayoutManager != null && newState == 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount - 1 && isScrollingForward
            }
        })
        // Row clicks and the two child views, the edit and download controls, each get their own
        // listener.
        curveSpeedAdapter!!.setOnItemClickListener(dr(this, 7)::onClick)
        curveSpeedAdapter!!.addOnItemChildClickListener(
            R.id.rl_item_edit_view_curve_speed,
            CurveSpeedItemClickListener(this, 0)
        )
        curveSpeedAdapter!!.addOnItemChildClickListener(
            R.id.item_download_view_curve_speed,
            CurveSpeedItemClickListener(this, 1)
        )
        // An asset that already has a named curve opens in curve mode with its points copied;
        // otherwise the points are cleared and general mode is shown.
        if (currentAsset is HVEVideoAsset) {
            val curveName = (currentAsset as HVEVideoAsset).curveName
            if (!TextUtils.isEmpty(curveName)) {
                this.curveName = curveName
                curvePoints = (currentAsset as HVEVideoAsset).curvePoints as ArrayList<HVESpeedCurvePoint>
                showCurveSpeedView()
            } else {
                this.curveName = null
                curvePoints.clear()
                cancelLayout!!.isSelected = true
                showGeneralSpeedView()
            }
        } else {
            showGeneralSpeedView()
        }
        val asList = arrayListOf("110000000000000030")
        // The top-column request fires only after the adapter and listeners are in place, so its
        // response has a list to fill.
        HVEMaterialsManager.getTopColumnById(HVETopColumnRequest(asList), ht0(this))
        val hveMaterialVideoCut = CloudMaterialBean()
        hveMaterialVideoCut.name = "自定义"
        hveMaterialVideoCut.localDrawableId = R.mipmap.icon_speed_custom
        // The custom entry is seeded here so the list has it before any server response;
        // onMaterialsLoaded clears and adds it again.
        cutContentList.add(hveMaterialVideoCut)
        // When the asset's curve carries the custom entry's name, position 1 is marked selected;
        // any other name leaves nothing selected and the cancel header on.
        if ("自定义" == curveName) {
            selectedIndex = 1
            curveSpeedAdapter!!.selectedPosition = selectedIndex
            cancelLayout!!.isSelected = false
        } else {
            selectedIndex = -1
            curveSpeedAdapter!!.selectedPosition = selectedIndex
            cancelLayout!!.isSelected = true
        }
        // Two bus channels, "reloadMainLane" and "isSpeed", are observed for the life of this
        // activity.
        LiveDataBus.getChannel("reloadMainLane").observe(
            this,
            et0(this, 0)
        )
        LiveDataBus.getChannel("isSpeed").observe(
            this,
            et0(this, 1)
        )
    }

    override fun initListener() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频调速"
        with(window){
            // Lays the content out behind the status bar, which is made transparent so the video
            // area reaches the top edge.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun initData() {
        binding.viewPlays.setOnClickListener ( VideoStepClickListener2(this, 0)  )
        binding.prossBar.setOnSeekBarChangeListener( EditorSeekBarListener(this, 8) )
        cancelLayout!!.setOnClickListener(VideoStepClickListener2(this,1))
        // The general and curve tab switches are throttled, while play, cancel and confirm are
        // not.
        binding.generalSpeed.setOnClickListener( ThrottledClickListener(VideoStepClickListener2(this,2)))
        binding.curveSpeed.setOnClickListener( ThrottledClickListener( VideoStepClickListener2(this,3)))
        binding.speedbar.setOnProgressChangedListener(dt0(this, 0))
        binding.speedbar.setaTouchListener(dt0(this,1))
        // All three live values pass through the same wrapper type with the same argument, 6, and
        // differ only in the inner callback.
        mainLaneLive.observe(this, uy(MaterialDownloadCallback(this,1), 6))
        playStateLive.observe(this, uy(MaterialDownloadCallback(this,2), 6))
        speedLive.observe(this, uy(MaterialDownloadCallback(this,0), 6))
        binding.viewConfirm.setOnClickListener(VideoStepClickListener2(this,4) )
    }

    override fun onPlayFailed() {}

    override fun onPlayFinished() {
        Log.i("====", "onPlayFinished")
        // Finishing and stopping both clear isPlaying and sync the play button's selected state
        // with it.
        isPlaying = false
        binding.viewPlays.isSelected = isPlaying
    }

    override fun onPlayProgress(time: Long) {
        Log.i("====", "onPlayProgress")
        currentTime = time
        // resumePlayback marks a resume that was requested; the first progress tick after it
        // confirms playback by setting isPlaying.
        if (resumePlayback) {
            isPlaying = true
            resumePlayback = false
        }
        // Progress uses the same unit as the bar's max, which initView took from the timeline
        // duration.
        binding.prossBar.progress = time.toInt()
        runOnUiThread(ActivitySeekRunnable(9,time,this))
    }

    override fun onPlayStopped() {
        Log.i("====", "onPlayStopped")
        isPlaying = false
        binding.viewPlays.isSelected = isPlaying
    }

    fun selectSpeedItem(position: Int) {
        // Out-of-range positions are logged and ignored, so no download starts for a row that is
        // not loaded.
        if (position >= cutContentList.size) {
            Log.i("=====", "mCutContentList:" + cutContentList.size)
            return
        }
        // The previous selection is captured before it is overwritten, so the download info can
        // carry both the old and the new position.
        val selectedPosition = curveSpeedAdapter!!.selectedPosition
        curveSpeedAdapter!!.selectedPosition = position
        val hveMaterialVideoCut = cutContentList[position]
        // The row is marked as downloading before the request goes out, and the marker is keyed by
        // material id.
        curveSpeedAdapter!!.downloadingItems[hveMaterialVideoCut.id] = hveMaterialVideoCut
        val materialsDownloadInfo = MaterialsDownloadInfo()
        materialsDownloadInfo.previousPosition = selectedPosition
        materialsDownloadInfo.position = position
        // List position and data position are the same value here because no header row is counted
        // in the list.
        materialsDownloadInfo.dataPosition = position
        materialsDownloadInfo.contentId = hveMaterialVideoCut.id
        materialsDownloadInfo.materialBean = hveMaterialVideoCut
        HVEMaterialsManager.downloadMaterialById(
            HVEDownloadMaterialRequest(hveMaterialVideoCut.id),
            gt0(materialsDownloadInfo, this)
        )
    }

    // Passing null for both values removes the curve speed from the current asset.
    fun applyCurveSpeed(curveSpeedName: String?, curveSpeedPoints: String?) {
        // The asset is re-fetched from currentTime on each call, so the curve applies to whatever
        // clip the playhead is on now.
        currentAsset = y3.b(currentTime!!)
        // Only video assets are changed; a null asset or any other type returns with no effect and
        // no message.
        if (currentAsset != null && currentAsset!!.type === HVEAsset.HVEAssetType.VIDEO) {
            val timeLine = huaweiVideoEditor!!.timeLine?:return
            val allVideoLane = timeLine.allVideoLane
            if (allVideoLane.isEmpty()) {
                return
            }
            // The lane is chosen by the asset's laneIndex, and a missing lane ends the call
            // quietly.
            val hVEVideoLane = allVideoLane.get(currentAsset!!.laneIndex)?:return
            // Both lane calls return whether they succeeded, and that result picks the branch
            // below.
            val addCurveSpeed: Boolean =
                if (curveSpeedName == null && curveSpeedPoints == null) hVEVideoLane.removeCurveSpeed(
                    currentAsset!!.index
                ) else hVEVideoLane.addCurveSpeed(
                    currentAsset!!.index,
                    curveSpeedName,
                    curveSpeedPoints
                )
            if (addCurveSpeed) {
                // A curve change alters clip length, so duration, bar range and end label are all
                // refreshed.
                duration = timeLine.duration
                binding.prossBar.max = duration!!.toInt()
                binding.endTime.text = timeFormat.format(duration)
                // If the playhead already sits at the clip start, playback of just that clip
                // begins; otherwise it first seeks to the clip start.
                if (timeLine.currentTime == currentAsset!!.startTime) {
                    huaweiVideoEditor!!.playTimeLine(currentAsset!!.startTime, currentAsset!!.endTime)
                } else {
                    huaweiVideoEditor!!.seekTimeLine(
                        currentAsset!!.startTime,
                        dt0(this,4)
                    )
                }
                curvePoints.clear()
                // The cast assumes a video asset, which the type check above guarantees.
                curvePoints.addAll((currentAsset as HVEVideoAsset).curvePoints)
            } else {
                val toast = AppHelper.toast
                // One shared toast is reused: it is created on first failure and only its text is
                // changed afterwards, so repeated failures do not queue several toasts.
                if (toast == null) {
                    AppHelper.toast = Toast.makeText(applicationContext, "变速失败", Toast.LENGTH_LONG)
                } else {
                    toast.setText("变速失败")
                }
                val scale: Float = resources.displayMetrics.density
                // The offset is 64 dp rounded to pixels; at density 3.0 that is 192.5, which
                // truncates to 192.
                AppHelper.toast!!.setGravity(Gravity.BOTTOM, 0, (scale * 64.0f + 0.5f).toInt())
                AppHelper.toast!!.show()
            }
        }
    }

    fun showCurveSpeedView() {
        // Curve mode is refused for a null or audio asset, so the view stays in its current mode.
        if (currentAsset != null && currentAsset!!.type != HVEAsset.HVEAssetType.AUDIO) {
            binding.generalSpeed.isSelected = false
            binding.curveSpeed.isSelected = true
            // In curve mode the speed bar is GONE while the general view is only INVISIBLE;
            // general mode likewise keeps the list INVISIBLE, so the layout slots stay reserved.
            binding.generalView.visibility = View.INVISIBLE
            binding.curveView.visibility = View.VISIBLE
            binding.speedbar.visibility = View.GONE
            binding.rvSpeed.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike curve mode, this switch has no asset check and always runs.
     */
    fun showGeneralSpeedView() {
        binding.generalSpeed.isSelected = true
        binding.curveSpeed.isSelected = false
        binding.curveView.visibility = View.INVISIBLE
        binding.generalView.visibility = View.VISIBLE
        binding.rvSpeed.visibility = View.INVISIBLE
        binding.speedbar.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopEditor is called whenever the activity is destroyed.
        huaweiVideoEditor?.stopEditor()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the timeline on pause stops playback while the screen is hidden.
        huaweiVideoEditor?.pauseTimeLine()
    }

}
