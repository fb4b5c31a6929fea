/*
 * Exception for connection failures that adds nothing to EditorException; its three constructors
 * pass message and cause straight through.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ConnectionException extends EditorException {
    private static final long serialVersionUID = 1;

    public ConnectionException(String str, Throwable th) {
        super(str, th);
    }

    public ConnectionException(Throwable th) {
        super(th);
    }

    public ConnectionException(String str) {
        super(str);
    }
}
