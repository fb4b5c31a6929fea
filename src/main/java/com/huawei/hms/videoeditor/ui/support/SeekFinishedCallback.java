/*
 * Callback the video editor invokes when a seek finishes, with the action code set at construction
 * choosing what follows. Code 0 selects the new asset in the material edit fragment by its uuid,
 * then posts to the updateDuration channel of LiveDataBus. Any other code hands a TaskRunnable2
 * built with code 22, the asset and the fragment to the activity's UI thread.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.solvalin.videoconversion.ui.fragment.MaterialEditFragment;

public final class SeekFinishedCallback implements HuaweiVideoEditor.SeekCallback {
    public final int action;
    public final MaterialEditFragment fragment;
    public final HVEAsset asset;

    public SeekFinishedCallback(MaterialEditFragment materialEditFragment, HVEAsset newAsset, int action) {
        this.action = action;
        this.fragment = materialEditFragment;
        this.asset = newAsset;
    }

    @Override
    public final void onSeekFinished() {
        int action = this.action;
        HVEAsset newAsset = this.asset;
        MaterialEditFragment materialEditFragment = this.fragment;
        // Only code 0 checks the asset for null and reads it. The other branch passes it on as
        // stored.
        switch (action) {
            case 0:
                int marker = MaterialEditFragment.staticMarker;
                NullChecks.checkNotNullParameter(materialEditFragment, "this$0");
                NullChecks.checkNotNullParameter(newAsset, "$newAsset");
                String uuid = newAsset.getUuid();
                NullChecks.checkNotNullExpressionValue(uuid, "newAsset.uuid");
                materialEditFragment.selectAsset(uuid);
                LiveDataBus.getChannel("updateDuration").post("updateDuration");
                return;
            default:
                NullChecks.checkNotNullParameter(materialEditFragment, "this$0");
                // runOnUiThread runs the task at once when already on the UI thread and otherwise
                // posts it to that thread's queue.
                materialEditFragment.requireActivity().runOnUiThread(new TaskRunnable2(22, newAsset, materialEditFragment));
                return;
        }
    }
}
