/*
 * Marker interface that adds no members to FilterBase.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ExtendedFilter extends FilterBase
{
}
