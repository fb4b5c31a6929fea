package com.huawei.hms.videoeditor.ui.support;

import java.util.List;

/**
 * Captures List<Object> as a generic type token.
 */
public final class ObjectListType extends TypeCapture<List<Object>> {
}
