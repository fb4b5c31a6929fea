/*
 * Handles the controls of the video mirroring screen, with the index fixed at construction
 * choosing play/pause, horizontal flip, vertical flip or save. A flip toggles one mirror state on
 * the activity's selected HVEVideoAsset and then seeks the editor's timeline to its current time.
 * Saving reads both states back and exports through HVEExportManager only when at least one is
 * set, otherwise it shows the shared AppHelper toast.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.huawei.hms.videoeditor.sdk.HVEExportManager
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity

class VideoMirroringClickListener(private val activity: VideoMirroringActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index){
            0 -> {
                activity.isPlaying = !activity.isPlaying
                activity.binding.viewPlays.isSelected=activity.isPlaying
                // At the end of the timeline the position resets to 0; when starting with fewer
                // than 33 left, e.g. duration 10000 and position 9980 (20 left), playback also
                // restarts from 0.
                if (activity.playPosition==activity.editor!!.timeLine.duration){
                    activity.playPosition=0
                }
                if (activity.isPlaying) {
                    if (activity.duration!! - activity.playPosition!! < 33) {
                        activity.playPosition = 0
                    }
                    // Playback resumes by seeking to playPosition with dr(activity, 12) as the
                    // second argument; pausing calls pauseTimeLine instead.
                    activity.editor!!.seekTimeLine(activity.playPosition!!, dr(activity, 12))
                } else {
                    activity.editor!!.pauseTimeLine()
                }
            }

            1 -> {
                //水平镜像
                activity.isMirrored = (activity.selectedAsset as HVEVideoAsset).horizontalMirrorState
                (activity.selectedAsset as HVEVideoAsset).setHorizontalMirrorState(!activity.isMirrored)
                // isMirrored briefly holds the old state, the asset gets its inverse, and seeking
                // to the current time reapplies the timeline at the same point.
                activity.editor!!.seekTimeLine(activity.editor!!.timeLine.currentTime)
            }

            2 -> {
                //垂直镜像
                activity.isMirrored = (activity.selectedAsset as HVEVideoAsset).verticalMirrorState
                (activity.selectedAsset as HVEVideoAsset).setVerticalMirrorState(!activity.isMirrored)
                activity.editor!!.seekTimeLine(activity.editor!!.timeLine.currentTime)
            }
            else -> {
                // isLooping receives the horizontal state and the local isMirrored the vertical
                // one; export runs if either is true.
                activity.isLooping=(activity.selectedAsset as HVEVideoAsset).horizontalMirrorState
                val isMirrored = (activity.selectedAsset as HVEVideoAsset).verticalMirrorState
                if (activity.isLooping || isMirrored){
                    activity.showLoadingDialog("正在操作中...")
                    // The output path is the string form of kx.l's result for a new timestamped
                    // video entry made by FileTool.
                    val videoFileAssetPath = kx.l(
                            activity,
                            FileTool.insertTimestampedVideoUri(activity, "视频镜像")
                    )
                    val videoOutPath = videoFileAssetPath.toString()

                    // Exports at 1920x1080, and ExportCallback gets the same output path the
                    // exporter writes to.
                    val property = HVEVideoProperty(1920, 1080)
                    val hveExportManager = HVEExportManager()
                    hveExportManager.exportVideo(
                            activity.editor, ExportCallback(
                            activity,
                            videoOutPath
                    ), property, videoOutPath
                    )
                }else{
                    // Same reuse of the shared toast as elsewhere: created once, later only its
                    // text is replaced.
                    val toast = AppHelper.toast
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(activity, "您没有做任何操作无需保存!", Toast.LENGTH_LONG)
                    } else {
                        toast.setText("您没有做任何操作无需保存!")
                    }
                    AppHelper.toast!!.setGravity(Gravity.BOTTOM,0,(64*activity.resources.displayMetrics.density+ 0.5f).toInt())
                    AppHelper.toast!!.show()
                }
            }
        }
    }
}
