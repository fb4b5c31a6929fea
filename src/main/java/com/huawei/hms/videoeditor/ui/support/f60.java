/*
 * Holds four public floats with no behaviour; callers read and write them directly.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class f60 {
    public float a;
    public float b;
    public float c;
    public float d;
}
