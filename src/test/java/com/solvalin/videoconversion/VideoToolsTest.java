/*
 * Runs each ffmpeg-based video tool end to end under Robolectric. A test makes its source media in
 * the temp folder with ffmpeg, starts the tool from the bare Activity list through the tool's
 * launcher, and works the tool's views. It then waits with result for the result screen's Intent
 * and measures the output file with ffprobe or an ffmpeg filter log. Some runs end in a dialog
 * instead, caught by waitForDialog, or are judged by the files outputs finds in
 * DCIM/Videoconversion. Tools with a player need show first, so that the player has a media
 * player.
 */
package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityM3u8OnLineBinding;
import com.solvalin.videoconversion.databinding.DialogAudioShareBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding;
import com.solvalin.videoconversion.databinding.ActivityVideoPlayBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoClearLogoBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoFormatBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoGifBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoSplitBinding;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.M3u8OnLineActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.CommentVipDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.sun.net.httpserver.HttpServer;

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
import java.net.InetSocketAddress;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;

/** The video tools that run on ffmpeg, each from its launcher's Intent to its saved result. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    /**
     * Inputs go in this per-test folder; the tools write their results under DCIM, which outputs
     * reads.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private AppHost host;
    /**
     * A bare Activity built fresh before each test; the launchers start each tool from it.
     */
    private Activity list;

    @Before
    public void start() throws Exception {
        // A new AppHost per test, closed in stop.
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

        // probe joins the streams in file order, so the video track still comes first and the
        // sound track stays, only silenced.
        assertEquals("h264,aac", probe(out, "stream=codec_name"));
        // A mean below -90 dB counts as silence; the source's 440 Hz tone measures far louder.
        assertTrue(meanVolume(out) < -90);
    }

    @Test
    public void rotateTurnsTheFrameClockwise() throws Exception {
        String video = video("in.mp4", 2);
        VideoRatateActivity.DEFAULT_CONFIG.l(list, video);
        VideoRatateActivity tool = AppHost.next(list, VideoRatateActivity.class);

        ActivityVideoRatateBinding binding = (ActivityVideoRatateBinding) tool.bindingHolder.getBinding();
        // Called before the buttons, so the player already has a media player when rotate and save
        // act.
        show(binding.videoPlayer);
        binding.btClockwise.performClick();
        binding.saveVideo.performClick();

        // 320x240 turned a quarter turn gives width 240 and height 320.
        assertEquals("240,320", probe(result(tool), "stream=width,height"));
    }

    @Test
    public void volumeRaisesTheSoundByTheChosenDecibels() throws Exception {
        String video = video("in.mp4", 2);
        VideoVolumeActivity.DEFAULT_CONFIG.l(list, video);
        VideoVolumeActivity tool = AppHost.next(list, VideoVolumeActivity.class);

        ActivityVideoVolumeBinding binding = (ActivityVideoVolumeBinding) tool.bindingHolder.getBinding();
        show(binding.videoPlayer);
        // A progress of 10 is expected to add 10 dB, as the assert below checks.
        binding.prossStep.setProgress(10);
        binding.saveVideo.performClick();
        String out = result(tool);

        // The output's mean must sit 10 dB above the source's, within 0.5 dB.
        assertEquals(meanVolume(video) + 10, meanVolume(out), 0.5);
        assertEquals("h264,aac", probe(out, "stream=codec_name"));
    }

    @Test
    public void extractAudioSavesTheSoundTrackAlone() throws Exception {
        String video = video("in.mp4", 2);
        VideoExtractAudioActivity.EMPTY_RANGE.l(list, video);
        VideoExtractAudioActivity tool = AppHost.next(list, VideoExtractAudioActivity.class);

        ((ActivityVideoExtractaudioBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();
        // Audio results go to AudioShowActivity, which carries the path in INTENT_KER rather than
        // INTENT_VIDEO_PATH.
        String out = result(tool, AudioShowActivity.class).getStringExtra("INTENT_KER");

        assertTrue(out.endsWith("视频音频提取.mp3"));
        assertEquals("mp3", probe(out, "stream=codec_name"));
        // The sound track keeps the source's 2 s, within 0.1 s.
        assertEquals(2.0, Double.parseDouble(probe(out, "format=duration")), 0.1);
    }

    /** Waits until the tool opens the video result screen and gives the path that it shows. */
    private static String result(Activity tool) throws Exception {
        return result(tool, VideoShowActivity.class).getStringExtra("INTENT_VIDEO_PATH");
    }

    @Test
    public void convertFormatRunsTheBuiltCommandAndShowsTheFailure() throws Exception {
        // A one-second .mov, so a conversion to mp4 changes the container.
        String video = video("in.mov", 1);
        VideoFormatActivity.companion.l(list, video);
        VideoFormatActivity tool = AppHost.next(list, VideoFormatActivity.class);
        ActivityVideoFormatBinding binding = (ActivityVideoFormatBinding) tool.bindingHolder.getBinding();

        binding.targetFormatLay.performClick();
        FormatDialog formats = (FormatDialog) ShadowDialog.getLatestDialog();
        // Lets the format list lay out; before layout, findViewHolderForAdapterPosition returns
        // null.
        AppHost.idle(200);
        DialogAudioShareBinding picker = (DialogAudioShareBinding) formats.binding;
        picker.videoFormatList.findViewHolderForAdapterPosition(0).itemView.performClick(); // mp4
        picker.convertBtn.performClick();
        binding.immediatelyConvertBtn.performClick();

        // The first commit hides the command's flags, so ffmpeg refuses it and the app says so.
        Dialog hint = waitForDialog();
        // The failure text must appear as one whole visible text.
        assertTrue(AppHost.visibleTexts(hint.getWindow().getDecorView()).contains("操作失败,请稍后重试！"));
        // The format counter still reads 0 after the failed run.
        assertEquals(0, (int) AppConfig.getInt(0, "VIDEO_TAG_FORMAT"));
    }

    @Test
    public void batchFormatIsForVipsOnly() throws Exception {
        // No Vip.become here, so the user is not a VIP.
        VideoBatchFormatActivity tool = batchOfTwo();

        // Both files are stored at 320x240 with a 90-degree rotate tag, and the screen reports the
        // size as played: 240*320.
        assertEquals("240*320", ((ActivityVideoPlayBinding) tool.bindingHolder.getBinding()).videoResolution.getText().toString());
        ((ActivityVideoPlayBinding) tool.bindingHolder.getBinding()).immediatelyConvertBtn.performClick();

        // Without VIP, converting brings up CommentVipDialog instead of running.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentVipDialog);
        AppHost.idle(1000);
        // A second later, still no converted file exists.
        assertEquals(0, outputs("视频转格式").length);
    }

    @Test
    public void batchFormatOfAPaidVipRunsTheBuiltCommandAndShowsTheFailure() throws Exception {
        // Makes the user a VIP through the app's own sign-in and payment screens before the batch
        // screen opens.
        Vip.become(host, Robolectric.buildActivity(HomeActivity.class).setup());
        VideoBatchFormatActivity tool = batchOfTwo();

        ((ActivityVideoPlayBinding) tool.bindingHolder.getBinding()).immediatelyConvertBtn.performClick();

        // The first commit hides the command's flags, so ffmpeg refuses the first file and the app says so.
        Dialog hint = waitForDialog();
        assertTrue(hint instanceof HintDialog);
        assertTrue(AppHost.visibleTexts(hint.getWindow().getDecorView()).contains("转换失败"));
        // The failed first file leaves nothing saved either.
        assertEquals(0, outputs("视频转格式").length);
    }

    /** The batch screen on two picked videos, opened with the extras the video picker gives it. */
    private VideoBatchFormatActivity batchOfTwo() throws Exception {
        ArrayList<MediaInfo> picked = new ArrayList<>();
        for (String name : new String[] {"a.mp4", "b.mp4"}) {
            String path = upright(name, 320, 240); // as a phone held upright writes it
            // The length comes from the stored file, so each entry describes a real video on disk.
            picked.add(new MediaInfo(0, path, 0, new File(path).length(), 1000, name, true, false, "video/mp4"));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("INTENT_KER", picked);
        bundle.putString("type", "0");
        Intent intent = new Intent(list, VideoBatchFormatActivity.class).putExtras(bundle);
        // Built straight from the Intent, as the picker's extras would start it, rather than
        // through a launcher.
        return Robolectric.buildActivity(VideoBatchFormatActivity.class, intent).setup().get();
    }

    @Test
    public void gifTakesTheChosenRange() throws Exception {
        String video = video("in.mp4", 2);
        VideoGifActivity.companion.l(list, video);
        VideoGifActivity tool = AppHost.next(list, VideoGifActivity.class);
        ActivityVideoGifBinding binding = (ActivityVideoGifBinding) tool.bindingHolder.getBinding();

        // Gives the shadow player a 2000 ms duration for this path; the 00:02 end time below comes
        // from it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(2000, 0));
        show(binding.videoPlayer);
        binding.videoPlayer.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0); // the phone's first frame
        // Idles up to 3000 ms, stopping early once the end time shows 00:02.
        AppHost.idle(3000, () -> binding.endTime.getText().toString().equals("00:02"));
        assertEquals("00:02", binding.endTime.getText().toString());
        // Drags along the view's vertical middle.
        float y = binding.cutView.getHeight() / 2f;
        // Moving the right edge to 0.6 of the width sets the end at 0.6 × 2 s = 1.2 s.
        drag(binding.cutView, binding.cutView.getWidth() - 1, y, binding.cutView.getWidth() * 0.6f, y); // end to 1.2 s
        binding.saveVideoAll.performClick();
        // The GIF result goes to ImgShowActivity, whose INTENT_KER list holds the file as its
        // first entry.
        String out = result(tool, ImgShowActivity.class).getStringArrayListExtra("INTENT_KER").get(0);

        // The GIF keeps the source's 320x240.
        assertEquals("gif,320,240", probe(out, "stream=codec_name,width,height"));
        // The chosen 1.2 s must hold within 0.15 s.
        assertEquals(1.2, Double.parseDouble(probe(out, "format=duration")), 0.15);
    }

    @Test
    public void m3u8StreamIsSavedAsMp4() throws Exception {
        String video = video("in.mp4", 2);
        // Turns the video into an HLS list with 1 s segments beside list.m3u8; a list size of 0
        // keeps every segment in the playlist.
        ffmpeg("-i", video, "-c", "copy", "-f", "hls", "-hls_time", "1", "-hls_list_size", "0",
                new File(temp.getRoot(), "list.m3u8").getPath());
        // Port 0 lets the system choose a free port, which the link below reads back.
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", exchange -> {
            // Maps each request path onto the temp folder, so /list.m3u8 and the segment names it
            // lists are served from there.
            byte[] body = Files.readAllBytes(new File(temp.getRoot(), exchange.getRequestURI().getPath()).toPath());
            // The body is read in full first, so its exact length can be sent in the header.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        web.start();
        try {
            // Companion.b starts the download screen from list with the key VIDEO_TAG_M3U8.
            M3u8OnLineActivity.Companion.b(list, "VIDEO_TAG_M3U8");
            M3u8OnLineActivity tool = AppHost.next(list, M3u8OnLineActivity.class);
            ActivityM3u8OnLineBinding binding = (ActivityM3u8OnLineBinding) tool.bindingHolder.getBinding();
            // The link points at the playlist on the port the server was given.
            binding.viewLink.setText("http://127.0.0.1:" + web.getAddress().getPort() + "/list.m3u8");
            binding.viewSubmit.performClick();
            String out = result(tool);

            assertTrue(out.endsWith(".mp4"));
            assertEquals("h264,aac", probe(out, "stream=codec_name"));
            // The saved mp4 keeps the stream's 2 s, within 0.2 s.
            assertEquals(2.0, Double.parseDouble(probe(out, "format=duration")), 0.2);
        } finally {
            // In finally, so the local server stops even when an assert fails.
            web.stop(0);
        }
    }

    @Test
    public void addMusicMixesThePickedAudioIn() throws Exception {
        String video = video("in.mp4", 2);
        String music = new File(temp.getRoot(), "music.mp3").getPath();
        // A 1 kHz tone lasting 1 s, well away from the video's 440 Hz tone.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=1000:duration=1", music);
        VideoAddAudioActivity.SHARE_PARAMS_DEFAULT.c(list, video);
        VideoAddAudioActivity tool = AppHost.next(list, VideoAddAudioActivity.class);
        ActivityVideoAddAudio02Binding binding = (ActivityVideoAddAudio02Binding) tool.bindingHolder.getBinding();

        binding.imAddAudio.performClick();
        // The add button must open AudioListActivity as the music picker.
        Intent pick = shadowOf(tool).getNextStartedActivity();
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        // Hands the tool the picker's answer: RESULT_OK with the music file under path.
        shadowOf(tool).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", music));
        binding.saveVideoAddAuido.performClick();
        String out = result(tool);

        // In the mixed file the audio track comes first, so the order is "aac,h264".
        assertEquals("aac,h264", probe(out, "stream=codec_name"));
        // The output keeps the video's 2 s, although the music lasts only 1 s.
        assertEquals(2.0, Double.parseDouble(probe(out, "format=duration")), 0.2);
        // In a 50 Hz band around 1 kHz the mix must be more than 10 dB louder than the source,
        // which has no tone there.
        assertTrue(bandVolume(out, 1000) > bandVolume(video, 1000) + 10);
    }

    @Test
    public void mosaicBlursTheBoxedArea() throws Exception {
        // testsrc gives a patterned 480x270 picture, so blurring changes the pixels that PSNR
        // compares.
        String video = AppHost.makeMedia(new File(temp.getRoot(), "in.mp4").getPath(),
                "-f lavfi -i testsrc=size=480x270:rate=25:duration=2 -f lavfi -i sine=duration=2 -c:v libx264 -pix_fmt yuv420p -c:a aac");
        VideoClearLogoActivity.DEFAULT_PARAMS.c(list, video);
        VideoClearLogoActivity tool = AppHost.next(list, VideoClearLogoActivity.class);

        // The first box takes the middle quarter of the shown video: x 120..360, y 67..202 (in
        // ll_ce's 320x81, y 20..61). A finger on its top edge pulls it down to 35 (video y 116).
        ActivityVideoClearLogoBinding binding = (ActivityVideoClearLogoBinding) tool.bindingHolder.getBinding();
        drag(binding.llCe, 160, 20, 160, 35);
        binding.saveVideo.performClick();
        String out = result(tool);

        // The mosaic keeps the frame size.
        assertEquals("480,270", probe(out, "stream=width,height"));
        // Crop 180x60 at (150,125) covers x 150..330 and y 125..185, inside the moved box x
        // 120..360, y 116..202; a PSNR below 30 dB means it was blurred.
        assertTrue(psnr(out, video, "180:60:150:125") < 30);
        // Crop 180x34 at (150,72) covers y 72..106, inside the first box but above its moved top
        // edge at 116; a PSNR above 40 dB means it was left nearly as is.
        assertTrue(psnr(out, video, "180:34:150:72") > 40);
    }

    @Test
    public void mosaicBoxesAnUprightVideoAsItPlays() throws Exception {
        // Stored as 480x270 with a 90-degree rotate tag.
        String video = upright("in.mp4", 480, 270);
        VideoClearLogoActivity.DEFAULT_PARAMS.c(list, video);
        VideoClearLogoActivity tool = AppHost.next(list, VideoClearLogoActivity.class);
        ((ActivityVideoClearLogoBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();

        // The output comes out in the played orientation, 270 wide and 480 high.
        assertEquals("270,480", probe(result(tool), "stream=width,height"));
    }

    @Test
    public void splitCutsTheVideoAtTheScrolledPoint() throws Exception {
        // A file name with a space, to check that the path still reaches ffmpeg as one file.
        String video = video("in put.mp4", 2);
        VideoSplitActivity.companion.c(list, video);
        VideoSplitActivity tool = AppHost.next(list, VideoSplitActivity.class);
        ActivityVideoSplitBinding binding = (ActivityVideoSplitBinding) tool.bindingHolder.getBinding();

        // 64 dp turned into pixels with the screen density; the checks below expect the cut at 1.0
        // s.
        binding.rvSplit.scrollBy((int) (64 * tool.getResources().getDisplayMetrics().density), 0);
        binding.viewConfirm.performClick();

        Dialog done = waitForDialog();
        // The texts are joined, so the success text may appear inside a longer text.
        assertTrue(String.join(" ", AppHost.visibleTexts(done.getWindow().getDecorView())).contains("操作成功"));
        // Each half of the 2 s source must last 1 s, within 0.2 s.
        assertEquals(1.0, Double.parseDouble(probe(outputs("前段分割")[0].getPath(), "format=duration")), 0.2);
        assertEquals(1.0, Double.parseDouble(probe(outputs("后段分割")[0].getPath(), "format=duration")), 0.2);
    }

    @Test
    public void freeUsesRunOutIntoTheCommentDialog() throws Exception {
        // A one-second source keeps three runs quick.
        String video = video("in.mp4", 1);
        for (int use = 1; use <= 3; use++) {
            VideoClearAudioActivity.REQUEST_CODE.c(list, video);
            VideoClearAudioActivity tool = AppHost.next(list, VideoClearAudioActivity.class);
            ((ActivityVideoClearAudioBinding) tool.bindingHolder.getBinding()).saveVideo.performClick();
            // The first two runs are expected to finish and the third to be refused.
            if (use < 3) {
                result(tool);
                AppHost.idle(1000); // outputs are named to the second
            } else {
                // The third save shows CommentDialog in place of running.
                assertTrue(ShadowDialog.getLatestDialog() instanceof CommentDialog);
                AppHost.idle(1000);
                // The refused run starts no result screen, even after a second.
                assertEquals(null, shadowOf(tool).peekNextStartedActivity());
            }
        }
        // Only the two allowed runs left files.
        assertEquals(2, outputs("视频消音").length);
    }

    /** Waits until the tool's run has ended in the start of the result screen, and gives its Intent. */
    private static Intent result(Activity tool, Class<? extends Activity> screen) throws Exception {
        // Up to 300 waits of 100 ms; peek leaves the Intent queued and ends the wait as soon as
        // one appears.
        for (int i = 0; i < 300 && shadowOf(tool).peekNextStartedActivity() == null; i++) {
            AppHost.idle(100);
        }
        // get takes the Intent off the queue, so a later result call waits for a new one.
        Intent intent = shadowOf(tool).getNextStartedActivity();
        // Fails the test if the tool opened some other screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The window gives the player its surface, as a device's display does once the screen shows. */
    private static void show(Jzvd player) throws Exception {
        // The field is static, so it is reset on each call and no earlier test's surface carries
        // over.
        JZMediaInterface.SAVED_SURFACE = null;
        // Calls the texture view's own listener with a new 320x240 surface, the call the view
        // would make once drawn.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // Waits up to 50 × 100 ms for the player to build its MediaPlayer.
        for (int i = 0; i < 50 && ((JZMediaSystem) player.mediaInterface).mediaPlayer == null; i++) {
            AppHost.idle(100);
        }
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) throws Exception {
        // All three events share one down time and are stamped 0, 50 and 100 ms later.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        // Gives the view time to act on the finished gesture.
        AppHost.idle(100);
    }

    /** Waits for a dialog the run shows when it ends (the loading dialog aside). */
    private static Dialog waitForDialog() throws Exception {
        Dialog dialog = null;
        for (int i = 0; i < 300; i++) {
            AppHost.idle(100);
            dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog gives only the newest dialog, so the loading dialog is passed over
            // by name until a closing dialog replaces it.
            if (dialog != null && dialog.isShowing() && !dialog.getClass().getSimpleName().equals("LoadingDialog")) {
                return dialog;
            }
        }
        // After 300 × 100 ms, the error names the last dialog seen, or null.
        throw new AssertionError("no dialog, last " + dialog);
    }

    /** The saved videos whose names end in the tool's suffix. */
    private static File[] outputs(String suffix) {
        // The tools save under DCIM/Videoconversion in the emulated storage.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Videoconversion");
        // listFiles returns null when the folder is missing; names are matched with contains,
        // anywhere in the name.
        File[] files = folder.listFiles((dir, name) -> name.contains(suffix));
        // A missing folder counts as no outputs.
        return files == null ? new File[0] : files;
    }

    private static double bandVolume(String path, int hertz) throws Exception {
        // A bandpass of 50 Hz around the given frequency, then volumedetect; -f null discards the
        // decoded output and keeps only the log.
        String log = ffmpeg("-i", path, "-af", "bandpass=f=" + hertz + ":width_type=h:w=50,volumedetect", "-f", "null", "-");
        // The DOTALL pattern keeps only the number after "mean_volume: ", such as "-20.5", and
        // drops the rest of the log.
        return Double.parseDouble(log.replaceAll("(?s).*mean_volume: (\\S+) dB.*", "$1"));
    }

    /** The PSNR of a crop (w:h:x:y) of a video's frames against the same crop of another's. */
    private static double psnr(String path, String source, String crop) throws Exception {
        // Both inputs get the same crop, and the psnr filter compares them frame by frame.
        String log = ffmpeg("-i", path, "-i", source, "-filter_complex",
                "[0:v]crop=" + crop + "[a];[1:v]crop=" + crop + "[b];[a][b]psnr", "-f", "null", "-");
        // Takes the number after "average:" in the PSNR summary line.
        return Double.parseDouble(log.replaceAll("(?s).*PSNR.* average:(\\S+).*", "$1"));
    }

    private static double meanVolume(String path) throws Exception {
        // volumedetect over the whole sound track, its log parsed as in bandVolume.
        String log = ffmpeg("-i", path, "-af", "volumedetect", "-f", "null", "-");
        return Double.parseDouble(log.replaceAll("(?s).*mean_volume: (\\S+) dB.*", "$1"));
    }

    /** A test video of seconds s: 320x240 colour bars at 25 fps with a 440 Hz tone. */
    private String video(String name, int seconds) throws Exception {
        // Both streams last the given seconds, so -shortest only guards against a mismatch.
        return AppHost.makeMedia(new File(temp.getRoot(), name).getPath(),
                "-f lavfi -i testsrc=size=320x240:rate=25:duration=" + seconds
                        + " -f lavfi -i sine=frequency=440:duration=" + seconds
                        + " -c:v libx264 -pix_fmt yuv420p -c:a aac -shortest");
    }

    /** A one-second test video of width x height, with a tone, stored as a phone held upright writes it: turned 90
     *  degrees to play. */
    private String upright(String name, int width, int height) throws Exception {
        // Encoded first under a stored- name, so the tagged copy can take the asked-for name.
        String stored = AppHost.makeMedia(new File(temp.getRoot(), "stored-" + name).getPath(),
                "-f lavfi -i testsrc=size=" + width + "x" + height + ":rate=25:duration=1 -f lavfi -i sine=duration=1"
                        + " -c:v libx264 -pix_fmt yuv420p -c:a aac -shortest");
        String path = new File(temp.getRoot(), name).getPath();
        // Stream copy keeps the pixels as stored and only adds a 90-degree rotate tag to the video
        // stream.
        AppHost.run("ffmpeg", "-v", "error", "-i", stored, "-c", "copy", "-metadata:s:v:0", "rotate=90", path);
        // Callers use what AppHost.describe gives for the tagged file as its path.
        return AppHost.describe(path);
    }

    private static String probe(String path, String entries) throws Exception {
        // csv=p=0 drops the section names; the value lines are joined with commas, so two streams
        // read like "h264,aac".
        return AppHost.run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path)
                .trim().replace("\n", ",");
    }

    private static String ffmpeg(String... args) throws Exception {
        // -hide_banner trims the log, and -y overwrites outputs without asking.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-hide_banner", "-y"));
        command.addAll(Arrays.asList(args));
        // The returned text is the log that the volume and PSNR parsers search.
        return AppHost.run(command.toArray(new String[0]));
    }

}
