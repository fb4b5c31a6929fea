/*
 * Unchecked exception that reports only its message: getCause always returns null, which hides any
 * cause set later.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class MessageOnlyException extends RuntimeException {
    private static final long serialVersionUID = -1319471492541702697L;

    public MessageOnlyException(String str) {
        super(str);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
