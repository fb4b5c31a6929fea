/*
 * Plays one video through the Huawei video editor and lets the user scrub it by scrolling a
 * horizontal strip of cover frames. initView builds the editor timeline from the intent's path,
 * sizes the seek bar to the timeline duration in milliseconds and fills the strip with the asset
 * under the current play progress. initData wires up the play and confirm buttons, the seek bar
 * and a scroll listener. That listener turns the summed horizontal scroll into a seekPosition,
 * pauses playback and pushes the time to the seek bar and to each visible CoverTrackView. Editor
 * play callbacks write progress back into playProgress and the seek bar, and clear the playing
 * flag when playback finishes or stops.
 */
package com.solvalin.videoconversion.ui.activity.huawei

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.ml.common.utils.SmartLog
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.ui.support.cz0
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener
import com.huawei.hms.videoeditor.ui.support.CoverTrackRunnable
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable
import com.huawei.hms.videoeditor.ui.support.SplitButtonClickListener
import com.huawei.hms.videoeditor.ui.support.y3
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.databinding.ActivityVideoSplitBinding
import com.solvalin.videoconversion.ui.activity.huawei.util.CoverTrackView
import com.solvalin.videoconversion.ui.adapter.CoverAdapter
import com.tencent.mm.opensdk.utils.Log
import java.text.SimpleDateFormat
import java.util.TimeZone
import com.vendor.display.DensityUtils

class VideoSplitActivity : BaseActivityKt<ActivityVideoSplitBinding>(), HuaweiVideoEditor.PlayCallback {

    companion object {
        @JvmField
        val companion = y3(13, 0)
    }

    @JvmField var videoPath: String? = null
    @JvmField var mEditor: HuaweiVideoEditor? = null
    @JvmField var playing = false
    private var currentAsset: HVEAsset? = null
    /**
     * Width in pixels of one second of video on the cover strip, set to 64 dp in initView.
     */
    private var pixelsPerSecond = 0
    private lateinit var coverAdapter: CoverAdapter
    /**
     * Sum of every horizontal scroll delta since the strip was created; it is never reset, so it
     * measures distance from the strip's start.
     */
    private var scrollOffset = 0
    @JvmField var seekPosition: Long = 0
    @JvmField var playProgress: Long? = 0L
    @JvmField var duration: Long? = 0L
    /**
     * Formats millisecond counts as minutes and seconds, and UTC keeps the local offset out, so
     * 75000 shows as 01:15; because mm is minute of hour, durations of an hour or more wrap
     * around.
     */
    @JvmField val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    private var assetList: ArrayList<HVEAsset>? = ArrayList()

    override fun initData() {
        binding.viewPlays.setOnClickListener(SplitButtonClickListener(this@VideoSplitActivity, 0))
        binding.prossBar.setOnSeekBarChangeListener(EditorSeekBarListener(this, 7))
        binding.rvSplit.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                super.onScrollStateChanged(view, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dx
                if (currentAsset != null) {
                    // Map the scroll offset to a time position, one second per pixelsPerSecond
                    val totalWidthPx = duration!! / 1000.0f * pixelsPerSecond
                    // With a 10000 ms duration and 160 px per second the track is 1600 px wide, so
                    // an offset of 400 px gives progress 0.25 and seekPosition 2500 ms; duration
                    // cancels out, leaving the offset divided by pixelsPerSecond, in seconds.
                    val progress = scrollOffset / totalWidthPx
                    seekPosition = (progress * duration!!).toLong()
                    if (seekPosition > duration!!) {
                        seekPosition = duration as Long
                    }
                    val asset: HVEAsset = currentAsset!!
                    // Only an asset on lane 0 drives the seek bar, and playback is paused first so
                    // progress callbacks stop moving the bar while the user scrubs.
                    if (asset.laneIndex == 0) {
                        if (playing) {
                            mEditor!!.pauseTimeLine()
                            playing = false
                            binding.viewPlays.isSelected = playing
                        }
                        binding.prossBar.progress = (asset.startTime + seekPosition).toInt()
                    }
                    // Each CoverTrackView child gets the absolute timeline time, the asset start
                    // plus the offset into it.
                    val currentTime = asset.startTime + seekPosition
                    if (binding.rvSplit != null) {
                        for (i in 0 until binding.rvSplit.childCount) {
                            if (binding.rvSplit.getChildAt(i) is CoverTrackView) {
                                val coverTrackView = binding.rvSplit.getChildAt(i) as CoverTrackView
                                coverTrackView.currentTime = currentTime
                                // Only refresh the covers when the time moved more than 2 seconds
                                if (coverTrackView.lastRefreshTime == 0L || Math.abs(coverTrackView.lastRefreshTime - currentTime) > 2000L) {
                                    coverTrackView.post(CoverTrackRunnable(coverTrackView, 2))
                                } else {
                                    SmartLog.i("handleCurrentTimeChange", ": ${coverTrackView.lastRefreshTime} currentTime: ${coverTrackView.currentTime}")
                                }
                            }
                        }
                    }
                }
            }
        })

        binding.viewConfirm.setOnClickListener(SplitButtonClickListener(this@VideoSplitActivity, 1))
    }

    override fun initView() {
        videoPath = intent.getStringExtra("type")
        mEditor = HuaweiVideoEditor.create(applicationContext)
        mEditor!!.initEnvironment()
        mEditor!!.setPlayCallback(this)
        mEditor!!.setDisplay(binding.videoPlay)
        mEditor!!.timeLine.appendVideoLane().appendVideoAsset(videoPath)
        duration = mEditor!!.timeLine.duration
        binding.prossBar.max = duration!!.toInt()
        binding.endTime.text = timeFormat.format(duration)

        // Picks the lane-0 asset under playProgress: the last asset when progress equals the lane
        // end, otherwise the first asset whose start is at or before progress and whose end is
        // after it. At creation playProgress is 0, so an asset starting at 0 is chosen; if none
        // matches, currentAsset stays null and the scroll listener does nothing.
        currentAsset = mEditor!!.timeLine?.let {
            val progress = playProgress
            val videoLane = mEditor!!.timeLine.getVideoLane(0)
            if (progress == videoLane.endTime) {
                videoLane.getAssetByIndex(videoLane.assets.size - 1)
            } else {
                val assetList = mEditor!!.timeLine.getVideoLane(0)?.assets ?: arrayListOf()
                var targetAsset: HVEAsset? = null
                for (i in assetList.indices) {
                    val asset = (mEditor!!.timeLine.getVideoLane(0)?.assets ?: arrayListOf())[i]
                    if (progress!! >= asset.startTime && progress < asset.endTime) {
                        targetAsset = asset
                        break
                    }
                }
                targetAsset
            }
        }

        // Shared with the scroll listener's time mapping; the header and footer heights use the
        // same 64 dp.
        pixelsPerSecond = DensityUtils.dpToPx(this, 64.0f)
        val list = ArrayList<HVEAsset>()
        assetList = list
        coverAdapter = CoverAdapter(this, list)
        // Mirrors the strip horizontally when cz0.o() returns true.
        if (cz0.o()) {
            binding.rvSplit.setScaleX(-1.0f)
        } else {
            binding.rvSplit.setScaleX(1.0f)
        }
        binding.rvSplit.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSplit.adapter = coverAdapter
        binding.rvSplit.itemAnimator = null
        // Header and footer each span half the screen width, so at offset 0 the first cover starts
        // at the middle of the screen and the last one can also scroll to the middle.
        val view = View(this)
        val aa = View(this)
        view.layoutParams = ViewGroup.LayoutParams((resources?.displayMetrics?.widthPixels?.div(2)
            ?: 0), DensityUtils.dpToPx(this, 64.0f))
        aa.layoutParams = ViewGroup.LayoutParams((resources?.displayMetrics?.widthPixels?.div(2)
            ?: 0), DensityUtils.dpToPx(this, 64.0f))
        coverAdapter.addHeaderView(view)
        coverAdapter.addFooterView(aa)
        // The strip shows just the one selected asset; with none, it holds only the header and
        // footer.
        if (currentAsset != null) {
            assetList?.clear()
            assetList?.add(currentAsset!!)
            coverAdapter?.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频分割"
        // Lay the content out behind a transparent status bar
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Stops the editor when the screen is destroyed, while onPause below only pauses the timeline
     * and leaves the editor in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mEditor != null) {
            mEditor!!.stopEditor()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mEditor != null) {
            mEditor!!.pauseTimeLine()
        }
    }

    override fun onPlayFailed() {}

    /**
     * Finish and stop both clear playing and deselect the play button, so its selected state
     * follows playback.
     */
    override fun onPlayFinished() {
        Log.i("====", "onPlayFinished")
        playing = false
        binding.viewPlays.isSelected = playing
    }

    /**
     * Progress is in milliseconds, the same unit as the seek bar maximum taken from the timeline
     * duration.
     */
    override fun onPlayProgress(progress: Long) {
        Log.i("====", "onPlayProgress")
        playProgress = progress
        binding.prossBar.progress = progress.toInt()
        this@VideoSplitActivity.runOnUiThread(ActivitySeekRunnable(8, progress, this))
    }

    override fun onPlayStopped() {
        Log.i("====", "onPlayStopped")
        playing = false
        binding.viewPlays.isSelected = playing
    }
}
