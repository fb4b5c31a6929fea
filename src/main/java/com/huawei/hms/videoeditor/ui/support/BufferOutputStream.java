/*
 * Adapts a BufferSource to OutputStream by forwarding single bytes and array slices to it. close
 * and flush do nothing, so closing this stream leaves the buffer usable.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;

public final class BufferOutputStream extends OutputStream {
    public final BufferSource buffer;

    public BufferOutputStream(BufferSource bufferSource) {
        this.buffer = bufferSource;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }

    @Override
    public final void write(byte[] data, int offset, int count) {
        NullChecks.checkNotNullParameter(data, "data");
        // The buffer's write takes offset and count before the array.
        this.buffer.write(offset, count, data);
    }

    @Override
    public final void write(int b) {
        this.buffer.writeByte(b);
    }
}
