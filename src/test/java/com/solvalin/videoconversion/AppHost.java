package com.solvalin.videoconversion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;

import com.huawei.hms.videoeditor.ui.support.LiveDataBus;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The host's part: the app's server stand-in, and an activity walked on to the next one it starts. */
final class AppHost implements AutoCloseable {

    final AppServer server;

    AppHost() throws IOException {
        server = new AppServer();
        System.setProperty("videoconversion.api.url", server.url());
    }

    /** Runs the main looper until the app's server answers have arrived and delays up to ms ran. */
    static void idle(long ms) throws InterruptedException {
        for (long waited = 0; waited < ms; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper, as idle does, until done holds or ms ran out. */
    static void idle(long ms, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long waited = 0; waited < ms && !done.getAsBoolean(); waited += 100) {
            idle(100);
        }
    }

    /** Makes a media file with Debian's ffmpeg from its input and output options, and tells the
     *  host's media retriever what ffprobe reads in it, as a device's would; returns its path. */
    static String makeMedia(String path, String options) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        command.addAll(List.of(options.split(" ")));
        command.add(path);
        run(command.toArray(new String[0]));
        return describe(path);
    }

    /** Tells the host's media retriever what ffprobe reads in a file, as a device's would; returns its path. */
    static String describe(String path) throws IOException, InterruptedException {
        String[] format = probe(path, "format=duration").split("\n");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(Double.parseDouble(format[0]) * 1000)));
        String[] video = probe(path, "stream=width,height").split("\n");
        if (video.length >= 2 && !video[0].isEmpty()) {
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, video[0]);
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, video[1]);
        }
        String rotation = probe(path, "stream_side_data=rotation");
        if (!rotation.isEmpty()) {
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                    String.valueOf(Math.floorMod(Integer.parseInt(rotation), 360)));
        }
        return path;
    }

    /** What ffprobe shows of a file for its -show_entries argument, one value a line. */
    static String probe(String path, String entries) throws IOException, InterruptedException {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", entries, "-of", "default=nw=1:nk=1", path).trim();
    }

    /** Runs a command of this machine (ffmpeg, ffprobe) and gives its output; a failing one fails the test. */
    static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new AssertionError(String.join(" ", command) + "\n" + output);
        }
        return output;
    }

    /** Starts the activity that from started last, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent);
        return controller.setup().get();
    }

    /** The texts a user sees on the screen, in layout order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        // The app's bus outlives each test's activities: drop their observers with it.
        LiveDataBus.channels.clear();
        System.clearProperty("videoconversion.api.url");
        server.close();
    }
}
