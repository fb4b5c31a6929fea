/*
 * Marker type that extends Subscription without adding any methods.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Cancellable extends Subscription {
}
