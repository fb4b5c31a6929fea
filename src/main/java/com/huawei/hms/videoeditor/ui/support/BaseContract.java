package com.huawei.hms.videoeditor.ui.support;

/**
 * Declares no members; ComboContract joins it with ExtendedContract.
 */
public interface BaseContract {
}
