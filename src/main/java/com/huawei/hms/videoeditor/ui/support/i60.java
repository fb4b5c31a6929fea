package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.TreeMap;

/**
 * The listener that lays out what a document (df) is given and hands finished pages to its
 * writer (l). Images are placed one under the other from the top, centered when their alignment
 * (bp.y) has bit 1 set; an image that does not fit below the last one starts a new page. A page
 * size set with c applies from the next page, and also to the current page while nothing is on it.
 *
 * The caller sets up the layout state below when it makes the document (see
 * ImgListMultipleActivity.createPdf).
 */
public final class i60 extends df {
    /** Leading, alignment, height used on the current page, leading stack. */
    public float o;
    public int p;
    public float q;
    public Stack<Float> r;
    /** Text line state: current line, finished lines, type of the last element added. */
    public Object w;
    public ArrayList<Object> x;
    public int y;
    public f60 z;
    public h60 A;
    public v70 C;
    /** Named destinations, document JavaScript, file attachments. */
    public TreeMap<String, Object> D;
    public HashMap<String, PdfObject> E;
    public HashMap<String, PdfObject> F;
    public xx0 G;
    /** The page size that applies from the next page. */
    public ab0 I;
    /** Page boxes (crop, trim, ...) for this page and the next ones, by name. */
    public HashMap<String, ab0> J;
    public HashMap<String, ab0> K;
    /** True while nothing is on the current page. */
    public boolean L;
    /** Lowest image edge on the page, an image held for the next page, floating elements. */
    public float N;
    public bp O;
    public ArrayList<Object> P;
    public PdfWriter l;

    private PdfOutputBuffer content;
    private BucketConfig resources;
    private boolean started;

    public i60(ab0 pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }

    @Override
    public void open() {
        boolean first = !opened;
        super.open();
        if (first) {
            try {
                l.open();
            } catch (IOException e) {
                throw new qg(e);
            }
            initPage();
        }
    }

    @Override
    public boolean c(ab0 size) {
        I = new ab0(size.b, size.c, size.d, size.e);
        return true;
    }

    @Override
    public boolean d(rf element) throws PdfException {
        if (element instanceof f20) {
            return addInfo((f20) element);
        }
        if (element instanceof bp) {
            try {
                addImage((bp) element);
            } catch (IOException e) {
                throw new qg(e);
            }
            return true;
        }
        return false;
    }

    private boolean addInfo(f20 meta) {
        PdfName key;
        switch (meta.a) {
            case 1: key = PdfName.TITLE; break;
            case 2: key = PdfName.SUBJECT; break;
            case 3: key = PdfName.KEYWORDS; break;
            case 4: key = PdfName.AUTHOR; break;
            case 5: key = PdfName.PRODUCER; break;
            case 6:
                // The creation date is the moment of writing, in the date form PDF reads.
                A.put(PdfName.CREATIONDATE, new b60());
                return true;
            case 7: key = PdfName.CREATOR; break;
            default: return false;
        }
        A.put(key, new PdfText(meta.b));
        return true;
    }

    private float top() {
        return pageSize.e - marginTop - z.c;
    }

    private float bottom() {
        return pageSize.c + marginBottom + z.d;
    }

    private float left() {
        return pageSize.b + marginLeft + z.a;
    }

    private float right() {
        return pageSize.d - marginRight - z.b;
    }

    private void addImage(bp image) throws PdfException, IOException {
        if (!L && top() - q - image.C < bottom()) {
            newPage();
        }
        if (L) {
            // Nothing is on this page yet, so it can still take the size set last.
            applyNextPageSize();
        }
        L = false;
        float[] m = image.matrix();
        float lower = top() - q - image.C - o / 2f;
        float x = left();
        if ((image.y & 1) == 1) {
            x = left() + (right() - left() - image.B) / 2f;
        }
        PdfName name = l.addImage(image, resources);
        float sx = 1f;
        float sy = 1f;
        if (image.t == bp.TEMPLATE) {
            // A form draws in its own units, its box being the image's size in pixels.
            sx = 1f / image.i();
            sy = 1f / image.f();
        }
        content.writeString("q\n");
        content.writeNumber(m[0] * sx);
        content.writeByte(' ');
        content.writeNumber(m[1] * sx);
        content.writeByte(' ');
        content.writeNumber(m[2] * sy);
        content.writeByte(' ');
        content.writeNumber(m[3] * sy);
        content.writeByte(' ');
        content.writeNumber(x - m[4]);
        content.writeByte(' ');
        content.writeNumber(lower - m[5]);
        content.writeString(" cm\n");
        content.writeBytes(name.content);
        content.writeString(" Do\nQ\n");
        q += image.C + o / 2f;
    }

    private void applyNextPageSize() {
        if (I != null) {
            pageSize = I;
        }
    }

    private void initPage() {
        applyNextPageSize();
        content = new PdfOutputBuffer();
        resources = new BucketConfig();
        q = 0f;
        L = true;
        G.d = new ArrayList<>();
        started = true;
    }

    private void newPage() throws IOException {
        if (L) {
            applyNextPageSize();
            return;
        }
        l.addPage(pageSize, content.toByteArray(), resources, G.d);
        initPage();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        try {
            if (started && !L) {
                l.addPage(pageSize, content.toByteArray(), resources, G.d);
            }
            super.close();
            l.close(A, C, G);
        } catch (IOException e) {
            throw new qg(e);
        }
    }
}
