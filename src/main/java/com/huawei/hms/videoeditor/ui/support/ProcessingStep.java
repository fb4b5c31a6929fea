package com.huawei.hms.videoeditor.ui.support;

/**
 * Marker type that declares nothing beyond ProcessingElement.
 */
public interface ProcessingStep extends ProcessingElement {
}
