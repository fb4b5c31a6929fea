package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solvalin.videoconversion.databinding.ActivityVideoClearAudioBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video tools that run on ffmpeg, each from its launcher's Intent to its saved result. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private AppHost host;
    private Activity list;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        list = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void muteKeepsTheVideoAndSilencesItsSound() throws Exception {
        String video = video("in.mp4", 2);
        VideoClearAudioActivity.REQUEST_CODE.c(list, video);
        VideoClearAudioActivity tool = AppHost.next(list, VideoClearAudioActivity.class);

        ((ActivityVideoClearAudioBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();
        String out = result(tool);

        assertEquals("h264,aac", probe(out, "stream=codec_name"));
        assertTrue(ffmpeg("-i", out, "-af", "volumedetect", "-f", "null", "-").contains("max_volume: -91.0 dB"));
    }

    /** Waits until the tool opens the video result screen and gives the path that it shows. */
    private static String result(Activity tool) throws Exception {
        for (int i = 0; i < 300 && shadowOf(tool).peekNextStartedActivity() == null; i++) {
            AppHost.idle(100);
        }
        Intent shown = AppHost.next(tool, VideoShowActivity.class).getIntent();
        return shown.getStringExtra("INTENT_VIDEO_PATH");
    }

    /** A test video of seconds s: 320x240 colour bars at 25 fps with a 440 Hz tone. */
    private String video(String name, int seconds) throws Exception {
        String path = new File(temp.getRoot(), name).getPath();
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", path);
        return path;
    }

    private static String probe(String path, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path)
                .trim().replace("\n", ",");
    }

    private static String ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-hide_banner", "-y"));
        command.addAll(Arrays.asList(args));
        return run(command.toArray(new String[0]));
    }

    private static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + "\n" + output);
        }
        return output;
    }
}
