/*
 * Empty marker interface; it only tags the types that implement it.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker7 {}
