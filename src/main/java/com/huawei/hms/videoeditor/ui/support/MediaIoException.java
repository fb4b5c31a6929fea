/*
 * Checked IOException carrying only a message, with serialVersionUID fixed at 1.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public final class MediaIoException extends IOException {
    private static final long serialVersionUID = 1;

    public MediaIoException(String str) {
        super(str);
    }
}
