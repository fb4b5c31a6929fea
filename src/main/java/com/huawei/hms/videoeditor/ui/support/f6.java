/*
 * Wraps a fixed Thread and returns it from w().
 */
package com.huawei.hms.videoeditor.ui.support;

public final class f6 extends lg {
    public final Thread g;

    public f6(Thread g) {
        this.g = g;
    }

    @Override
    public final Thread w() {
        return g;
    }
}
