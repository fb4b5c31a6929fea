/*
 * Mutable holder of five short and two int fields, no behavior.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class vn0 {
    public short a;
    public short b;
    public short c;
    public int d;
    public short e;
    public short f;
    public int g;
}
