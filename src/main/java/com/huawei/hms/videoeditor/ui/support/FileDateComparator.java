package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MultipleItem;

import java.util.Comparator;

/**
 * Folders before files; within each, the oldest change first (FileSortComparator gives the newest
 * first).
 */
public final class FileDateComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        FileInfo first = ((MultipleItem) o1).getData();
        FileInfo second = ((MultipleItem) o2).getData();
        if (first.isDirectory() != second.isDirectory()) {
            return first.isDirectory() ? -1 : 1;
        }
        return Long.compare(first.getALongTime(), second.getALongTime());
    }
}
