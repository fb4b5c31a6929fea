/*
 * Reads the JPEG's bytes when none are held yet, checks the start-of-image signature, then walks
 * the marker segments from offset 2 until the first frame header. On the way it keeps the JFIF
 * density and notes whether an Adobe APP14 segment came first. The frame header gives the
 * precision, size and component count. Reaching a scan, the end of image or the end of the data
 * before any frame counts as an invalid file.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A JPEG image. Its data goes into the document as read (DCTDecode); x reads it and takes size,
 * components and resolution from its markers.
 */
public final class uv extends bp {
    public uv(URL url) {
        super(url);
        t = JPEG;
    }

    /**
     * Copies the stream in 8 KB chunks until read returns 0 or -1, and try-with-resources closes
     * the stream. An empty stream gives an empty array, which the length check in x then rejects.
     */
    static byte[] readAll(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        }
    }

    public final void x() throws IOException, PdfException {
        if (v == null) {
            v = readAll(u);
        }
        byte[] data = v;
        String source = u != null ? u.toString() : "Byte array";
        // The first two bytes must be FF D8. Fewer than 4 bytes are rejected, since a marker and
        // its length need 4.
        if (data.length < 4 || (data[0] & 0xff) != 0xff || (data[1] & 0xff) != 0xd8) {
            throw new PdfException(PdfMessages.get("1.is.not.a.valid.jpeg.file", source));
        }
        int pos = 2;
        boolean adobe = false;
        // The bound makes sure the two marker bytes and the two length bytes can be read. A
        // segment header cut off by the end of the data leaves the loop and ends in the
        // invalid-file error.
        while (pos + 4 <= data.length) {
            if ((data[pos] & 0xff) != 0xff) {
                throw new PdfException(PdfMessages.get("1.is.not.a.valid.jpeg.file", source));
            }
            int marker = data[pos + 1] & 0xff;
            if (marker == 0xff) {
                // Fill byte before a marker.
                pos++;
                continue;
            }
            // TEM (01) and RST0–RST7 (D0–D7) have no length field, so only their two marker bytes
            // are skipped.
            if (marker == 0x01 || (marker >= 0xd0 && marker <= 0xd7)) {
                pos += 2;
                continue;
            }
            // The big-endian length counts its own two bytes but not the marker. For example,
            // bytes 00 10 give 16, so the next marker sits at body + 14.
            int length = ((data[pos + 2] & 0xff) << 8) | (data[pos + 3] & 0xff);
            int body = pos + 4;
            if (marker == 0xe0 && length >= 14 && body + 12 <= data.length && data[body] == 'J' && data[body + 1] == 'F'
                    && data[body + 2] == 'I' && data[body + 3] == 'F') {
                // JFIF body offsets: 5 identifier bytes and 2 version bytes, then units at 7, X
                // density at 8–9 and Y density at 10–11. Units 0 leave N and O unchanged.
                int units = data[body + 7] & 0xff;
                int dx = ((data[body + 8] & 0xff) << 8) | (data[body + 9] & 0xff);
                int dy = ((data[body + 10] & 0xff) << 8) | (data[body + 11] & 0xff);
                // Units 1 are dots per inch, 2 dots per centimetre.
                if (units == 1) {
                    N = dx;
                    O = dy;
                } else if (units == 2) {
                    // Rounds to the nearest dot per inch: 118 dots/cm × 2.54 = 299.72, plus 0.5
                    // truncates to 300.
                    N = (int) (dx * 2.54f + 0.5f);
                    O = (int) (dy * 2.54f + 0.5f);
                }
            } else if (marker == 0xee && length >= 12 && body + 5 <= data.length && data[body] == 'A' && data[body + 1] == 'd'
                    && data[body + 2] == 'o' && data[body + 3] == 'b' && data[body + 4] == 'e') {
                // This only has an effect when APP14 comes before the frame header, since the flag
                // is read there.
                adobe = true;
            } else if ((marker >= 0xc0 && marker <= 0xcf) && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                // A start-of-frame marker: precision, height, width, components.
                if (body + 6 > data.length) {
                    // A frame header cut short by the end of the data ends in the invalid-file
                    // error.
                    break;
                }
                int precision = data[body] & 0xff;
                int height = ((data[body + 1] & 0xff) << 8) | (data[body + 2] & 0xff);
                int width = ((data[body + 3] & 0xff) << 8) | (data[body + 4] & 0xff);
                int components = data[body + 5] & 0xff;
                if (precision != 8) {
                    throw new PdfException(PdfMessages.get("1.must.have.8.bits.per.component", source));
                }
                if (components != 1 && components != 3 && components != 4) {
                    throw new PdfException(PdfMessages.get("1.unsupported.jpeg.marker.2", source, components));
                }
                if (width <= 0 || height <= 0) {
                    throw new PdfException(PdfMessages.get("1.is.not.a.valid.jpeg.file", source));
                }
                colorComponents = components;
                bitsPerComponent = 8;
                setPixelSize(width, height);
                // Adobe writes CMYK JPEGs with inverted samples.
                invert = adobe && components == 4;
                return;
            } else if (marker == 0xda || marker == 0xd9) {
                // A scan or end of image that comes before any frame means no size is available.
                break;
            }
            // Since length includes its own two bytes, body + length - 2 is the first byte after
            // the segment.
            pos = body + length - 2;
        }
        throw new PdfException(PdfMessages.get("1.is.not.a.valid.jpeg.file", source));
    }
}
