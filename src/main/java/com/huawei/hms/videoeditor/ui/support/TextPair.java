package com.huawei.hms.videoeditor.ui.support;

/**
 * 文本对类
 * 存储名称和值两个字符串
 */
public final class TextPair {
    /**
     * 名称
     */
    public String name = "";
    
    /**
     * 值
     */
    public String value = "";
}
