package com.huawei.hms.videoeditor.ui.support;

/**
 * The bytes of PDF syntax text: one byte per character, its low eight bits.
 */
public final class ByteConverter {
    private ByteConverter() {
    }

    public static byte[] toBytes(String text) {
        if (text == null) {
            return null;
        }
        int length = text.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) text.charAt(i);
        }
        return bytes;
    }
}
