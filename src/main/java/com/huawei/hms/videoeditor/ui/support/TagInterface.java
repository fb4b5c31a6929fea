/*
 * An empty interface; implementing it adds only a type, no behaviour.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface TagInterface {}
