package com.huawei.hms.videoeditor.ui.support;

/**
 * lm0 under the name the audio multi-select list uses.
 */
public final class MediaComparator extends lm0 {
    public MediaComparator(int kind) {
        super(kind);
    }
}
