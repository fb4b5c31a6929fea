// Stand-in for the Huawei video editor SDK's timeline asset: one media file placed on a lane. It
// keeps the file, its length (read with ffprobe), the parts trimmed off either end, and where the
// lane put it; its length on the timeline is what is left after trimming.
package com.huawei.hms.videoeditor.sdk.asset;

import java.util.UUID;

public abstract class HVEAsset {

    public enum HVEAssetType {
        VIDEO, AUDIO, IMAGE
    }

    private final HVEAssetType type;
    private final String uuid = UUID.randomUUID().toString();
    private final String path;
    private final long originLength;
    private long trimIn;
    private long trimOut;
    private long startTime;
    private int index;
    private int laneIndex;

    protected HVEAsset(HVEAssetType type, String path, long originLength) {
        this.type = type;
        this.path = path;
        this.originLength = originLength;
    }

    public HVEAssetType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPath() {
        return path;
    }

    /** Length of the whole source file in milliseconds. */
    public long getOriginLength() {
        return originLength;
    }

    /** Milliseconds cut off the start of the source. */
    public long getTrimIn() {
        return trimIn;
    }

    /** Milliseconds cut off the end of the source. */
    public long getTrimOut() {
        return trimOut;
    }

    /** Length on the timeline. */
    public long getDuration() {
        return originLength - trimIn - trimOut;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return startTime + getDuration();
    }

    /** Position in its lane. */
    public int getIndex() {
        return index;
    }

    /** Position of its lane among the lanes of its kind. */
    public int getLaneIndex() {
        return laneIndex;
    }

    /** For the stand-in's lanes: where the asset now sits. */
    public void place(int laneIndex, int index, long startTime) {
        this.laneIndex = laneIndex;
        this.index = index;
        this.startTime = startTime;
    }

    /** How much of the source is cut off each end (the stand-in's lanes and the cut-time screen's handles). */
    public void trim(long trimIn, long trimOut) {
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }
}
