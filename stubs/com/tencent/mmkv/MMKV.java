// Stand-in for MMKV, whose native library does not run under Robolectric: the default store kept in
// the app's SharedPreferences, with the members the app uses.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    /** Remembers the application; returns the folder the store lives in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    /** The store of the application initialize was last given (each boot under the host gives a new one). */
    private static SharedPreferences store() {
        Context context = appContext != null ? appContext : currentApplication();
        if (context == null) {
            throw new IllegalStateException("MMKV is not initialized");
        }
        return context.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE);
    }

    /** Used when initialize was not called: the running application. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean encode(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return store().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return store().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return store().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return store().edit().putString(key, value).commit();
    }

    /** Keeps the value's parcel bytes, as MMKV does. */
    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String bytes = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return store().edit().putString(key, bytes).commit();
        } finally {
            parcel.recycle();
        }
    }

    // A key written with another type reads as the default, as MMKV does not fail on it.

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return store().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return store().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return store().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return store().getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return store().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    /** Rebuilds the value stored by encode(key, Parcelable) through tClass's CREATOR; null if none is. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String stored = decodeString(key, null);
        if (stored == null) {
            return null;
        }
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return store().contains(key);
    }

    public void removeValueForKey(String key) {
        store().edit().remove(key).commit();
    }

    // The SharedPreferences-style reads the app calls.

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }
}
