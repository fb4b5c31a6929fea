/*
 * Exposes a range by its start and its inclusive end, both as Comparable values.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ComparableRange {
    Comparable getEndInclusive();

    Comparable getStart();
}
