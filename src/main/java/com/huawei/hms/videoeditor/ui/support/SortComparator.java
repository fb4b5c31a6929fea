package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.MediaInfo;

import java.util.Comparator;

/**
 * The duration order of the image works list (kind 0): longest first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return Long.compare(((MediaInfo) o2).getDuration(), ((MediaInfo) o1).getDuration());
    }
}
