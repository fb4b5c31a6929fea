/*
 * Reacts to material download events for the curve-speed list of VideoStepHwActivity, as a
 * one-argument function that download code can call with each MaterialsDownloadInfo. The
 * constructor's type fixes one behaviour for every call: 0 handles a failure, 1 a finished
 * download, and any other value a progress update. Each branch touches a row only when
 * dataPosition is inside cutContentList and the entry there has the event's contentId. The state
 * it shares is the activity's cutContentList, the adapter's downloadingItems and selectedPosition,
 * and the app-wide toast in AppHelper.
 */
package com.huawei.hms.videoeditor.ui.support

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.huawei.hms.videoeditor.sdk.util.SmartLog
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.bean.CloudMaterialBean
import com.solvalin.videoconversion.bean.MaterialsDownloadInfo
import com.solvalin.videoconversion.databinding.ActivityVideoStepHwBinding
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 and implementing Function1 lets an instance be passed wherever a
 * (MaterialsDownloadInfo) -> Unit is expected; type never changes after construction.
 */
class MaterialDownloadCallback(private val activity: VideoStepHwActivity, private val type:Int) :
    Lambda<Unit>(1), Function1<MaterialsDownloadInfo, Unit> {

    fun handleDownloadInfo(info: MaterialsDownloadInfo) {
        when (type) {
            0 -> {
                // error
                val contentId = info.contentId
                // The id leaves downloadingItems before the position check, so it stops counting
                // as downloading even when the matching row has moved.
                activity.curveSpeedAdapter!!.downloadingItems.remove(contentId)
                if (info.position >= 0 && info.dataPosition < activity.cutContentList.size
                    && info.contentId.equals((activity.cutContentList[info.dataPosition] as CloudMaterialBean).id)
                ) {
                    // findViewHolderForAdapterPosition returns null for a row that is not laid
                    // out, and then the spinner-to-download-icon swap is skipped.
                    val viewHolder = (activity.binding as ActivityVideoStepHwBinding).rvSpeed.findViewHolderForAdapterPosition(info.position)
                    if (viewHolder != null) {
                        viewHolder.itemView.findViewById<ProgressBar>(R.id.item_progress_curve_speed).visibility = View.GONE
                        viewHolder.itemView.findViewById<ImageView>(R.id.item_download_view_curve_speed).visibility = View.VISIBLE
                    }
                }
                // One shared Toast is reused: it is created on first use, and later errors only
                // change its text, so messages replace each other rather than queue.
                val toast = AppHelper.toast
                if (toast == null) {
                    AppHelper.toast = Toast.makeText(activity, "网络异常，请重试", Toast.LENGTH_LONG)
                } else {
                    toast.setText("网络异常，请重试")
                }
                // Places the toast 64dp above the bottom, converted to pixels and rounded: at
                // density 2.0 this gives 128.5, truncated to 128.
                AppHelper.toast!!.setGravity(Gravity.BOTTOM, 0, (64 * activity.resources.displayMetrics.density + 0.5f).toInt())
                AppHelper.toast!!.show()
            }
            1 -> {
                // success
                SmartLog.d("====","getDownloadSuccess")

                val contentId = info.contentId
                activity.curveSpeedAdapter!!.downloadingItems.remove(contentId)
                if (info.position >= 0 && info.dataPosition < activity.cutContentList.size
                    && info.contentId.equals((activity.cutContentList[info.dataPosition] as CloudMaterialBean).id)
                ) {
                    // On success the downloaded bean replaces the entry at dataPosition, the row
                    // becomes the adapter's selection and cancelLayout is deselected before every
                    // row is redrawn.
                    activity.cancelLayout!!.isSelected=false
                    activity.curveSpeedAdapter!!.selectedPosition = info.position
                    val materialBean: CloudMaterialBean = info.materialBean
                    activity.cutContentList[info.dataPosition] = materialBean
                    activity.curveSpeedAdapter!!.notifyDataSetChanged()
                    if (info.position == activity.curveSpeedAdapter!!.selectedPosition) {
                        activity.lastMaterialId = materialBean.localPath
                        activity.curveName=materialBean.name
                        // The curve is applied only when the downloaded material has a non-empty
                        // localPath.
                        if (!TextUtils.isEmpty(activity.lastMaterialId)) {
                            activity.applyCurveSpeed(activity.curveName,activity.lastMaterialId)
                        }
                    }
                }
            }
            else -> {
                // progress
                if (info.position >= 0 && info.dataPosition < activity.cutContentList.size
                    && info.contentId.equals((activity.cutContentList[info.dataPosition] as CloudMaterialBean).id)
                ) {
                    // Progress goes straight into the visible row's ProgressBar and is not kept
                    // anywhere in this class.
                    val viewHolder = (activity.binding as ActivityVideoStepHwBinding).rvSpeed.findViewHolderForAdapterPosition(info.position)
                    if (viewHolder != null) {
                        (viewHolder.itemView.findViewById<ProgressBar>(R.id.item_progress_curve_speed)).progress = info.progress
                    }
                }
            }
        }
    }

    /**
     * Function1 entry point; each call is passed to handleDownloadInfo unchanged.
     */
    override fun invoke(info: MaterialsDownloadInfo) {
        handleDownloadInfo(info)
    }


}
