package com.huawei.hms.videoeditor.ui.support;

import okio.ByteString;

/**
 * Bytes as text.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /** Two lower-case hex digits per byte. */
    public static String encode(byte[] bytes) {
        return ByteString.of(bytes).hex();
    }
}
