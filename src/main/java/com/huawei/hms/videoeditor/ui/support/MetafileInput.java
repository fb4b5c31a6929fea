package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a Windows metafile's little-endian values: n a 32-bit int, p an unsigned 16-bit word,
 * o a signed 16-bit short. Reading past the end throws.
 */
public final class MetafileInput {
    public final InputStream in;
    public int length;

    public MetafileInput(InputStream in) {
        this.in = in;
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new IOException(PdfMessages.get("unexpected.end.of.file"));
        }
        length++;
        return b;
    }

    public int p() throws IOException {
        int low = readByte();
        return low | (readByte() << 8);
    }

    public int o() throws IOException {
        return (short) p();
    }

    public int n() throws IOException {
        int low = p();
        return low | (p() << 16);
    }

    public byte[] readBytes(int count) throws IOException {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) readByte();
        }
        return bytes;
    }

    public void skip(int count) throws IOException {
        for (int i = 0; i < count; i++) {
            readByte();
        }
    }
}
