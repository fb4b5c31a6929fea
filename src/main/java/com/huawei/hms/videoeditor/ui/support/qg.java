package com.huawei.hms.videoeditor.ui.support;

/**
 * Carries a checked exception where only unchecked ones may pass; the message is the wrapped one's.
 */
public class qg extends RuntimeException {
    public qg(Exception exception) {
        super(exception.getMessage(), exception);
    }
}
