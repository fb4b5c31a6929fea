package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FileInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Turns a folder listing into the rows of the phone file browsers.
 */
public final class wi0 {
    private wi0() {
    }

    /**
     * One FileInfo per file, in the given order: path, name, whether it is a folder, last change
     * in seconds and as "yyyy/MM/dd HH:mm", size in bytes.
     */
    public static ArrayList<FileInfo> b(File[] files) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        ArrayList<FileInfo> list = new ArrayList<>();
        for (File file : files) {
            long modified = file.lastModified();
            list.add(new FileInfo(file.getPath(), file.getName(), file.isDirectory(), modified / 1000,
                    format.format(new Date(modified)), file.length()));
        }
        return list;
    }
}
