/*
 * Presents a buffer as a java.io.InputStream. With variant 0 it reads straight from an in-memory
 * BufferSource. With any other variant it reads from a RealBufferedSource, whose buffer is
 * refilled from its upstream source in chunks of 8192 bytes when empty. Closing only acts on the
 * second form, and a closed source throws IOException("closed") on every call except close and
 * toString.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    /**
     * 0 means source is a BufferSource; any other value means it is a RealBufferedSource. The
     * casts below fail if the source does not match.
     */
    public final int variant;
    public final Source source;

    public SourceInputStream(Source source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        int variant = this.variant;
        Source source = this.source;
        switch (variant) {
            case 0:
                // Only bytes already buffered are counted, capped at Integer.MAX_VALUE; a size of
                // 3,000,000,000 reports 2147483647.
                return (int) Math.min(((BufferSource) source).size, 2147483647L);
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(realBufferedSource.buffer.size, 2147483647L);
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // A plain BufferSource has nothing to release, so closing the stream leaves it readable.
        switch (this.variant) {
            case 0:
                break;
            default:
                ((RealBufferedSource) this.source).close();
                break;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int variant = this.variant;
        int result = -1;
        Source source = this.source;
        switch (variant) {
            case 0:
                BufferSource bufferSource = (BufferSource) source;
                // The mask maps the signed byte into 0 to 255 (byte -1 becomes 255), so -1 is left
                // to mean end of stream.
                return bufferSource.size > 0 ? bufferSource.readByte() & 255 : -1;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                BufferSource buffer = realBufferedSource.buffer;
                // An empty buffer is refilled once from upstream; -1 from that refill means end of
                // stream.
                if (buffer.size != 0 || realBufferedSource.source.read(buffer, 8192L) != -1) {
                    result = buffer.readByte() & 255;
                }
                return result;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int count) throws IOException {
        int variant = this.variant;
        Source source = this.source;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "sink");
                return ((BufferSource) source).read(bytes, offset, count);
            default:
                Intrinsics.checkNotNullParameter(bytes, "data");
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                // Offset and count are checked against the array length before any upstream read
                // is made.
                ResultHelper.checkOffsetAndCount(bytes.length, offset, count);
                BufferSource bufferSource = realBufferedSource.buffer;
                if (bufferSource.size == 0 && realBufferedSource.source.read(bufferSource, 8192L) == -1) {
                    return -1;
                }
                // Reads only what the buffer holds after at most one refill, so it may return
                // fewer than count bytes.
                return bufferSource.read(bytes, offset, count);
        }
    }

    @Override
    public final String toString() {
        int variant = this.variant;
        Source source = this.source;
        switch (variant) {
            case 0:
                return ((BufferSource) source) + ".inputStream()";
            default:
                return ((RealBufferedSource) source) + ".inputStream()";
        }
    }
}
