package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvalin.videoconversion.base.BaseBindingFragment;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityVideoshowBinding;
import com.solvalin.videoconversion.databinding.FragmentFolderListBinding;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.ui.fragment.ImgListFragment;
import com.solvalin.videoconversion.ui.fragment.MediaListFragment;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.ui.activity.ThirdPartyActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.fragment.VideoFragment;
import com.solvalin.videoconversion.ui.fragment.VideoListFragment;
import com.solvalin.videoconversion.ui.fragment.WorkFragment;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The works list (作品), the result viewers, and a file opened from another app. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.register("com.solvalin.videoconversion");
        // Must come before any media() call, since media() inserts its rows through the "media"
        // authority this registers.
        phone();
    }

    /** The phone's part: its media store, and the shared folders (DCIM, Music...) in the external storage. */
    static void phone() {
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider());
        // Roots the public folders (DCIM, Music, Pictures, Downloads) at the external storage
        // directory, so files made here lie where the app looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void stop() {
        // Runs after every test, failed or not, so each test's host is closed.
        host.close();
    }

    @Test
    public void aVideoResultShowsInTheWorksVideoPageAndOpensInItsPlayer() throws Exception {
        // A one-second 160x120 clip, written to DCIM/Videoconversion and listed as a video row.
        File video = media(Environment.DIRECTORY_DCIM, "clip.mp4", "testsrc=size=160x120:duration=1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens the works tab before the post, so its pages exist to take the refresh.
        home.getBinding().btnTools.performClick();
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        // Lets the posted value reach the page and the list load; the asserts below read the
        // loaded list.
        AppHost.idle(1000);

        WorkFragment works = (WorkFragment) home.getSupportFragmentManager().getFragments().get(1);
        VideoListFragment page = (VideoListFragment) works.getChildFragmentManager().getFragments().get(0);
        // The video page is the pager's first page and must be the one shown.
        assertEquals(0, works.getBinding().fg1viewPager.getCurrentItem());
        assertEquals(video.getPath(), page.videoList.get(0).getPath());
        // Touching the first row must start the player on the same path.
        page.getBinding().viewList.getChildAt(0).performClick();
        VideoShowActivity player = AppHost.next(home, VideoShowActivity.class);
        assertEquals(video.getPath(), player.videoPath);
    }

    @Test
    public void aListedVideoWhoseFolderIsGoneShowsWithoutMakingAFile() throws Exception {
        // Only a media row is made here, no file and no folder: the provider stores size 0 and
        // date 0, since length() and lastModified() give 0 for a missing file.
        File gone = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Videoconversion/trip/gone.mp4");
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, gone.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "gone.mp4");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        VideoListFragment page = videoPage();
        // The row's display name must be its first visible text, even though its file is missing.
        assertEquals("gone.mp4", AppHost.visibleTexts(page.getBinding().viewList.getChildAt(0)).get(0));
        // Listing the row must not create the file or its folder.
        assertFalse(gone.exists());
    }

    @Test
    public void theWorksVideoPageSortsBySizeAndDeletesTheSelection() throws Exception {
        File small = media(Environment.DIRECTORY_DCIM, "small.mp4", "testsrc=size=160x120:duration=1");
        // Three seconds at 320x240 make this file larger than the one-second 160x120 clip, so a
        // size sort puts it first.
        File large = media(Environment.DIRECTORY_DCIM, "large.mp4", "testsrc=size=320x240:duration=3");
        VideoListFragment page = videoPage();
        page.getBinding().sortLay.performClick();
        // Picks the 大小 (size) entry in the sort dialog by its text.
        clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大小");
        assertEquals(large.getPath(), page.videoList.get(0).getPath());
        assertEquals("大小", page.getBinding().sortShow.getText().toString());

        // Edit mode, select all, delete, then confirm: both files must go.
        page.getBinding().videoEdit.performClick();
        page.getBinding().allEdit.performClick();
        page.getBinding().deletleLayout.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.viewConfirm.performClick();
        AppHost.idle(500);
        assertTrue(page.videoList.isEmpty());
        assertFalse(small.exists() || large.exists());
        // Counts the video table's rows; the provider filters that table by kind "video", so 0
        // means both rows were removed.
        assertEquals(0, rows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
    }

    @Test
    public void theWorksPagesSortByNameAndADeleteDropsItsOwnRow() throws Exception {
        File firstVideo = media(Environment.DIRECTORY_DCIM, "a.mp4", "testsrc=size=160x120:duration=1");
        File firstAudio = media(Environment.DIRECTORY_MUSIC, "a.mp3", "sine=duration=1");
        File firstImage = media(Environment.DIRECTORY_PICTURES, "a.png", "testsrc=size=64x64:duration=0.04");
        // date_modified is stored in whole seconds, so waiting over a second gives the b files a
        // later date than the a files; the newest-first list then starts with b.mp4.
        Thread.sleep(1100);
        File secondVideo = media(Environment.DIRECTORY_DCIM, "b.mp4", "testsrc=size=160x120:duration=1");
        File secondAudio = media(Environment.DIRECTORY_MUSIC, "b.mp3", "sine=duration=1");
        media(Environment.DIRECTORY_PICTURES, "b.png", "testsrc=size=64x64:duration=0.04");
        List<Fragment> pages = works().getChildFragmentManager().getFragments();
        VideoListFragment videos = (VideoListFragment) pages.get(0);
        MediaListFragment audios = (MediaListFragment) pages.get(1);
        ImgListFragment images = (ImgListFragment) pages.get(2);
        assertEquals(secondVideo.getPath(), videos.videoList.get(0).getPath());

        // Sets each page's sort to 名称 (name), so a.* comes before b.* on all three pages.
        for (Fragment page : pages) {
            ((FragmentFolderListBinding) ((BaseBindingFragment<?>) page).getBinding()).sortLay.performClick();
            clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "名称");
        }
        assertEquals(firstVideo.getPath(), videos.videoList.get(0).getPath());
        assertEquals(firstAudio.getPath(), audios.audioList.get(0).getPath());
        assertEquals(firstImage.getPath(), images.images.get(0).getPath());

        // The video page is given its second file and the audio page its first, so each keeps a
        // different file.
        videos.f(secondVideo.getPath());
        audios.f(firstAudio.getPath());
        // Each list must keep only the path that was not passed to it.
        assertEquals(List.of(firstVideo.getPath()), videos.videoList.stream().map(MediaInfo::getPath).collect(Collectors.toList()));
        assertEquals(List.of(secondAudio.getPath()), audios.audioList.stream().map(MediaInfo::getPath).collect(Collectors.toList()));
    }

    @Test
    public void aSelectionLeftByCancelIsNotDeletedWithTheNextOne() throws Exception {
        // Six files, two per page: after one row is deleted on each of the three pages, three must
        // remain.
        List<File> files = List.of(media(Environment.DIRECTORY_DCIM, "a.mp4", "testsrc=size=160x120:duration=1"),
                media(Environment.DIRECTORY_DCIM, "b.mp4", "testsrc=size=160x120:duration=1"),
                media(Environment.DIRECTORY_MUSIC, "a.mp3", "sine=duration=1"), media(Environment.DIRECTORY_MUSIC, "b.mp3", "sine=duration=1"),
                media(Environment.DIRECTORY_PICTURES, "a.png", "testsrc=size=64x64:duration=0.04"),
                media(Environment.DIRECTORY_PICTURES, "b.png", "testsrc=size=64x64:duration=0.04"));
        WorkFragment works = works();
        for (int i = 0; i < 3; i++) {
            // Without smooth scrolling, so the page changes at once, before its controls are
            // touched.
            works.getBinding().fg1viewPager.setCurrentItem(i, false);
            FragmentFolderListBinding page = (FragmentFolderListBinding) ((BaseBindingFragment<?>) works.getChildFragmentManager().getFragments().get(i)).getBinding();
            page.videoEdit.performClick();
            page.allEdit.performClick();
            // Edit is turned off and on again after select all; the next delete must take only the
            // row checked below.
            page.videoEdit.performClick();
            page.videoEdit.performClick();
            // Lets the list rebind its rows in the new edit mode before the row's box is looked
            // up.
            AppHost.idle(100);
            page.viewList.getChildAt(0).findViewById(R.id.deletle_cb).performClick();
            page.deletleLayout.performClick();
            ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.viewConfirm.performClick();
            AppHost.idle(500);
        }
        // If the earlier select all had been kept, every page would lose both files and the count
        // would be 0, not 3.
        assertEquals(3, files.stream().filter(File::exists).count());
    }

    @Test
    public void thePlayerPlaysSeeksRenamesSharesAndDeletesItsVideo() throws Exception {
        File video = media(Environment.DIRECTORY_DCIM, "clip.mp4", "testsrc=size=160x120:duration=12");
        // Robolectric's shadow media player needs media info for a data source before it can
        // prepare it; here that is a duration of 12000 ms for the clip's path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        // The extras carry the path, the shown name and the start position the player reads.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class)
                .putExtra("INTENT_VIDEO_PATH", video.getPath()).putExtra("INTENT_VIDEO_DISPLAYNAME", "clip.mp4")
                .putExtra("INTENT_VIDEO_POSITION", 0);
        VideoShowActivity player = Robolectric.buildActivity(VideoShowActivity.class, open).setup().get();
        // Gives the player time to prepare and start playing.
        AppHost.idle(1500);
        ActivityVideoshowBinding screen = player.getBinding();
        assertTrue(screen.videoView.isPlaying());
        screen.viewKj.performClick();
        // After viewKj the position must be at least 5000 ms into the 12000 ms clip.
        assertTrue(screen.videoView.getCurrentPosition() >= 5000);
        screen.viewPlays.performClick();
        assertFalse(screen.videoView.isPlaying());

        screen.viewRename.performClick();
        ReNameDialog rename = (ReNameDialog) ShadowDialog.getLatestDialog();
        // The rename box offers the name without its extension: "clip" from "clip.mp4".
        assertEquals("clip", rename.binding.inputText.getText().toString());
        rename.binding.inputText.setText("holiday");
        rename.binding.viewConfirm.performClick();
        // The new name keeps the .mp4 extension and the folder; the old file must be gone.
        File renamed = new File(video.getParentFile(), "holiday.mp4");
        assertEquals("holiday.mp4", screen.tvTitle.getText().toString());
        assertTrue(renamed.exists() && !video.exists());

        screen.viewShare.performClick();
        // Sharing starts a chooser, which carries the send intent in its EXTRA_INTENT extra.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the shared URI must give as many bytes as the renamed file holds.
        assertEquals(renamed.length(), player.getContentResolver().openInputStream(shared).available());

        screen.viewConfirm.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.viewConfirm.performClick();
        assertTrue(player.isFinishing());
        assertFalse(renamed.exists());
    }

    @Test
    public void anAudioResultShowsOnTheAudioPageWhichOpensItsPlayer() throws Exception {
        File audio = media(Environment.DIRECTORY_MUSIC, "tone.mp3", "sine=duration=1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().btnTools.performClick();
        LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
        // With LOOK_AUDIO posted too, the pager is expected on page 1, the audio page.
        LiveDataBus.getChannel("LOOK_AUDIO").postValue("LOOK_AUDIO");
        AppHost.idle(1000);

        WorkFragment works = (WorkFragment) home.getSupportFragmentManager().getFragments().get(1);
        MediaListFragment page = (MediaListFragment) works.getChildFragmentManager().getFragments().get(1);
        assertEquals(1, works.getBinding().fg1viewPager.getCurrentItem());
        assertEquals(audio.getPath(), page.audioList.get(0).getPath());
        page.getBinding().viewList.getChildAt(0).performClick();
        // The audio player is not built; only the intent that would start it is checked.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), started.getComponent().getClassName());
        // The audio path travels in the INTENT_KER extra.
        assertEquals(audio.getPath(), started.getStringExtra("INTENT_KER"));
    }

    @Test
    public void anImageResultShowsOnTheImagePageWhichOpensItsViewer() throws Exception {
        File image = media(Environment.DIRECTORY_PICTURES, "frame.png", "testsrc=size=64x64:duration=0.04");
        // A photo in DCIM/Camera, outside the app's Videoconversion folders, which the image page
        // must leave out.
        media(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), "photo.png", "testsrc=size=64x64:duration=0.04");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().btnTools.performClick();
        LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
        // REFRESH_FILE_LIST is posted too, yet the page must still list only frame.png.
        LiveDataBus.getChannel("REFRESH_FILE_LIST").postValue("REFRESH_FILE_LIST");
        AppHost.idle(1000);

        WorkFragment works = (WorkFragment) home.getSupportFragmentManager().getFragments().get(1);
        ImgListFragment page = (ImgListFragment) works.getChildFragmentManager().getFragments().get(2);
        assertEquals(2, works.getBinding().fg1viewPager.getCurrentItem());
        assertEquals(List.of(image.getPath()), page.images.stream().map(MediaInfo::getPath).collect(Collectors.toList()));
        page.getBinding().viewList.getChildAt(0).performClick();
        ImgShowActivity viewer = AppHost.next(home, ImgShowActivity.class);
        // The viewer gets a list of paths in INTENT_KER; the touched image comes first.
        assertEquals(image.getPath(), viewer.getIntent().getStringArrayListExtra("INTENT_KER").get(0));
    }

    @Test
    public void onceTheStoragePermissionWasGrantedANewStartListsTheEarlierResults() throws Exception {
        File video = media(Environment.DIRECTORY_DCIM, "clip.mp4", "testsrc=size=160x120:duration=1");
        File audio = media(Environment.DIRECTORY_MUSIC, "tone.mp3", "sine=duration=1");
        File image = media(Environment.DIRECTORY_PICTURES, "frame.png", "testsrc=size=64x64:duration=0.04");
        // An earlier run: a tool's entry asked for the phone's files, and the user let the app at them.
        ShadowEnvironment.addExternalDir("emulated");
        // MANAGE_EXTERNAL_STORAGE granted, with an external dir added, stands for the earlier
        // run's consent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        HomeActivity earlier = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's first fragment holds the tool pages; only the video page has the zip entry
        // touched.
        for (Fragment page : earlier.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof VideoFragment) {
                ((VideoFragment) page).getBinding().viewVideoZip.performClick();
            }
        }

        // A fresh start through the splash screen, whose 2000 ms idle lets it pass on to home.
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        AppHost.idle(2000);
        HomeActivity home = AppHost.next(splash, HomeActivity.class);
        home.getBinding().btnTools.performClick();
        // No LiveDataBus post here: the pages must list the files on their own after the start.
        AppHost.idle(1000);

        List<Fragment> pages = ((WorkFragment) home.getSupportFragmentManager().getFragments().get(1)).getChildFragmentManager().getFragments();
        assertEquals(video.getPath(), ((VideoListFragment) pages.get(0)).videoList.get(0).getPath());
        assertEquals(audio.getPath(), ((MediaListFragment) pages.get(1)).audioList.get(0).getPath());
        assertEquals(image.getPath(), ((ImgListFragment) pages.get(2)).images.get(0).getPath());
    }

    @Test
    public void aVideoSentByAnotherAppOpensInThePlayer() throws Exception {
        // A file in Downloads, outside the app's own folders, as another app would send it.
        File video = media(Environment.DIRECTORY_DOWNLOADS, "sent.mp4", "testsrc=size=160x120:duration=1");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/mp4");
        // The manifest's filters must send a video/mp4 view intent first to ThirdPartyActivity.
        List<android.content.pm.ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(ThirdPartyActivity.class.getName(), found.get(0).activityInfo.name);
        // Made explicit so that buildActivity builds that screen from this intent.
        view.setClassName(RuntimeEnvironment.getApplication(), ThirdPartyActivity.class.getName());
        ThirdPartyActivity third = Robolectric.buildActivity(ThirdPartyActivity.class, view).setup().get();
        AppHost.idle(1000);

        VideoShowActivity player = AppHost.next(third, VideoShowActivity.class);
        // The taking screen finishes once it has handed the file on to the player.
        assertTrue(third.isFinishing());
        // The player's file must have the sent file's length.
        assertEquals(video.length(), new File(player.videoPath).length());
    }

    @Test
    public void aSentFileThatCannotBeReadOnlyClosesTheScreen() throws Exception {
        // A path in a folder that does not exist, so the file cannot be read.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File("/nowhere/gone.mp4")), "video/mp4");
        view.setClassName(RuntimeEnvironment.getApplication(), ThirdPartyActivity.class.getName());
        ThirdPartyActivity third = Robolectric.buildActivity(ThirdPartyActivity.class, view).setup().get();
        AppHost.idle(1000);

        assertTrue(third.isFinishing());
        // Nothing may be started for an unreadable file.
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    /** Home, the works tab, and its video page after a tool has announced a new video. */
    private static VideoListFragment videoPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().btnTools.performClick();
        // Announces a new video so the page reloads its list from the media store.
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        AppHost.idle(1000);
        WorkFragment works = (WorkFragment) home.getSupportFragmentManager().getFragments().get(1);
        // The video page is child 0 of the works fragment.
        return (VideoListFragment) works.getChildFragmentManager().getFragments().get(0);
    }

    /** The works screen after a result of each kind (video, audio, image) was announced. */
    private static WorkFragment works() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().btnTools.performClick();
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        // The audio channel is posted under this exact name, leading space included.
        LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
        LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
        // One idle lets all three posts reach their pages.
        AppHost.idle(1000);
        return (WorkFragment) home.getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * Walks the tree depth first in child order and clicks a TextView whose text equals text
     * exactly.
     */
    static void clickText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            } else if (child instanceof ViewGroup) {
                clickText((ViewGroup) child, text);
            }
        }
    }

    private static int rows(Uri table) {
        // Queries with no filter, so every row of the table's kind counts; try-with-resources
        // closes the cursor.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /** Makes a media file with Debian's ffmpeg in the app's folder of a shared one and lists it in the media store. */
    static File media(String folder, String name, String source) throws Exception {
        // Files go under a Videoconversion folder inside the shared folder, e.g.
        // DCIM/Videoconversion/clip.mp4.
        return media(new File(Environment.getExternalStoragePublicDirectory(folder), "Videoconversion"), name, source);
    }

    static File media(File dir, String name, String source) throws Exception {
        // mkdirs also succeeds when the folder exists, so several files can share one folder.
        dir.mkdirs();
        File file = new File(dir, name);
        // ffmpeg reads a lavfi test source; -y overwrites an earlier file and the output format
        // follows the name's extension.
        AppHost.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", source, file.getPath());
        // The table follows the extension: .mp4 to video, .png to images, anything else, such as
        // .mp3, to audio.
        Uri table = name.endsWith(".mp4") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : name.endsWith(".png") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentValues row = new ContentValues();
        // With _data set, the provider keeps this path rather than building one from
        // relative_path.
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Inserted after ffmpeg has written the file, so the provider records its real size and
        // time.
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
        return file;
    }

    /**
     * Android's media store, which Robolectric lacks: one SQLite table of files; a row's path is
     * its folder plus its name, its size and date come from the file.
     */
    static final class MediaStoreProvider extends ContentProvider {
        /**
         * An in-memory database that lives with this provider; each phone() call makes a new,
         * empty one.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        MediaStoreProvider() {
            // One table for every kind of media; the kind column tells video, audio and image rows
            // apart.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, _display_name TEXT,"
                    + " _size INTEGER, date_modified INTEGER, duration INTEGER, mime_type TEXT, relative_path TEXT)");
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up here; the table is made in the constructor.
            return true;
        }

        private static String kind(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        /** The rows of uri's kind (and id) that selection picks; their values go into values. */
        private static String where(Uri uri, String selection, String[] args, List<String> values) {
            // "1" matches every row, so a bare file URI with no selection reads the whole table.
            String where = "1";
            // The file URI covers rows of every kind; any other kind limits the rows to its own.
            if (!"file".equals(kind(uri))) {
                where = "kind = ?";
                values.add(kind(uri));
            }
            if (uri.getPathSegments().size() > 3) {
                where += " AND _id = ?";
                values.add(String.valueOf(ContentUris.parseId(uri)));
            }
            // Values go in the order their placeholders appear: kind, then id, then the caller's
            // arguments, since the caller's selection is appended last.
            if (args != null) {
                values.addAll(Arrays.asList(args));
            }
            // The caller's selection sits in parentheses, so an OR inside it stays within the kind
            // and id limits.
            return selection == null ? where : where + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            List<String> values = new ArrayList<>();
            // A null columns array returns every column; the order is passed on to SQLite as
            // given.
            return db.query("files", columns, where(uri, selection, args, values), values.toArray(new String[0]), null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A row inserted by relative_path and name gets its path built from them, e.g.
            // relative_path Music and name a.mp3 give the Music public folder plus a.mp3.
            if (!values.containsKey("_data")) {
                File folder = Environment.getExternalStoragePublicDirectory(values.getAsString("relative_path"));
                values.put("_data", new File(folder, values.getAsString("_display_name")).getPath());
            }
            File file = new File(values.getAsString("_data"));
            // Size and date are read from the file, so a missing file gives 0 for both; the date
            // is in seconds.
            values.put("kind", kind(uri));
            values.put("_size", file.length());
            values.put("date_modified", file.lastModified() / 1000);
            // Returns the table URI with the new row's id appended.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            List<String> whereValues = new ArrayList<>();
            // Updates use the same kind and id limits as queries.
            return db.update("files", values, where(uri, selection, args, whereValues), whereValues.toArray(new String[0]));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<String> values = new ArrayList<>();
            // Returns how many rows the delete removed.
            return db.delete("files", where(uri, selection, args, values), values.toArray(new String[0]));
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types are given for any URI.
            return null;
        }
    }
}
