// Stand-in for the Huawei video editor SDK's media info reader: it asks Debian's ffprobe for a file's
// length, picture size (as shown, after its rotation tag) and whether it has sound. The static a/b
// are the two entry points the app's merged runnables name; nothing in the app reaches them.
package com.huawei.hms.videoeditor.sdk.engine.meta;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaInfoExtractor {

    private static final Map<String, MediaInfoExtractor> CACHE = new ConcurrentHashMap<>();

    /** Length in milliseconds; 0 when ffprobe could not read the file. */
    public final long durationMs;
    /** Picture size as shown; 0 for a file without a picture. */
    public final int width;
    public final int height;
    public final boolean hasAudio;

    private MediaInfoExtractor(long durationMs, int width, int height, boolean hasAudio) {
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.hasAudio = hasAudio;
    }

    /** Reads the file once; later calls for the same unchanged file answer from memory. */
    public static MediaInfoExtractor probe(String path) {
        if (path == null) {
            return new MediaInfoExtractor(0, 0, 0, false);
        }
        File file = new File(path);
        String key = path + '|' + file.lastModified() + '|' + file.length();
        MediaInfoExtractor info = CACHE.get(key);
        if (info == null) {
            info = run(path);
            if (info.durationMs > 0) {
                CACHE.put(key, info);
            }
        }
        return info;
    }

    private static MediaInfoExtractor run(String path) {
        double seconds = 0;
        int width = 0;
        int height = 0;
        int rotation = 0;
        boolean video = false;
        boolean audio = false;
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration:stream=codec_type,width,height:stream_side_data=rotation",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            String stream = "";
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (eq < 0) {
                        continue;
                    }
                    String key = line.substring(0, eq);
                    String value = line.substring(eq + 1).trim();
                    try {
                        if (key.equals("codec_type")) {
                            stream = value;
                            audio |= value.equals("audio");
                        } else if (key.equals("duration") && !value.equals("N/A")) {
                            seconds = Double.parseDouble(value);
                        } else if (stream.equals("video") && !video && key.equals("width")) {
                            width = Integer.parseInt(value);
                        } else if (stream.equals("video") && !video && key.equals("height")) {
                            height = Integer.parseInt(value);
                            video = true;
                        } else if (stream.equals("video") && key.equals("rotation")) {
                            rotation = (int) Double.parseDouble(value);
                        }
                    } catch (NumberFormatException ignored) {
                        // a field ffprobe could not fill stays 0
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            return new MediaInfoExtractor(0, 0, 0, false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (Math.abs(rotation) % 180 == 90) {
            int w = width;
            width = height;
            height = w;
        }
        return new MediaInfoExtractor(Math.round(seconds * 1000), width, height, audio);
    }

    public static void a(MediaInfoExtractor extractor, String path) {
    }

    public static void b(MediaInfoExtractor extractor, long time) {
    }
}
