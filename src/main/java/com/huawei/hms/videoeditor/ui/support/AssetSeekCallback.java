/*
 * Once the editor finishes a seek, replays the timeline over one asset's span, from its start time
 * to its end time. The type code fixed at construction decides whether the asset is cast to an
 * audio or a video asset, so the asset passed in must match that code or the cast fails.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;

public final class AssetSeekCallback implements HuaweiVideoEditor.SeekCallback {
    // 1 plays an audio asset, anything else a video asset.
    public final int assetType;
    public final HuaweiVideoEditor editor;
    public final HVEAsset asset;

    public AssetSeekCallback(HuaweiVideoEditor huaweiVideoEditor, HVEAsset hVEAsset, int i) {
        this.assetType = i;
        this.editor = huaweiVideoEditor;
        this.asset = hVEAsset;
    }

    @Override
    public final void onSeekFinished() {
        int type = this.assetType;
        HVEAsset hVEAsset = this.asset;
        HuaweiVideoEditor huaweiVideoEditor = this.editor;
        // Every branch checks the editor non-null before the cast and the playback call; type 0
        // and any value other than 1 take the same video path, so a type of 2 still reads the
        // asset as a video asset.
        switch (type) {
            case 0: {
                int i = VolumePanelFragment.defaultAssetType;
                NullChecks.checkParameterNotNull(huaweiVideoEditor, "$mEditor");
                HVEVideoAsset hVEVideoAsset = (HVEVideoAsset) hVEAsset;
                huaweiVideoEditor.playTimeLine(hVEVideoAsset.getStartTime(), hVEVideoAsset.getEndTime());
                return;
            }
            case 1: {
                NullChecks.checkParameterNotNull(huaweiVideoEditor, "$mEditor");
                HVEAudioAsset hVEAudioAsset = (HVEAudioAsset) hVEAsset;
                huaweiVideoEditor.playTimeLine(hVEAudioAsset.getStartTime(), hVEAudioAsset.getEndTime());
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(huaweiVideoEditor, "$mEditor");
                HVEVideoAsset hVEVideoAsset = (HVEVideoAsset) hVEAsset;
                huaweiVideoEditor.playTimeLine(hVEVideoAsset.getStartTime(), hVEVideoAsset.getEndTime());
                return;
            }
        }
    }
}
