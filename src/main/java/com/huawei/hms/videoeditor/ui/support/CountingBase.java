/*
 * Abstract ValueReader subtype that adds one public, mutable int count.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class CountingBase extends ValueReader {
    public int count;
}
