package com.huawei.hms.videoeditor.ui.support;

/**
 * A compiled statement handed out by StatementHolder; callers only pass it around, so it declares
 * nothing.
 */
public interface ResultSink {
}
