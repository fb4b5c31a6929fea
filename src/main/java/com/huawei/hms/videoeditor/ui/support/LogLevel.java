/*
 * Five log levels in declaration order, LevelDebug first and LevelNone last.
 */
package com.huawei.hms.videoeditor.ui.support;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
