package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.MediaInfo;

import java.util.Comparator;

/**
 * Orders of the works lists' sort menus, on MediaInfo rows. Audio list: 1 longest first, 2 largest
 * first, 3 newest first. Video list: 4 largest first, 5 longest first, 6 newest first.
 */
public final class jq implements Comparator<Object> {
    public final int kind;

    public jq(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        MediaInfo first = (MediaInfo) o1;
        MediaInfo second = (MediaInfo) o2;
        switch (kind) {
            case 1:
            case 5:
                return Long.compare(second.getDuration(), first.getDuration());
            case 2:
            case 4:
                return Long.compare(second.getSize(), first.getSize());
            default:
                return Long.compare(second.getLastModified(), first.getLastModified());
        }
    }
}
