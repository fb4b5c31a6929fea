// Stand-in for the Huawei video editor SDK's video lane: it adds video files (read with ffprobe;
// null for a file ffprobe can't read) and sets their speed or puts speed curves on them. It holds
// no transitions.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.engine.meta.MediaInfoExtractor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HVEVideoLane extends HVELane {

    /** For the stand-in's timeline; lane 0 is the main lane. */
    public HVEVideoLane(int laneIndex) {
        super(laneIndex, laneIndex == 0);
    }

    /** Adds the file after the lane's last asset. */
    public HVEVideoAsset appendVideoAsset(String path) {
        return add(path, getEndTime(), 0, 0, 0);
    }

    /**
     * Adds the file at startTime. The length, width and height the caller knows stand in where
     * ffprobe can't tell them.
     */
    public HVEVideoAsset appendVideoAsset(String path, int startTime, long duration, int width, int height) {
        return add(path, startTime, duration, width, height);
    }

    private HVEVideoAsset add(String path, long startTime, long duration, int width, int height) {
        MediaInfoExtractor info = MediaInfoExtractor.probe(path);
        long length = info.durationMs > 0 ? info.durationMs : duration;
        if (length <= 0) {
            return null;
        }
        HVEVideoAsset asset = info.width > 0
                ? new HVEVideoAsset(path, length, info.width, info.height)
                : new HVEVideoAsset(path, length, width, height);
        asset.place(laneIndex, assets.size(), startTime);
        assets.add(asset);
        arrange();
        return asset;
    }

    public List<HVEEffect> getTransitionEffects() {
        return Collections.emptyList();
    }

    /** Plays the video at index at one speed, in place of its curve; false for no video there. */
    public boolean changeAssetSpeed(int index, float speed) {
        HVEAsset asset = getAssetByIndex(index);
        if (!(asset instanceof HVEVideoAsset) || speed <= 0) {
            return false;
        }
        ((HVEVideoAsset) asset).speed(speed);
        arrange();
        return true;
    }

    /** Puts a speed curve on the video at index; false for no video there or fewer than two points. */
    public boolean addCurveSpeed(int index, String name, List<HVESpeedCurvePoint> points) {
        HVEAsset asset = getAssetByIndex(index);
        if (!(asset instanceof HVEVideoAsset) || points == null || points.size() < 2) {
            return false;
        }
        ((HVEVideoAsset) asset).curve(name, points);
        arrange();
        return true;
    }

    /**
     * Puts the speed curve kept in a downloaded material on the video at index. The material is a
     * text file with one point a line: the place in the clip (0 to 1) and the speed there.
     */
    public boolean addCurveSpeed(int index, String name, String materialPath) {
        if (materialPath == null) {
            return false;
        }
        List<HVESpeedCurvePoint> points = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(materialPath), StandardCharsets.UTF_8)) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2) {
                    points.add(new HVESpeedCurvePoint(Float.parseFloat(parts[0]), Float.parseFloat(parts[1])));
                }
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        return addCurveSpeed(index, name, points);
    }

    public boolean removeCurveSpeed(int index) {
        HVEAsset asset = getAssetByIndex(index);
        if (!(asset instanceof HVEVideoAsset)) {
            return false;
        }
        ((HVEVideoAsset) asset).curve(null, null);
        arrange();
        return true;
    }
}
