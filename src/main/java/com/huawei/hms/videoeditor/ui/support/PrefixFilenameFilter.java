/*
 * Accepts a file when its name starts with the shared FileNames.PREFIX or with the prefix given at
 * construction; the directory argument is not used.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 文件名前缀过滤器类
 * 接受以公共前缀或指定前缀开头的文件
 */
public final class PrefixFilenameFilter implements FilenameFilter {
    /**
     * 构造函数
     * 指定要接受的文件前缀
     *
     * @param prefix 前缀
     */
    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    /**
     * 接受文件的过滤条件
     * 文件名以公共前缀或指定前缀开头时接受
     */
    @Override
    public boolean accept(File dir, String filename) {
        // The instance prefix is checked only when the name does not start with FileNames.PREFIX.
        return filename.startsWith(FileNames.PREFIX) || filename.startsWith(this.prefix);
    }

    public final String prefix;
}
