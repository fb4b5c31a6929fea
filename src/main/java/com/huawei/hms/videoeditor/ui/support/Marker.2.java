package com.huawei.hms.videoeditor.ui.support;

/**
 * Empty interface with no members, used only as a type.
 */
public interface Marker {}
