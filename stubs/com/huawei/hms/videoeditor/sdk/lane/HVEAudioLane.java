// Stand-in for the Huawei video editor SDK's audio lane: it adds sound files (read with ffprobe;
// null for a file ffprobe can't read) at a time of the caller's choosing and splits them in two.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.engine.meta.MediaInfoExtractor;

public class HVEAudioLane extends HVELane {

    /** For the stand-in's timeline. */
    public HVEAudioLane(int laneIndex) {
        super(laneIndex, false);
    }

    public HVEAudioAsset appendAudioAsset(String path, long startTime) {
        long length = MediaInfoExtractor.probe(path).durationMs;
        if (length <= 0) {
            return null;
        }
        HVEAudioAsset asset = new HVEAudioAsset(path, length);
        asset.place(laneIndex, assets.size(), startTime);
        assets.add(asset);
        arrange();
        return asset;
    }

    /**
     * Cuts the asset at index in two at the timeline time; the second piece follows it at index + 1.
     * False when the time is not inside the asset.
     */
    public boolean splitAsset(int index, long time) {
        HVEAsset asset = getAssetByIndex(index);
        if (!(asset instanceof HVEAudioAsset) || time <= asset.getStartTime() || time >= asset.getEndTime()) {
            return false;
        }
        HVEAudioAsset first = (HVEAudioAsset) asset;
        long cut = time - first.getStartTime();
        HVEAudioAsset second = new HVEAudioAsset(first.getPath(), first.getOriginLength());
        second.setVolume(first.getVolume());
        second.trim(first.getTrimIn() + cut, first.getTrimOut());
        first.trim(first.getTrimIn(), first.getOriginLength() - first.getTrimIn() - cut);
        second.place(laneIndex, index + 1, time);
        assets.add(index + 1, second);
        arrange();
        return true;
    }
}
