package com.huawei.hms.videoeditor.ui.support;

/**
 * One frame of a GIF: its image (a).
 */
public final class zk {
    public final bp a;

    public zk(bp image) {
        this.a = image;
    }
}
