/*
 * Mutable holder for an x and y offset and a float scale, all public.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class Transform {
    public int offsetX;
    public int offsetY;
    public float scale;
}
