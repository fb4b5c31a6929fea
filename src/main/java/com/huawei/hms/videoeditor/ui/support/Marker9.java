/*
 * Declares no members, so a type that implements it gains nothing but the type itself.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker9 {}
