package com.huawei.hms.videoeditor.ui.support;

/**
 * Actions of an EditHomeDialog on a work file: c share, d rename to the given name, e open, f
 * delete.
 */
public interface qf {
    void c(String path);

    void d(String fileName);

    void e(String path);

    void f(String path);
}
