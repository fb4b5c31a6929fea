/*
 * Holds one static raw-typed ConcurrentHashMap open to any code.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
