package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.MediaInfo;

import java.util.Comparator;

/**
 * Orders of the media lists' sort menus, on MediaInfo rows. Newest first: 4 (m3u8 files), 12
 * (image list), 17 (image multi-select list), 29 (image works list). Longest first: 5, 14, 18.
 * Largest first: 6, 15, 19, 28. By name, A to Z: 10 (audio multi-select list), 11 (audio merge
 * list), 13 (works lists), 16.
 */
public class lm0 implements Comparator<Object> {
    public final int kind;

    public lm0(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        MediaInfo first = (MediaInfo) o1;
        MediaInfo second = (MediaInfo) o2;
        switch (kind) {
            case 4:
            case 12:
            case 17:
            case 29:
                return Long.compare(second.getLastModified(), first.getLastModified());
            case 5:
            case 14:
            case 18:
                return Long.compare(second.getDuration(), first.getDuration());
            case 6:
            case 15:
            case 19:
            case 28:
                return Long.compare(second.getSize(), first.getSize());
            default:
                return compareNames(first.getDisplayName(), second.getDisplayName());
        }
    }

    /** A missing name comes first. */
    private static int compareNames(String first, String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }
}
