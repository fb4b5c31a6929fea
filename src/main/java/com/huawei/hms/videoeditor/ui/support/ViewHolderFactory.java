/*
 * Factory interface that builds a HolderResult from a HolderContext and a HolderType.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ViewHolderFactory {
    HolderResult create(HolderContext context, HolderType type);
}
