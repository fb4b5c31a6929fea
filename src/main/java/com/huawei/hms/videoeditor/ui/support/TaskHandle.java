/*
 * Adds no members; it only gives TaskNode's contract another name.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface TaskHandle extends TaskNode {}
