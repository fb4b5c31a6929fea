package com.huawei.hms.videoeditor.ui.support;

/**
 * Exception carrying a message; ParserException and ValidationException extend it.
 */
public class BaseException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BaseException(String message) {
        super(message);
    }
}
