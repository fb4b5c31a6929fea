/*
 * Marker interface that adds no methods to ValueSerializer.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ValueCodec extends ValueSerializer {
}
