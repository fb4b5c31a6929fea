/*
 * Reads a JPEG 2000 image fully into memory and takes its pixel size, and for JP2 files its
 * component count and depth, from the headers. The constructor first checks for the JP2 signature
 * box, otherwise for a bare codestream. Either path ends in setSize, which rejects sizes of zero
 * or less. Any other data throws an IOException.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.net.URL;

/**
 * A JPEG 2000 image, as a JP2 file or a bare codestream. Its data goes into the document as read
 * (JPXDecode); the size comes from the JP2 image header box or the codestream's SIZ marker.
 */
public final class tv extends bp {
    public tv(URL url) throws IOException, PdfException {
        super(url);
        t = JPEG2000;
        v = uv.readAll(url);
        String source = url.toString();
        byte[] data = v;
        // The first box must be 12 bytes long and have the signature type; anything else is tried
        // as a codestream.
        if (data.length >= 12 && readInt(data, 0) == 12 && readInt(data, 4) == 0x6a502020) {
            // JP2: walk the boxes to jp2h, then find ihdr inside it.
            int pos = 0;
            while (pos + 8 <= data.length) {
                long length = readInt(data, pos) & 0xffffffffL;
                int type = readInt(data, pos + 4);
                int header = 8;
                // Length 1 means a 64-bit length follows the type, which makes the header 16
                // bytes; length 0 means the box runs to the end of the data.
                if (length == 1 && pos + 16 <= data.length) {
                    length = ((long) readInt(data, pos + 8) << 32) | (readInt(data, pos + 12) & 0xffffffffL);
                    header = 16;
                } else if (length == 0) {
                    length = data.length - pos;
                }
                if (type == 0x6a703268) {
                    int inner = pos + header;
                    // Clamped to the data, so a box claiming more bytes than exist cannot push the
                    // inner walk past the array.
                    int end = (int) Math.min(data.length, pos + length);
                    while (inner + 8 <= end) {
                        int innerLength = readInt(data, inner);
                        // 22 bytes cover the 8-byte box header plus height, width, component count
                        // and the depth byte read below.
                        if (readInt(data, inner + 4) == 0x69686472 && inner + 22 <= end) {
                            int height = readInt(data, inner + 8);
                            int width = readInt(data, inner + 12);
                            colorComponents = ((data[inner + 16] & 0xff) << 8) | (data[inner + 17] & 0xff);
                            // The low seven bits hold the depth minus one, so 0x07 gives 8 bits.
                            bitsPerComponent = (data[inner + 18] & 0x7f) + 1;
                            setSize(width, height, source);
                            return;
                        }
                        // A length below 8 could not move the walk forward, so the search stops.
                        if (innerLength < 8) {
                            break;
                        }
                        inner += innerLength;
                    }
                    break;
                }
                // A length smaller than its header would not move pos forward and would loop.
                if (length < header) {
                    break;
                }
                pos += (int) length;
            }
        } else if (data.length >= 42 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0x4f && (data[2] & 0xff) == 0xff
                && (data[3] & 0xff) == 0x51) {
            // SIZ: Lsiz, Rsiz, Xsiz, Ysiz, XOsiz, YOsiz, tile sizes, Csiz.
            int width = readInt(data, 8) - readInt(data, 16);
            int height = readInt(data, 12) - readInt(data, 20);
            colorComponents = ((data[40] & 0xff) << 8) | (data[41] & 0xff);
            setSize(width, height, source);
            return;
        }
        throw new IOException(PdfMessages.get("1.is.not.a.valid.jpeg2000.file", source));
    }

    private void setSize(int width, int height, String source) throws IOException {
        if (width <= 0 || height <= 0) {
            throw new IOException(PdfMessages.get("1.is.not.a.valid.jpeg2000.file", source));
        }
        setPixelSize(width, height);
    }

    private static int readInt(byte[] data, int pos) {
        // Big-endian, as all JPEG 2000 header fields are.
        return ((data[pos] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16) | ((data[pos + 2] & 0xff) << 8)
                | (data[pos + 3] & 0xff);
    }
}
