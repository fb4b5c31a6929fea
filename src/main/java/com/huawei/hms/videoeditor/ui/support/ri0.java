/*
 * Parses a TIFF header and one image directory into a tag-to-field map, then decodes that
 * directory's strips into a raw image for the PDF writer. The constructor fixes the byte order
 * from the header, and every later readShort and readInt relies on it. It then walks the chain of
 * directory offsets and reads each twelve-byte entry, following an offset when the values exceed
 * four bytes. o reads the layout fields through e and f, decompresses each strip, undoes the
 * predictor and splits off alpha. It then attaches the palette, resolution, colour profile and
 * rotation.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * One image directory of a TIFF file: its fields by tag. f tells whether a tag is present, e
 * gives a field's first value, d the field. The static helpers read the resolution (m), strip
 * tables (k) and the samples of images that are not fax coded (o).
 */
public final class ri0 {
    /**
     * Bytes per value for field types 1 to 12, indexed by type, with index 0 as padding. A type 3
     * field with count 2 takes 2 * 2 = 4 bytes and so fits inline in the entry.
     */
    private static final int[] TYPE_SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    /**
     * A later entry with the same tag replaces the earlier one.
     */
    private final HashMap<Integer, TiffField> fields = new HashMap<>();
    /**
     * False means little-endian (II). It is set once in the constructor, before any multi-byte
     * read.
     */
    private boolean bigEndian;
    private final ha0 stream;

    /**
     * Reads directory number directory (0 for the first) of the file in stream.
     */
    public ri0(ha0 stream, int directory) throws IOException {
        this.stream = stream;
        // The header is always read from the start of the file, whatever the stream's position.
        stream.f(0);
        int b1 = stream.readUnsignedByte();
        int b2 = stream.readUnsignedByte();
        if (b1 == 'M' && b2 == 'M') {
            bigEndian = true;
        } else if (b1 != 'I' || b2 != 'I') {
            throw new IllegalArgumentException(PdfMessages.get("bad.endianness.tag.not.0x4949.or.0x4d4d"));
        }
        // The magic number is read after the byte order is known, so 42 is checked in the file's
        // own order.
        if (readShort() != 42) {
            throw new IllegalArgumentException(PdfMessages.get("bad.magic.number.should.be.42"));
        }
        // Offset of the first directory. Each directory ends with the offset of the next one, and
        // 0 means there is none.
        long offset = readInt();
        for (int i = 0; i < directory; i++) {
            if (offset == 0) {
                throw new IllegalArgumentException(PdfMessages.get("directory.number.too.large"));
            }
            stream.f(offset);
            // Skips the two-byte entry count and twelve bytes per entry to reach the
            // next-directory link. For a directory at offset 8 with 10 entries, that is 8 + 2 +
            // 120 = 130.
            stream.f(offset + 2 + 12L * readShort());
            offset = readInt();
        }
        // Rejects a missing or out-of-file directory before seeking to it.
        if (offset == 0 || offset >= stream.b.length()) {
            throw new IllegalArgumentException(PdfMessages.get("directory.number.too.large"));
        }
        stream.f(offset);
        int entries = readShort();
        for (int i = 0; i < entries; i++) {
            // Each entry's position is computed from the directory start, because reading an
            // out-of-line value moves the stream.
            long entry = offset + 2 + 12L * i;
            stream.f(entry);
            int tag = readShort();
            int type = readShort();
            long count = readInt();
            // Unknown types, and counts that could overflow the size or the arrays, skip that
            // entry rather than failing the whole directory.
            if (type < 1 || type > 12 || count < 0 || count > Integer.MAX_VALUE / 8) {
                continue;
            }
            long size = count * TYPE_SIZES[type];
            // Values of up to four bytes sit in the entry itself, where the stream already is;
            // larger ones are read from the offset stored there.
            if (size > 4) {
                stream.f(readInt());
            }
            // The range check above guarantees that count fits an int.
            fields.put(tag, readField(tag, type, (int) count));
        }
    }

    /**
     * Reads count values of the given type from the current stream position, which the constructor
     * has set to the inline value or to its offset.
     */
    private TiffField readField(int tag, int type, int count) throws IOException {
        Object data;
        switch (type) {
            case 1: case 6: case 7: {
                byte[] bytes = new byte[count];
                stream.readFully(bytes, 0, count);
                data = bytes;
                break;
            }
            case 2: {
                byte[] bytes = new byte[count];
                stream.readFully(bytes, 0, count);
                int end = 0;
                // ASCII values end at the first NUL, and a field without one keeps all count
                // bytes.
                while (end < count && bytes[end] != 0) {
                    end++;
                }
                data = new String(bytes, 0, end, java.nio.charset.StandardCharsets.ISO_8859_1);
                break;
            }
            case 3: {
                char[] values = new char[count];
                for (int i = 0; i < count; i++) {
                    // A char keeps SHORT values unsigned, from 0 to 65535.
                    values[i] = (char) readShort();
                }
                data = values;
                break;
            }
            case 4: {
                long[] values = new long[count];
                for (int i = 0; i < count; i++) {
                    values[i] = readInt();
                }
                data = values;
                break;
            }
            case 5: {
                // RATIONAL values are numerator and denominator pairs of unsigned 32-bit ints,
                // kept in longs.
                long[][] values = new long[count][];
                for (int i = 0; i < count; i++) {
                    values[i] = new long[] {readInt(), readInt()};
                }
                data = values;
                break;
            }
            case 8: {
                short[] values = new short[count];
                for (int i = 0; i < count; i++) {
                    values[i] = (short) readShort();
                }
                data = values;
                break;
            }
            case 9: {
                int[] values = new int[count];
                for (int i = 0; i < count; i++) {
                    values[i] = (int) readInt();
                }
                data = values;
                break;
            }
            case 10: {
                int[][] values = new int[count][];
                for (int i = 0; i < count; i++) {
                    values[i] = new int[] {(int) readInt(), (int) readInt()};
                }
                data = values;
                break;
            }
            case 11: {
                float[] values = new float[count];
                for (int i = 0; i < count; i++) {
                    // FLOAT bits arrive as an unsigned 32-bit long, and the int cast keeps the low
                    // 32 bits.
                    values[i] = Float.intBitsToFloat((int) readInt());
                }
                data = values;
                break;
            }
            default: {
                double[] values = new double[count];
                for (int i = 0; i < count; i++) {
                    long high = readInt();
                    long low = readInt();
                    // readInt already orders the bytes within each 32-bit half, so only the halves
                    // need swapping; in big-endian files the first half is the high one.
                    values[i] = Double.longBitsToDouble(bigEndian ? (high << 32) | low : (low << 32) | high);
                }
                data = values;
                break;
            }
        }
        return new TiffField(tag, type, count, data);
    }

    private int readShort() throws IOException {
        int first = stream.readUnsignedByte();
        int second = stream.readUnsignedByte();
        // In II order the second byte is the high one: bytes 0x2A 0x00 give 42, and in MM order
        // 0x00 0x2A do.
        return bigEndian ? (first << 8) | second : (second << 8) | first;
    }

    private long readInt() throws IOException {
        long first = readShort();
        long second = readShort();
        // Built from two 16-bit halves the same way, and returned as a long so values up to
        // 0xFFFFFFFF stay non-negative.
        return bigEndian ? (first << 16) | second : (second << 16) | first;
    }

    public boolean f(int tag) {
        return fields.containsKey(tag);
    }

    public long e(int tag) {
        TiffField field = fields.get(tag);
        // An absent tag reads as 0, so callers use f to tell a missing field from a zero one.
        return field == null ? 0 : field.value(0);
    }

    public TiffField d(int tag) {
        return fields.get(tag);
    }

    /**
     * Dots per inch from a resolution field, given the resolution unit (2 inch, 3 centimetre, 1
     * none, read as inch). 0 without a field.
     */
    public static int m(TiffField field, int unit) {
        if (field == null) {
            return 0;
        }
        long[] r = field.rational(0);
        // A zero denominator gives 0 rather than infinity or NaN.
        float perUnit = r[1] == 0 ? 0f : (float) r[0] / (float) r[1];
        switch (unit) {
            case 1: case 2: return (int) (perUnit + 0.5f);
            // Per-centimetre values are scaled to inches and rounded: 118 dots per cm gives 118 *
            // 2.54 + 0.5 = 300.22, so 300 dpi.
            case 3: return (int) (perUnit * 2.54f + 0.5f);
            default: return 0;
        }
    }

    /**
     * A field's values as longs (strip offsets and byte counts come as shorts or longs); null when
     * the tag is absent.
     */
    public static long[] k(ri0 directory, int tag) {
        TiffField field = directory.d(tag);
        if (field == null) {
            return null;
        }
        long[] values = new long[field.count];
        for (int i = 0; i < field.count; i++) {
            values[i] = field.value(i);
        }
        return values;
    }

    /**
     * The image of a directory whose samples are not fax coded: gray (photometric 0 and 1), RGB
     * (2), palette (3) or CMYK (5), stored in strips one pixel after another, uncompressed (1),
     * LZW (5), Deflate (8, 32946) or PackBits (32773) coded, with the horizontal predictor (2)
     * for 8-bit samples. An extra alpha sample becomes a soft mask.
     */
    public static bp o(ri0 dir, ha0 stream) throws IOException {
        int width = (int) dir.e(256);
        int height = (int) dir.e(257);
        // A missing field falls back to a TIFF default: no compression, one sample, one bit per
        // sample and no predictor.
        int compression = dir.f(259) ? (int) dir.e(259) : 1;
        // Photometric has no fallback, and an absent tag reads as 0.
        int photometric = (int) dir.e(262);
        int samples = dir.f(277) ? (int) dir.e(277) : 1;
        int bits = dir.f(258) ? (int) dir.e(258) : 1;
        int predictor = dir.f(317) ? (int) dir.e(317) : 1;
        if (compression != 1 && compression != 5 && compression != 8 && compression != 32946 && compression != 32773) {
            throw new IllegalArgumentException(PdfMessages.get("the.compression.1.is.not.supported", compression));
        }
        // Planar configuration 2 stores each sample in its own plane, which the strip copy below
        // cannot interleave. A single-sample planar image has the same layout as a chunky one and
        // passes.
        if (dir.f(284) && dir.e(284) == 2 && samples > 1) {
            throw new IllegalArgumentException(PdfMessages.get("planar.images.are.not.supported"));
        }
        int colors;
        switch (photometric) {
            // Palette images carry one index sample per pixel, so they count as one colour channel
            // here.
            case 0: case 1: case 3: colors = 1; break;
            case 2: colors = 3; break;
            case 5: colors = 4; break;
            default: throw new IllegalArgumentException(PdfMessages.get("the.photometric.1.is.not.supported", photometric));
        }
        // Only 1, 2, 4 or 8 bits are accepted, and pixels with more than one sample must be 8-bit.
        // For example, 16-bit gray and 4-bit RGB are both refused.
        if (samples < colors || (bits != 8 && (samples > 1 || bits > 8)) || (bits != 1 && bits != 2 && bits != 4 && bits != 8)
                || width <= 0 || height <= 0) {
            throw new IllegalArgumentException(PdfMessages.get("1.bits.per.sample.are.not.supported", bits));
        }
        // Rows are padded to whole bytes: a 10-pixel-wide 1-bit gray row takes (10 + 7) / 8 = 2
        // bytes.
        int rowBytes = (width * samples * bits + 7) / 8;
        long[] offsets = k(dir, 273);
        long[] counts = k(dir, 279);
        // Tags 273 and 279 hold the strip offsets and byte counts, and each offset needs a count.
        if (offsets == null || counts == null || counts.length < offsets.length) {
            throw new IllegalArgumentException("Invalid TIFF strip byte counts");
        }
        // Rows per strip is capped at the image height. An absent tag, or a value of 0, means one
        // strip for the whole image.
        int rowsPerStrip = dir.f(278) ? (int) Math.min(dir.e(278), height) : height;
        if (rowsPerStrip <= 0) {
            rowsPerStrip = height;
        }
        byte[] raster = new byte[rowBytes * height];
        int row = 0;
        // Strips beyond what the height needs are ignored, and a short strip list leaves the
        // remaining rows zero.
        for (int s = 0; s < offsets.length && row < height; s++) {
            // Checks that the strip lies within the file before allocating its buffer.
            if (counts[s] < 0 || counts[s] > Integer.MAX_VALUE || offsets[s] + counts[s] > stream.b.length()) {
                throw new IllegalArgumentException("Invalid TIFF strip size");
            }
            byte[] coded = new byte[(int) counts[s]];
            stream.f(offsets[s]);
            stream.readFully(coded, 0, coded.length);
            // The last strip may hold fewer rows: height 100 with 32 rows per strip gives strips
            // of 32, 32, 32 and 4.
            int rows = Math.min(rowsPerStrip, height - row);
            byte[] strip;
            switch (compression) {
                case 5: strip = lzw(coded, rowBytes * rows); break;
                case 8: case 32946: strip = inflate(coded, rowBytes * rows); break;
                case 32773: strip = packBits(coded, rowBytes * rows); break;
                // Uncompressed strips are used as read, and a strip longer than its rows is cut by
                // the copy below.
                default: strip = coded; break;
            }
            // Horizontal differencing: each byte after the first pixel adds the byte samples
            // positions earlier, so RGB bytes 10 20 30 5 5 5 become 10 20 30 15 25 35. Byte
            // arithmetic wraps modulo 256.
            if (predictor == 2 && bits == 8) {
                for (int r = 0; r < rows; r++) {
                    int start = r * rowBytes;
                    for (int i = samples; i < rowBytes && start + i < strip.length; i++) {
                        strip[start + i] += strip[start + i - samples];
                    }
                }
            }
            // When decoding yields fewer bytes, only those are copied and the rest of those rows
            // stays zero.
            System.arraycopy(strip, 0, raster, row * rowBytes, Math.min(strip.length, rows * rowBytes));
            row += rows;
        }
        if (bits < 8 && dir.f(266) && dir.e(266) == 2) {
            // Fill order 2 stores the leftmost pixel in the low bit.
            for (int i = 0; i < raster.length; i++) {
                // Integer.reverse moves the byte's bits to the top of the int, and the shift
                // brings them back down, so 0x01 becomes 0x80.
                raster[i] = (byte) (Integer.reverse(raster[i] & 0xff) >>> 24);
            }
        }
        byte[] alpha = null;
        byte[] pixels = raster;
        // More samples than colours means extra channels, which are dropped from pixels. The first
        // extra one becomes alpha when tag 338 marks it as associated (1) or unassociated (2).
        // Indexing by p * samples works because images with several samples are always 8-bit here.
        if (samples > colors) {
            pixels = new byte[width * height * colors];
            TiffField extra = dir.d(338);
            boolean hasAlpha = extra != null && (extra.value(0) == 1 || extra.value(0) == 2);
            alpha = hasAlpha ? new byte[width * height] : null;
            for (int p = 0; p < width * height; p++) {
                System.arraycopy(raster, p * samples, pixels, p * colors, colors);
                if (alpha != null) {
                    alpha[p] = raster[p * samples + colors];
                }
            }
        }
        bp image = bp.raw(width, height, colors, bits, pixels);
        if (photometric == 0) {
            // Photometric 0 is white-is-zero, so the image is flagged to have its values inverted.
            image.invert = true;
        } else if (photometric == 3) {
            TiffField map = dir.d(320);
            // A palette has 2^bits entries, for example 16 for 4-bit indices. The map stores all
            // reds, then all greens, then all blues.
            int entries = 1 << bits;
            if (map == null || map.count < entries * 3) {
                throw new IllegalArgumentException(PdfMessages.get("the.color.map.is.missing"));
            }
            byte[] palette = new byte[entries * 3];
            for (int i = 0; i < entries; i++) {
                // Map entries are 16-bit, and the high byte is kept as the 8-bit palette value, so
                // 0xFFFF becomes 0xFF.
                palette[i * 3] = (byte) (map.value(i) >> 8);
                palette[i * 3 + 1] = (byte) (map.value(entries + i) >> 8);
                palette[i * 3 + 2] = (byte) (map.value(entries * 2 + i) >> 8);
            }
            image.palette = palette;
        }
        if (alpha != null) {
            image.smask = bp.raw(width, height, 1, 8, alpha);
        }
        // The resolution unit falls back to inch (2) when the tag is absent.
        int unit = dir.f(296) ? (int) dir.e(296) : 2;
        image.N = m(dir.d(282), unit);
        image.O = m(dir.d(283), unit);
        // Palette images skip the profile, since their index values are not colours.
        if (dir.f(34675) && photometric != 3) {
            try {
                // The profile is kept only when its b equals the colour count. A field that is not
                // byte data fails the cast, and the catch below absorbs that as well.
                yn profile = yn.b((byte[]) dir.d(34675).d);
                if (profile.b == colors) {
                    image.S = profile;
                }
            } catch (RuntimeException ignored) {
                // A profile that cannot be read is left out.
            }
        }
        if (dir.f(274)) {
            float rotation = 0f;
            // Orientations 3 to 8 map to half or quarter turns. The mirrored values 4, 5 and 7 get
            // the same turn as 3, 8 and 6, 2 gets none, and no flip is applied.
            switch ((int) dir.e(274)) {
                case 3: case 4: rotation = (float) Math.PI; break;
                case 5: case 8: rotation = (float) (Math.PI / 2); break;
                case 6: case 7: rotation = (float) (-Math.PI / 2); break;
                default: break;
            }
            if (rotation != 0f) {
                float turned = image.I - image.J;
                image.J = rotation;
                image.v(turned);
            }
        }
        return image;
    }

    /**
     * TIFF LZW: codes of 9 to 12 bits, highest bit first; 256 clears the table, 257 ends; the code
     * width grows one code early.
     */
    private static byte[] lzw(byte[] data, int expected) {
        // A first byte of 0 followed by a byte whose low bit is set is refused with the message
        // below.
        if (data.length > 1 && data[0] == 0 && (data[1] & 1) != 0) {
            throw new IllegalArgumentException(PdfMessages.get("tiff.5.0.style.lzw.codes.are.not.supported"));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(expected, 16));
        // Codes 0 to 255 stand for single bytes and 256 and 257 are control codes, so new entries
        // start at 258. The table stops growing at 4096.
        byte[][] table = new byte[4096][];
        for (int i = 0; i < 256; i++) {
            table[i] = new byte[] {(byte) i};
        }
        int next = 258;
        int width = 9;
        int bitPos = 0;
        byte[] previous = null;
        while (true) {
            // Running out of bits without an end code ends the strip with what has been decoded so
            // far.
            if (bitPos + width > data.length * 8) {
                break;
            }
            int code = 0;
            for (int i = 0; i < width; i++) {
                int bit = bitPos + i;
                // Codes are read highest bit first across byte boundaries, where bit 0 is the top
                // bit of byte 0.
                code = (code << 1) | (((data[bit >> 3] & 0xff) >> (7 - (bit & 7))) & 1);
            }
            bitPos += width;
            if (code == 257) {
                break;
            }
            if (code == 256) {
                // A clear resets the table size and code width; entries past 257 are overwritten
                // as new ones are added.
                next = 258;
                width = 9;
                previous = null;
                continue;
            }
            byte[] entry;
            // Only a code already in the table, or the one about to be added (previous plus its
            // own first byte), can be decoded. Anything else stops decoding with the output so
            // far.
            if (code < next && table[code] != null) {
                entry = table[code];
            } else if (previous != null && code == next) {
                entry = new byte[previous.length + 1];
                System.arraycopy(previous, 0, entry, 0, previous.length);
                entry[previous.length] = previous[0];
            } else {
                break;
            }
            out.write(entry, 0, entry.length);
            if (previous != null && next < 4096) {
                byte[] added = new byte[previous.length + 1];
                System.arraycopy(previous, 0, added, 0, previous.length);
                added[previous.length] = entry[0];
                table[next++] = added;
                // For example, after code 510 is added next is 511, and the following code is read
                // with 10 bits.
                if (next == 511) {
                    width = 10;
                } else if (next == 1023) {
                    width = 11;
                } else if (next == 2047) {
                    width = 12;
                }
            }
            previous = entry;
        }
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] data, int expected) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        byte[] out = new byte[expected];
        try {
            int n = 0;
            // Output is fixed at the expected size: a stream that ends early leaves trailing
            // zeros, and output beyond that size is not read.
            while (n < expected && !inflater.finished()) {
                int r = inflater.inflate(out, n, expected - n);
                // Stops when the inflater needs more input or a preset dictionary, instead of
                // looping on zero-byte results.
                if (r == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                n += r;
            }
        } catch (DataFormatException e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            // end frees the inflater's native memory on every path, including the exception path.
            inflater.end();
        }
        return out;
    }

    /**
     * PackBits: n from 0 to 127 copies the next n + 1 bytes, -127 to -1 repeats the next byte
     * 1 - n times, -128 does nothing.
     */
    private static byte[] packBits(byte[] data, int expected) {
        // Output is sized to the rows the strip holds, and any extra decoded bytes are dropped.
        byte[] out = new byte[expected];
        int pos = 0;
        int n = 0;
        while (pos < data.length && n < expected) {
            // The signed byte is the header itself: 0x05 copies the next six bytes, and 0xFE (-2)
            // repeats the next byte three times.
            int count = data[pos++];
            if (count >= 0) {
                for (int i = 0; i <= count && pos < data.length && n < expected; i++) {
                    out[n++] = data[pos++];
                }
            } else if (count != -128 && pos < data.length) {
                byte value = data[pos++];
                for (int i = 0; i < 1 - count && n < expected; i++) {
                    out[n++] = value;
                }
            }
        }
        return out;
    }
}
