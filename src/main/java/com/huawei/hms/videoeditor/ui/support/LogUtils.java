package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers of the share and report code: logging, file names made from paths and links,
 * copying a file, reading a JSON answer, the network state and a report's fields.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * The fields of one report, under the names the report uses; action, status, label, category
     * and tag come first, then the six further values in order.
     */
    public static Bundle buildEventBundle(String action, String status, String label, String category, String tag,
            String value6, String value7, String value8, String value9, String value10, String value11) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("status", status);
        bundle.putString("label", label);
        bundle.putString("category", category);
        bundle.putString("tag", tag);
        String[] rest = {value6, value7, value8, value9, value10, value11};
        for (int i = 0; i < rest.length; i++) {
            bundle.putString("value" + (i + 6), rest[i]);
        }
        return bundle;
    }

    /** A name that stands for path: the MD5 of the path in hex, the same for the same path. */
    public static String fileKey(String path) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return HexUtils.encode(md5.digest(String.valueOf(path).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(String.valueOf(path).hashCode());
        }
    }

    /** A cache file name for a link, made as fileKey makes one for a path. */
    public static String toFileName(String url) {
        return fileKey(url);
    }

    /** Whether path lies in a folder of this app's own on shared storage (Android/data/...). */
    public static boolean isAppSpecificDir(String path) {
        return path != null && path.contains("/Android/data/");
    }

    /** Copies from to to, making to's folder; false when anything fails. */
    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e("LogUtils", "copy " + from + " -> " + to + " failed", e);
            return false;
        }
    }

    public static JSONObject parseJson(String text) throws JSONException {
        return new JSONObject(text);
    }

    /** Whether a network is up; false without a context. */
    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
