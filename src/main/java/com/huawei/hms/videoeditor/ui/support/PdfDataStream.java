package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;

/**
 * A PDF stream: its dictionary, then the data between "stream" and "endstream". Length is set from
 * the data when the stream is written.
 */
public class PdfDataStream extends PdfDictionary {
    public static final byte[] STREAM_START = ByteConverter.toBytes("stream\n");
    public static final byte[] STREAM_END = ByteConverter.toBytes("\nendstream");

    public byte[] data;

    public PdfDataStream(byte[] data) {
        // 7 is the stream type code.
        this.type = 7;
        this.data = data;
    }

    /**
     * Replaces the data by its deflated form and names FlateDecode as the filter.
     */
    public final void flateCompress() {
        data = deflate(data);
        put(PdfName.FILTER, PdfName.FLATEDECODE);
    }

    public static byte[] deflate(byte[] input) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(input);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, input.length / 2));
        byte[] chunk = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(chunk);
            out.write(chunk, 0, n);
        }
        deflater.end();
        return out.toByteArray();
    }

    @Override
    public void write(PdfWriter pdfWriter, OutputStream outputStream) {
        try {
            put(PdfName.LENGTH, new PdfNumeric(data.length));
            super.write(pdfWriter, outputStream);
            // The data starts on the line after "stream", as the format asks.
            outputStream.write(10);
            outputStream.write(STREAM_START);
            outputStream.write(data);
            outputStream.write(STREAM_END);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked stream exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
