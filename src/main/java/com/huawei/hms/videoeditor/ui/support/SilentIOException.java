/*
 * An IOException that carries only a message and always reports no cause.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public final class SilentIOException extends IOException {
    private static final long serialVersionUID = -2319614911517026938L;

    public SilentIOException(final String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
