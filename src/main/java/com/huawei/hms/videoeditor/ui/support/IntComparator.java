package com.huawei.hms.videoeditor.ui.support;

/**
 * lm0 under the name the image lists and the m3u8 file list use.
 */
public final class IntComparator extends lm0 {
    public IntComparator(int kind) {
        super(kind);
    }
}
