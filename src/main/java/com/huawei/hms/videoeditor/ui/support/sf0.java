package com.huawei.hms.videoeditor.ui.support;

/**
 * Share targets of a ShareDialog: r WeChat friend, t WeChat moments, n QQ friend, b QQ zone.
 */
public interface sf0 {
    void b();

    void n();

    void r();

    void t();
}
