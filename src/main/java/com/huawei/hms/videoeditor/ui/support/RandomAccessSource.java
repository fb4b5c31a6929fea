package com.huawei.hms.videoeditor.ui.support;

/**
 * Bytes that can be read at any position.
 */
public interface RandomAccessSource {
    /**
     * The byte at position, 0..255, or -1 past the end.
     */
    int readByte(long position);

    /**
     * Reads up to length bytes from position into bytes at offset; returns how many, or -1 past
     * the end.
     */
    int readAt(long position, byte[] bytes, int offset, int length);

    long length();

    void close();
}
