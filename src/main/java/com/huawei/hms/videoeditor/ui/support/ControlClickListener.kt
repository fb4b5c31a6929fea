/*
 * Every button of the crop screen shares this class, told apart by kind. Saving pauses playback,
 * writes the crop onto the cut asset and starts an export. The export's callbacks post progress
 * through PostAction, hand the written file to MediaScanner, or show the error on the UI thread.
 */
package com.huawei.hms.videoeditor.ui.support

import android.net.Uri
import android.view.View
import com.huawei.hms.videoeditor.sdk.HVEExportManager
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset
import com.huawei.hms.videoeditor.sdk.bean.HVECut
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity

/**
 * Buttons of VideoCutSizeHwActivity: 0 saves the video cropped to the crop box (kept on the clip as
 * its cut, corners 0 to 1 from the bottom left), 1 turns it by 90 degrees, 2 undoes
 * the turn and the chosen ratio, 3 closes the screen, any other value plays or pauses the preview.
 */
class ControlClickListener(@JvmField val activity: VideoCutSizeHwActivity, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // This early return covers every kind, so even the close button does nothing until the
        // editor exists.
        val editor = activity.editor ?: return
        when (kind) {
            0 -> {
                editor.pauseTimeLine()
                activity.binding.playbtn.isSelected = false
                activity.showLoadingDialog("正在操作中...")
                // The crop edges are divided by the original video size, and y is flipped so that
                // 0 is the bottom: with height 1080, a crop top of 180 and bottom of 900 give a
                // cut from (1080 - 900) / 1080 ≈ 0.17 up to (1080 - 180) / 1080 ≈ 0.83.
                val crop = activity.binding.imageCropView.crop
                val width = activity.originalWidth
                val height = activity.originalHeight
                (activity.cutAsset as HVEVisibleAsset).hveCut =
                    HVECut(crop.left / width, (height - crop.bottom) / height, crop.right / width, (height - crop.top) / height)
                // The output path is made before the export starts, so the finished callback scans
                // this path rather than the one the SDK reports.
                val outputPath = kx.l(activity, FileTool.insertTimestampedVideoUri(activity, "视频裁剪")).toString()
                // Export is always 1920 by 1080, as on the other editor screens.
                HVEExportManager().exportVideo(editor, object : HVEExportManager.HVEExportVideoCallback {
                    override fun onCompileProgress(time: Long, duration: Long) {
                        activity.binding.starttime.post(PostAction(activity, time, duration, 1))
                    }

                    override fun onCompileFinished(path: String?, uri: Uri?) {
                        MediaScanner(activity, outputPath, ez(6, activity, outputPath))
                    }

                    override fun onCompileFailed(code: Int, message: String?) {
                        activity.runOnUiThread {
                            activity.dismissLoadingDialog()
                            activity.showHintDialog(message ?: "导出失败")
                        }
                    }
                }, HVEVideoProperty(1920, 1080), outputPath)
            }
            // Each press adds 90 and wraps, so the angle runs 0, 90, 180, 270, 0.
            1 -> activity.applyRotation((activity.rotationDegrees + 90) % 360)
            2 -> {
                activity.applyRotation(0)
                activity.cropAdapter?.selectedIndex = 0
                activity.cropAdapter?.notifyDataSetChanged()
            }
            3 -> activity.finish()
            else -> {
                // The button's selected state stands for playing, and play resumes from the
                // current time to the end of the timeline.
                val playing = !activity.binding.playbtn.isSelected
                activity.binding.playbtn.isSelected = playing
                if (playing) {
                    editor.playTimeLine(editor.timeLine.currentTime, editor.timeLine.duration)
                } else {
                    editor.pauseTimeLine()
                }
            }
        }
    }
}
