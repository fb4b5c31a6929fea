// Stand-in for the Huawei video editor SDK's video asset: on top of the file and its trims it keeps
// the speed or speed curve, volume, mirroring and canvas the app sets. Its length on the timeline
// follows the speed: a curve's length is the trimmed length taken at the curve's speed at each
// moment. R is an entry point the app's merged runnables name.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class HVEVideoAsset extends HVEVisibleAsset {

    private static final int CURVE_STEPS = 200;

    private float speed = 1.0f;
    private String curveName;
    private List<HVESpeedCurvePoint> curvePoints = new ArrayList<>();
    private float volume = 1.0f;
    private boolean horizontalMirror;
    private boolean verticalMirror;
    private HVECanvas canvas;

    /** For the stand-in's lanes: a video of the given length (ms) and picture size. */
    public HVEVideoAsset(String path, long length, int width, int height) {
        super(HVEAssetType.VIDEO, path, length, width, height);
    }

    public float getSpeed() {
        return speed;
    }

    /** The curve's name, or null without a curve. */
    public String getCurveName() {
        return curveName;
    }

    /** A copy of the curve's points; empty without a curve. */
    public List<HVESpeedCurvePoint> getCurvePoints() {
        return new ArrayList<>(curvePoints);
    }

    /** For the stand-in's lanes: sets the curve, or takes it off when points is null. */
    public void curve(String name, List<HVESpeedCurvePoint> points) {
        curveName = points == null ? null : name;
        curvePoints = points == null ? new ArrayList<>() : new ArrayList<>(points);
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean getHorizontalMirrorState() {
        return horizontalMirror;
    }

    public void setHorizontalMirrorState(boolean mirror) {
        this.horizontalMirror = mirror;
    }

    public boolean getVerticalMirrorState() {
        return verticalMirror;
    }

    public void setVerticalMirrorState(boolean mirror) {
        this.verticalMirror = mirror;
    }

    public void setCanvas(HVECanvas canvas) {
        this.canvas = canvas;
    }

    /** For the stand-in's export: the canvas the app set, or null. */
    public HVECanvas canvas() {
        return canvas;
    }

    @Override
    public long getDuration() {
        long source = super.getDuration();
        if (curvePoints.size() < 2) {
            return Math.round(source / (double) speed);
        }
        double length = 0;
        for (int i = 0; i < CURVE_STEPS; i++) {
            length += source / (double) CURVE_STEPS / speedAt((i + 0.5f) / CURVE_STEPS);
        }
        return Math.round(length);
    }

    /** The curve's speed at a point of the clip (0 to 1), straight between its points. */
    private float speedAt(float x) {
        HVESpeedCurvePoint before = curvePoints.get(0);
        for (HVESpeedCurvePoint point : curvePoints) {
            if (point.timeFactor >= x) {
                float span = point.timeFactor - before.timeFactor;
                float s = span <= 0 ? point.speed
                        : before.speed + (point.speed - before.speed) * (x - before.timeFactor) / span;
                return Math.max(0.1f, s);
            }
            before = point;
        }
        return Math.max(0.1f, before.speed);
    }

    /** Lets a thread waiting on the latch go on. */
    public static void R(HVEVideoAsset asset, CountDownLatch latch) {
        latch.countDown();
    }
}
