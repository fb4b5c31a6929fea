// Stand-in for the Huawei video editor SDK's lane: an ordered row of assets on the timeline. The
// main lane (the first video lane) keeps its assets end to end, so taking one out or changing a
// speed moves the ones after it; other lanes keep each asset where it was put.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.ArrayList;
import java.util.List;

public abstract class HVELane {

    protected final List<HVEAsset> assets = new ArrayList<>();
    protected final int laneIndex;
    private final boolean packed;

    protected HVELane(int laneIndex, boolean packed) {
        this.laneIndex = laneIndex;
        this.packed = packed;
    }

    /** A copy of the lane's assets in order. */
    public List<HVEAsset> getAssets() {
        return new ArrayList<>(assets);
    }

    public HVEAsset getAssetByIndex(int index) {
        return index >= 0 && index < assets.size() ? assets.get(index) : null;
    }

    /** End of the last asset; 0 for an empty lane. */
    public long getEndTime() {
        long end = 0;
        for (HVEAsset asset : assets) {
            end = Math.max(end, asset.getEndTime());
        }
        return end;
    }

    /** Whether the lane is silenced; the stand-in has no call that mutes a lane. */
    public boolean getMuteState() {
        return false;
    }

    public boolean removeAsset(int index) {
        if (index < 0 || index >= assets.size()) {
            return false;
        }
        assets.remove(index);
        arrange();
        return true;
    }

    /** Puts the assets in time order and numbers them; the main lane also closes the gaps. */
    protected void arrange() {
        if (!packed) {
            assets.sort((a, b) -> Long.compare(a.getStartTime(), b.getStartTime()));
        }
        long start = 0;
        for (int i = 0; i < assets.size(); i++) {
            HVEAsset asset = assets.get(i);
            asset.place(laneIndex, i, packed ? start : asset.getStartTime());
            start = asset.getEndTime();
        }
    }
}
