/*
 * Unchecked exception with a message and optional cause, both passed straight to RuntimeException.
 */
package com.huawei.hms.videoeditor.ui.support;

public class EditorRuntimeException extends RuntimeException {

    public EditorRuntimeException(String str) {
        super(str);
    }

    public EditorRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
