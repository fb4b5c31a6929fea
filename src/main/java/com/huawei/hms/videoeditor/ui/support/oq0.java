package com.huawei.hms.videoeditor.ui.support;

/**
 * The name and version of this PDF writer, written as the documents' producer.
 */
public final class oq0 {
    private static final oq0 INSTANCE = new oq0();

    public final String a = "VideoConversion PDF writer 1.4";

    private oq0() {
    }

    public static oq0 a() {
        return INSTANCE;
    }
}
