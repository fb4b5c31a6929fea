/*
 * Adds no members; it only gives ElementProvider's contract another name.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ElementSource extends ElementProvider {}
