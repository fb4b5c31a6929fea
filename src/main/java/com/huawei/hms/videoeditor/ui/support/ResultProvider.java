/*
 * Interface with one getter that returns a SerializableBase value.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ResultProvider {
    SerializableBase getValue();
}
