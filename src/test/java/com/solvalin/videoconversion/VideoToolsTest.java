package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;

import com.solvalin.videoconversion.databinding.ActivityVideoClearAudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoExtractaudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoRatateBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoVolumeBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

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
        assertTrue(meanVolume(out) < -90);
    }

    @Test
    public void rotateTurnsTheFrameClockwise() throws Exception {
        String video = video("in.mp4", 2);
        VideoRatateActivity.DEFAULT_CONFIG.l(list, video);
        VideoRatateActivity tool = AppHost.next(list, VideoRatateActivity.class);

        ActivityVideoRatateBinding binding = (ActivityVideoRatateBinding) tool.bindingHolder.getBinding();
        show(binding.videoPlayer);
        binding.btClockwise.performClick();
        binding.saveVideo.performClick();

        assertEquals("240,320", probe(result(tool), "stream=width,height"));
    }

    @Test
    public void volumeRaisesTheSoundByTheChosenDecibels() throws Exception {
        String video = video("in.mp4", 2);
        VideoVolumeActivity.DEFAULT_CONFIG.l(list, video);
        VideoVolumeActivity tool = AppHost.next(list, VideoVolumeActivity.class);

        ActivityVideoVolumeBinding binding = (ActivityVideoVolumeBinding) tool.bindingHolder.getBinding();
        show(binding.videoPlayer);
        binding.prossStep.setProgress(10);
        binding.saveVideo.performClick();
        String out = result(tool);

        assertEquals(meanVolume(video) + 10, meanVolume(out), 0.5);
        assertEquals("h264,aac", probe(out, "stream=codec_name"));
    }

    @Test
    public void extractAudioSavesTheSoundTrackAlone() throws Exception {
        String video = video("in.mp4", 2);
        VideoExtractAudioActivity.EMPTY_RANGE.l(list, video);
        VideoExtractAudioActivity tool = AppHost.next(list, VideoExtractAudioActivity.class);

        ((ActivityVideoExtractaudioBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();
        String out = result(tool, AudioShowActivity.class).getStringExtra("INTENT_KER");

        assertTrue(out.endsWith("视频音频提取.mp3"));
        assertEquals("mp3", probe(out, "stream=codec_name"));
        assertEquals(2.0, Double.parseDouble(probe(out, "format=duration")), 0.1);
    }

    /** Waits until the tool opens the video result screen and gives the path that it shows. */
    private static String result(Activity tool) throws Exception {
        return result(tool, VideoShowActivity.class).getStringExtra("INTENT_VIDEO_PATH");
    }

    /** Waits until the tool's run has ended in the start of the result screen, and gives its Intent. */
    private static Intent result(Activity tool, Class<? extends Activity> screen) throws Exception {
        for (int i = 0; i < 300 && shadowOf(tool).peekNextStartedActivity() == null; i++) {
            AppHost.idle(100);
        }
        Intent intent = shadowOf(tool).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The window gives the player its surface, as a device's display does once the screen shows. */
    private static void show(Jzvd player) throws Exception {
        JZMediaInterface.SAVED_SURFACE = null;
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        for (int i = 0; i < 50 && ((JZMediaSystem) player.mediaInterface).mediaPlayer == null; i++) {
            AppHost.idle(100);
        }
    }

    private static double meanVolume(String path) throws Exception {
        String log = ffmpeg("-i", path, "-af", "volumedetect", "-f", "null", "-");
        return Double.parseDouble(log.replaceAll("(?s).*mean_volume: (\\S+) dB.*", "$1"));
    }

    /** A test video of seconds s: 320x240 colour bars at 25 fps with a 440 Hz tone. */
    private String video(String name, int seconds) throws Exception {
        String path = new File(temp.getRoot(), name).getPath();
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", path);
        // What the device's decoder would read from the file.
        String[] size = probe(path, "stream=width,height").split(",");
        ShadowMediaMetadataRetriever.addMetadata(path, 18, size[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, 19, size[1]);
        long ms = Math.round(Double.parseDouble(probe(path, "format=duration")) * 1000);
        ShadowMediaMetadataRetriever.addMetadata(path, 9, String.valueOf(ms));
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
