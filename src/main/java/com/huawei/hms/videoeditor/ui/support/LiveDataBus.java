package com.huawei.hms.videoeditor.ui.support;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static; channels are shared process-wide by name.
 */
public abstract class LiveDataBus {
    public static final ConcurrentHashMap<String, StickyLiveData<Object>> channels;

    /**
     * Creates the channel on first request for a key and returns that same instance for later
     * requests of the key. A null key makes the ConcurrentHashMap throw NullPointerException.
     */
    public static StickyLiveData getChannel(String key) {
        StickyLiveData<Object> mBus;
        ConcurrentHashMap<String, StickyLiveData<Object>> map = channels;
        StickyLiveData<Object> data = map.get(key);
        if (data == null) {
            data = new StickyLiveData<Object>();
            StickyLiveData<Object> existing = map.putIfAbsent(key, data);
            mBus = existing != null ? existing : data;
        } else {
            mBus = data;
        }
        return mBus;
    }

    static {
        ConcurrentHashMap<String, StickyLiveData<Object>> concurrentHashMap = new ConcurrentHashMap<String, StickyLiveData<Object>>();
        channels = concurrentHashMap;
    }

    /**
     * One channel. A value reaches the observers registered when it is set (postValue works from
     * any thread). A late observer gets, on registering, only a value set with setStickyData
     * (observeSticky) and nothing from before it registered otherwise (observe).
     */
    public static class StickyLiveData<T> extends MutableLiveData<T> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        // Counts the values set, so an observer can tell values from before it registered.
        private int version;
        // Whether the current value was set with setStickyData.
        private boolean sticky;

        @Override
        public void setValue(T value) {
            version++;
            sticky = false;
            super.setValue(value);
        }

        /** Sets the value from any thread: at once on the main thread, else posted to it. */
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }

        /** Sets the value from any thread and keeps it for observers that register later with observeSticky. */
        public void setStickyData(T value) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                MAIN.post(() -> setStickyData(value));
                return;
            }
            setValue(value);
            sticky = true;
        }

        /** Gets the values set from now on. */
        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            super.observe(owner, new VersionObserver<>(this, observer, false));
        }

        /** Gets the values set from now on, and first the sticky value if there is one. */
        public void observeSticky(LifecycleOwner owner, Observer<? super T> observer) {
            super.observe(owner, new VersionObserver<>(this, observer, true));
        }
    }

    /** Passes a value on when it was set after the observer registered (or is the sticky one). */
    private static final class VersionObserver<T> implements Observer<T> {
        private final StickyLiveData<T> channel;
        private final Observer<? super T> observer;
        private final boolean wantsSticky;
        private int lastVersion;

        VersionObserver(StickyLiveData<T> channel, Observer<? super T> observer, boolean wantsSticky) {
            this.channel = channel;
            this.observer = observer;
            this.wantsSticky = wantsSticky;
            this.lastVersion = channel.version;
        }

        @Override
        public void onChanged(T value) {
            if (channel.version > lastVersion) {
                lastVersion = channel.version;
                observer.onChanged(value);
            } else if (wantsSticky && channel.sticky) {
                observer.onChanged(value);
            }
        }
    }
}
