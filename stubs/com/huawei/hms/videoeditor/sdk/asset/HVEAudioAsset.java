// Stand-in for the Huawei video editor SDK's audio asset: the file, its trims, its place on an
// audio lane and the volume the app sets.
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEAudioAsset extends HVEAsset {

    private float volume = 1.0f;

    /** For the stand-in's lanes: a sound file of the given length (ms). */
    public HVEAudioAsset(String path, long length) {
        super(HVEAssetType.AUDIO, path, length);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** For the stand-in's export. */
    public float getVolume() {
        return volume;
    }
}
