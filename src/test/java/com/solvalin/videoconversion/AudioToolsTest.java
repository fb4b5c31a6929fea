/*
 * Drives each audio tool of the app end to end under Robolectric: a launcher call builds the
 * intent, the tool activity is set up from it, its views are pressed, and the main looper is idled
 * until the tool opens its result screen or shows a hint dialog. Input tones are made with ffmpeg
 * in a temporary folder and registered with the shadow media player, and outputs are checked with
 * ffprobe and ffmpeg's volumedetect filter. An AppHost is created before every test and closed
 * after it, and it sets the API URL property, so it must exist before any activity is built. The
 * last started intent and the latest dialog are read through Robolectric's shadows.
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
import android.os.Environment;
import android.view.MotionEvent;


import com.huawei.hms.videoeditor.ui.support.ActivityTag;
import com.huawei.hms.videoeditor.ui.support.AdManager;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityAudioListMultipleBinding;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.bean.MultipleItem;
import com.solvalin.videoconversion.databinding.ActivityAudioCoverBinding;
import com.solvalin.videoconversion.databinding.ActivityAudioCutBinding;
import com.solvalin.videoconversion.databinding.ActivityAudioFormatBinding;
import com.solvalin.videoconversion.databinding.ActivityAudioVolumeBinding;
import com.solvalin.videoconversion.databinding.ActivityMixAudioBinding;
import com.solvalin.videoconversion.databinding.DialogCommentBinding;
import com.solvalin.videoconversion.databinding.DialogHintBinding;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.MixAudioActivity;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.CommentVipDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.SoundTrackDialog;
import com.solvalin.videoconversion.view.TimeSettingDialog;
import com.solvalin.videoconversion.databinding.ActivityAudioZipBinding;
import com.solvalin.videoconversion.databinding.DialogTimeBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The audio tab's tools, each from the intent its launcher builds to the file it writes. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {

    /**
     * A fresh folder for each test, deleted after it, so tone files from sine never carry over
     * between tests; within one test, equal arguments to sine rewrite the same file.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private AppHost host;

    /**
     * Runs before each test so the API URL system property points at the new server before any
     * tool activity reads it.
     */
    @Before
    public void startServer() throws Exception {
        host = new AppHost();
    }

    /**
     * Releases the server and the URL property so the next test starts from a new host.
     */
    @After
    public void stopServer() {
        host.close();
    }

    @Test
    public void compressWritesTheChosenBitrate() throws Exception {
        // The 4-second 440 Hz tone is stereo at 128 kbit/s, so the mono, 32000 bit/s output
        // checked below can only come from the tool's settings.
        AudioZipActivity zip = open(AudioZipActivity.class, sine(4, 440), (from, t) -> AudioZipActivity.zipConfig.c(from, t));
        ActivityAudioZipBinding binding = (ActivityAudioZipBinding) zip.bindingHolder.getBinding();
        // The assertion expects a progress of 32 to come out as 32000 bit/s.
        binding.prossStep.setProgress(32);
        binding.saveVideo.performClick();

        String out = result(zip);
        assertEquals("32000", probe(out, "stream=bit_rate"));
        assertEquals("1", probe(out, "stream=channels"));
    }

    @Test
    public void volumeRaisesTheLoudness() throws Exception {
        String in = sine(3, 440);
        AudioVolumeActivity volume = open(AudioVolumeActivity.class, in, (from, t) -> AudioVolumeActivity.defaultConfig.c(from, t));
        ActivityAudioVolumeBinding binding = (ActivityAudioVolumeBinding) volume.bindingHolder.getBinding();
        // The six presses must raise the mean volume by 6 dB in all, within the 1 dB tolerance
        // below; for example, -21.0 dB in and -15.2 dB out gives a gain of 5.8 and passes.
        for (int i = 0; i < 6; i++) {
            binding.volAdd.performClick();
        }
        binding.saveVideo.performClick();

        double gain = meanVolume(result(volume)) - meanVolume(in);
        assertEquals(6, gain, 1);
    }


    @Test
    public void cutDeletesTheSelectionAndKeepsTheRest() throws Exception {
        // A 6-second tone with seconds 2 to 4 deleted leaves 2 + 2 = 4 seconds; the 0.15 s
        // tolerance absorbs the few frames of padding an mp3 encoder adds.
        AudioCutActivity cut = cutOutSecondsTwoToFour(sine(6, 440));

        assertEquals(4.0, duration(result(cut)), 0.15);
    }

    @Test
    public void cutTakesTheSelectionFromTheTimeWheels() throws Exception {
        AudioCutActivity cut = open(AudioCutActivity.class, sine(6, 440), AudioCutActivity.Companion::b);
        ActivityAudioCutBinding binding = (ActivityAudioCutBinding) cut.bindingHolder.getBinding();
        // The end wheel is set to second 4 before the start wheel is set to second 2, each through
        // the time dialog its button must have opened, since turnSeconds casts the latest dialog.
        binding.changeEndTime.performClick();
        turnSeconds(4);
        binding.changeStartTime.performClick();
        turnSeconds(2);
        binding.viewDelete.performClick();

        assertEquals(4.0, duration(result(cut)), 0.15);
    }

    @Test
    public void cutWritesTheChosenFormatAndKeepsTheOutsideOnlyWhenItIsTicked() throws Exception {
        AudioCutActivity cut = selectSecondsTwoToFour(sine(6, 440));
        ActivityAudioCutBinding binding = (ActivityAudioCutBinding) cut.bindingHolder.getBinding();
        // With the outside kept, the output is seconds 0 to 2 and 4 to 6 of the 6-second tone,
        // again 4 seconds, and it must be 16-bit little-endian PCM in a .wav file.
        binding.btnWav.performClick();
        binding.viewCheck.performClick(); // 保留外部
        binding.viewSave.performClick();

        String out = result(cut);
        assertTrue(out, out.endsWith(".wav"));
        assertEquals("pcm_s16le", probe(out, "stream=codec_name"));
        assertEquals(4.0, duration(out), 0.15);
    }

    @Test
    public void cutAsksForACommentOnceTheFreeUsesAreSpent() throws Exception {
        String in = sine(6, 440);
        // Two cuts run through to the result screen first; result() takes each started intent off
        // the queue, so the check below sees only what the third cut starts.
        for (int use = 0; use < 2; use++) {
            result(cutOutSecondsTwoToFour(in));
        }
        AudioCutActivity third = cutOutSecondsTwoToFour(in);
        // Half a second of idling lets the dialog appear; a null next activity shows that no
        // result screen was opened for the third cut.
        AppHost.idle(500);

        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    @Test
    public void lockedCutUnlockedByARewardVideoKeepsTheOutsideThatWasPressed() throws Exception {
        AppConfig.put(2, "VIDEO_TAG_AUDIO_CUT"); // the free uses are spent
        // Because the use count is preset, the test expects the comment dialog to be showing right
        // after the delete press, without any idling.
        AudioCutActivity cut = cutOutSecondsTwoToFour(sine(6, 440));
        Dialog comment = ShadowDialog.getLatestDialog();
        assertTrue(comment instanceof CommentDialog && comment.isShowing());
        ((DialogCommentBinding) ((CommentDialog) comment).binding).tvAdvertisement.performClick();
        AdManager.finishReward(true); // the ad SDK: the reward video closed with its reward granted

        // A 4-second result shows that the delete pressed before the dialog appeared is what ran
        // once the reward was granted.
        assertEquals(4.0, duration(result(cut)), 0.15);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen shows the cropped cover, which the legacy shadows can't decode
    public void coverAndTagsGoIntoTheMp3() throws Exception {
        AudioCoverActivity cover = open(AudioCoverActivity.class, sine(2, 440), AudioCoverActivity.Companion::start);
        ActivityAudioCoverBinding binding = (ActivityAudioCoverBinding) cover.bindingHolder.getBinding();
        // Pressing the image field must start the app's image list; the test answers that request
        // itself with a picture path instead of running the list.
        binding.textInputImg.performClick();
        Intent pick = shadowOf(cover).getNextStartedActivity();
        assertEquals(ImgListActivity.class.getName(), pick.getComponent().getClassName());
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/cover.png");
        picture.getParentFile().mkdirs();
        // A one-frame 64x64 test pattern from ffmpeg serves as the picked picture, placed under
        // the shadow external storage directory.
        AppHost.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=s=64x64", "-frames:v", "1", picture.getPath());
        // receiveResult hands the result to the activity for the intent it started; the activity
        // must then have started a crop request.
        shadowOf(cover).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));
        Intent crop = shadowOf(cover).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The system cropper writes its square where the app asked.
        AppHost.run("ffmpeg", "-v", "error", "-y", "-i", picture.getPath(), cover.cropOutputUri.getPath());
        // The crop result carries no data intent, so the activity has to read the square from its
        // own cropOutputUri.
        shadowOf(cover).receiveResult(crop, Activity.RESULT_OK, null);
        binding.textInputTitle.setText("Tone");
        binding.textInputArtist.setText("Lab");
        binding.viewAudioMerge.performClick();

        String out = result(cover);
        // This probe selects no stream, so codec names list every stream: the mp3 audio and the
        // mjpeg cover picture.
        assertEquals("Tone\nLab", probe(out, "format_tags=title,artist"));
        assertEquals("mp3\nmjpeg", probe(out, "stream=codec_name"));
    }

    @Test
    public void tagsWithoutANewCoverGoIntoTheMp3() throws Exception {
        String in = sine(2, 440);
        AudioCoverActivity cover = open(AudioCoverActivity.class, in, AudioCoverActivity.Companion::start);
        ActivityAudioCoverBinding binding = (ActivityAudioCoverBinding) cover.bindingHolder.getBinding();
        binding.textInputTitle.setText("Tone");
        binding.textInputArtist.setText("Lab");
        binding.viewAudioMerge.performClick();

        String out = result(cover);
        assertEquals("Tone\nLab", probe(out, "format_tags=title,artist"));
        assertEquals("mp3", probe(out, "stream=codec_name"));
        // Album and genre must be absent, so only the typed tags are written.
        assertEquals("", probe(out, "format_tags=album,genre"));
        assertEquals(2.0, duration(out), 0.15);
        // A 2-second length and a mean volume within 1 dB of the input show the audio is carried
        // over unchanged in length and loudness while the tags are written.
        assertEquals(meanVolume(in), meanVolume(out), 1);
    }

    @Test
    public void convertRunsTheBuiltCommandAndReportsItsFailure() throws Exception {
        AudioFormatActivity format = open(AudioFormatActivity.class, sine(2, 440), (from, t) -> ActivityTag.start(from, t, "0"));
        ActivityAudioFormatBinding binding = (ActivityAudioFormatBinding) format.bindingHolder.getBinding();
        format.g(new FormatBean("wav"));
        binding.immediatelyConvertBtn.performClick();

        // The hint dialog must show the tool's failure message, and no result screen may have
        // opened.
        assertTrue(failure(format).contains("操作失败,请稍后重试！"));
    }

    @Test
    public void theChannelPickersGoBackToStereo() throws Exception {
        AudioFormatActivity format = open(AudioFormatActivity.class, sine(2, 440), (from, t) -> ActivityTag.start(from, t, "0"));
        ((ActivityAudioFormatBinding) format.bindingHolder.getBinding()).soundTrackLay.performClick();
        // The list is read from the latest dialog, so the press above must have opened a
        // SoundTrackDialog.
        List<FormatBean> channels = ((SoundTrackDialog) ShadowDialog.getLatestDialog()).formatList;
        // The first and then the third list entry are passed in; after both, the channel count
        // must read 2.
        format.x(channels.get(0));
        format.x(channels.get(2));
        assertEquals(2, format.soundChannel);

        // The batch screen takes its files as a MediaInfo list under INTENT_KER and its tool as
        // the type extra, the same shape batchConvertIsForVipsOnly builds.
        AudioBatchFormatActivity batch = open(AudioBatchFormatActivity.class, sine(2, 440), (from, t) -> from.startActivity(
                new Intent(from, AudioBatchFormatActivity.class).putExtra("INTENT_KER", new ArrayList<>(List.of(media(t))))
                        .putExtra("type", "AUDIO_TAG_FORMAT")));
        batch.getBinding().soundTrackLay.performClick();
        channels = ((SoundTrackDialog) ShadowDialog.getLatestDialog()).formatList;
        batch.x(channels.get(0));
        batch.x(channels.get(2));
        assertEquals(2, batch.getSoundChannel());
    }

    @Test
    public void awbIsConvertedFromAnMp3WhoseNameHasAnEarlierDot() throws Exception {
        // The tone file is named like sine440_2.0.mp3, so its name holds a dot before the one of
        // the .mp3 extension.
        AudioFormatActivity format = open(AudioFormatActivity.class, sine(2, 440), (from, t) -> ActivityTag.start(from, t, "0"));
        format.g(new FormatBean("awb"));
        ((ActivityAudioFormatBinding) format.bindingHolder.getBinding()).immediatelyConvertBtn.performClick();

        // The mp3-only toast must not be the latest one, so the tool got past its input check to
        // running the command.
        assertNotEquals("目前仅支持mp3转awb格式！！", ShadowToast.getTextOfLatestToast());
        assertTrue(failure(format).contains("操作失败,请稍后重试！"));
    }

    @Test
    public void batchConvertIsForVipsOnly() throws Exception {
        String first = sine(2, 440);
        ArrayList<MediaInfo> picks = new ArrayList<>(List.of(media(first), media(sine(3, 660))));
        AudioBatchFormatActivity batch = open(AudioBatchFormatActivity.class, first, (from, t) -> {
            Intent intent = new Intent(from, AudioBatchFormatActivity.class);
            intent.putParcelableArrayListExtra("INTENT_KER", picks);
            intent.putExtra("type", "AUDIO_TAG_FORMAT");
            from.startActivity(intent);
        });
        batch.getBinding().immediatelyConvertBtn.performClick();
        // Half a second of idling lets the dialog appear; no started activity means nothing went
        // on to conversion.
        AppHost.idle(500);

        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentVipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(batch).getNextStartedActivity());
    }

    @Test
    public void batchConvertOfAVipRunsTheBuiltCommandsAndReportsTheirFailure() throws Exception {
        Vip.become(host, Robolectric.buildActivity(HomeActivity.class).setup());
        // Registering the provider under the media authority lets the picker's content queries be
        // answered by the test's media store.
        ShadowContentResolver.registerProviderInternal("media", new WorksTest.MediaStoreProvider());
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        WorksTest.media(music, "a.mp3", "sine=duration=2");
        WorksTest.media(music, "b.mp3", "sine=duration=3");
        AudioListMultipleActivity picker = open(AudioListMultipleActivity.class, "AUDIO_TAG_FORMAT", AudioListMultipleActivity.multipleConfig::c);
        // Waits until both files made above are listed before any row is ticked.
        waitFor(() -> picker.audioList.size() == 2);
        picker.audioList.forEach(audio -> audio.setSelect(true));
        ((ActivityAudioListMultipleBinding) picker.bindingHolder.getBinding()).saveAudio.performClick();

        // The same two files reach the batch screen by two routes, the multiple-selection picker
        // and then the phone storage browser; each must end with two failure hints and a return to
        // home.
        assertEquals(List.of("转换失败", "转换失败"), batchFailures(AppHost.next(picker, AudioBatchFormatActivity.class)));
        PhoneAudioFileListActivity browser = browse(music, "AUDIO_TAG_FORMAT", "下一步");
        assertEquals(List.of("转换失败", "转换失败"), batchFailures(AppHost.next(browser, AudioBatchFormatActivity.class)));
    }

    @Test
    public void mergeInTheMergeScreenRunsTheBuiltCommandAndReportsItsFailure() throws Exception {
        // The second argument here is the tool's mode string, passed to the launcher in place of a
        // path.
        AudioMergeActivity merge = open(AudioMergeActivity.class, "hebing", (from, t) -> AudioMergeActivity.EMPTY_CONFIG.c(from, t));
        // Both tones are added straight to the saved list rather than picked through a screen.
        merge.addAudioToSavedList(sine(2, 440));
        merge.addAudioToSavedList(sine(3, 660));
        merge.getBinding().saveAudio.performClick();

        assertTrue(failure(merge).contains("转换失败"));
    }

    @Test
    public void mixInTheMergeScreenRunsTheBuiltCommandAndReportsItsFailure() throws Exception {
        AudioMergeActivity mix = open(AudioMergeActivity.class, "hunyin", (from, t) -> AudioMergeActivity.EMPTY_CONFIG.c(from, t));
        mix.addAudioToSavedList(sine(2, 440));
        mix.addAudioToSavedList(sine(3, 660));
        mix.getBinding().saveAudio.performClick();

        assertTrue(failure(mix).contains("转换失败"));
    }

    @Test
    public void phoneBrowserMergeLastsTheSumOfItsParts() throws Exception {
        // Merging the 2-second and 3-second files must give 2 + 3 = 5 seconds, within 0.15 s.
        assertEquals(5.0, duration(result(browse(twoInMusic(), "hebing", "合并已选"))), 0.15);
    }

    @Test
    public void mergeBrowserRunsItsMergeOnTheFilesItsSelectAllTicked() throws Exception {
        // Opened in the same mode as the merge screen; the files are then loaded from the folder
        // directly.
        PhoneAudioFileListActivity02 browser = open(PhoneAudioFileListActivity02.class, "hebing", PhoneAudioFileListActivity02.Companion::start);
        browser.loadFiles(twoInMusic());
        browser.getBinding().all.performClick(); // 全选
        browser.getBinding().btnNext.performClick();

        // As in the merge screen, the first commit hides the command's flags, so ffmpeg refuses it.
        assertTrue(failure(browser).contains("转换失败"));
    }

    @Test
    public void phoneBrowserMixLastsAsLongAsTheLongestPart() throws Exception {
        // Mixing plays the parts together, so the 2-second and 3-second files must give 3 seconds.
        assertEquals(3.0, duration(result(browse(twoInMusic(), "hunyin", "混合已选"))), 0.15);
    }

    @Test
    public void twoTrackMixerRunsTheBuiltCommandAndReportsItsFailure() throws Exception {
        ArrayList<MediaInfo> tracks = new ArrayList<>(List.of(media(sine(3, 440)), media(sine(2, 660))));
        // The mixer is built straight from an intent whose type extra holds the tracks as a
        // parcelable list, with no launcher call.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixAudioActivity.class).putParcelableArrayListExtra("type", tracks);
        MixAudioActivity mixer = Robolectric.buildActivity(MixAudioActivity.class, intent).setup().get();
        ((ActivityMixAudioBinding) mixer.bindingHolder.getBinding()).viewAudioMerge.performClick();

        assertTrue(failure(mixer).contains("转换失败"));
    }

    // --- helpers

    /** Two tones (2 s, 3 s) in the phone's Music folder; gives the folder. */
    private File twoInMusic() throws Exception {
        // Lies under Robolectric's shadow external storage, where the phone browsers list files.
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // The tones are re-encoded into a.mp3 and b.mp3; unlike the files from sine, these copies
        // are not registered with the shadow media player.
        AppHost.run("ffmpeg", "-v", "error", "-y", "-i", sine(2, 440), music + "/a.mp3");
        AppHost.run("ffmpeg", "-v", "error", "-y", "-i", sine(3, 660), music + "/b.mp3");
        return music;
    }

    /** The phone storage browser in one of its modes on folder: checks every file and presses its button. */
    private PhoneAudioFileListActivity browse(File music, String mode, String button) throws Exception {
        PhoneAudioFileListActivity browser = open(PhoneAudioFileListActivity.class, mode,
                (from, t) -> PhoneAudioFileListActivity.Companion.start(from, t));
        browser.loadFiles(music);
        // Every loaded row is ticked through its data, without touching the list's views.
        for (MultipleItem row : browser.mData) {
            row.getData().setCheck(true);
        }
        // The button's label must match the mode before the press, so a browser opened in the
        // wrong mode fails here.
        assertEquals(button, browser.getBinding().btnNext.getText().toString());
        browser.getBinding().btnNext.performClick();
        return browser;
    }

    /**
     * Returns right after the delete press without idling; callers wait through result or a dialog
     * check.
     */
    private static AudioCutActivity cutOutSecondsTwoToFour(String path) throws Exception {
        AudioCutActivity cut = selectSecondsTwoToFour(path);
        ((ActivityAudioCutBinding) cut.bindingHolder.getBinding()).viewDelete.performClick();
        return cut;
    }

    /** The cutter on path with its selection moved by the +/- buttons to seconds 2 to 4. */
    private static AudioCutActivity selectSecondsTwoToFour(String path) throws Exception {
        // The cut tests expect the selection to start over the whole tone and each press to move
        // one end by one second, so on a 6-second tone 0..6 becomes 2..4.
        AudioCutActivity cut = open(AudioCutActivity.class, path, AudioCutActivity.Companion::b);
        ActivityAudioCutBinding binding = (ActivityAudioCutBinding) cut.bindingHolder.getBinding();
        binding.imStartAdd.performClick();
        binding.imStartAdd.performClick();
        binding.imEndReduce.performClick();
        binding.imEndReduce.performClick();
        return cut;
    }

    /** Turns the seconds wheel of the time dialog on the screen down by rows and confirms. */
    private static void turnSeconds(int rows) {
        // The binding is read from whatever dialog showed last, so a time button must have been
        // pressed just before.
        DialogTimeBinding time = (DialogTimeBinding) ((TimeSettingDialog) ShadowDialog.getLatestDialog()).binding;
        // A wheel row is taken as 36 scaled pixels; at a scaledDensity of 1.5 that is 54 px, so 4
        // rows start the drag at y = 216.
        float row = 36 * time.epv3.getResources().getDisplayMetrics().scaledDensity;
        // The drag goes from rows rows down to the wheel's top in 10 ms steps, and confirm is
        // pressed after it.
        time.epv3.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, rows * row, 0));
        time.epv3.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        time.epv3.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 0, 0));
        time.viewConfirm.performClick();
    }

    private static MediaInfo media(String path) {
        // Built from the file's path, byte length and name with mime type audio/mpeg; the other
        // arguments are zeros and false.
        return new MediaInfo(0, path, 0, new File(path).length(), 0, new File(path).getName(), false, false, "audio/mpeg");
    }

    /** Idles until the tool shows its hint dialog; gives the dialog's texts. */
    private static String failure(Activity tool) throws Exception {
        // Waits up to about 30 seconds for a showing HintDialog; the assertion after it reports a
        // timeout with a clear message.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue("no failure shown", hint instanceof HintDialog && hint.isShowing());
        // A failure must not also have opened a result screen.
        assertNull(shadowOf(tool).getNextStartedActivity());
        // Joins the dialog's visible texts with newlines so callers can check with contains.
        return String.join("\n", AppHost.visibleTexts(hint.getWindow().getDecorView()));
    }

    /** Presses convert on the batch screen; idles until it has gone on to home; gives the failures it showed, one a file. */
    private static List<String> batchFailures(AudioBatchFormatActivity batch) throws Exception {
        // Dialogs shown before the press are skipped by count, so hints from earlier screens are
        // not counted.
        int before = ShadowDialog.getShownDialogs().size();
        batch.getBinding().immediatelyConvertBtn.performClick();
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            // The list is rebuilt on every poll, so no hint is counted twice; the wait ends only
            // once the batch activity is finishing and exactly two hints are showing, which fits
            // the two-file batches used here.
            shown.clear();
            ShadowDialog.getShownDialogs().stream().skip(before).filter(d -> d instanceof HintDialog && d.isShowing())
                    .forEach(d -> shown.add(((DialogHintBinding) ((HintDialog) d).binding).viewMsg.getText().toString()));
            return batch.isFinishing() && shown.size() == 2;
        });
        // After its failures the batch screen must have started HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(batch).getNextStartedActivity().getComponent().getClassName());
        return shown;
    }

    private static double duration(String path) throws Exception {
        // Seconds ffprobe reports for the whole container, e.g. "4.048000" gives 4.048.
        return Double.parseDouble(probe(path, "format=duration"));
    }

    private interface Launch {
        /**
         * Fits both lambdas and method references such as AudioCutActivity.Companion::b, whichever
         * form the tool's launcher takes.
         */
        void start(Activity from, String path);
    }

    /** Starts the tool as its launcher does for the picked file, with the player knowing the file's length. */
    private static <T extends Activity> T open(Class<T> tool, String path, Launch launcher) throws Exception {
        // A plain activity serves as the caller, so its shadow records the intent the launcher
        // starts.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is passed to the launcher unchanged; some tests give a mode string
        // in place of a path.
        launcher.start(list, path);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        // setup() takes the tool through creation to a resumed, visible state before it is
        // returned.
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** Idles until the tool has opened the audio result screen; gives the file it shows. */
    private static String result(Activity tool) throws Exception {
        // peek leaves the intent queued while polling; only after the wait does get take it off
        // the queue.
        Intent shown = waitFor(() -> shadowOf(tool).peekNextStartedActivity() != null) ? shadowOf(tool).getNextStartedActivity() : null;
        assertTrue("no result screen", shown != null);
        assertEquals(AudioShowActivity.class.getName(), shown.getComponent().getClassName());
        // The result screen gets the output path under INTENT_KER.
        return shown.getStringExtra("INTENT_KER");
    }

    private static boolean waitFor(BooleanSupplier done) throws Exception {
        // Up to 300 rounds, each sleeping 100 ms of real time and running 100 ms of looper time,
        // so about 30 seconds at most; the final check is returned so callers can assert on it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppHost.idle(100);
        }
        return done.getAsBoolean();
    }

    private String sine(double seconds, int hz) throws Exception {
        // The name holds the frequency and the seconds as a double, e.g. sine440_2.0.mp3 for 2
        // seconds at 440 Hz.
        File out = new File(dir.getRoot(), "sine" + hz + "_" + seconds + ".mp3");
        // Stereo at 128 kbit/s; -y overwrites a file of the same name.
        AppHost.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=" + seconds,
                "-ac", "2", "-b:a", "128k", out.getPath());
        // Robolectric's player decodes nothing: it is told the tone's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(out.getPath()), new ShadowMediaPlayer.MediaInfo((int) (duration(out.getPath()) * 1000), 0));
        return out.getPath();
    }

    private static String probe(String path, String entries) throws Exception {
        // Unlike AppHost.probe, no stream is selected, so stream entries come one line per stream.
        return AppHost.run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", path).trim();
    }

    private static double meanVolume(String path) throws Exception {
        // volumedetect writes its statistics to the log, which run merges into the output; "-f
        // null -" decodes without writing a file.
        String log = AppHost.run("ffmpeg", "-i", path, "-af", "volumedetect", "-f", "null", "-");
        // The number starts 12 characters on, the length of "mean_volume:"; e.g. "mean_volume:
        // -20.9 dB" yields -20.9 once the text before "dB" is trimmed.
        String mean = log.substring(log.indexOf("mean_volume:") + 12);
        return Double.parseDouble(mean.substring(0, mean.indexOf("dB")).trim());
    }

}
