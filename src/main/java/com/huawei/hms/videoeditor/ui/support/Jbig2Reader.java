/*
 * read checks the eight-byte id string, skips the page count when there is one, and reads segments
 * until end of input or an end-of-file segment. readHeader keeps each header's raw bytes and
 * allocates its data. That data is filled right after the header in sequential files, or after all
 * headers in random-access ones. The segments are then sorted: page 0 goes into globals, and the
 * first nonzero page goes into the page stream with its page field rewritten to 1. All other
 * pages, and the end-of-page and end-of-file segments, are dropped.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads a JBIG2 file (sequential or random-access organisation) for its first page: the page
 * information segment gives the size, the page's segments become the image data and the segments
 * of no page the global data, as PDF's JBIG2Decode filter takes them.
 */
public final class Jbig2Reader {
    private static final int PAGE_INFORMATION = 48;
    private static final int END_OF_PAGE = 49;
    private static final int END_OF_FILE = 51;

    /**
     * header holds the segment header's raw bytes, and pageOffset the index of its page field
     * within them, so the page can be rewritten in a copy.
     */
    private static final class Segment {
        int type;
        long page;
        int pageOffset;
        boolean longPage;
        byte[] header;
        byte[] data;
    }

    private Jbig2Reader() {
    }

    public static bp read(ha0 source) throws IOException {
        source.f(0);
        byte[] id = new byte[8];
        source.readFully(id, 0, 8);
        int[] expected = {0x97, 'J', 'B', '2', 13, 10, 0x1a, 10};
        for (int i = 0; i < 8; i++) {
            if ((id[i] & 0xff) != expected[i]) {
                throw new IOException(PdfMessages.get("file.header.idstring.not.good.at.byte.1", i));
            }
        }
        int flags = source.readUnsignedByte();
        boolean sequential = (flags & 1) == 1;
        // When bit 1 of the flags is clear, a four-byte page count follows; it is read and
        // ignored.
        if ((flags & 2) == 0) {
            readInt(source);
        }
        ArrayList<Segment> segments = new ArrayList<>();
        long length = source.b.length();
        while (source.getFilePointer() < length) {
            Segment segment = readHeader(source);
            long dataLength = segment.data == null ? 0 : segment.data.length;
            segments.add(segment);
            if (sequential && segment.data != null) {
                source.readFully(segment.data, 0, (int) dataLength);
            }
            if (segment.type == END_OF_FILE) {
                break;
            }
        }
        if (!sequential) {
            // Random access: all headers first, then the data in the same order.
            for (Segment segment : segments) {
                if (segment.data != null) {
                    source.readFully(segment.data, 0, segment.data.length);
                }
            }
        }
        int width = -1;
        int height = -1;
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        ByteArrayOutputStream globals = new ByteArrayOutputStream();
        long firstPage = -1;
        for (Segment segment : segments) {
            // The first page is the first nonzero page number met. It is taken before end-of-page
            // and end-of-file segments are skipped, so their page numbers count too.
            if (segment.page != 0 && firstPage < 0) {
                firstPage = segment.page;
            }
            if (segment.type == END_OF_PAGE || segment.type == END_OF_FILE) {
                continue;
            }
            if (segment.page == 0) {
                globals.write(segment.header);
                globals.write(segment.data);
            } else if (segment.page == firstPage) {
                // Width and height are the first two big-endian four-byte values of the page
                // information data.
                if (segment.type == PAGE_INFORMATION && segment.data.length >= 8) {
                    width = int32(segment.data, 0);
                    height = int32(segment.data, 4);
                }
                // Inside the PDF the page is page 1.
                byte[] header = segment.header.clone();
                if (segment.longPage) {
                    header[segment.pageOffset] = 0;
                    header[segment.pageOffset + 1] = 0;
                    header[segment.pageOffset + 2] = 0;
                    header[segment.pageOffset + 3] = 1;
                } else {
                    header[segment.pageOffset] = 1;
                }
                page.write(header);
                page.write(segment.data);
            }
        }
        // Without a page information segment on the first page whose width and height are both
        // positive, read throws.
        if (width <= 0 || height <= 0) {
            throw new IOException(PdfMessages.get("page.1.not.found", 1));
        }
        bp image = new bp();
        image.t = bp.JBIG2;
        image.bitsPerComponent = 1;
        image.setPixelSize(width, height);
        image.v = page.toByteArray();
        // With no page-0 segments, the globals are null rather than empty.
        image.jbig2Globals = globals.size() > 0 ? globals.toByteArray() : null;
        return image;
    }

    private static Segment readHeader(ha0 source) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        Segment segment = new Segment();
        long number = readInt(source, header);
        int flags = readByte(source, header);
        segment.type = flags & 0x3f;
        segment.longPage = (flags & 0x40) != 0;
        int first = readByte(source, header);
        // In the short form, the top three bits of this byte are the count of referred segments
        // and the low five bits are their retain bits; 7 marks the long form.
        long referred = first >> 5;
        if (referred == 7) {
            // Long form: the count in the low 29 bits, then one retain bit per segment and itself.
            long count = ((long) (first & 0x1f) << 24) | ((long) readByte(source, header) << 16)
                    | ((long) readByte(source, header) << 8) | readByte(source, header);
            referred = count;
            for (long i = 0; i < (count + 8) / 8; i++) {
                readByte(source, header);
            }
        }
        // Each referred segment number takes 1, 2 or 4 bytes, chosen by this segment's own number:
        // segment 300 with three referrals skips 3 × 2 = 6 bytes.
        int referredSize = number <= 256 ? 1 : number <= 65536 ? 2 : 4;
        for (long i = 0; i < referred * referredSize; i++) {
            readByte(source, header);
        }
        segment.pageOffset = header.size();
        segment.page = segment.longPage ? readInt(source, header) : readByte(source, header);
        long dataLength = readInt(source, header);
        // 0xffffffff marks a length that is only found by scanning the data, which this reader
        // rejects.
        if (dataLength == 0xffffffffL) {
            throw new IOException(PdfMessages.get("jbig2.unknown.segment.length.is.not.supported"));
        }
        segment.header = header.toByteArray();
        segment.data = new byte[(int) dataLength];
        return segment;
    }

    /**
     * Every byte read through here is also appended to header, so the segment's header bytes can
     * be written out unchanged.
     */
    private static int readByte(ha0 source, ByteArrayOutputStream header) throws IOException {
        int value = source.readUnsignedByte();
        header.write(value);
        return value;
    }

    /**
     * Four bytes are read big-endian into a long, so the top bit stays unsigned: 00 00 01 2C gives
     * 300.
     */
    private static long readInt(ha0 source, ByteArrayOutputStream header) throws IOException {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | readByte(source, header);
        }
        return value;
    }

    private static long readInt(ha0 source) throws IOException {
        return readInt(source, new ByteArrayOutputStream());
    }

    private static int int32(byte[] data, int pos) {
        return ((data[pos] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16) | ((data[pos + 2] & 0xff) << 8)
                | (data[pos + 3] & 0xff);
    }
}
