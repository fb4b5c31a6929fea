/*
 * Abstract class with no members; subclasses inherit nothing beyond Object.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class EmptyBase {
}
