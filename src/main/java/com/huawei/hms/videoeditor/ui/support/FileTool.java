/*
 * Collects static helpers for files and media-store entries: path and name parsing, recursive
 * directory deletion, reading video metadata into a LocalVideoBean, and creating output entries
 * for audio, image and video. The insert methods each build a display name and a wildcard MIME
 * type for a Videoconversion folder under Music, Pictures or DCIM. On API 29 and later they set a
 * relative path, and below that an absolute data path under a folder made first. All of them end
 * in insertOrFile, which uses getRealPathFromUri to check the inserted row and falls back to a
 * plain file uri.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.solvalin.videoconversion.bean.LocalVideoBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class FileTool {
    /**
     * Symbol instances are unique marker objects that are compared by identity, and the text only
     * labels them.
     */
    public static final Symbol removedTaskSentinel = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptySentinel = new Symbol("CLOSED_EMPTY");
    /**
     * Memoized "WIDTHxHEIGHT" string. It is set to "" before computing, so when no window manager
     * is found it stays empty and the next call computes again.
     */
    public static String cachedScreenSize;

    /**
     * Get the screen size
     */
    public static String getScreenSize(Context context) {
        if (!TextUtils.isEmpty(cachedScreenSize)) {
            return cachedScreenSize;
        }
        // A null context returns "" without touching the cache, so a later call with a context
        // still fills it.
        if (context == null) {
            return "";
        }
        cachedScreenSize = "";
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // For example, a default display 1080 wide and 2340 high gives "1080x2340".
            cachedScreenSize = wm.getDefaultDisplay().getWidth() + "x" + wm.getDefaultDisplay().getHeight();
        }
        return cachedScreenSize;
    }

    /**
     * create directory
     */
    public static void ensureDirectory(String dirname) {
        File dir = new File(dirname);
        if (!dir.exists()) { // 如果文件夹不存在
            // mkdirs also creates any missing parents, and whether it succeeded is not reported to
            // the caller.
            dir.mkdirs();
        }
    }

    /**
     * delete directory and the files in it
     */
    public static boolean deleteDirectory(String dir) {
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {// 如果dir对应的文件不存在，或者不是一个目录，则退出
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles gives null when the listing fails. The loop is then skipped and only the
        // directory itself is deleted, which File.delete refuses while it still has entries.
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isFile()) {// 删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                // The walk stops at the first child that cannot be deleted and returns false,
                // leaving that child, any later children and the directory itself in place.
                if (!flag) {
                    break;
                }
            } else { // 删除子目录
                // Recursion goes depth first. An entry that is neither a file nor a directory also
                // lands here, returns false and stops the walk.
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        // 删除当前目录
        return dirFile.delete();
    }

    /**
     * delete file
     */
    public static boolean deleteFile(String filename) {
        boolean result = false;
        File file = new File(filename);
        // A missing path or a directory returns false; otherwise the result is whatever
        // File.delete reports.
        if (file.exists() && file.isFile()) {
            result = file.delete();
        }
        return result;
    }

    public static String getFileBaseName(String pathandname) {//获取文件名称
        String name="";//如果不存在则为空
        // A path with no '/' yields "" even when it has an extension. A dot only in a directory
        // name, as in "/a.b/clip", sits before the last '/' and also yields "".
        int start = StringSearch.lastIndexOf(pathandname, "/", 6);
        int end = StringSearch.lastIndexOf(pathandname, ".", 6);

        // Returns "" unless a '.' is found after the last '/'. For "/a/b/clip.mp4" the
        // result is "clip".
        if (start != -1 && end > start) {
            name = pathandname.substring(start + 1, end);
        }
        return name;
    }

    public static String getFileName(String pathandname) {//获取文件名称
        int start = StringSearch.lastIndexOf(pathandname, "/", 6);
        int end = StringSearch.lastIndexOf(pathandname, ".", 6);

        String filename="";//如果不存在则为空
        // Returns everything after the last '/', extension included, but only when a '.' appears
        // anywhere in the path. "/a/b/clip.mp4" gives "clip.mp4", "/a/b/clip" gives "", and
        // "/a.b/clip" passes the check and gives "clip".
        if (start !=-1 && end !=-1) {
            filename = pathandname.substring(start + 1);
        }
        return  filename;
    }

    public static String getFileExtension(String fileName) {
        Checks.checkNotNullParameter(fileName, "fileName");
        int start = 0;
        int end = fileName.length() - 1;
        int startFound = 0;
        // startFound switches the scan from the front to the back. First start skips leading
        // characters at or below 32 (space), then end backs over trailing ones, so " clip.mp4 "
        // becomes "clip.mp4". An all-blank name leaves start past end and an empty input.
        while (start <= end) {
            boolean isWhitespace = Checks.compare(fileName.charAt(startFound == 0 ? start : end), 32) <= 0;
            if (startFound == 0) {
                if (!isWhitespace) {
                    startFound = 1;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        String input = fileName.subSequence(start, end + 1).toString();
        Pattern nativePattern = Pattern.compile("\\.");
        Checks.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
        Checks.checkNotNullParameter(input, "input");
        StringSearch.requireNonNegativeLimit(0);
        Matcher matcher = nativePattern.matcher(input);
        List arrayList;
        // Without a dot the whole trimmed name is the only piece. Otherwise every piece between
        // dots is kept, empty ones included, plus the piece after the last dot.
        if (!matcher.find()) {
            arrayList = CollectionsKt.listOf(input.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int index = 0;
            do {
                parts.add(input.subSequence(index, matcher.start()).toString());
                index = matcher.end();
            } while (matcher.find());
            parts.add(input.subSequence(index, input.length()).toString());
            arrayList = parts;
        }
        String[] array = (String[]) ((Collection) arrayList).toArray(new String[0]);
        String str = "";
        // Fewer than two pieces means there was no dot. Examples: "archive.tar.gz" gives "gz",
        // ".bashrc" gives "bashrc", "clip." gives "" from its empty last piece, and "clip" gives
        // "".
        if (array.length >= 2) {
            return array[array.length - 1];
        }
        return str;
    }

    public static LocalVideoBean readVideoDuration(String src_path) {
        // The outer catch rethrows whatever escapes the inner block, such as a failure from
        // release(), unchanged and undeclared.
        try {
            LocalVideoBean lb = new LocalVideoBean();
            lb.src_path = src_path;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(src_path);
                // A path that cannot be opened, or a missing duration (Long.valueOf of null throws
                // NumberFormatException), is caught and printed. The bean then comes back with
                // only src_path set by this method.
                lb.duration = Long.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mmr.release();
            }

            return lb;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static LocalVideoBean readVideoMetadata(String src_path) {
        try {
            LocalVideoBean lb = new LocalVideoBean();
            lb.src_path = src_path;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(src_path);
                // Fields are filled in order, so a failure on the width still returns the duration
                // already read and leaves width and height as the bean sets them.
                lb.duration = Long.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                lb.width = Integer.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                lb.height = Integer.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mmr.release();
            }

            return lb;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Uri insertRenamedAudioUri(Context context, String sFormat, String sName) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sFormat, "sFormat");
        Checks.checkNotNullParameter(sName, "sName");
        // sFormat is appended as is, so it must carry its own dot: "song" and ".mp3" give
        // "song.mp3".
        String name = sName + sFormat;
        Log.i("FilesTool", "getReNameAudioUri,name=" + name);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/*");
        // API 29 and later place the row by relative path. Older levels instead get the absolute
        // _data path of the file in the public folder, with the folder made beforehand.
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/Music/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "/Videoconversion/" + name);
            contentValues.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_MUSIC, name);
    }

    public static Uri insertRenamedImageUri(Context context, String sFormat, String sName) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sFormat, "sFormat");
        Checks.checkNotNullParameter(sName, "sName");
        String name = sName + sFormat;
        Log.i("FilesTool", "getReNameAudioUri,name=" + name);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/Pictures/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/Videoconversion/" + name);
            // The video DATA constant names the same _data column as the image one, so the path
            // lands in the image row as intended.
            contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_PICTURES, name);
    }

    public static Uri insertRenamedVideoUri(Context context, String sFormat, String sName) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sFormat, "sFormat");
        Checks.checkNotNullParameter(sName, "sName");
        String name = sName + sFormat;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/DCIM/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Videoconversion/" + name);
            contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_DCIM, name);
    }

    /**
     * Builds the same row as insertRenamedAudioUri, only without the log line.
     */
    public static Uri insertAudioUri(Context context, String sFormat, String sName) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sFormat, "sFormat");
        Checks.checkNotNullParameter(sName, "sName");
        String name = sName + sFormat;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/*");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/Music/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "/Videoconversion/" + name);
            contentValues.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_MUSIC, name);
    }

    public static Uri insertTimestampedVideoUri(Context context, String tag) {
        Checks.checkNotNullParameter(context, "context");
        // The timestamp uses the default locale and time zone at second precision, so two calls in
        // the same second with the same tag build the same name, and insertOrFile or the provider
        // has to tell them apart.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String name = pt.C(dateFormat.format(new Date(System.currentTimeMillis())), tag, ".mp4");
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/DCIM/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Videoconversion/" + name);
            contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_DCIM, name);
    }

    public static Uri insertImageUri(Context context, String sFormat, String sName) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sFormat, "sFormat");
        Checks.checkNotNullParameter(sName, "sName");
        String name = sName + sFormat;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/Pictures/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/Videoconversion/" + name);
            contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_PICTURES, name);
    }

    public static Uri insertVideoUri(Context context, String sFormat, String sName) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sFormat, "sFormat");
        Checks.checkNotNullParameter(sName, "sName");
        ContentValues contentValues = new ContentValues();
        String values = sName + sFormat;
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, values);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/DCIM/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Videoconversion/" + values);
            contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_DCIM, values);
    }

    public static Uri insertShortTimestampedVideoUri(Context context, String sFormat, String tag) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(sFormat, "sFormat");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd_HHmmss");
        // The timestamp here has a two-digit year. It is combined with the tag by pt.n before
        // sFormat is appended, and tag is not checked for null.
        String name = pt.n(dateFormat.format(new Date(System.currentTimeMillis())), tag);
        ContentValues contentValues = new ContentValues();
        name += sFormat;
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Videoconversion");
        } else {
            String dir = "/storage/emulated/0/DCIM/Videoconversion";
            ensureDirectory(dir);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Videoconversion/" + name);
            contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        return insertOrFile(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues, Environment.DIRECTORY_DCIM, name);
    }

    /**
     * Inserts the row for an output file. Where the media provider takes no such row or gives no
     * file path for it (no provider, or a test host's fake one, which refuses the wildcard MIME
     * types), the file the row names, in the public folder's Videoconversion folder, stands for it
     * as a file uri; a name that is taken gets "(1)", "(2)", ... before its extension, as the
     * provider makes it unique.
     */
    private static Uri insertOrFile(Context context, Uri table, ContentValues contentValues, String directory, String name) {
        Uri uri;
        try {
            // insert may also return null, which takes the same fallback as a rejected insert.
            uri = context.getContentResolver().insert(table, contentValues);
        } catch (IllegalArgumentException e) {
            uri = null;
        }
        // A row is only returned when its _data path can be read back. Otherwise the file uri
        // below is used, even though a row may already have been inserted.
        if (uri != null && getRealPathFromUri(context, uri) != null) {
            return uri;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(directory), "Videoconversion");
        folder.mkdirs();
        File file = new File(folder, name);
        // Each retry starts again from the original name. The optional group captures the last dot
        // and what follows it, and $1 puts that back after the counter. If "clip.mp4" exists the
        // loop tries "clip(1).mp4", then "clip(2).mp4"; "clip" becomes "clip(1)". Only the folder
        // is created here, not the file.
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, name.replaceFirst("(\\.[^.]*)?$", "(" + n + ")$1"));
        }
        return Uri.fromFile(file);
    }

    public static byte[] readFileBytes(String path) {
        // Reads one byte per read call into memory, and try-with-resources closes the input on
        // both paths. Any failure, a missing file included, prints the trace and returns null.
        try (FileInputStream inputStream = new FileInputStream(path)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int data;
            while ((data = inputStream.read()) != -1) {
                outputStream.write(data);
            }
            byte[] fileBytes = outputStream.toByteArray();
            outputStream.close();
            return fileBytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Queries only the _data column and returns the first row's value. It returns null when the
     * uri gives no row or the query fails; exceptions are printed, not thrown. The null check on
     * uri sits inside the try, so anything it throws is caught too.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String result = null;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Checks.checkNotNull(uri);
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public static void renameFile(String oldPath, String newPath) {
        new File(oldPath).renameTo(new File(newPath));
    }

    public static void deleteAudioByPath(Context context, String filepath) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(filepath, "filepath");
        // Removes rows of the audio table whose _data column equals filepath. The number of rows
        // removed is not returned.
        String[] select = new String[]{filepath};
        // The match is exact on every API level.
        context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_data=?", select);
    }

    public static void deleteImageByPath(Context context, String filepath) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(filepath, "filepath");
        String[] select = new String[]{filepath};
        // Same as the audio variant, but against the image table.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", select);
    }

    public static void deleteVideoByPath(Context context, String filepath) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(filepath, "filepath");
        String[] select = new String[]{filepath};
        // Same as the audio variant, but against the video table.
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", select);
    }

    // Rethrows a checked exception (such as the one release() may throw) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at runtime. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so that the compiler sees the method end.
        throw (T) thrown;
    }
}
