package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.utils.LiveDataBus$StickyLiveData;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static; channels are shared process-wide by name.
 */
public abstract class LiveDataBus {
    public static final ConcurrentHashMap<String, LiveDataBus$StickyLiveData<Object>> channels;

    /**
     * Creates the channel on first request for a key and returns that same instance for later
     * requests of the key. A null key makes the ConcurrentHashMap throw NullPointerException.
     */
    public static LiveDataBus$StickyLiveData getChannel(String key) {
        LiveDataBus$StickyLiveData<Object> mBus;
        ConcurrentHashMap<String, LiveDataBus$StickyLiveData<Object>> map = channels;
        LiveDataBus$StickyLiveData<Object> data = map.get(key);
        if (data == null) {
            data = new LiveDataBus$StickyLiveData<Object>();
            mBus = data;
            map.put(key, mBus);
        } else {
            mBus = data;
        }
        return mBus;
    }

    static {
        ConcurrentHashMap<String, LiveDataBus$StickyLiveData<Object>> concurrentHashMap = new ConcurrentHashMap<String, LiveDataBus$StickyLiveData<Object>>();
        channels = concurrentHashMap;
    }
}
