/*
 * Subclass of BaseException that carries only a message string.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ParserException extends BaseException {
    private static final long serialVersionUID = -799006030723822254L;

    public ParserException(String message) {
        super(message);
    }
}
