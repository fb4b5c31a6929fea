/*
 * Random-access byte source whose every operation switches on a kind code and then reads from the
 * backing object. Reads take an absolute position, return bytes as values 0 to 255 and report -1
 * at or past the end. close drops the array reference for the array kind, after which readAt
 * throws IllegalStateException, and cleans the buffer for the ByteBuffer kind when it is direct.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.AccessController;

// kind 0 reads a byte array, kind 1 a ByteBuffer, any other kind delegates to another RandomAccessSource
public final class DataSource2 implements RandomAccessSource {
    public final int kind;
    /**
     * Not final because close sets it to null for the array kind.
     */
    public Object source;

    /**
     * The object must match kind, since every method casts source without checking its type.
     */
    public DataSource2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Array constructor that rejects a null array up front instead of failing at a later cast.
     */
    public DataSource2(byte[] bytes) {
        kind = 0;
        if (bytes == null) {
            throw new NullPointerException();
        }
        source = bytes;
    }

    @Override
    public final int readByte(long position) {
        switch (kind) {
            case 0: {
                byte[] array = (byte[]) source;
                // Masking with 0xff maps signed bytes into 0 to 255, e.g. byte -1 reads as 255,
                // which keeps -1 free as the end marker.
                return position < array.length ? array[(int) position] & 0xff : -1;
            }
            case 1: {
                // ByteBuffer indexes are ints, so a position beyond int range is refused before
                // the cast.
                if (position > Integer.MAX_VALUE)
                    throw new IllegalArgumentException("Position must be less than Integer.MAX_VALUE");
                ByteBuffer buffer = (ByteBuffer) source;
                try {
                    if (position>= buffer.limit()) {
                        return -1;
                    }
                    // The absolute get leaves the buffer's position unchanged.
                    return buffer.get((int)position) & 0xff;
                }
                catch (BufferUnderflowException e) {
                    return -1;
                }
            }
            default:
                return ((RandomAccessSource) source).readByte(position);
        }
    }

    @Override
    public final int readAt(long position, byte[] bytes, int offset, int lenteght) {
        switch (kind) {
            case 0: {
                byte[] array = (byte[]) source;
                if (array == null) {
                    throw new IllegalStateException("Already closed");
                }
                if (position >= array.length) {
                    return -1;
                }
                // Clamps the length to what remains. For example, array length 10, position 7 and
                // a request of 5 copies 3 bytes and returns 3.
                if (lenteght + position > array.length) {
                    lenteght = (int) (array.length - position);
                }
                System.arraycopy(array, (int) position, bytes, offset, lenteght);
                return lenteght;
            }
            case 1: {
                if (position > Integer.MAX_VALUE)
                    throw new IllegalArgumentException("Position must be less than Integer.MAX_VALUE");
                ByteBuffer buffer = (ByteBuffer) source;
                if (position >= buffer.limit()) {
                    return -1;
                }
                ((Buffer) buffer).position((int)position);

                // This is a relative read after setting the position, so readAt moves the buffer's
                // position while readByte does not. For example, limit 8, position 6 and a request
                // of 4 returns 2.
                int length = Math.min(lenteght, buffer.remaining());
                buffer.get(bytes, offset, length);
                return length;
            }
            default:
                return ((RandomAccessSource) source).readAt(position, bytes, offset, lenteght);
        }
    }

    @Override
    public final long length() {
        switch (kind) {
            case 0:
                return ((byte[]) source).length;
            case 1:
                return ((ByteBuffer) source).limit();
            default:
                return ((RandomAccessSource) source).length();
        }
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                // Drops the array reference; a later readAt then throws Already closed.
                source = null;
                return;
            case 1: {
                ByteBuffer buffer = (ByteBuffer) source;
                // Only direct buffers go to DirectBufferCleaner, run inside doPrivileged; heap
                // buffers are left to the garbage collector.
                if (buffer != null && buffer.isDirect())
                    AccessController.doPrivileged(new DirectBufferCleaner(buffer));
                return;
            }
            default:
                // A delegated source is not closed by this method.
                return;
        }
    }

}
