/*
 * Builds real media files with ffmpeg in a temporary folder, opens each editing tool activity
 * through its launch method with the clip's path, drives it with clicks, drags and list rows, and
 * checks the exported file that the tool hands to the show activity. A fresh AppHost is made
 * before each test and closed after it. Helpers wait on the looper through AppHost.idle, and
 * ffprobe or ffmpeg read back the result's length, size or the colour of one pixel.
 */
package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The tools on the video editor SDK, each from its pick on the video list to its exported file. */
@RunWith(RobolectricTestRunner.class)
public class SdkVideoToolsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private AppHost host;
    private String video;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Two 160x240 halves stacked side by side give a 320x240 picture, red on the left and blue
        // on the right, four seconds long with a tone; the colours let the mirror and
        // picture-in-picture tests tell the sides apart.
        video = make("clip.mp4", "color=c=red:s=160x240:d=4[l];color=c=blue:s=160x240:d=4[r];[l][r]hstack[out0]",
                "sine=duration=4");
    }

    @After
    public void stopServer() {
        host.close();
    }

    @Test
    public void cutTimeExportsTheRangeBetweenTheHandles() throws Exception {
        VideoCutTimeHwActivity tool = open(VideoCutTimeHwActivity.CUT_CONFIG::c, VideoCutTimeHwActivity.class);
        View bar = tool.getBinding().mVideoCropView;
        // The handle is 16 dp wide, turned to pixels by the screen density, so 16 px at density 1
        // or 48 px at density 3.
        float handle = 16 * tool.getResources().getDisplayMetrics().density;
        // Moves the right handle from its centre to where its left edge meets the bar's middle,
        // keeping the first half of the four-second clip, hence the expected 2.0 s.
        drag(bar, bar.getWidth() - handle / 2, bar.getWidth() / 2f + handle / 2);
        tool.getBinding().viewConfirm.performClick();
        assertEquals(2.0, duration(shown(tool)), 0.2);
    }

    @Test
    public void cutTimeSaysWhenItsExportFails() throws Exception {
        VideoCutTimeHwActivity tool = open(VideoCutTimeHwActivity.CUT_CONFIG::c, VideoCutTimeHwActivity.class);
        // The tool has already loaded the clip, so deleting the file now makes only the export
        // fail.
        new File(video).delete();
        tool.getBinding().viewConfirm.performClick();
        saysTheExportFailed(tool);
    }

    @Test
    public void cutTimeShowsTheLengthInMinutesInAHalfHourTimeZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // A half-hour offset would shift a length formatted as a clock time by thirty minutes, so
        // "00:04" shows the four seconds are formatted as minutes and seconds only.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            VideoCutTimeHwActivity tool = open(VideoCutTimeHwActivity.CUT_CONFIG::c, VideoCutTimeHwActivity.class);
            assertEquals("00:04", tool.getBinding().endTime.getText().toString());
        } finally {
            // Restores the default zone so later tests in the same JVM see the usual one.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void speedCurvePresetChangesTheLength() throws Exception {
        VideoStepHwActivity tool = open(VideoStepHwActivity.helper::c, VideoStepHwActivity.class);
        tool.getBinding().curveSpeed.performClick();
        AppHost.idle(500);
        item(tool.getBinding().rvSpeed, 1).performClick();
        AppHost.idle(1000);
        long first = tool.duration;
        AppHost.idle(10000, () -> tool.currentTime.equals(tool.duration)); // the preview plays to its end
        // A second preset chosen after the preview has ended must still change the timeline, which
        // the next assert checks.
        item(tool.getBinding().rvSpeed, 2).performClick();
        AppHost.idle(1000);
        long timeline = tool.duration;
        assertNotEquals(first, timeline);
        tool.getBinding().viewConfirm.performClick();
        double seconds = duration(shown(tool));
        // The export must differ from the source's four seconds by more than half a second and
        // match the timeline length, which is in milliseconds.
        assertTrue("length " + seconds, Math.abs(seconds - 4) > 0.5);
        assertEquals(timeline / 1000.0, seconds, 0.2);
    }

    @Test
    public void speedBarChangesTheLength() throws Exception {
        VideoStepHwActivity tool = open(VideoStepHwActivity.helper::c, VideoStepHwActivity.class);
        View bar = tool.getBinding().speedbar;
        // A press and release at the bar's middle; the asserted 2.0 s from a four-second clip
        // shows that this spot halves the length.
        drag(bar, bar.getWidth() / 2f, bar.getWidth() / 2f);
        tool.getBinding().viewConfirm.performClick();
        assertEquals(2.0, duration(shown(tool)), 0.2);
    }

    @Test
    public void cutSizeExportsTheChosenRatio() throws Exception {
        VideoCutSizeHwActivity tool = open(VideoCutSizeHwActivity.defaultParams::c, VideoCutSizeHwActivity.class);
        // Row 4 gives a square; the 240-pixel height of the 320x240 picture limits it to 240x240.
        item(tool.getBinding().recyclerviewCropVideo, 4).performClick();
        tool.getBinding().containCropVideo.performClick();
        assertEquals("240x240", size(shown(tool)));
    }

    @Test
    public void cutSizeLetsTheFrameGoFreeAfterARatio() throws Exception {
        VideoCutSizeHwActivity tool = open(VideoCutSizeHwActivity.defaultParams::c, VideoCutSizeHwActivity.class);
        item(tool.getBinding().recyclerviewCropVideo, 4).performClick();
        // Row 0 after a ratio must unlock the frame so that the drag below can move one edge
        // alone.
        item(tool.getBinding().recyclerviewCropVideo, 0).performClick();
        View crop = tool.getBinding().imageCropView;
        float padding = 16 * crop.getResources().getDisplayMetrics().density;
        // The scale that fits the 320x240 picture inside the view less 16 dp of padding per side;
        // a 1080x800 view at density 3 gives min(984/320, 704/240) = 2.93.
        float scale = Math.min((crop.getWidth() - 2 * padding) / 320, (crop.getHeight() - 2 * padding) / 240);
        // The picture's right edge: the centre plus half its 320-pixel width, scaled; the drag
        // starts one pixel inside it, and 320 less 40 gives the expected width 280.
        float right = crop.getWidth() / 2f + 160 * scale;
        drag(crop, right - 1, right - 1 - 40 * scale); // the right edge in by 40 pixels
        tool.getBinding().containCropVideo.performClick();
        assertEquals("280x240", size(shown(tool)));
    }

    @Test
    public void cutSizeExportsTheTurnedPicture() throws Exception {
        VideoCutSizeHwActivity tool = open(VideoCutSizeHwActivity.defaultParams::c, VideoCutSizeHwActivity.class);
        // One turn swaps the sides, so 320x240 comes out as 240x320.
        tool.getBinding().rotateCropVideo.performClick();
        tool.getBinding().containCropVideo.performClick();
        assertEquals("240x320", size(shown(tool)));
    }

    @Test
    public void proportionExportsTheChosenCanvas() throws Exception {
        VideoProportionActivity tool = open(VideoProportionActivity.defaultParams::c, VideoProportionActivity.class);
        // Row 2 gives a square canvas on the longer 320-pixel side.
        item(tool.getBinding().recycler, 2).performClick();
        tool.getBinding().saveVideo.performClick();
        assertEquals("320x320", size(shown(tool)));
    }

    @Test
    public void mirroringExportsTheFlippedPicture() throws Exception {
        VideoMirroringActivity tool = open(VideoMirroringActivity.MIRROR_CONFIG::c, VideoMirroringActivity.class);
        tool.getBinding().tvMirroring.performClick();
        tool.getBinding().viewConfirm.performClick();
        // Pixel (20, 120) lies in the red left half; after a flip it shows the blue.
        assertEquals("blue", colour(shown(tool), 20, 120));
    }

    @Test
    public void pipDrawsTheSecondClipOverTheFirst() throws Exception {
        VideoPipActivity tool = open(VideoPipActivity.companion::c, VideoPipActivity.class);
        tool.getBinding().addPip.performClick();
        Intent pick = shadowOf(tool).getNextStartedActivity();
        assertEquals("add_pip", pick.getStringExtra("INTENT_KER"));
        String second = make("pip.mp4", "color=c=green:s=160x120:d=4", "sine=duration=4");
        // The shadow retriever reports only metadata that was added, so the second clip's size is
        // given here for the tool to place it.
        ShadowMediaMetadataRetriever.addMetadata(second, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(second, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        MediaInfo picked = new MediaInfo(1, second, 0, new File(second).length(), 4000, "pip.mp4", false, false, "video/mp4");
        // Delivers the pick as the picker would, with request code 1003 and the clip under
        // "select_result".
        shadowOf(tool).receiveResult(pick, 1003, new Intent().putExtra("select_result", picked));
        tool.getBinding().viewConfirm.performClick();
        String out = shown(tool);
        // The green clip covers the centre pixel while the left edge still shows the red of the
        // first clip.
        assertEquals("green", colour(out, 160, 120));
        assertEquals("red", colour(out, 20, 120));
    }

    @Test
    public void mirroringWithNothingChangedExportsNothing() throws Exception {
        VideoMirroringActivity tool = open(VideoMirroringActivity.MIRROR_CONFIG::c, VideoMirroringActivity.class);
        tool.getBinding().viewConfirm.performClick();
        AppHost.idle(1000);
        // The tool's toast says nothing was done so there is nothing to save, and no result
        // activity is started.
        assertEquals("您没有做任何操作无需保存!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tool).getNextStartedActivity());
    }

    @Test
    public void aFailedExportSaysSoAndShowsNoResult() throws Exception {
        VideoProportionActivity tool = open(VideoProportionActivity.defaultParams::c, VideoProportionActivity.class);
        // The file is gone before the ratio is chosen, so the export reads a missing source.
        new File(video).delete();
        item(tool.getBinding().recycler, 2).performClick();
        tool.getBinding().saveVideo.performClick();
        saysTheExportFailed(tool);
    }

    /**
     * Matches each tool's static launch method, which takes a context and the video's path.
     */
    private interface Launcher {
        void c(android.content.Context context, String path);
    }

    /** Opens the tool as the video list does on a tap, with the video's path. */
    private <T extends Activity> T open(Launcher launcher, Class<T> tool) {
        // A plain activity starts the tool, and the tool is then taken from the intent it started.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.c(list, video);
        return AppHost.next(list, tool);
    }

    /** Waits for the export; the tool shows why it failed (ffmpeg's words on the gone clip.mp4) and no result. */
    private static void saysTheExportFailed(Activity tool) throws Exception {
        AppHost.idle(3000);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing() && AppHost.visibleTexts(hint.getWindow().getDecorView()).toString().contains("clip.mp4"));
        // A failed export must not go on to the show activity.
        assertNull(shadowOf(tool).getNextStartedActivity());
    }

    /** Waits for the export and returns the path of the result the tool shows. */
    private String shown(Activity tool) throws Exception {
        // Polls every 100 ms for up to 300 rounds, about 30 s; peeking leaves the intent in place
        // so the get below still returns it.
        for (int i = 0; i < 300 && shadowOf(tool).peekNextStartedActivity() == null; i++) {
            AppHost.idle(100);
        }
        Intent next = shadowOf(tool).getNextStartedActivity();
        // Only the show activity counts as a result; it carries the exported path under
        // INTENT_VIDEO_PATH.
        assertTrue("nothing shown", next != null && next.getComponent().getClassName().equals(VideoShowActivity.class.getName()));
        return next.getStringExtra("INTENT_VIDEO_PATH");
    }

    /** A finger pressed at x on the view, moved to toX and lifted. */
    private static void drag(View view, float x, float toX) {
        float y = view.getHeight() / 2f;
        // One move between down and up, at event times 0, 10 and 20 ms, at the view's vertical
        // middle.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The row of a list at position, as it stands on the screen. */
    private static View item(RecyclerView list, int position) {
        // Scrolling, measuring at 1080 wide and up to 1920 high, then laying out binds the row at
        // once; without this the holder lookup could find no row.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String make(String name, String picture, String sound) throws Exception {
        File out = new File(temp.getRoot(), name);
        // Encodes both lavfi sources to H.264 in yuv420p with AAC sound; -shortest ends the file
        // with the shorter stream.
        AppHost.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", picture, "-f", "lavfi", "-i", sound, "-c:v", "libx264",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out.getPath());
        return out.getPath();
    }

    private static String size(String path) throws Exception {
        // ffprobe prints width and height on separate lines, so "320\n240\n" becomes "320x240".
        return probe(path, "stream=width,height").trim().replace("\n", "x");
    }

    /** The main colour of the first frame's pixel at x, y. */
    private static String colour(String path, int x, int y) throws Exception {
        // Converts the first frame to rgb24 and crops it to the single pixel at x, y, written raw
        // to standard output as three bytes.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", "format=rgb24,crop=1:1:" + x + ":" + y,
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = process.getInputStream().readAllBytes();
        // A non-zero exit fails the test with ffmpeg's error text as the message.
        assertEquals(new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8), 0, process.waitFor());
        int r = rgb[0] & 255, g = rgb[1] & 255, b = rgb[2] & 255;
        // Thresholds name a clear red, blue or green; anything else comes back as "r,g,b", so
        // 200,30,30 is "red" and 120,120,120 stays "120,120,120".
        return r > 150 && g < 100 && b < 100 ? "red" : b > 150 && r < 100 && g < 100 ? "blue"
                : g > 100 && r < 100 && b < 100 ? "green" : r + "," + g + "," + b;
    }

    private static double duration(String path) throws Exception {
        return Double.parseDouble(probe(path, "format=duration").trim());
    }

    private static String probe(String path, String entries) throws Exception {
        // nw=1:nk=1 drops section wrappers and keys, leaving only the values, one per line.
        return AppHost.run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", path);
    }

}
