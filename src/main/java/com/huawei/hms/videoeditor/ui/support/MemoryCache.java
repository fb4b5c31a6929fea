package com.huawei.hms.videoeditor.ui.support;

import android.util.LruCache;

/**
 * The in-memory cache a BindingHolder starts afresh in moveToNext, holding at most maxSize.
 */
public final class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
