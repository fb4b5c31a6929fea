package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

/**
 * A store of objects by key: weakly held entries, a memory trim hook, and a locked map with the
 * lock open to callers.
 */
public interface ObjectStore {
    void putWeak(Object key, Object value);

    Object getWeak(Object key);

    void trimMemory(int level);

    void put(Object key, Object value);

    Object get(Object key);

    void remove(Object key);

    void removeAll(ArrayList keys);

    void clear();

    boolean removeIfMatches(Object key, Object expected);

    void lock();

    void unlock();
}
