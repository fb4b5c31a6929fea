package com.huawei.hms.videoeditor.ui.support;

/**
 * A boolean that a callback sets and its creator reads afterwards: whether the storage permissions
 * were all granted (u3), or whether a reward video paid out (vq).
 */
public final class cb0 {
    public boolean b;
}
