package com.huawei.hms.videoeditor.ui.support;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * The app's preferences, kept in the default MMKV store: switches and limits from the server,
 * login state, use counters and the saved audio list. Writers take the value first and the key
 * second.
 */
public final class AppConfig {
    public static MMKV mmkv = MMKV.defaultMMKV();

    private AppConfig() {
    }

    /** The int stored under key, 0 when none is. */
    public static Integer get(String key) {
        return mmkv.decodeInt(key);
    }

    /** The int stored under key, defaultValue when none is. */
    public static Integer getInt(int defaultValue, String key) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    /** Stores a Boolean, Integer, Long, Float, String or Parcelable under key. */
    public static void put(Object value, String key) {
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Parcelable) {
            mmkv.encode(key, (Parcelable) value);
        } else {
            mmkv.encode(key, (String) value);
        }
    }

    /**
     * Stores the audio list the merge and mix screens work on: its size under "saveListAudiosize"
     * and each path, as JSON, under "saveListAudio0", "saveListAudio1", ...
     */
    public static void saveAudioList(List<String> paths) {
        Gson gson = new Gson();
        mmkv.encode("saveListAudiosize", paths.size());
        for (int i = 0; i < paths.size(); i++) {
            mmkv.encode("saveListAudio" + i, gson.toJson(paths.get(i)));
        }
    }
}
