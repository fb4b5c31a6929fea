/*
 * Adds no members to y30 and exists only as a named subtype of it.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.ui.support.y30;

public interface TimedSource extends y30 {}
