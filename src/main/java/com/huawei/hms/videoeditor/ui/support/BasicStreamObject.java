/*
 * An AdManager subclass that adds only a public no-argument constructor.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class BasicStreamObject extends AdManager {
    /**
     * 构造函数
     */
    public BasicStreamObject() {
        
    }
}
