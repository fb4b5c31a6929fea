/*
 * Wraps a byte source with an in-memory buffer so callers can read bytes, numbers, lines, hex
 * values and byte strings without reading the source directly. Most read methods first make sure
 * enough bytes are buffered through request or require. These pull chunks of up to 8192 bytes from
 * the source until the buffer is large enough or the source returns -1. The decoding is then left
 * to the buffer. Every method shares the same buffer, so bytes pulled in only to look at them (in
 * select, indexOf or readHexLong) stay there for later reads.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BufferedStreamSource implements BufferedInput {

    /**
     * Set once by close. request, skip, select, indexOf, isExhausted and read(BufferSource, long)
     * throw IllegalStateException when it is set.
     */
    public boolean closed;

    public final BufferSource buffer;

    public final ByteInputSource source;

    public BufferedStreamSource(ByteInputSource source) {
        NullChecks.checkParameter(source, "source");
        this.source = source;
        this.buffer = new BufferSource();
    }

    @Override
    public final SourceInputStream asStream() {
        return new SourceInputStream(this, 1);
    }

    @Override
    public final void close() throws IOException {
        // Calling close a second time does nothing, so the source is closed at most once.
        if (!this.closed) {
            this.closed = true;
            this.source.close();
            this.buffer.clear();
        }
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final int read(ByteBuffer byteBuffer) {
        NullChecks.checkParameter(byteBuffer, "sink");
        // The source is touched only when the buffer is empty, with a single refill of up to 8192
        // bytes; -1 from that refill means end of stream.
        if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) {
            return -1;
        }
        return this.buffer.read(byteBuffer);
    }

    @Override
    public final long read(BufferSource bufferSource, long j) {
        NullChecks.checkParameter(bufferSource, "sink");
        if (!(j >= 0)) {
            throw new IllegalArgumentException(PdfTypes.concat("byteCount < 0: ", j).toString());
        } else if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else if (this.buffer.size == 0) {
            if (this.source.read(this.buffer, 8192) == -1) {
                return -1;
            }
        }
        // The count is capped at what is buffered after at most one refill, so a call can return
        // fewer bytes than asked. For example, j=10000 with 8192 bytes buffered moves 8192.
        return this.buffer.read(bufferSource, Math.min(j, this.buffer.size));
    }

    @Override
    public final TimeoutSettings timeout() {
        return this.source.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ")";
    }

    @Override
    public final BufferSource getBuffer() {
        return this.buffer;
    }

    @Override
    public final byte[] readAllBytes() {
        // writeAll drains the whole source into the buffer before everything buffered is read out.
        this.buffer.writeAll(this.source);
        BufferSource bufferSource = this.buffer;
        return bufferSource.readBytes(bufferSource.size);
    }

    @Override
    public final boolean isExhausted() {
        boolean z = !this.closed;
        if (z) {
            // Reports true only when the buffer is empty and a refill attempt hits end of stream;
            // if the refill succeeds, its bytes stay buffered.
            return this.buffer.isExhausted() && this.source.read(this.buffer, 8192L) == -1;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final String readLineUpTo(long j) throws EOFException {
        long j2;
        if (j >= 0) {
            // Using Long.MAX_VALUE as is keeps j + 1 from overflowing.
            if (j == Long.MAX_VALUE) {
                j2 = Long.MAX_VALUE;
            } else {
                // The search covers indexes 0 to j, so a newline right after a j-byte line is
                // still found. For example, j=5 accepts a newline at index 5.
                j2 = j + 1;
            }
            long indexOf = indexOf((byte) 10, 0, j2);
            BufferSource bufferSource = this.buffer;
            if (indexOf != -1) {
                return BufferUtil.readUtf8Line(bufferSource, indexOf);
            }
            // A line ending in "\r\n" right at the limit still counts.
            if (j2 < Long.MAX_VALUE && request(j2) && bufferSource.getByte(j2 - 1) == 13 && request(1 + j2) && bufferSource.getByte(j2) == 10) {
                return BufferUtil.readUtf8Line(bufferSource, j2);
            }
            BufferSource bufferSource2 = new BufferSource();
            // The message shows at most the first 32 buffered bytes, copied into a separate buffer
            // so the stream's own buffer is not consumed.
            bufferSource.copyTo(bufferSource2, 0, Math.min(32, bufferSource.size));
            StringBuilder sb = new StringBuilder("\\n not found: limit=");
            sb.append(Math.min(bufferSource.size, j));
            sb.append(" content=");
            sb.append(bufferSource2.readByteString(bufferSource2.size).toContentString());
            sb.append("\u2026");
            throw new EOFException(sb.toString());
        }
        throw new IllegalArgumentException(PdfTypes.concat("limit < 0: ", j).toString());
    }

    @Override
    public final String readAllString(Charset charset) {
        this.buffer.writeAll(this.source);
        BufferSource bufferSource = this.buffer;
        return bufferSource.readString(bufferSource.size, charset);
    }

    @Override
    public final long readAll(BufferSource bufferSource) {
        long j = 0;
        // Each refill forwards only the buffer's complete segments; the partial remainder is
        // written once the source ends. The return value is the total number of bytes forwarded.
        while (this.source.read(this.buffer, 8192) != -1) {
            long w = this.buffer.completeSegmentSize();
            if (w > 0) {
                j += w;
                bufferSource.write(this.buffer, w);
            }
        }
        BufferSource bufferSource2 = this.buffer;
        long j2 = bufferSource2.size;
        if (j2 > 0) {
            long j3 = j + j2;
            bufferSource.write(bufferSource2, j2);
            return j3;
        }
        return j;
    }

    @Override
    public final int select(ReadOnlyArrayList readOnlyArrayList) {
        NullChecks.checkParameter(readOnlyArrayList, "options");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        while (true) {
            // A result of -2 makes the loop refill and try again. A result of -1, or the source
            // ending, gives -1. On a match, the matched option's bytes are skipped before its
            // index is returned.
            int select = BufferUtil.select(this.buffer, readOnlyArrayList, true);
            if (select != -2) {
                if (select != -1) {
                    this.buffer.skip(readOnlyArrayList.entries[select].size());
                    return select;
                }
                return -1;
            } else if (this.source.read(this.buffer, 8192L) == -1) {
                return -1;
            }
        }
    }

    @Override
    public final ByteSequence readAllByteString() throws EOFException {
        this.buffer.writeAll(this.source);
        BufferSource bufferSource = this.buffer;
        return bufferSource.readByteString(bufferSource.size);
    }

    @Override
    public final boolean request(long j) {
        boolean z;
        if (j >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            // Refills until at least j bytes are buffered, and returns false if the source ends
            // first. For example, j=20000 needs three refills if each brings 8192 bytes.
            while (this.buffer.size < j) {
                if (this.source.read(this.buffer, 8192) == -1) {
                    return false;
                }
            }
            return true;
        }
        throw new IllegalArgumentException(PdfTypes.concat("byteCount < 0: ", j).toString());
    }

    @Override
    public final String readLine() throws EOFException {
        return readLineUpTo(Long.MAX_VALUE);
    }

    @Override
    public final void require(long j) throws EOFException {
        // Turns a failed request into EOFException; the fixed-size reads below rely on this before
        // decoding.
        if (!request(j)) {
            throw new EOFException();
        }
    }

    // Searches from the start of the buffer, pulling more data from the source as needed.
    public final long indexOf(byte b, long j, long j2) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else if (0 <= j2) {
            long j3 = 0;
            // j3 is where the next buffer search starts, within the limit j2.
            while (j3 < j2) {
                long z = this.buffer.indexOf(b, j3, j2);
                if (z != -1) {
                    return z;
                }
                BufferSource bufferSource = this.buffer;
                long j4 = bufferSource.size;
                // Stops once the buffer already reaches the limit or the source ends; otherwise
                // the search resumes from the old buffer size so scanned bytes are not rescanned.
                if (j4 >= j2 || this.source.read(bufferSource, 8192) == -1) {
                    break;
                }
                j3 = Math.max(j3, j4);
            }
            return -1L;
        } else {
            throw new IllegalArgumentException(PdfTypes.concat("fromIndex=0 toIndex=", j2).toString());
        }
    }

    @Override
    public final short readShort() throws EOFException {
        require(2L);
        return this.buffer.readShort();
    }

    // Reads four bytes and swaps them into little-endian order.
    public final int readIntLittleEndian() throws EOFException {
        require(4L);
        int readInt = this.buffer.readInt();
        // Reverses the byte order of the big-endian int, for example 0x11223344 becomes
        // 0x44332211.
        return (readInt & 0xff) << 24
                | ((~0xffffff & readInt) >>> 24 | (0xff0000 & readInt) >>> 8 | (0xff00 & readInt) << 8);
    }

    @Override
    public final void skip(long j) throws EOFException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        long min;
        // Each pass refills only when the buffer is empty, then skips as much as is buffered. For
        // example, j=10000 with 8192 buffered skips 8192, refills, then skips 1808. The source
        // ending early throws EOFException.
        for (; j > 0; j -= min) {
            BufferSource bufferSource = this.buffer;
            if (bufferSource.size == 0 && this.source.read(bufferSource, 8192L) == -1) {
                throw new EOFException();
            }
            min = Math.min(j, bufferSource.size);
            bufferSource.skip(min);
        }
    }

    @Override
    public final ByteSequence readByteString(long j) throws EOFException {
        require(j);
        return this.buffer.readByteString(j);
    }

    @Override
    public final long readHexLong() throws EOFException {
        require(1);
        // Counts the leading hex digits, requesting one more byte at each step so the whole run of
        // digits is buffered before the buffer parses it.
        int i = 0;
        while (true) {
            int i2 = i + 1;
            if (request(i2)) {
                byte y = this.buffer.getByte(i);
                if (y < 48 || y > 57) {
                    if ((y < 97 || y > 102) && (y < 65 || y > 70)) {
                        // Only a non-hex first byte is an error, reported with that byte in hex; a
                        // later non-hex byte just ends the run.
                        if (i == 0) {
                            JsonLog.checkRadix(16);
                            JsonLog.checkRadix(16);
                            String num = Integer.toString(y, 16);
                            NullChecks.checkValue(num, "toString(this, checkRadix(radix))");
                            throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x".concat(num));
                        }
                        break;
                    }
                    i = i2;
                } else {
                    i = i2;
                }
            } else {
                break;
            }
        }
        return this.buffer.readHexLong();
    }

    @Override
    public final byte readByte() throws EOFException {
        require(1);
        return this.buffer.readByte();
    }

    @Override
    public final int readInt() throws EOFException {
        require(4);
        return this.buffer.readInt();
    }
}
