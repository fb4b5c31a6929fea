/*
 * Reads a metafile header from a URL or byte array to size an image in points, then replays the
 * same source into a drawing target. The constructor checks the key and reads the bounds; w()
 * reopens the source and plays it.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class qq extends bp {

    public qq(URL url) throws d5, IOException {
        super(url);
        InputStream is = null;
        t = 35;
        String errorID;
        try {
            // When v is null the URL u is opened; otherwise the bytes in v are read.
            if (v == null) {
                is = u.openStream();
                errorID = u.toString();
            }
            else {
                is = new ByteArrayInputStream(v);
                errorID = "Byte array";
            }
            MetafileInput in = new MetafileInput(is);
            int key = in.n();
            // The first int must match the fixed key; any other value aborts, naming the source in
            // the message.
            if (key != -1698247209) {
                throw new d5(PdfMessages.get("1.is.not.a.valid.placeable.windows.metafile", errorID));
            }
            // This value is read and discarded.
            in.p();
            int left = in.o();
            int top = in.o();
            int right = in.o();
            int bottom = in.o();
            int inch = in.p();
            N = 72;
            O = 72;
            // Size in points is the bounds extent divided by units per inch, times 72; e.g. top 0,
            // bottom 1440, inch 1440 gives 72.
            e = E = (bottom - top) / (float) inch * 72f;
            d = D = (right - left) / (float) inch * 72f;
        } finally {
            if (is != null) {
                is.close();
            }
            // These run in finally, so B and C are set from i() and f() even when reading fails.
            B = i();
            C = f();
        }
    }

    public final void w(t70 tx) throws PdfException, IOException {
        x[0] = tx;
        float w = i();
        ab0 mtx = tx.n;
        // Zeroes b and c of tx.n and puts the width and height into d and e before playback.
        mtx.b = 0f;
        mtx.d = w;
        w = f();
        mtx = tx.n;
        mtx.c = 0f;
        mtx.e = w;
        InputStream is = null;
        try {
            if (v == null) {
                is = u.openStream();
            }
            else {
                is = new ByteArrayInputStream(v);
            }
            new MetafilePlayer(is, tx).h();
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }
}
