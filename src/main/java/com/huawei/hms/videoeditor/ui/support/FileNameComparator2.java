/*
 * Orders MultipleItem entries by their FileInfo so directories come before files, and entries of
 * the same type sort by file name through StringSearch.compareText.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MultipleItem;

import java.util.Comparator;

public final class FileNameComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MultipleItem multipleItem = (MultipleItem) obj;
        MultipleItem multipleItem2 = (MultipleItem) obj2;
        FileInfo fileInfo = multipleItem.getData();
        // Two plain files go straight to the name comparison.
        if (!fileInfo.isDirectory()) {
            FileInfo fileInfo2 = multipleItem2.getData();
            if (!fileInfo2.isDirectory()) {
                FileInfo fileInfo3 = multipleItem.getData();
                String fileName = fileInfo3.getFileName();
                FileInfo fileInfo4 = multipleItem2.getData();
                return StringSearch.compareText(fileName, fileInfo4.getFileName());
            }
        }
        FileInfo fileInfo5 = multipleItem.getData();
        boolean isDirectory = fileInfo5.isDirectory();
        FileInfo fileInfo6 = multipleItem2.getData();
        // Two files already returned above, so equal flags here mean two directories, which also
        // sort by name.
        if (isDirectory == fileInfo6.isDirectory()) {
            FileInfo fileInfo7 = multipleItem.getData();
            String fileName2 = fileInfo7.getFileName();
            FileInfo fileInfo8 = multipleItem2.getData();
            return StringSearch.compareText(fileName2, fileInfo8.getFileName());
        }
        // directories sort before files
        FileInfo fileInfo9 = multipleItem.getData();
        // For a directory "b" against a file "a" this returns -1, so the directory stays first
        // despite its later name.
        return fileInfo9.isDirectory() ? -1 : 1;
    }
}
