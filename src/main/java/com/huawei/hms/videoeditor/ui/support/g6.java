/*
 * Parses a BMP held wholly in memory into an image object. It checks the optional 14-byte file
 * header, then reads the information header in its short 12-byte form or a longer form. Next come
 * the palette and the pixels: run-length coded or bit-packed indexes, or masked direct pixels.
 * Rows are turned to top-first order. Palette images come back as single-channel indexes with an
 * RGB palette. Others come back as three-channel RGB, with a one-channel soft mask when some alpha
 * is below 255.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a BMP image: 1, 4 and 8 bit palettes (also RLE compressed) become indexed samples,
 * 16, 24 and 32 bit pixels RGB samples, with an alpha mask as a soft mask when one is given.
 */
public final class g6 {
    private g6() {
    }

    /**
     * noHeader: the stream starts at the information header, without the 14-byte file header
     * (as inside an icon file); size is then not needed, the pixels following the palette.
     */
    public static bp e(InputStream inputStream, boolean noHeader, int size) throws IOException {
        // The whole stream is buffered so that header offsets can index the array directly.
        byte[] data = readAll(inputStream);
        int pos = 0;
        int dataOffset = -1;
        if (!noHeader) {
            if (data.length < 14 || data[0] != 'B' || data[1] != 'M') {
                throw new IOException(PdfMessages.get("invalid.magic.value.for.bmp.file"));
            }
            // The pixel offset from the file header; -1 means the pixels are found right after the
            // palette instead.
            dataOffset = int32(data, 10);
            pos = 14;
        }
        // The header's own size tells the short 12-byte form from the longer forms, whose fields
        // sit at other offsets.
        int headerSize = int32(data, pos);
        int width, height, bitCount, compression = 0, colorsUsed = 0, dpiX = 0, dpiY = 0;
        int redMask = 0, greenMask = 0, blueMask = 0, alphaMask = 0;
        boolean core = headerSize == 12;
        if (core) {
            width = int16(data, pos + 4);
            // The short header stores height as a signed 16-bit value, so the cast keeps a
            // negative height negative.
            height = (short) int16(data, pos + 6);
            bitCount = int16(data, pos + 10);
        } else {
            width = int32(data, pos + 4);
            height = int32(data, pos + 8);
            bitCount = int16(data, pos + 14);
            compression = int32(data, pos + 16);
            // Pixels per metre become dots per inch, with 0.5 added to round: 2835 times 0.0254
            // gives 72.0, so 72.
            dpiX = (int) (int32(data, pos + 24) * 0.0254f + 0.5f);
            dpiY = (int) (int32(data, pos + 28) * 0.0254f + 0.5f);
            colorsUsed = int32(data, pos + 32);
            // Compression 3 takes its colour masks from the file, and compression 6 adds an alpha
            // mask.
            if (compression == 3 || compression == 6) {
                // Bit fields: inside the header from version 4 on, right after a 40-byte one.
                redMask = int32(data, pos + 40);
                greenMask = int32(data, pos + 44);
                blueMask = int32(data, pos + 48);
                if (headerSize >= 56 || compression == 6) {
                    alphaMask = int32(data, pos + 52);
                }
                // With a 40-byte header the masks follow it, so the size grows by 12 or 16 to step
                // past them: 40 becomes 52 or 56.
                if (headerSize == 40) {
                    headerSize += compression == 6 ? 16 : 12;
                }
            }
        }
        pos += headerSize;
        // A negative height marks rows stored top first; the absolute value is the real height.
        boolean topDown = height < 0;
        height = Math.abs(height);
        if (width <= 0 || height == 0) {
            throw new IOException(PdfMessages.get("invalid.bmp.image.size"));
        }
        byte[] palette = null;
        if (bitCount <= 8) {
            // A zero colour count means a full palette, so 8 bits gives 256 entries.
            int entries = colorsUsed > 0 ? colorsUsed : 1 << bitCount;
            // Short-header palette entries are 3 bytes; others carry a fourth, unused byte.
            int entrySize = core ? 3 : 4;
            palette = new byte[entries * 3];
            for (int i = 0; i < entries; i++) {
                int p = pos + i * entrySize;
                // Entries are stored blue, green, red and are copied in the reverse order as RGB.
                palette[i * 3] = data[p + 2];
                palette[i * 3 + 1] = data[p + 1];
                palette[i * 3 + 2] = data[p];
            }
            pos += entries * entrySize;
        }
        // When a file header is present, its pixel offset wins over the position computed from the
        // headers.
        if (dataOffset >= 0) {
            pos = dataOffset;
        }
        bp image;
        if (bitCount <= 8) {
            byte[] indexes;
            if (compression == 1 || compression == 2) {
                indexes = rle(data, pos, width, height, compression == 1 ? 8 : 4);
            } else if (compression == 0) {
                indexes = new byte[width * height];
                // Rows are padded to 4 bytes: 10 pixels at 4 bits is 40 bits, one word rounded up
                // to two, so 8 bytes.
                int stride = ((width * bitCount + 31) / 32) * 4;
                for (int y = 0; y < height; y++) {
                    int row = pos + y * stride;
                    // Bottom-first files store the last row first, so stored row y is placed at
                    // height-1-y.
                    int target = (topDown ? y : height - 1 - y) * width;
                    for (int x = 0; x < width; x++) {
                        int bit = x * bitCount;
                        // The leftmost pixel is in the high bits: at 4 bits, x=3 gives bit 12,
                        // byte 1, shift 0, mask 15, so the low nibble.
                        int value = ((data[row + (bit >> 3)] & 0xff) >> (8 - bitCount - (bit & 7))) & ((1 << bitCount) - 1);
                        indexes[target + x] = (byte) value;
                    }
                }
            } else {
                throw new IOException(PdfMessages.get("invalid.bmp.compression.1", compression));
            }
            image = bp.raw(width, height, 1, 8, indexes);
            image.palette = palette;
        } else {
            if (compression != 0 && compression != 3 && compression != 6) {
                throw new IOException(PdfMessages.get("invalid.bmp.compression.1", compression));
            }
            // Without masks, 16-bit pixels are read as 5-5-5, and 24- and 32-bit pixels as 8-8-8.
            if (compression == 0) {
                if (bitCount == 16) {
                    redMask = 0x7c00;
                    greenMask = 0x03e0;
                    blueMask = 0x001f;
                } else {
                    redMask = 0xff0000;
                    greenMask = 0xff00;
                    blueMask = 0xff;
                }
            }
            int bytesPerPixel = bitCount / 8;
            // For 3 pixels at 24 bits the stride is 72 bits, rounded up to 96 bits, which is 12
            // bytes, 3 of them padding.
            int stride = ((width * bitCount + 31) / 32) * 4;
            byte[] rgb = new byte[width * height * 3];
            byte[] alpha = alphaMask != 0 ? new byte[width * height] : null;
            boolean anyTransparent = false;
            for (int y = 0; y < height; y++) {
                int row = pos + y * stride;
                int target = (topDown ? y : height - 1 - y) * width;
                for (int x = 0; x < width; x++) {
                    int p = row + x * bytesPerPixel;
                    int pixel = 0;
                    // Bytes are little-endian, so the pixel is built from its last byte down to
                    // its first.
                    for (int k = bytesPerPixel - 1; k >= 0; k--) {
                        pixel = (pixel << 8) | (data[p + k] & 0xff);
                    }
                    int o = (target + x) * 3;
                    rgb[o] = (byte) field(pixel, redMask);
                    rgb[o + 1] = (byte) field(pixel, greenMask);
                    rgb[o + 2] = (byte) field(pixel, blueMask);
                    if (alpha != null) {
                        int a = field(pixel, alphaMask);
                        alpha[target + x] = (byte) a;
                        // The soft mask is kept only when some pixel is not fully opaque.
                        anyTransparent |= a != 255;
                    }
                }
            }
            image = bp.raw(width, height, 3, 8, rgb);
            if (anyTransparent) {
                image.smask = bp.raw(width, height, 1, 8, alpha);
            }
        }
        image.N = dpiX;
        image.O = dpiY;
        return image;
    }

    /**
     * The masked bits as an 8-bit value: wider fields keep their high bits, narrower ones are
     * repeated to fill eight (5-bit 11100 gives 11100111).
     */
    private static int field(int pixel, int mask) {
        // A zero mask, such as no alpha, yields 0 for that channel.
        if (mask == 0) {
            return 0;
        }
        int shift = Integer.numberOfTrailingZeros(mask);
        int bits = Integer.bitCount(mask);
        int value = (pixel & mask) >>> shift;
        // Fields wider than 8 bits keep their top 8: a 10-bit field is shifted right by 2.
        if (bits >= 8) {
            return value >>> (bits - 8);
        }
        int result = 0;
        int filled = 0;
        // A 1-bit field of value 1 is repeated eight times, so filled reaches 8 and the result is
        // 255.
        while (filled < 8) {
            result = (result << bits) | value;
            filled += bits;
        }
        return result >>> (filled - 8);
    }

    /**
     * Run-length encoded rows, bottom row first: a count and a value repeat it, a zero count
     * brings escapes (0 end of line, 1 end of image, 2 move, 3.. literal values).
     */
    private static byte[] rle(byte[] data, int pos, int width, int height, int bits) {
        // Unwritten or skipped pixels keep index 0, because the array starts zero-filled.
        byte[] out = new byte[width * height];
        int x = 0;
        // Decoding starts at the bottom row and moves up, because run-length rows are stored
        // bottom first.
        int y = height - 1;
        while (pos + 1 < data.length && y >= 0) {
            int count = data[pos++] & 0xff;
            int value = data[pos++] & 0xff;
            if (count > 0) {
                // At 4 bits the value byte holds two indexes, used high nibble first in turn; a
                // run stops at the row's end.
                for (int i = 0; i < count && x < width; i++, x++) {
                    out[y * width + x] = (byte) (bits == 8 ? value : (i & 1) == 0 ? value >> 4 : value & 15);
                }
            } else if (value == 0) {
                x = 0;
                y--;
            } else if (value == 1) {
                break;
            } else if (value == 2) {
                if (pos + 1 >= data.length) {
                    break;
                }
                // A move gives a column offset and then a row offset, upward in the image, so y
                // goes down.
                x += data[pos++] & 0xff;
                y -= data[pos++] & 0xff;
            } else {
                // A literal takes one byte per value at 8 bits, and half as many rounded up at 4
                // bits: 5 values take 3 bytes, padded to 4.
                int bytes = bits == 8 ? value : (value + 1) / 2;
                for (int i = 0; i < value && pos + (bits == 8 ? i : i / 2) < data.length; i++) {
                    int b = data[pos + (bits == 8 ? i : i / 2)] & 0xff;
                    // Values falling outside the image are dropped, but x still advances.
                    if (x < width && y >= 0) {
                        out[y * width + x] = (byte) (bits == 8 ? b : (i & 1) == 0 ? b >> 4 : b & 15);
                    }
                    x++;
                }
                // Literal runs are padded to a 16-bit boundary.
                pos += bytes + (bytes & 1);
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        // Reading stops at the first call that returns no bytes.
        while ((n = in.read(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    private static int int16(byte[] data, int pos) {
        return (data[pos] & 0xff) | ((data[pos + 1] & 0xff) << 8);
    }

    /**
     * Little-endian 32-bit value; a set top byte bit gives a negative int, as with a top-first
     * height.
     */
    private static int int32(byte[] data, int pos) {
        return (data[pos] & 0xff) | ((data[pos + 1] & 0xff) << 8) | ((data[pos + 2] & 0xff) << 16)
                | ((data[pos + 3] & 0xff) << 24);
    }
}
