/*
 * Joins BaseContract and ExtendedContract into one type, adding no members.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ComboContract extends BaseContract, ExtendedContract {
}
