/*
 * Runs one of seven deferred actions chosen by kind, with three untyped arguments cast to whatever
 * that action needs. Kind 0 checks the load-more state of an adapter, kinds 1 to 4 forward to
 * static helpers in SDK classes, kind 5 seeks the editor's timeline to the PiP screen's current
 * time, and any other kind rebinds a text overlay view to a replacement asset.
 */
package com.huawei.hms.videoeditor.ui.support

import android.graphics.Bitmap
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.huawei.hms.network.file.api.Response
import com.huawei.hms.network.file.core.FileManagerException
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset
import com.huawei.hms.videoeditor.sdk.engine.ai.framework.AiDecodeCallback
import com.huawei.hms.videoeditor.sdk.util.StringUtil
import com.solvalin.videoconversion.databinding.FragmentMaterialEditLayoutBinding
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity
import com.solvalin.videoconversion.ui.activity.huawei.util.TextDefaultView
import com.solvalin.videoconversion.ui.fragment.MaterialEditFragment

class TaskRunnable3(
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int,
    val arg3: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 reads only arg2; arg1 and arg3 are ignored.
            0 -> (arg2 as TrailingLoadStateAdapter<*>).checkDisableLoadMoreIfNotFullPage()
            // Each cast throws ClassCastException if the caller passed the arguments in another
            // order or of other types.
            1 -> com.huawei.hms.network.file.core.f.j.d(
                arg1 as com.huawei.hms.network.file.core.f.j,
                arg2 as FileManagerException,
                arg3 as Response
            )
            2 -> com.huawei.hms.videoeditor.sdk.engine.ai.framework.a.a(
                arg1 as com.huawei.hms.videoeditor.sdk.engine.ai.framework.a,
                arg2 as String,
                arg3 as AiDecodeCallback
            )
            3 -> com.huawei.hms.videoeditor.sdk.engine.ai.r.a(
                arg1 as com.huawei.hms.videoeditor.sdk.engine.ai.r,
                arg2 as String,
                arg3 as Bitmap
            )
            4 -> com.huawei.hms.videoeditor.sdk.engine.ai.y.a(
                arg1 as com.huawei.hms.videoeditor.sdk.engine.ai.y,
                arg2 as String,
                arg3 as com.huawei.hms.videoeditor.sdk.engine.ai.framework.c
            )
            5 -> this.seekToPipTime(
                arg1 as HuaweiVideoEditor,
                arg2 as VideoPipActivity,
                arg3 as HVEAsset
            )
            else -> {
                // The loop stops at the first TextDefaultView whose tag equals replaceUuid; if
                // none matches, nothing changes.
                val fragment = arg1 as MaterialEditFragment
                val replaceUuid = arg2 as String
                val newAsset = arg3 as HVEAsset
                val binding = fragment.binding as FragmentMaterialEditLayoutBinding
                val childCount = binding.contentLayout.childCount
                for (i in 0 until childCount) {
                    val child = binding.contentLayout.getChildAt(i)
                    if (child !is TextDefaultView) continue
                    // Every TextDefaultView child must carry a String tag, since a null or other
                    // tag makes this cast throw.
                    val childUuid = child.tag as String
                    if (!StringUtil.isEmpty(childUuid) && replaceUuid == child.tag) {
                        // The matched view is reset to a framed, idle state and retagged with the
                        // new asset's uuid, so later lookups find it by that id.
                        child.frameVisible = true
                        child.moving = false
                        child.scaling = false
                        child.assetBound = true
                        child.tag = (newAsset as HVEVisibleAsset).uuid
                        child.updateRect(newAsset.rect, newAsset.size, newAsset.rotation)
                        return
                    }
                }
            }
        }
    }

    /**
     * Called only for kind 5.
     */
    private fun seekToPipTime(videoEditor: HuaweiVideoEditor, activity: VideoPipActivity, asset: HVEAsset) {
        // currentTime must be set before this runs, or it throws.
        val time = activity.currentTime!!
        // The callback passed to seekTimeLine is built from the asset.
        val callback = dr(asset, 14)
        videoEditor.seekTimeLine(time, callback)
    }
}
