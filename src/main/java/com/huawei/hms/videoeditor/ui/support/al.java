/*
 * Reads the GIF header and global colour table, then walks the blocks that follow: extensions are
 * read whole and only a graphic control's transparent index is kept, and the first image block is
 * decoded and ends the read. Its LZW data is unpacked to one palette index per pixel, put in row
 * order when interlaced, and wrapped as an 8-bit, one-component bp. A bad signature, an unknown
 * block, a missing colour table, a bad code or an early end gives an IOException.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads a GIF. The frame list (u) gets the first frame, the one a still page shows, as an indexed
 * image with the frame's colour table; its transparent colour, if any, is masked out.
 */
public final class al {
    public final ArrayList<zk> u = new ArrayList<>();

    /**
     * The stream is closed once the first frame is read; later frames are never read.
     */
    public al(URL url) throws IOException {
        try (InputStream in = new BufferedInputStream(url.openStream())) {
            read(in, url.toString());
        }
    }

    /**
     * Little-endian: bytes 0x40 0x01 give 320.
     */
    private static int word(InputStream in) throws IOException {
        int low = in.read();
        int high = in.read();
        if (high < 0) {
            throw new IOException(PdfMessages.get("premature.eof.while.reading.gif"));
        }
        return low | (high << 8);
    }

    /**
     * read may return fewer bytes than asked, so it loops until the table is full.
     */
    private static byte[] table(InputStream in, int entries) throws IOException {
        byte[] colors = new byte[entries * 3];
        int n = 0;
        while (n < colors.length) {
            int r = in.read(colors, n, colors.length - n);
            if (r < 0) {
                throw new IOException(PdfMessages.get("premature.eof.while.reading.gif"));
            }
            n += r;
        }
        return colors;
    }

    private static byte[] subBlocks(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size;
        // A size byte of 0 ends the chain; end of stream (-1) also stops the loop.
        while ((size = in.read()) > 0) {
            byte[] block = new byte[size];
            int n = 0;
            while (n < size) {
                int r = in.read(block, n, size - n);
                if (r < 0) {
                    throw new IOException(PdfMessages.get("premature.eof.while.reading.gif"));
                }
                n += r;
            }
            out.write(block);
        }
        return out.toByteArray();
    }

    private void read(InputStream in, String source) throws IOException {
        byte[] header = new byte[6];
        for (int i = 0; i < 6; i++) {
            header[i] = (byte) in.read();
        }
        // Only the first three bytes are checked; the version in the other three is not.
        if (header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
            throw new IOException(PdfMessages.get("gif.signature.nor.found"));
        }
        // Skips the logical screen width and height.
        word(in);
        word(in);
        int packed = in.read();
        // Skips the background index and the aspect ratio.
        in.read();
        in.read();
        // Bit 7 flags a global table; the low three bits n give 2 << n entries, so n 7 means 256.
        byte[] globalTable = (packed & 0x80) != 0 ? table(in, 2 << (packed & 7)) : null;
        int transparent = -1;
        while (true) {
            // Anything but an extension or an image, the trailer or end of stream included, is
            // rejected.
            int block = in.read();
            if (block == 0x21) {
                int label = in.read();
                byte[] data = subBlocks(in);
                // Graphic control: bit 1 of the first byte says the fourth byte is transparent.
                if (label == 0xf9 && data.length >= 4 && (data[0] & 1) != 0) {
                    transparent = data[3] & 0xff;
                }
            } else if (block == 0x2c) {
                // Skips the frame's left and top position; the image is the frame alone.
                word(in);
                word(in);
                int width = word(in);
                int height = word(in);
                int flags = in.read();
                // A local table replaces the global one for this frame.
                byte[] colors = (flags & 0x80) != 0 ? table(in, 2 << (flags & 7)) : globalTable;
                if (colors == null) {
                    throw new IOException(PdfMessages.get("1.is.not.a.valid.gif.file", source));
                }
                int minCodeSize = in.read();
                byte[] indexes = decode(subBlocks(in), minCodeSize, width * height);
                if ((flags & 0x40) != 0) {
                    indexes = deinterlace(indexes, width, height);
                }
                // One palette index per byte; palette turns indexes into colours.
                bp image = bp.raw(width, height, 1, 8, indexes);
                image.palette = colors;
                if (transparent >= 0) {
                    // The same index as minimum and maximum masks out just that one colour.
                    image.colorKey = new int[] {transparent, transparent};
                }
                u.add(new zk(image));
                return;
            } else {
                throw new IOException(PdfMessages.get("1.is.not.a.valid.gif.file", source));
            }
        }
    }

    /**
     * LZW with variable code size, up to 12 bits.
     */
    private static byte[] decode(byte[] data, int minCodeSize, int pixels) throws IOException {
        if (minCodeSize < 1 || minCodeSize > 11) {
            throw new IOException(PdfMessages.get("gif.lzw.code.size"));
        }
        byte[] out = new byte[pixels];
        // With minimum size 8: clear is 256, end 257, the first free code 258, and codes start 9
        // bits wide.
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096];
        // A chain is at most as long as the table, plus one for the repeated first byte.
        byte[] stack = new byte[4097];
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
        }
        int codeSize = minCodeSize + 1;
        int next = clear + 2;
        int old = -1;
        int first = 0;
        int bits = 0;
        int buffer = 0;
        int pos = 0;
        int written = 0;
        while (written < pixels) {
            while (bits < codeSize) {
                if (pos >= data.length) {
                    // Missing data leaves the rest of the frame at index 0.
                    return out;
                }
                // Codes are packed from the low bits of each byte up.
                buffer |= (data[pos++] & 0xff) << bits;
                bits += 8;
            }
            int code = buffer & ((1 << codeSize) - 1);
            buffer >>>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                next = clear + 2;
                old = -1;
                continue;
            }
            if (code == end) {
                break;
            }
            // The first code after a clear must be a plain index; it adds no table entry.
            if (old == -1) {
                if (code >= clear) {
                    throw new IOException(PdfMessages.get("gif.lzw.code"));
                }
                out[written++] = suffix[code];
                old = code;
                first = code;
                continue;
            }
            int in = code;
            int top = 0;
            // A code not yet in the table can only be the next one: old's string plus its own
            // first byte.
            if (code >= next) {
                if (code > next) {
                    throw new IOException(PdfMessages.get("gif.lzw.code"));
                }
                stack[top++] = (byte) first;
                code = old;
            }
            // Walks the prefix chain back, pushing bytes last first so the stack pops them in
            // order.
            while (code >= clear) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[top++] = (byte) first;
            // Once 4096 entries exist, no more are added and codes stay 12 bits.
            if (next < 4096) {
                prefix[next] = (short) old;
                suffix[next] = (byte) first;
                next++;
                // Width grows when the next free code needs one more bit: 9 bits become 10 when
                // next reaches 512.
                if (next == (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            }
            old = in;
            // Output past the frame's pixel count is dropped.
            while (top > 0 && written < pixels) {
                out[written++] = stack[--top];
            }
        }
        return out;
    }

    /**
     * Interlaced rows come in four passes: every 8th row from 0, every 8th from 4, every 4th from
     * 2, every 2nd from 1.
     */
    private static byte[] deinterlace(byte[] rows, int width, int height) {
        byte[] out = new byte[rows.length];
        int[] starts = {0, 4, 2, 1};
        int[] steps = {8, 8, 4, 2};
        int source = 0;
        for (int pass = 0; pass < 4; pass++) {
            // For height 10 the stored rows go to 0 and 8, then 4, then 2 and 6, then 1, 3, 5, 7
            // and 9.
            for (int y = starts[pass]; y < height; y += steps[pass]) {
                System.arraycopy(rows, source * width, out, y * width, width);
                source++;
            }
        }
        return out;
    }
}
