/*
 * Helper for pulling the stored exception out of a result object.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
    public static final int serialVersionUid = 0;

    /**
     * Returns the exception only for ResultFailure instances; any other value, including null,
     * gives null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof ResultFailure) {
            return ((ResultFailure) obj).exception;
        }
        return null;
    }
}
