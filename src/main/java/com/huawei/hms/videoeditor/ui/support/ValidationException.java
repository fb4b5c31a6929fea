/*
 * Exception carrying only a message, which is passed to BaseException.
 */
package com.huawei.hms.videoeditor.ui.support;

public class ValidationException extends BaseException {
    private static final long serialVersionUID = 6767433960955483999L;

    public ValidationException(String str) {
        super(str);
    }
}
