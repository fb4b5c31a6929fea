/*
 * Tests the video compress screen and the ffmpeg command runner under Robolectric, using a real
 * two-second clip that setUp makes. Each test checks what its outcome does to the use count stored
 * under VIDEO_TAG_ZIP. The success test clicks save and expects a smaller H.264 file handed to
 * VideoShowActivity, with the count at 1. The gate test starts the count at 2 and expects a
 * CommentDialog, no started screen and the count still at 2. The failure test calls the runner
 * directly with an unknown codec and expects only the error callback, with the count at 0.
 */
package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.solvalin.videoconversion.view.CommentDialog;
import com.huawei.hms.videoeditor.ui.support.CommandCallback;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.solvalin.videoconversion.databinding.ActivityVideoZipBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** V3, compressing a video, and the runner and free-use gate every ffmpeg tool passes through. */
@RunWith(RobolectricTestRunner.class)
public class CompressAndGateTest {

    /**
     * Holds the generated clip; JUnit deletes the folder and its contents after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private AppHost host;
    private String video;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.server.register("com.solvalin.videoconversion");
        // The file name holds a space, so the compress path is run on such a path. The clip is
        // 320x240 at 25 fps with a sine audio track, encoded at 3 Mbit/s so that a compressed copy
        // can come out smaller.
        video = AppHost.makeMedia(temp.newFile("my clip.mp4").getPath(),
                "-f lavfi -i testsrc=size=320x240:rate=25:duration=2 -f lavfi -i sine=duration=2"
                        + " -c:v libx264 -b:v 3M -c:a aac -shortest");
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Opens the compress screen as its picker does, for the test's video. */
    private VideoZipActivity openCompress() {
        // A plain activity opens the compressor, so the intent it starts can be read back from its
        // shadow.
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        VideoZipActivity.DEFAULT_RATIO_CONFIG.l(picker, video);
        return AppHost.next(picker, VideoZipActivity.class);
    }

    @Test
    public void compressWritesASmallerVideoAndShowsIt() throws Exception {
        VideoZipActivity zip = openCompress();
        assertEquals(50, ((ActivityVideoZipBinding) zip.bindingHolder.getBinding()).prossStep.getProgress()); // as the 50% estimate
        ((ActivityVideoZipBinding) zip.bindingHolder.getBinding()).saveVideo.performClick();
        // The condition ends the wait once the compressor has queued a screen to start; 20000
        // leaves room to encode the real clip.
        AppHost.idle(20000, () -> shadowOf(zip).peekNextStartedActivity() != null);

        Intent shown = shadowOf(zip).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), shown.getComponent().getClassName());
        File out = new File(shown.getStringExtra("INTENT_VIDEO_PATH"));
        // The output must be non-empty and strictly smaller than the 3 Mbit/s source.
        assertTrue(out.length() > 0 && out.length() < new File(video).length());
        // The probe output is split on newlines and only its first line is compared.
        assertEquals("h264", AppHost.probe(out.getPath(), "stream=codec_name").split("\n")[0]);
        // One finished run counts one use of the tool.
        assertEquals(1, (int) AppConfig.get("VIDEO_TAG_ZIP"));
    }

    @Test
    public void usedUpToolOffersItsUnlocksInsteadOfRunning() throws Exception {
        // The count starts at 2 uses, so this click is expected to stop at the gate instead of
        // compressing.
        AppConfig.put(2, "VIDEO_TAG_ZIP");
        VideoZipActivity zip = openCompress();
        ((ActivityVideoZipBinding) zip.bindingHolder.getBinding()).saveVideo.performClick();
        AppHost.idle(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentDialog && dialog.isShowing());
        assertNull(shadowOf(zip).peekNextStartedActivity());
        // The gated click records no use: the count is still 2.
        assertEquals(2, (int) AppConfig.get("VIDEO_TAG_ZIP"));
    }

    @Test
    public void aFailingCommandReportsItsErrorAndCountsNoUse() throws Exception {
        List<String> events = new ArrayList<>();
        // The codec name does not exist, so the command fails once ffmpeg parses it. The callback
        // records which of its events arrive, in order.
        nu.a("VIDEO_TAG_ZIP", video, "-i " + video + " -c:v no_such_codec -y " + temp.getRoot() + "/x.mp4",
                new CommandCallback() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }

                    @Override
                    public void onCancel() {
                        events.add("cancel");
                    }

                    @Override
                    public void onError(String message) {
                        events.add("error");
                    }
                });
        // Waits until the first event is recorded.
        AppHost.idle(10000, () -> !events.isEmpty());

        // The list holds only the error; neither finish nor cancel came with it.
        assertEquals(List.of("error"), events);
        assertEquals(0, (int) AppConfig.get("VIDEO_TAG_ZIP"));
    }
}
