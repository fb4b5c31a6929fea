package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;

/**
 * An audio asset of the open editor with the volume a seek bar sets on it (progress 0-100).
 */
public final class AudioAssetHolder {
    public HVEAudioAsset audio;
    public int progress;
    public float volume;

    /**
     * The asset with this uuid on one of the open editor's audio lanes, or null.
     */
    public static HVEAsset findAssetByUuid(String uuid) {
        HuaweiVideoEditor editor = kx.f.getEditor();
        if (editor == null) {
            return null;
        }
        for (HVEAudioLane lane : editor.getTimeLine().getAllAudioLane()) {
            for (HVEAsset asset : lane.getAssets()) {
                if (uuid.equals(asset.getUuid())) {
                    return asset;
                }
            }
        }
        return null;
    }
}
