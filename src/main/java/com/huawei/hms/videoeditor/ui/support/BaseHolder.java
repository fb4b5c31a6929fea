/*
 * An abstract class with no members, so it adds no state or behavior of its own.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class BaseHolder {}
