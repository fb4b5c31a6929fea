/*
 * Empty abstract subclass of BaseComponent that adds no fields or methods.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class AbstractCodecBase extends BaseComponent {
}
