/*
 * Both factories hand their stream to readAll, which drains it into one byte array wrapped in a
 * DataSource2. Try-with-resources closes the stream, so the whole source sits in memory before any
 * reading starts.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Makes byte sources for the image readers: b from a file path, c from a URL. The bytes are read
 * into memory.
 */
public final class ja0 {
    public RandomAccessSource b(String path) throws IOException {
        File file = new File(path);
        // canRead is false for a missing file as well as an unreadable one, so both raise the same
        // not-found IOException.
        if (!file.canRead()) {
            throw new IOException(PdfMessages.get("1.not.found.as.file.or.resource", path));
        }
        try (InputStream in = new FileInputStream(file)) {
            return new DataSource2(readAll(in));
        }
    }

    public static RandomAccessSource c(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new DataSource2(readAll(in));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        // The loop ends when read returns -1 at end of stream.
        while ((n = in.read(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }
}
