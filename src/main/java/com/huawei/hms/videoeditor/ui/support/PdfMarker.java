/*
 * Declares no members of its own and only extends FunctionMarker under a new type name.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface PdfMarker extends FunctionMarker {
}
