package com.huawei.hms.videoeditor.ui.support;

/**
 * Fax coded image data that cannot be decoded.
 */
public class tr extends RuntimeException {
    public tr(String message) {
        super(message);
    }
}
