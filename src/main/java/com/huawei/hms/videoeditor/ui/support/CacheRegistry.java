/*
 * Static instance and reference count alongside a raw cache map.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.HashMap;

public final class CacheRegistry {

    public static int refCount;

    public static CacheRegistry instance;

    public HashMap cache;
}
