/*
 * Base class storing idx[0] as index; reset and handleBytes do nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class ValueReader {
    public int index = -1;

    public void setIndex(int[] idx) {
        index = idx[0];
    }

    public void reset() {
    }

    public void handleBytes(byte[] buf) {
    }
}
