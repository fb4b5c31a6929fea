/*
 * Reads a random-access byte source sequentially by keeping its own position. Single reads and
 * block reads move the position past what they return. readFully and readUnsignedByte throw
 * EOFException when the source runs out. The position can be set directly.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads a byte source (b) from a current position, which f moves.
 */
public final class ha0 {
    public final RandomAccessSource b;
    private long position;

    public ha0(RandomAccessSource source) {
        this.b = source;
    }

    public void f(long position) {
        this.position = position;
    }

    public long getFilePointer() {
        return position;
    }

    public int read() {
        int value = b.readByte(position);
        // A negative value means no byte was available, and the position then stays put.
        if (value >= 0) {
            position++;
        }
        return value;
    }

    public int read(byte[] bytes, int offset, int length) {
        int n = b.readAt(position, bytes, offset, length);
        // Only a positive count moves the position, so a failed block read leaves it unchanged.
        if (n > 0) {
            position += n;
        }
        return n;
    }

    public void readFully(byte[] bytes, int offset, int length) throws IOException {
        int done = 0;
        while (done < length) {
            int n = read(bytes, offset + done, length - done);
            // A read that yields nothing means the source ended early; bytes already copied stay
            // in the array and the position stays past them.
            if (n <= 0) {
                throw new EOFException();
            }
            done += n;
        }
    }

    public int readUnsignedByte() throws IOException {
        int value = read();
        if (value < 0) {
            throw new EOFException();
        }
        return value;
    }

    public void close() {
        // Closing the reader closes the source it wraps.
        b.close();
    }
}
