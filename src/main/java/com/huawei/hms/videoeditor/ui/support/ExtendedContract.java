package com.huawei.hms.videoeditor.ui.support;

/**
 * Declares no members; ComboContract joins it with BaseContract.
 */
public interface ExtendedContract {
}
