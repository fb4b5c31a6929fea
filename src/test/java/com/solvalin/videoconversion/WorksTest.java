package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.ThirdPartyActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.fragment.VideoListFragment;
import com.solvalin.videoconversion.ui.fragment.WorkFragment;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The works list (作品), the result viewers, and a file opened from another app. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.register("com.solvalin.videoconversion");
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider());
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void aVideoResultShowsInTheWorksVideoPageAndOpensInItsPlayer() throws Exception {
        File video = media(Environment.DIRECTORY_DCIM, "clip.mp4", "testsrc=size=160x120:duration=1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().btnTools.performClick();
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        AppHost.idle(1000);

        WorkFragment works = (WorkFragment) home.getSupportFragmentManager().getFragments().get(1);
        VideoListFragment page = (VideoListFragment) works.getChildFragmentManager().getFragments().get(0);
        assertEquals(0, works.getBinding().fg1viewPager.getCurrentItem());
        assertEquals(video.getPath(), page.videoList.get(0).getPath());
        System.out.println(AppHost.visibleTexts(page.getView()));
        page.getBinding().viewList.getChildAt(0).performClick();
        VideoShowActivity player = AppHost.next(home, VideoShowActivity.class);
        assertEquals(video.getPath(), player.videoPath);
    }

    @Test
    public void aVideoSentByAnotherAppOpensInThePlayer() throws Exception {
        File video = media(Environment.DIRECTORY_DOWNLOADS, "sent.mp4", "testsrc=size=160x120:duration=1");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/mp4");
        List<android.content.pm.ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(ThirdPartyActivity.class.getName(), found.get(0).activityInfo.name);
        view.setClassName(RuntimeEnvironment.getApplication(), ThirdPartyActivity.class.getName());
        ThirdPartyActivity third = Robolectric.buildActivity(ThirdPartyActivity.class, view).setup().get();
        AppHost.idle(1000);

        VideoShowActivity player = AppHost.next(third, VideoShowActivity.class);
        assertTrue(third.isFinishing());
        assertEquals(video.length(), new File(player.videoPath).length());
    }

    /** Makes a media file with Debian's ffmpeg in a shared folder and lists it in the media store. */
    private static File media(String folder, String name, String source) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(folder), "Videoconversion");
        dir.mkdirs();
        File file = new File(dir, name);
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", source, file.getPath())
                .inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        Uri table = name.endsWith(".mp4") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : name.endsWith(".png") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
        return file;
    }

    /**
     * Android's media store, which Robolectric lacks: one SQLite table of files; a row's path is
     * its folder plus its name, its size and date come from the file.
     */
    static final class MediaStoreProvider extends ContentProvider {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        MediaStoreProvider() {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, _display_name TEXT,"
                    + " _size INTEGER, date_modified INTEGER, duration INTEGER, mime_type TEXT, relative_path TEXT)");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        private static String kind(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        private static String where(Uri uri, String selection) {
            String where = "file".equals(kind(uri)) ? "1" : "kind = '" + kind(uri) + "'";
            if (uri.getPathSegments().size() > 3) {
                where += " AND _id = " + ContentUris.parseId(uri);
            }
            return selection == null ? where : where + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            return db.query("files", columns, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (!values.containsKey("_data")) {
                File root = Environment.getExternalStorageDirectory();
                values.put("_data", new File(new File(root, values.getAsString("relative_path")),
                        values.getAsString("_display_name")).getPath());
            }
            File file = new File(values.getAsString("_data"));
            values.put("kind", kind(uri));
            values.put("_size", file.length());
            values.put("date_modified", file.lastModified() / 1000);
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("files", values, where(uri, selection), args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
