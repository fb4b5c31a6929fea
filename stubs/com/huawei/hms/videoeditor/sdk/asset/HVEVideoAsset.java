// Stand-in for the Huawei video editor SDK's video asset: on top of the file and its trims it keeps
// the speed or speed curve, volume, mirroring and canvas the app sets. Its length on the timeline
// follows the speed: a curve's length is the trimmed length taken at the curve's speed at each
// moment. Thumbnails are cut from the file by Debian's ffmpeg. R is an entry point the app's merged
// runnables name.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import ffmpeg.FfmpegEngine;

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

    /** For the stand-in's lanes: one speed for the whole clip, in place of a curve. */
    public void speed(float speed) {
        this.speed = speed;
        curve(null, null);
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

    /**
     * Frames of the kept part of the source, one every interval ms from startTime (ms into the kept
     * part), each filling width x height (cropped to fit). ffmpeg cuts them on a thread of its own;
     * the callback hears each frame with its time, then onSuccess, or onFail when ffmpeg fails.
     */
    public void getThumbNail(int width, int height, long startTime, long interval, HVEThumbnailCallback callback) {
        File dir;
        try {
            dir = Files.createTempDirectory("thumbs").toFile();
        } catch (IOException e) {
            callback.onFail("io", e);
            return;
        }
        long from = getTrimIn() + startTime;
        long to = getOriginLength() - getTrimOut();
        String command = String.format(Locale.ROOT,
                "-ss %.3f -t %.3f -i \"%s\" -vf fps=1000/%d,scale=%d:%d:force_original_aspect_ratio=increase,crop=%d:%d \"%s/%%05d.png\"",
                from / 1000.0, Math.max(0, to - from) / 1000.0, getPath(), Math.max(1, interval), width, height,
                width, height, dir.getPath());
        FfmpegEngine.execute(command, new FfmpegEngine.Listener() {
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onEnd(int returnCode, String log) {
                File[] frames = dir.listFiles();
                if (frames == null) {
                    frames = new File[0];
                }
                Arrays.sort(frames);
                for (int i = 0; returnCode == 0 && i < frames.length; i++) {
                    byte[] png;
                    try {
                        png = Files.readAllBytes(frames[i].toPath());
                    } catch (IOException e) {
                        continue;
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
                    if (bitmap != null) {
                        callback.onImageAvailable(bitmap, startTime + i * interval);
                    }
                }
                for (File frame : frames) {
                    frame.delete();
                }
                dir.delete();
                if (returnCode == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFail(String.valueOf(returnCode), new IOException(log));
                }
            }
        });
    }

    /** Lets a thread waiting on the latch go on. */
    public static void R(HVEVideoAsset asset, CountDownLatch latch) {
        latch.countDown();
    }
}
