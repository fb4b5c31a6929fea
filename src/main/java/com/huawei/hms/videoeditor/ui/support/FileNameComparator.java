/*
 * Orders FileInfo entries so that directories sort before plain files, and entries of the same
 * kind sort by StringSearch.compareNames on their file names; both arguments are null-checked
 * first.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FileInfo;

import java.util.Comparator;

public final class FileNameComparator implements Comparator<FileInfo> {
    @Override // java.util.Comparator
    public final int compare(FileInfo lhs, FileInfo rhs) {
        FileInfo file1 = lhs;
        FileInfo file2 = rhs;
        NullChecks.checkNotNullParameter(file1, "lhs");
        NullChecks.checkNotNullParameter(file2, "rhs");
        // 比较是否为目录
        if (!file1.isDirectory() && !file2.isDirectory()) {
            return StringSearch.compareNames(file1.getFileName(), file2.getFileName());
        }
        if (file1.isDirectory() == file2.isDirectory()) {
            return StringSearch.compareNames(file1.getFileName(), file2.getFileName());
        }
        // Reached only when exactly one side is a directory, and that side sorts first.
        return file1.isDirectory() ? -1 : 1;
    }
}
