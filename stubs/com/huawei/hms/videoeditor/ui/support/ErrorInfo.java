// Stand-in for the QQ open SDK's UI error, renamed into this package: a code, a message and a detail.
package com.huawei.hms.videoeditor.ui.support;

public class ErrorInfo {
    public final int code;
    public final String message;
    /** The detail; a String or null. */
    public final Object source;

    public ErrorInfo(int code, String message, String source) {
        this.code = code;
        this.message = message;
        this.source = source;
    }
}
