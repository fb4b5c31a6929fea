/*
 * Decodes a PNG stream into an image object with one byte per sample and, when some pixel is not
 * fully opaque, a one-channel soft mask. d checks the signature, walks the chunks up to the end
 * chunk collecting header fields, palette, transparency, resolution and compressed data, then
 * inflates the joined data once. readPass unfilters each row through unfilter and scatters widened
 * samples to their full-image positions, once for a plain image or once per non-empty interlace
 * pass, threading a byte offset through the inflated buffer. A final loop splits off an alpha
 * channel or derives alpha from the transparency chunk.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads a PNG image into samples for the document: gray, RGB or a palette, 8 bits each, with
 * transparency (an alpha channel or tRNS) as a soft mask. All colour types, bit depths and
 * Adam7 interlacing are read; 16-bit samples keep their high byte.
 */
public final class d90 {
    /** The eight signature bytes every PNG file starts with. */
    public static final int[] H = {137, 80, 78, 71, 13, 10, 26, 10};

    /**
     * Each row is one interlace pass as readPass takes it: first column, first row, column step,
     * row step (x0, y0, dx, dy).
     */
    private static final int[][] ADAM7 = {
            {0, 0, 8, 8}, {4, 0, 8, 8}, {0, 4, 4, 8}, {2, 0, 4, 4}, {0, 2, 2, 4}, {1, 0, 2, 2}, {0, 1, 1, 2}};

    private d90() {
    }

    /**
     * Chunks of unhandled types are read and dropped. A bad signature, negative length, missing
     * size, palette image without a palette, unknown colour type, unknown filter or short data
     * each ends in an IOException.
     */
    public static bp d(InputStream inputStream) throws IOException {
        DataInputStream in = new DataInputStream(inputStream);
        for (int signatureByte : H) {
            if (in.read() != signatureByte) {
                throw new IOException(PdfMessages.get("file.is.not.a.valid.png"));
            }
        }
        int width = 0, height = 0, depth = 0, colorType = 0, interlace = 0;
        byte[] palette = null;
        byte[] trns = null;
        int dpiX = 0, dpiY = 0;
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        while (true) {
            int length = in.readInt();
            int type = in.readInt();
            // Lengths are read as signed ints, so a length word of 2^31 or more arrives negative
            // and is rejected before the array is allocated.
            if (length < 0) {
                throw new IOException(PdfMessages.get("file.is.not.a.valid.png"));
            }
            byte[] chunk = new byte[length];
            in.readFully(chunk);
            // The four bytes after the data are read past so the next readInt lands on the next
            // chunk's length.
            in.readInt();
            if (type == 0x49484452) {
                width = int32(chunk, 0);
                height = int32(chunk, 4);
                depth = chunk[8] & 0xff;
                colorType = chunk[9] & 0xff;
                interlace = chunk[12] & 0xff;
            } else if (type == 0x504c5445) {
                palette = chunk;
            } else if (type == 0x74524e53) {
                trns = chunk;
            } else if (type == 0x70485973 && length >= 9 && chunk[8] == 1) {
                // Pixels per metre, turned into dots per inch.
                dpiX = (int) (int32(chunk, 0) * 0.0254f + 0.5f);
                dpiY = (int) (int32(chunk, 4) * 0.0254f + 0.5f);
            } else if (type == 0x49444154) {
                // Data chunks are concatenated because one compressed stream may span several of
                // them.
                idat.write(chunk);
            } else if (type == 0x49454e44) {
                break;
            }
        }
        if (width <= 0 || height <= 0 || (colorType == 3 && palette == null)) {
            throw new IOException(PdfMessages.get("file.is.not.a.valid.png"));
        }
        int channels;
        switch (colorType) {
            case 0: channels = 1; break;
            case 2: channels = 3; break;
            case 3: channels = 1; break;
            case 4: channels = 2; break;
            case 6: channels = 4; break;
            default: throw new IOException(PdfMessages.get("file.is.not.a.valid.png"));
        }
        byte[] raw = inflate(idat.toByteArray());
        // Every sample, widened to 8 bits (palette indexes kept as they are).
        byte[] samples = new byte[width * height * channels];
        // Carried from pass to pass; each readPass returns where the next pass's rows start.
        int offset = 0;
        if (interlace == 0) {
            offset = readPass(raw, offset, samples, width, 0, 0, 1, 1, width, height, depth, channels, colorType);
        } else {
            for (int[] pass : ADAM7) {
                // Ceiling division of the pixels at or after the start: width 10 with pass
                // {4,0,8,8} gives (10-4+7)/8 = 1, column 4 only; width 3 gives 0, so that pass is
                // skipped and consumes no bytes.
                int passWidth = (width - pass[0] + pass[2] - 1) / pass[2];
                int passHeight = (height - pass[1] + pass[3] - 1) / pass[3];
                if (passWidth > 0 && passHeight > 0) {
                    offset = readPass(raw, offset, samples, width, pass[0], pass[1], pass[2], pass[3], passWidth,
                            passHeight, depth, channels, colorType);
                }
            }
        }
        // Dropping the reference lets the inflated buffer be collected before the alpha and pixel
        // arrays are allocated.
        raw = null;
        int colors = colorType == 2 || colorType == 6 ? 3 : 1;
        byte[] pixels = samples;
        byte[] alpha = null;
        boolean anyTransparent = false;
        if (colorType == 4 || colorType == 6 || trns != null) {
            alpha = new byte[width * height];
            // Only types 4 and 6 have more channels than colours, so only they need a separate
            // array without the alpha byte.
            if (colors != channels) {
                pixels = new byte[width * height * colors];
            }
            // Largest raw sample for the depth, used by scaledKey; depth 4 gives 15.
            int maxSample = colorType == 3 ? 255 : depth == 16 ? 65535 : (1 << depth) - 1;
            for (int p = 0; p < width * height; p++) {
                int base = p * channels;
                if (pixels != samples) {
                    System.arraycopy(samples, base, pixels, p * colors, colors);
                }
                int a = 255;
                if (colorType == 4 || colorType == 6) {
                    a = samples[base + colors] & 0xff;
                } else if (colorType == 3) {
                    int index = samples[base] & 0xff;
                    // Palette indexes past the end of the transparency chunk stay opaque.
                    a = index < trns.length ? trns[index] & 0xff : 255;
                } else if (colorType == 0 && trns.length >= 2) {
                    // A grey or RGB pixel is fully transparent only when every sample equals the
                    // key widened the way readPass widened samples.
                    a = scaledKey(trns, 0, depth, maxSample) == (samples[base] & 0xff) ? 0 : 255;
                } else if (colorType == 2 && trns.length >= 6) {
                    boolean match = scaledKey(trns, 0, depth, maxSample) == (samples[base] & 0xff)
                            && scaledKey(trns, 2, depth, maxSample) == (samples[base + 1] & 0xff)
                            && scaledKey(trns, 4, depth, maxSample) == (samples[base + 2] & 0xff);
                    a = match ? 0 : 255;
                }
                alpha[p] = (byte) a;
                anyTransparent |= a != 255;
            }
        }
        bp image = bp.raw(width, height, colors, 8, pixels);
        if (colorType == 3) {
            image.palette = palette;
        }
        // A fully opaque alpha channel produces no mask.
        if (anyTransparent) {
            image.smask = bp.raw(width, height, 1, 8, alpha);
        }
        // Zero when no resolution chunk with unit 1 was read.
        image.N = dpiX;
        image.O = dpiY;
        return image;
    }

    /**
     * Reads a 16-bit key and brings it to the range readPass produced: depth 16 keeps the high
     * byte (0x1234 gives 0x12); depth 4 key 5 gives 5*255/15 = 85, the value a 4-bit sample 5
     * becomes.
     */
    private static int scaledKey(byte[] trns, int pos, int depth, int maxSample) {
        int key = ((trns[pos] & 0xff) << 8) | (trns[pos + 1] & 0xff);
        return depth == 16 ? key >> 8 : key * 255 / maxSample;
    }

    /**
     * Each row is a filter byte plus rowBytes of packed samples, unfiltered against the previous
     * decoded row of the same pass, which starts as zeros. Returns the offset just past the last
     * row.
     */
    private static int readPass(byte[] raw, int offset, byte[] samples, int width, int x0, int y0, int dx, int dy,
            int passWidth, int passHeight, int depth, int channels, int colorType) throws IOException {
        int bitsPerPixel = depth * channels;
        // Rows round up to whole bytes: 5 one-bit grey pixels take (5+7)/8 = 1 byte.
        int rowBytes = (passWidth * bitsPerPixel + 7) / 8;
        // Filter distance in bytes, at least 1 so depths below 8 compare with the preceding byte.
        int bpp = Math.max(1, bitsPerPixel / 8);
        byte[] previous = new byte[rowBytes];
        byte[] row = new byte[rowBytes];
        for (int r = 0; r < passHeight; r++) {
            if (offset + 1 + rowBytes > raw.length) {
                throw new IOException(PdfMessages.get("file.is.not.a.valid.png"));
            }
            int filter = raw[offset] & 0xff;
            System.arraycopy(raw, offset + 1, row, 0, rowBytes);
            offset += 1 + rowBytes;
            unfilter(filter, row, previous, bpp);
            int y = y0 + r * dy;
            for (int c = 0; c < passWidth; c++) {
                int x = x0 + c * dx;
                // Position in the full image, so interlaced passes fill in between each other's
                // pixels.
                int target = (y * width + x) * channels;
                for (int k = 0; k < channels; k++) {
                    int sample;
                    if (depth == 8) {
                        sample = row[c * channels + k] & 0xff;
                    } else if (depth == 16) {
                        // 16-bit samples are big-endian pairs; only the first, high byte is kept.
                        sample = row[(c * channels + k) * 2] & 0xff;
                    } else {
                        int bit = (c * channels + k) * depth;
                        // Sub-byte samples are packed from the most significant bit: depth 2, c 1,
                        // k 0 gives bit 2, shift 4, mask 3.
                        sample = ((row[bit >> 3] & 0xff) >> (8 - depth - (bit & 7))) & ((1 << depth) - 1);
                        if (colorType != 3) {
                            // Grey and colour samples widen to 0..255 (2-bit 1 becomes 85);
                            // palette indexes stay as they are.
                            sample = sample * 255 / ((1 << depth) - 1);
                        }
                    }
                    samples[target + k] = (byte) sample;
                }
            }
            // The decoded row becomes the previous row; the old buffer is reused and overwritten
            // by the next arraycopy.
            byte[] swap = previous;
            previous = row;
            row = swap;
        }
        return offset;
    }

    /**
     * Decodes in place from left to right, so left always reads an already decoded byte; bytes
     * before the first full pixel use 0 for left and up-left, and the cast wraps sums to a byte.
     */
    private static void unfilter(int filter, byte[] row, byte[] previous, int bpp) throws IOException {
        for (int i = 0; i < row.length; i++) {
            int left = i >= bpp ? row[i - bpp] & 0xff : 0;
            int up = previous[i] & 0xff;
            int upLeft = i >= bpp ? previous[i - bpp] & 0xff : 0;
            int value = row[i] & 0xff;
            switch (filter) {
                case 0: break;
                case 1: value += left; break;
                case 2: value += up; break;
                case 3: value += (left + up) >> 1; break;
                case 4: {
                    int p = left + up - upLeft;
                    int pa = Math.abs(p - left);
                    int pb = Math.abs(p - up);
                    int pc = Math.abs(p - upLeft);
                    // Ties prefer left, then up, then up-left.
                    value += pa <= pb && pa <= pc ? left : pb <= pc ? up : upLeft;
                    break;
                }
                default: throw new IOException(PdfMessages.get("png.filter.unknown"));
            }
            row[i] = (byte) value;
        }
    }

    /**
     * Stops when the stream ends, or when no output comes and input or a dictionary is needed,
     * returning what was inflated so far; readPass then finds rows short. Format errors become
     * IOExceptions and the inflater is released in every case.
     */
    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 4);
        byte[] chunk = new byte[65536];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(chunk);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(chunk, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static int int32(byte[] data, int pos) {
        return ((data[pos] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16) | ((data[pos + 2] & 0xff) << 8)
                | (data[pos + 3] & 0xff);
    }
}
