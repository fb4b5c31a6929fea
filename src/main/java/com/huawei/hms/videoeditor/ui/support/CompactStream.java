package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes bytes on to another stream and counts them, so the writer knows where each object starts.
 */
public final class CompactStream extends OutputStream {
    public final OutputStream out;
    public long counter;

    public CompactStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        counter++;
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        counter += len;
        out.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
