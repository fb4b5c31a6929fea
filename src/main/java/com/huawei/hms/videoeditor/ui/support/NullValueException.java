/*
 * NullPointerException subclass that carries only the given message.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class NullValueException extends NullPointerException {
    public NullValueException(String r1) {
        super(r1);
    }
}
