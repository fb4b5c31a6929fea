/*
 * Walks from the home screen's tool pages through each media picker to the tool it starts, using
 * media files made in the emulated storage's public folders. Each test finds a page fragment
 * inside MainFragment, clicks an entry and takes the picker screen. It then lets the picker's scan
 * run, taps, checks or sorts rows, and reads the intent the picker started. The phone browser
 * tests also check folder walking, sorting, deleting, and handing checked files to the batch
 * screen. Storage access is granted before HomeActivity is built, and each test makes its files
 * before it opens a picker.
 */
package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityPhoneFileListBinding;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;
import com.solvalin.videoconversion.ui.fragment.AudioFragment;
import com.solvalin.videoconversion.ui.fragment.ImageFragment;
import com.solvalin.videoconversion.ui.fragment.MainFragment;
import com.solvalin.videoconversion.ui.fragment.VideoFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From a home-screen entry through the picker that lists the phone's media to the tool it opens. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    private AppHost host;
    private HomeActivity home;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.register("com.solvalin.videoconversion");
        WorksTest.phone();
        // The user has let the app at the phone's files (on its one storage volume).
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Built after storage is set up, so the home screen starts with access already granted.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void theVideoZipEntryListsThePhonesVideosAndAPickOpensTheCompressor() throws Exception {
        // The only video in Movies, so it is row 0 of the picker.
        File video = WorksTest.media(folder(Environment.DIRECTORY_MOVIES), "walk.mp4", "testsrc=size=160x120:duration=1");
        page(VideoFragment.class).getBinding().viewVideoZip.performClick();
        VideoListActivity picker = AppHost.next(home, VideoListActivity.class);
        AppHost.idle(1000);

        assertEquals(video.getPath(), picker.items.get(0).getPath());
        tap(picker.getBinding().viewList, 0);
        Intent tool = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoZipActivity.class.getName(), tool.getComponent().getClassName());
        // The picked path reaches the compressor in the extra named type.
        assertEquals(video.getPath(), tool.getStringExtra("type"));
    }

    @Test
    public void theVideoFormatPickerTakesUpToTenAndHandsThemToTheBatchScreen() throws Exception {
        File first = WorksTest.media(folder(Environment.DIRECTORY_MOVIES), "v0.mp4", "testsrc=size=160x120:duration=1");
        // Ten more short clips bring the count to 11, one more than the 10 the picker allows.
        for (int i = 1; i <= 10; i++) {
            WorksTest.media(first.getParentFile(), "v" + i + ".mp4", "color=size=16x16:duration=0.1");
        }
        page(VideoFragment.class).getBinding().viewVideoFormat.performClick();
        VideoMultiListActivity picker = AppHost.next(home, VideoMultiListActivity.class);
        AppHost.idle(1000);

        picker.getBinding().llCheck.performClick();
        for (int i = 0; i < 11; i++) {
            tap(picker.getBinding().viewList, i);
        }
        // After all 11 taps, 10 items are chosen. The refused tap shows a toast whose text is
        // matched exactly.
        assertEquals(10, picker.getSelectedItems().size());
        assertEquals("最多选择10个视频！", ShadowToast.getTextOfLatestToast());
        picker.getBinding().tvNext.performClick();
        Intent batch = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoBatchFormatActivity.class.getName(), batch.getComponent().getClassName());
        // The media list hands over MediaInfo items with type "0"; the browser test below gets
        // FileInfo items with "-1".
        assertEquals("0", batch.getStringExtra("type"));
        ArrayList<MediaInfo> chosen = batch.getParcelableArrayListExtra("INTENT_KER");
        assertEquals(10, chosen.size());
    }

    @Test
    public void thePhoneBrowserWalksFoldersSortsAndOpensTheTool() throws Exception {
        File movies = folder(Environment.DIRECTORY_MOVIES);
        File video = WorksTest.media(movies, "b.mp4", "testsrc=size=160x120:duration=1");
        Files.write(new File(movies, "notes.txt").toPath(), new byte[] {1});
        // Movies now holds a video, a text file and an empty folder named a.
        new File(movies, "a").mkdir();
        page(VideoFragment.class).getBinding().viewVideoZip.performClick();
        VideoListActivity list = AppHost.next(home, VideoListActivity.class);
        list.getBinding().btnFile.performClick();
        PhoneVideoFileListActivity browser = AppHost.next(list, PhoneVideoFileListActivity.class);
        ActivityPhoneFileListBinding screen = browser.getBinding();

        // Tapping Movies enters it and makes its name the only path segment.
        tap(screen.recyclerView, indexOf(browser, movies));
        assertEquals(movies, browser.currentDir);
        assertEquals(Arrays.asList(movies.getName()), browser.pathSegments);
        // Two items are listed, the folder a and the video; the text file is left out.
        assertEquals(2, browser.fileItems.size());
        // The first press puts folder a at the top and the second puts the video there, so each
        // press changes the order.
        screen.ivPaixu.performClick();
        assertEquals(0, indexOf(browser, new File(movies, "a")));
        screen.ivPaixu.performClick();
        assertEquals(0, indexOf(browser, video));

        tap(screen.recyclerView, indexOf(browser, video));
        Intent tool = shadowOf(browser).getNextStartedActivity();
        assertEquals(VideoZipActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(video.getPath(), tool.getStringExtra("type"));
    }

    @Test
    public void theFormatBrowserDeletesAndHandsTheCheckedFilesToTheBatchScreen() throws Exception {
        File movies = folder(Environment.DIRECTORY_MOVIES);
        File keep = WorksTest.media(movies, "keep.mp4", "testsrc=size=160x120:duration=1");
        File drop = WorksTest.media(movies, "drop.mp4", "testsrc=size=160x120:duration=1");
        page(VideoFragment.class).getBinding().viewVideoFormat.performClick();
        VideoMultiListActivity list = AppHost.next(home, VideoMultiListActivity.class);
        list.getBinding().btnFile.performClick();
        PhoneVideoFileListActivity browser = AppHost.next(list, PhoneVideoFileListActivity.class);
        ActivityPhoneFileListBinding screen = browser.getBinding();

        tap(screen.recyclerView, indexOf(browser, movies));
        // Checking a row, rather than tapping it, shows the bottom bar with delete.
        check(screen.recyclerView, indexOf(browser, drop));
        assertEquals(View.VISIBLE, screen.llbom.getVisibility());
        screen.viewDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the confirm before the file and list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The file is gone from disk and its row from the list.
        assertFalse(drop.exists());
        assertEquals(1, browser.fileItems.size());

        check(screen.recyclerView, indexOf(browser, keep));
        screen.btnNext.performClick();
        Intent batch = shadowOf(browser).getNextStartedActivity();
        assertEquals(VideoBatchFormatActivity.class.getName(), batch.getComponent().getClassName());
        assertEquals("-1", batch.getStringExtra("type"));
        ArrayList<FileInfo> chosen = batch.getParcelableArrayListExtra("INTENT_KER");
        // Only the checked file is handed on, as a FileInfo carrying its path.
        assertEquals(keep.getPath(), chosen.get(0).getFilePath());
    }

    @Test
    public void theAudioZipEntryListsThePhonesAudioAndAPickOpensTheCompressor() throws Exception {
        File audio = WorksTest.media(folder(Environment.DIRECTORY_MUSIC), "song.mp3", "sine=duration=1");
        page(AudioFragment.class).getBinding().viewAudioZip.performClick();
        AudioListActivity picker = AppHost.next(home, AudioListActivity.class);
        AppHost.idle(1000);

        // The tap goes to the row's tvNumber view rather than to the whole row.
        row(picker.getBinding().viewList, 0).findViewById(R.id.tvNumber).performClick();
        Intent tool = shadowOf(picker).getNextStartedActivity();
        assertEquals(AudioZipActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(audio.getPath(), tool.getStringExtra("type"));
    }

    @Test
    public void theAudioFormatPickerOpensThePhoneBrowserForFormats() throws Exception {
        page(AudioFragment.class).getBinding().viewAudioFormat.performClick();
        AudioListMultipleActivity picker = AppHost.next(home, AudioListMultipleActivity.class);
        picker.getBinding().btnFile.performClick();

        // The browser opened from the audio format picker runs in the AUDIO_TAG_FORMAT mode.
        assertEquals("AUDIO_TAG_FORMAT", AppHost.next(picker, PhoneAudioFileListActivity.class).getMode());
    }

    @Test
    public void theImageZipEntryListsThePhonesImagesAndAPickOpensTheCompressor() throws Exception {
        // 0.04 seconds at testsrc's default 25 fps is a single frame.
        File image = WorksTest.media(folder(Environment.DIRECTORY_PICTURES), "shot.png", "testsrc=size=64x64:duration=0.04");
        page(ImageFragment.class).getBinding().viewImageZip.performClick();
        ImgListActivity picker = AppHost.next(home, ImgListActivity.class);
        AppHost.idle(1000);

        tap(picker.getBinding().viewList, 0);
        Intent tool = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageZipActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(image.getPath(), tool.getStringExtra("type"));
    }

    @Test
    public void thePickersSortByTheOrderTheirDialogNames() throws Exception {
        File video = WorksTest.media(folder(Environment.DIRECTORY_MOVIES), "a.mp4", "testsrc=size=160x120:duration=1");
        WorksTest.media(folder(Environment.DIRECTORY_MUSIC), "a.mp3", "sine=duration=1");
        File image = WorksTest.media(folder(Environment.DIRECTORY_PICTURES), "a.png", "testsrc=size=64x64:duration=0.04");
        // Sleeps past a second so the b files get a later modification time than the a files, even
        // where times are kept in whole seconds.
        Thread.sleep(1100);
        WorksTest.media(folder(Environment.DIRECTORY_MOVIES), "b.mp4", "testsrc=size=160x120:duration=1");
        File newerAudio = WorksTest.media(folder(Environment.DIRECTORY_MUSIC), "b.mp3", "sine=duration=1");
        WorksTest.media(folder(Environment.DIRECTORY_PICTURES), "b.png", "testsrc=size=64x64:duration=0.04");

        page(VideoFragment.class).getBinding().viewVideoZip.performClick();
        VideoListActivity videos = AppHost.next(home, VideoListActivity.class);
        AppHost.idle(1000);
        // The name option puts a.mp4 ahead of the newer b.mp4.
        sort(videos.getBinding().sortImgLay, "名称");
        assertEquals(video.getPath(), videos.items.get(0).getPath());

        page(AudioFragment.class).getBinding().viewAudioZip.performClick();
        AudioListActivity audios = AppHost.next(home, AudioListActivity.class);
        AppHost.idle(1000);
        // The date option puts the newer b.mp3 first.
        sort(audios.getBinding().sortImgLay, "日期");
        assertEquals(newerAudio.getPath(), audios.audioList.get(0).getPath());

        page(ImageFragment.class).getBinding().viewImageZip.performClick();
        ImgListActivity images = AppHost.next(home, ImgListActivity.class);
        AppHost.idle(1000);
        sort(images.getBinding().sortImgLay, "名称");
        assertEquals(image.getPath(), images.imgList.get(0).getPath());
    }

    /** Opens a list's sort dialog with its button and picks an order. */
    private static void sort(View button, String order) {
        // The button opens the sort dialog, which is then the latest dialog.
        button.performClick();
        WorksTest.clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), order);
    }

    /** One of the home screen's tool pages (video, audio, image). */
    private <T extends Fragment> T page(Class<T> kind) {
        // The home screen's first fragment is MainFragment, and the tool pages are its child
        // fragments.
        MainFragment main = (MainFragment) home.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return kind.cast(page);
            }
        }
        // Fails the test if no page of that class is on the home screen.
        throw new AssertionError(kind.getSimpleName() + " is not on the home screen");
    }

    /** A folder of the phone's own media, outside the app's folders. */
    private static File folder(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(name);
        // Creates the folder so media can be written into it; an existing folder is left as it is.
        dir.mkdirs();
        return dir;
    }

    /**
     * Finds a file's row in the browser by its path. It fails the test instead of returning -1, so
     * a missing file cannot be tapped by accident.
     */
    private static int indexOf(PhoneVideoFileListActivity browser, File file) {
        for (int i = 0; i < browser.fileItems.size(); i++) {
            if (file.getPath().equals(browser.fileItems.get(i).getData().getFilePath())) {
                return i;
            }
        }
        throw new AssertionError(file + " is not listed");
    }

    /** Scrolls a row into sight and taps it. */
    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    private static void check(RecyclerView list, int position) {
        // Clicks only the row's check box, not the whole row.
        row(list, position).findViewById(R.id.iv_check).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls the row into the window and runs what the scroll posted. Measuring and laying
        // out at 480x800 then binds the rows in view, so the holder below is not null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
