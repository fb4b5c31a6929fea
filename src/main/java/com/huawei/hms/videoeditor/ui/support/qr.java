/*
 * Single-method interceptor: turns a chain pr into a tc0 result.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface qr {
    tc0 intercept(pr chain);
}
