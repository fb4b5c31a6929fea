/*
 * Holds two parallel arrays of the given size, one of values and one of ThreadStateElement
 * entries, all initially null.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ThreadStateSnapshot {

    public final Object[] values;

    public final ThreadStateElement[] elements;

    public ThreadStateSnapshot(ExecutionContext context, int size) {
        this.values = new Object[size];
        this.elements = new ThreadStateElement[size];
    }
}
