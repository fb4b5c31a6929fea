/*
 * A one-byte codec that keeps a char only when its high byte is 0x00 or 0xF0 and emits that char's
 * low byte; every other char is dropped. Turning bytes back into a string is not supported and
 * returns null.
 */
package com.huawei.hms.videoeditor.ui.support;

/**
 * 字节编解码器类
 * 只保留高字节为0x00或0xF0的字符，取其低字节
 */
public final class Utf16ByteCodec implements ByteCodec {
    /**
     * 将字符转换为字节数组
     * 高字节为0x00或0xF0时返回低字节，否则返回空数组
     */
    @Override
    public byte[] charToBytes(char ch) {
        // 65280 is 0xFF00 and 61440 is 0xF000. For example, 'A' (0x0041) gives 0x41, 0xF041 also
        // gives 0x41, and 0x4E2D gives an empty array.
        if ((ch & 65280) == 0 || (ch & 65280) == 61440) {
            return new byte[]{(byte) ch};
        }
        return new byte[0];
    }

    /**
     * 不支持将字节数组转换为字符串
     * @param bytes 字节数组
     * @return 始终为null
     */
    @Override
    public String encodeBytes(byte[] bytes) {
        return null;
    }

    /**
     * 将字符串转换为字节数组
     * 丢弃不能转换的字符
     * @param str 字符串
     * @return 字节数组
     */
    @Override
    public byte[] stringToBytes(String str) {
        char[] charArray = str.toCharArray();
        byte[] buffer = new byte[charArray.length];
        int length = charArray.length;
        int index = 0;
        for (int i = 0; i < length; i++) {
            char c = charArray[i];
            if ((c & 65280) == 0 || (c & 65280) == 61440) {
                buffer[index] = (byte) c;
                index++;
            }
        }
        // The buffer is returned as it is when no char was dropped. Otherwise it is trimmed to
        // index; for example, 3 chars with one dropped give 2 bytes.
        if (index == buffer.length) {
            return buffer;
        }
        byte[] result = new byte[index];
        System.arraycopy(buffer, 0, result, 0, index);
        return result;
    }
}
