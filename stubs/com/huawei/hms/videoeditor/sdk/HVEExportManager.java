// Stand-in for the Huawei video editor SDK's exporter: it writes the output file from the main
// lane's first video through the ffmpeg stand-in (Debian's ffmpeg) on a thread of its own. What it
// applies: the trims, the crop, rotation, mirroring, speed (a curve as the one speed that gives
// the curve's length), the video's volume, the canvas ratio the app set (the picture fitted in and the rest
// filled with the canvas colour, no larger than the export size or the source), and the sound
// files on the audio lanes, mixed in at their times and volumes. The videos on the other video
// lanes (picture in picture) are drawn over it at their times, at the size the app set, centred;
// their sound is left out. The app's callback hears progress, then the finish with the path or
// the failure, on the main thread.
package com.huawei.hms.videoeditor.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVERational;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.engine.meta.MediaInfoExtractor;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ffmpeg.FfmpegEngine;

public class HVEExportManager {

    public interface HVEExportVideoCallback {
        /** Milliseconds written so far of the total. */
        void onCompileProgress(long time, long duration);

        void onCompileFinished(String path, Uri uri);

        void onCompileFailed(int errorCode, String errorMessage);
    }

    /** The failure code when there is nothing to export. */
    private static final int NOTHING_TO_EXPORT = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void exportVideo(HuaweiVideoEditor editor, HVEExportVideoCallback callback, HVEVideoProperty property,
            String outputPath) {
        HVEVideoLane main = editor == null ? null : editor.getTimeLine().getVideoLane(0);
        // Only the asset at index 0 of lane 0 is read. Any later clips on the main lane never
        // reach this stub's output, unlike the SDK, whose export renders the whole timeline.
        HVEAsset first = main == null ? null : main.getAssetByIndex(0);
        if (!(first instanceof HVEVideoAsset) || outputPath == null) {
            handler.post(() -> callback.onCompileFailed(NOTHING_TO_EXPORT, "no video on the main lane"));
            return;
        }
        HVEVideoAsset video = (HVEVideoAsset) first;
        long total = video.getDuration();
        String command = command(editor, video, property, outputPath);
        FfmpegEngine.execute(command, new FfmpegEngine.Listener() {
            @Override
            public void onProgress(int percent) {
                // ffmpeg counts the time written against the whole source file's length.
                long done = Math.min(total, video.getOriginLength() * percent / 100);
                handler.post(() -> callback.onCompileProgress(done, total));
            }

            @Override
            public void onEnd(int returnCode, String log) {
                File out = new File(outputPath);
                if (returnCode == 0 && out.length() > 0) {
                    handler.post(() -> {
                        callback.onCompileProgress(total, total);
                        callback.onCompileFinished(outputPath, Uri.fromFile(out));
                    });
                } else {
                    String message = log.length() > 2000 ? log.substring(log.length() - 2000) : log;
                    handler.post(() -> callback.onCompileFailed(returnCode, message));
                }
            }
        });
    }

    private static String command(HuaweiVideoEditor editor, HVEVideoAsset video, HVEVideoProperty property,
            String outputPath) {
        MediaInfoExtractor info = MediaInfoExtractor.probe(video.getPath());
        long span = video.getOriginLength() - video.getTrimIn() - video.getTrimOut();
        long total = video.getDuration();
        double speed = span / (double) Math.max(1, total);
        List<String> args = new ArrayList<>();
        args.add("-y");
        input(args, video.getPath(), video.getTrimIn(), span);

        StringBuilder graph = new StringBuilder("[0:v]setpts=(PTS-STARTPTS)/").append(number(speed));
        HVECut cut = video.getHVECut();
        if (cut != null) {
            graph.append(",crop=iw*").append(number(cut.glRightTopX - cut.glLeftBottomX)).append(":ih*")
                    .append(number(cut.glRightTopY - cut.glLeftBottomY)).append(":iw*").append(number(cut.glLeftBottomX))
                    .append(":ih*").append(number(1 - cut.glRightTopY));
        }
        int rotation = ((Math.round(video.getRotation()) % 360) + 360) % 360;
        if (rotation == 90) {
            graph.append(",transpose=1");
        } else if (rotation == 270) {
            graph.append(",transpose=2");
        } else if (rotation == 180) {
            graph.append(",hflip,vflip");
        }
        if (video.getHorizontalMirrorState()) {
            graph.append(",hflip");
        }
        if (video.getVerticalMirrorState()) {
            graph.append(",vflip");
        }
        HVERational ratio = editor.canvasRational;
        if (ratio != null && ratio.num > 0 && ratio.dem > 0) {
            HVESize size = video.getSize();
            boolean turned = rotation % 180 == 90;
            int longest = Math.max(Math.round(turned ? size.height : size.width), Math.round(turned ? size.width : size.height));
            // The export property is read only here, and only its width and height, as a cap on
            // the longest side when a canvas ratio is set. With no ratio the stub keeps the source
            // size and ignores the property, whereas the SDK exports at the size the property
            // gives.
            if (property != null) {
                longest = Math.min(longest, Math.max(property.width, property.height));
            }
            int width = even(ratio.num >= ratio.dem ? longest : longest * ratio.num / ratio.dem);
            int height = even(ratio.num >= ratio.dem ? longest * ratio.dem / ratio.num : longest);
            graph.append(",scale=").append(width).append(':').append(height)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(':').append(height)
                    .append(":(ow-iw)/2:(oh-ih)/2:color=").append(color(video.canvas())).append(",setsar=1");
        }
        int inputs = 1;
        // Sticker lanes are never read by this stub, so stickers do not appear in its output,
        // unlike the SDK's export, which draws them with the rest of the timeline.
        List<HVEVideoLane> lanes = editor.getTimeLine().getAllVideoLane();
        for (HVEVideoLane lane : lanes.subList(1, lanes.size())) {
            for (HVEAsset asset : lane.getAssets()) {
                HVEVideoAsset pip = (HVEVideoAsset) asset;
                if (pip.getStartTime() >= total) {
                    continue;
                }
                input(args, pip.getPath(), pip.getTrimIn(), pip.getOriginLength() - pip.getTrimIn() - pip.getTrimOut());
                HVESize size = pip.getSize();
                graph.append("[m").append(inputs).append("];[").append(inputs).append(":v]setpts=PTS-STARTPTS+")
                        .append(seconds(pip.getStartTime())).append("/TB,scale=").append(even(Math.round(size.width)))
                        .append(':').append(even(Math.round(size.height))).append("[p").append(inputs).append("];[m")
                        .append(inputs).append("][p").append(inputs).append("]overlay=(W-w)/2:(H-h)/2:eof_action=pass");
                inputs++;
            }
        }
        graph.append(",scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p[v]");

        List<String> sounds = new ArrayList<>();
        if (info.hasAudio) {
            sounds.add("[0:a]" + tempo(speed) + "volume=" + number(video.getVolume()));
        }
        for (HVEAudioLane lane : editor.getTimeLine().getAllAudioLane()) {
            for (HVEAsset asset : lane.getAssets()) {
                HVEAudioAsset audio = (HVEAudioAsset) asset;
                long length = audio.getOriginLength() - audio.getTrimIn() - audio.getTrimOut();
                if (audio.getStartTime() >= total || length <= 0) {
                    continue;
                }
                input(args, audio.getPath(), audio.getTrimIn(), length);
                sounds.add("[" + inputs++ + ":a]volume=" + number(audio.getVolume()) + ",adelay=delays="
                        + audio.getStartTime() + ":all=1");
            }
        }
        for (int i = 0; i < sounds.size(); i++) {
            graph.append(';').append(sounds.get(i)).append("[a").append(i).append(']');
        }
        if (sounds.size() > 1) {
            graph.append(';');
            for (int i = 0; i < sounds.size(); i++) {
                graph.append("[a").append(i).append(']');
            }
            graph.append("amix=inputs=").append(sounds.size()).append(":duration=longest:normalize=0[a]");
        }
        args.add("-filter_complex");
        args.add(graph.toString());
        args.add("-map");
        args.add("[v]");
        if (!sounds.isEmpty()) {
            args.add("-map");
            args.add(sounds.size() > 1 ? "[a]" : "[a0]");
            args.add("-c:a");
            args.add("aac");
        }
        args.add("-c:v");
        args.add("libx264");
        args.add("-preset");
        args.add("veryfast");
        args.add("-t");
        args.add(seconds(total));
        args.add(quote(outputPath));
        return String.join(" ", args);
    }

    /** A source cut to start (ms into it) for length (ms). */
    private static void input(List<String> args, String path, long start, long length) {
        args.add("-ss");
        args.add(seconds(start));
        args.add("-t");
        args.add(seconds(length));
        args.add("-i");
        args.add(quote(path));
    }

    /** atempo takes 0.5 to 2 at a time, so larger changes are a chain. */
    private static String tempo(double speed) {
        StringBuilder chain = new StringBuilder();
        for (; speed > 2; speed /= 2) {
            chain.append("atempo=2,");
        }
        for (; speed < 0.5; speed /= 0.5) {
            chain.append("atempo=0.5,");
        }
        if (Math.abs(speed - 1) > 1e-6) {
            chain.append("atempo=").append(number(speed)).append(',');
        }
        return chain.toString();
    }

    private static String color(HVECanvas canvas) {
        if (canvas == null || canvas.color == null) {
            return "black";
        }
        return String.format(Locale.ROOT, "0x%02X%02X%02X", channel(canvas.color.red), channel(canvas.color.green),
                channel(canvas.color.blue));
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    private static int even(int value) {
        return Math.max(2, value / 2 * 2);
    }

    private static String seconds(long millis) {
        return String.format(Locale.ROOT, "%.3f", millis / 1000.0);
    }

    private static String number(double value) {
        return String.format(Locale.ROOT, "%.6f", value);
    }

    private static String quote(String path) {
        return path.contains(" ") ? "\"" + path + "\"" : path;
    }
}
