/*
 * Abstract base joining RangeBase with the ComparableRange interface, adding no members.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class AbstractComparableRange extends RangeBase implements ComparableRange {
}
