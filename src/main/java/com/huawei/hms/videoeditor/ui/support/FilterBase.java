package com.huawei.hms.videoeditor.ui.support;

/**
 * Filter type without members; ExtendedFilter marks a kind of it.
 */
public interface FilterBase {
}
