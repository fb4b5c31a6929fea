/*
 * Routes child clicks on a list of CloudMaterialBean items down one of two paths, chosen by the
 * mode fixed at construction. One path copies the current video asset's curve name and points onto
 * the activity and, for the first row, shows the custom curve fragment. The other puts the clicked
 * row into a progress state and asks the activity to select that speed item, unless its id is
 * already downloading.
 */
package com.huawei.hms.videoeditor.ui.support

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.bean.CloudMaterialBean
import com.solvalin.videoconversion.ui.activity.huawei.CustomCurveSpeedFragment
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity
import com.solvalin.videoconversion.ui.adapter.CurveSpeedItemAdapter

/**
 * Item child click listener for the curve speed list of [VideoStepHwActivity].
 * Mode 0 opens the custom curve editor, any other mode starts loading the clicked curve.
 */
class CurveSpeedItemClickListener : BaseQuickAdapter.OnItemChildClickListener<CloudMaterialBean> {

    /**
     * Fixed for the listener's life: only 0 picks the curve path, and every other value picks the
     * speed path.
     */
    val mode: Int

    val activity: VideoStepHwActivity

    constructor(activity: VideoStepHwActivity, mode: Int) {
        this.mode = mode
        this.activity = activity
    }


    override fun onItemClick(adapter: BaseQuickAdapter<CloudMaterialBean, *>, v: View, position: Int) {
        when (mode) {
            0 -> selectCurve(position)
            else -> selectSpeed(adapter, v, position)
        }
    }

    /**
     * Does nothing when there is no current asset, when it is an image or audio asset, or when its
     * curve name is empty. Otherwise it stores the name and points, and only position 0 also opens
     * the editor.
     */
    private fun selectCurve(position: Int) {
        val asset: HVEAsset? = activity.currentAsset
        if (asset != null && asset !is HVEImageAsset && asset !is HVEAudioAsset) {
            val curveName = (asset as HVEVideoAsset).curveName
            if (TextUtils.isEmpty(curveName)) {
                return
            }
            activity.curveName = curveName
            activity.curvePoints =
                (activity.currentAsset as HVEVideoAsset).curvePoints as ArrayList<HVESpeedCurvePoint>
            // Other positions stop once the activity state is set, with no fragment or visibility
            // change.
            if (position == 0) {
                val fragment: CustomCurveSpeedFragment =
                    CustomCurveSpeedFragment.getInstance(
                        activity.currentAsset as HVEVideoAsset,
                        activity.curvePoints,
                        activity.curveName
                    )
                val fragmentManager: FragmentManager =
                    activity.supportFragmentManager
                val transaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                transaction.replace(R.id.quxian, fragment)
                transaction.commit()
                // Shows the quxian container holding the fragment just committed and hides changui
                // in its place.
                activity.binding.quxian.visibility = View.VISIBLE
                activity.binding.changui.visibility = View.GONE
            }
        }
    }

    private fun selectSpeed(adapter: BaseQuickAdapter<CloudMaterialBean, *>, view: View, position: Int) {
        val downloadView: ImageView = view.findViewById(R.id.item_download_view_curve_speed)
        // The icon swap happens before the check below, so a row that is already downloading still
        // gets this state.
        downloadView.visibility = View.INVISIBLE
        val progressBar: ProgressBar = view.findViewById(R.id.item_progress_curve_speed)
        progressBar.visibility = View.VISIBLE
        // The activity must already hold its curve speed adapter, or the !! throws here.
        val curveSpeedAdapter: CurveSpeedItemAdapter = activity.curveSpeedAdapter!!
        val downloadingItems = curveSpeedAdapter.downloadingItems
        // Only start loading when this item is not already in progress
        if (!downloadingItems.containsKey((adapter.items[position]!! as CloudMaterialBean).id)) {
            activity.selectSpeedItem(position)
        }
    }

}
