// Stand-in for the Huawei video editor SDK's timeline: the video, audio and sticker lanes and the
// current time. Its length is where the last asset on any lane ends.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.ArrayList;
import java.util.List;

public class HVETimeLine {

    private final List<HVEVideoLane> videoLanes = new ArrayList<>();
    private final List<HVEAudioLane> audioLanes = new ArrayList<>();
    private final List<HVEStickerLane> stickerLanes = new ArrayList<>();
    private volatile long currentTime;

    HVETimeLine() {
    }

    public HVEVideoLane appendVideoLane() {
        HVEVideoLane lane = new HVEVideoLane(videoLanes.size());
        videoLanes.add(lane);
        return lane;
    }

    public HVEAudioLane appendAudioLane() {
        HVEAudioLane lane = new HVEAudioLane(audioLanes.size());
        audioLanes.add(lane);
        return lane;
    }

    /** The video lane at index, or null. Lane 0 is the main lane. */
    public HVEVideoLane getVideoLane(int index) {
        return index >= 0 && index < videoLanes.size() ? videoLanes.get(index) : null;
    }

    public HVEAudioLane getAudioLane(int index) {
        return index >= 0 && index < audioLanes.size() ? audioLanes.get(index) : null;
    }

    public List<HVEVideoLane> getAllVideoLane() {
        return new ArrayList<>(videoLanes);
    }

    public List<HVEAudioLane> getAllAudioLane() {
        return new ArrayList<>(audioLanes);
    }

    /**
     * Nothing in this stub adds a sticker lane, so this list is always empty, unlike the SDK's
     * timeline, where sticker lanes can be appended.
     */
    public List<HVEStickerLane> getAllStickerLane() {
        return new ArrayList<>(stickerLanes);
    }

    public long getCurrentTime() {
        return currentTime;
    }

    void setCurrentTime(long time) {
        currentTime = Math.max(0, Math.min(time, getDuration()));
    }

    public long getDuration() {
        long end = 0;
        for (List<? extends HVELane> lanes : List.of(videoLanes, audioLanes, stickerLanes)) {
            for (HVELane lane : lanes) {
                end = Math.max(end, lane.getEndTime());
            }
        }
        return end;
    }

    public long getEndTime() {
        return getDuration();
    }
}
