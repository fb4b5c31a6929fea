/*
 * Drives the add-text tool end to end. A 2 s black 320x240 video with a tone is made in the temp
 * folder, and the tool is started from a bare Activity with its path. The test then opens the text
 * dialog, types HELLO, confirms and saves. It polls for the VideoShowActivity Intent and measures
 * the saved file with ffprobe: its duration must match the source within 0.1 s, and its brightest
 * luma at one second must be above 100.
 */
package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solvalin.videoconversion.databinding.ActivityVideoAddTextBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Adding text to a video, from the video list's Intent to the saved video with the text in it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the text is drawn into the overlay picture
public class VideoAddTextTest {

    /**
     * A fresh folder per test for the input video, deleted afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void addTextBurnsTheTextIn() throws Exception {
        // Black frames at 25 fps for 2 s plus a sine track; both streams last 2 s, so -shortest
        // cuts nothing.
        String video = AppHost.makeMedia(new File(temp.getRoot(), "in.mp4").getPath(),
                "-f lavfi -i color=c=black:size=320x240:rate=25:duration=2 -f lavfi -i sine=duration=2"
                        + " -c:v libx264 -pix_fmt yuv420p -c:a aac -shortest");
        // A bare Activity stands in for the video list; only the Intent it is asked to start
        // matters.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // REQUEST_CODE.c starts the tool from list with the video path, and AppHost.next then
        // hands back the running tool.
        VideoAddTextActivity.REQUEST_CODE.c(list, video);
        VideoAddTextActivity tool = AppHost.next(list, VideoAddTextActivity.class);
        ActivityVideoAddTextBinding binding = (ActivityVideoAddTextBinding) tool.bindingHolder.getBinding();

        // Opens the text dialog, which the next line reads as the latest dialog.
        binding.imAddText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.sample_text)).setText("HELLO");
        // tv_sure confirms the typed text before saving.
        dialog.findViewById(R.id.tv_sure).performClick();
        binding.saveVideo.performClick();
        // Up to 300 waits of 100 ms, about 30 s, for the encode. peek leaves the Intent queued and
        // stops the loop as soon as one appears.
        for (int i = 0; i < 300 && shadowOf(tool).peekNextStartedActivity() == null; i++) {
            AppHost.idle(100);
        }
        // get, unlike peek, takes the Intent off the queue.
        Intent shown = shadowOf(tool).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), shown.getComponent().getClassName());
        String out = shown.getStringExtra("INTENT_VIDEO_PATH");

        assertEquals(Double.parseDouble(AppHost.probe(video, "format=duration")),
                Double.parseDouble(AppHost.probe(out, "format=duration")), 0.1);
        // The source is all black; the burnt-in text lights some pixels of the middle frame.
        double brightest = brightest(out);
        assertTrue(out + " " + brightest, brightest > 100);
    }

    /** The highest luma of the output's frame at one second, as ffmpeg's signalstats reads it. */
    private static double brightest(String path) throws Exception {
        // movie with seek_point=1 starts at one second, signalstats tags each frame with YMAX,
        // %+#1 reads a single frame, and csv=p=0 prints only the value.
        String out = AppHost.run("ffprobe", "-v", "error", "-f", "lavfi", "-i",
                "movie=" + path + ":seek_point=1,signalstats", "-read_intervals", "%+#1",
                "-show_entries", "frame_tags=lavfi.signalstats.YMAX", "-of", "csv=p=0").trim();
        // Only the first line is read, in case more than one frame is reported.
        return Double.parseDouble(out.split("\n")[0]);
    }
}
