/*
 * Caches loader results per integer key along with their elapsedRealtime store time. A result is
 * served while it is younger than a caller-given timeout and accepted by a validator. Otherwise
 * getOrLoad runs the Callable inline, or on a 16-thread pool with a wait limit, and stores the
 * result through putCached. Failures and main-thread calls are reported through ErrorReporter and
 * yield null.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class TimedCache {
    public static final ExecutorService executor = Executors.newFixedThreadPool(16);
    public static ConcurrentHashMap<Integer, Pair<Long, Object>> cache = null;

    /**
     * Returns (true, value) only for an entry no older than the timeout, boundary included: with a
     * 5-second timeout, an entry stored at 10000 ms is a hit at 15000 and a miss at 15001.
     */
    public static Pair<Boolean, Object> getCached(int keySeq, long timeout, TimeUnit unit) {
        if (cache == null) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Pair<Long, Object> pair = cache.get(Integer.valueOf(keySeq));
        if (pair == null) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Long l = pair.first;
        Object obj = pair.second;
        if (l != null && SystemClock.elapsedRealtime() - l.longValue() <= TimeUnit.MILLISECONDS.convert(timeout, unit)) {
            return new Pair<>(Boolean.TRUE, obj);
        }
        return new Pair<>(Boolean.FALSE, null);
    }

    public static Object getOrLoad(int keySeq, long timeout, TimeUnit unit, MultiModeHelper validator, Callable<Object> task, boolean enableAsync, long asyncTimeout, TimeUnit asyncUnit, ResultCallback3 callback, boolean warnMainThread) {
        try {
            Pair<Boolean, Object> cached = getCached(keySeq, timeout, unit);
            if (cached.first.booleanValue()) {
                boolean isValid;
                // Every mode calls the same isValid on the cached value, and a rejected value
                // falls through to a reload.
                switch (validator.mode) {
                    case 16:
                        isValid = validator.isValid(cached.second);
                        break;
                    case 17:
                        isValid = validator.isValid(cached.second);
                        break;
                    case 18:
                        isValid = validator.isValid(cached.second);
                        break;
                    default:
                        isValid = validator.isValid(cached.second);
                        break;
                }
                if (isValid) {
                    Objects.toString(cached.second);
                    return cached.second;
                }
            }
            Object call;
            // With warnMainThread set, a call on the main looper thread is reported and returns
            // null without running the task or touching the cache.
            if (!warnMainThread || Thread.currentThread() != Looper.getMainLooper().getThread()) {
                if (enableAsync) {
                    // Waits at most asyncTimeout; a timeout or task exception is caught below,
                    // reported and turned into null.
                    call = executor.submit(task).get(asyncTimeout, asyncUnit);
                } else {
                    call = task.call();
                }
                // Whatever the task returns, null included, is stored with a fresh timestamp.
                putCached(keySeq, call);
            } else {
                ErrorReporter.report(callback, "biz", "ch_get_main", keySeq + "");
                call = null;
            }
            Objects.toString(call);
            return call;
        } catch (Throwable th) {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            stringWriter.toString();
            ErrorReporter.reportException(callback, "biz", "ch_get_e|" + keySeq, th);
            return null;
        }
    }

    /**
     * Synchronized so that only one thread creates the map on first store; a later store under the
     * same key replaces the entry.
     */
    public static synchronized void putCached(int keySeq, Object obj) {
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
        }
        cache.put(Integer.valueOf(keySeq), new Pair<>(Long.valueOf(SystemClock.elapsedRealtime()), obj));
    }
}
