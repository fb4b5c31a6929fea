package com.huawei.hms.videoeditor.ui.support;

/**
 * Receives the name confirmed in a ReNameDialog, as i; some screens take it as LogSink.log.
 */
public interface na0 extends LogSink {
    void i(String name);

    @Override
    default void log(String str) {
        i(str);
    }
}
