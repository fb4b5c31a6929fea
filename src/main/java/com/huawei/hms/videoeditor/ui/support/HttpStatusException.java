/*
 * Checked exception whose message pairs a fixed error prefix with the status code.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class HttpStatusException extends Exception {
    public HttpStatusException(int statusCode) {
        super(StringUtils.concat("http status code error:", statusCode));
    }
}
