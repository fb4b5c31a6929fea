/*
 * Streams each object to the output as soon as it is made, so nothing but references and byte
 * offsets stays in memory. Body hands out object numbers and records where each object starts,
 * using the stream's byte counter. open must come first, then any mix of addPage, addImage and
 * addObject calls, and close last. A number can be reserved early and written later with
 * writeObject; addPage does this for the page-tree parents, which close hands to
 * DocumentAssembler. close turns the recorded offsets into the cross-reference table, so it must
 * run after every object is written.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Locale;

/**
 * Writes a document's objects to a stream as they are made: the header at open, each page with
 * its content and images as the page is finished, and at close the page tree, catalog,
 * information dictionary, cross-reference table and trailer. The stream is closed at the end.
 */
public class PdfWriter {
    /**
     * The minor version written in the header: PDF 1.4. A document holding a JPEG 2000 image
     * names 1.5 in its catalog.
     */
    public static final char VERSION = '4';

    /** Pages per node of the page tree. */
    private static final int PAGES_PER_NODE = 10;

    public final i60 document;
    /**
     * Its counter is read as the byte offset for each object's table entry and for startxref.
     */
    public final CompactStream os;
    public final Body body = new Body();

    /**
     * Written pages in order; its size decides when addPage reserves a new parent node and is
     * mixed into the file ID seed.
     */
    private final ArrayList<PdfObjectReference> pageRefs = new ArrayList<>();
    /**
     * Parent nodes reserved by addPage, one per PAGES_PER_NODE pages, handed to DocumentAssembler
     * in close.
     */
    private final ArrayList<PdfObjectReference> nodeRefs = new ArrayList<>();
    /**
     * Keyed by identity, so the same image object placed on several pages is written once, while
     * two distinct but equal images are written twice.
     */
    private final IdentityHashMap<bp, PdfObjectReference> imageRefs = new IdentityHashMap<>();
    /**
     * The header is already out by the time an image is seen, so the higher version goes into the
     * catalog at close instead.
     */
    private boolean needsVersion15;

    /**
     * The numbers given to indirect objects and where each was written.
     */
    public static final class Body {
        /**
         * Entry n-1 holds the start offset of object n, -1 until writeObject records it.
         */
        private final ArrayList<Long> offsets = new ArrayList<>();

        /**
         * Reserves the next object number. Numbers start at 1; 0 heads the free list.
         */
        public PdfObjectReference newReference() {
            // The list size after adding is the new number: the first call gives 1, the tenth
            // gives 10; generation is always 0.
            offsets.add(-1L);
            return new PdfObjectReference(offsets.size(), 0);
        }
    }

    public PdfWriter(i60 document, OutputStream outputStream) {
        this.document = document;
        this.os = new CompactStream(outputStream);
    }

    /**
     * The writer makes plain PDF, so no conformance level (PDF/A or PDF/X) has rules for the
     * object about to be written under the given key.
     */
    public static void validate(PdfWriter pdfWriter, int key, Object obj) {
    }

    /**
     * Must run before any object, since recorded offsets count these bytes: a 9-character header
     * line and a 6-byte comment.
     */
    public final void open() throws IOException {
        os.write(ByteConverter.toBytes("%PDF-1." + VERSION + "\n"));
        // A comment of bytes above 127 tells transfer programs the file is binary.
        os.write(new byte[] {'%', (byte) 0xe2, (byte) 0xe3, (byte) 0xcf, (byte) 0xd3, '\n'});
    }

    /**
     * Writes obj as the indirect object ref names.
     */
    public final void writeObject(PdfObject obj, PdfObjectReference ref) throws IOException {
        // Taken before any byte of the object is written, so the table entry points at the "n 0
        // obj" line; a reference not from newReference falls outside the list and set throws.
        body.offsets.set(ref.number - 1, os.counter);
        PdfIndirectObject indirect = new PdfIndirectObject(ref.number, ref.generation, obj, this);
        os.write(ByteConverter.toBytes(indirect.objectNumber + " " + indirect.generation));
        os.write(PdfIndirectObject.OBJECT_START);
        indirect.value.write(this, os);
        os.write(PdfIndirectObject.OBJECT_END);
    }

    /**
     * Reserves and writes at once; objects that must be named before they exist use newReference
     * and writeObject instead.
     */
    public final PdfObjectReference addObject(PdfObject obj) throws IOException {
        PdfObjectReference ref = body.newReference();
        writeObject(obj, ref);
        return ref;
    }

    /**
     * Writes the image, once per image object, and names it in the page's XObject resources.
     */
    public final PdfName addImage(bp image, BucketConfig resources) throws IOException, PdfException {
        PdfObjectReference ref = imageRefs.get(image);
        if (ref == null) {
            // imageObject runs before this reservation, so objects it adds (profile, mask,
            // globals) get lower numbers: a profile may be 7 and the image 8.
            ref = addObject(imageObject(image));
            imageRefs.put(image, ref);
        }
        // Built from the object number, so one name maps to one image: object 8 is /Im8.
        PdfName name = new PdfName("Im" + ref.number);
        resources.bucketB.put(name, ref);
        return name;
    }

    /**
     * An ICC profile wins over a palette, and a palette over the component count.
     */
    private PdfObject colorSpace(bp image) throws IOException {
        if (image.S != null) {
            PdfDataStream profile = new PdfDataStream(image.S.a);
            profile.put(PdfName.N, new PdfNumeric(image.S.b));
            profile.flateCompress();
            PdfArray iccBased = new PdfArray(PdfName.ICCBASED);
            iccBased.add(addObject(profile));
            return iccBased;
        }
        if (image.palette != null) {
            PdfArray indexed = new PdfArray(PdfName.INDEXED);
            indexed.add(PdfName.DEVICERGB);
            // The highest palette index: a 768-byte palette holds 256 RGB entries, so 255.
            indexed.add(new PdfNumeric(image.palette.length / 3 - 1));
            indexed.add(new CompactOutputWriter(0, hex(image.palette)));
            return indexed;
        }
        // 1 gives gray, 4 gives CMYK, and any other count, 3 included, gives RGB.
        switch (image.colorComponents) {
            case 1: return PdfName.DEVICEGRAY;
            case 4: return PdfName.DEVICECMYK;
            default: return PdfName.DEVICERGB;
        }
    }

    private PdfDataStream imageObject(bp image) throws IOException, PdfException {
        if (image.t == bp.TEMPLATE) {
            return formObject(image);
        }
        PdfDataStream stream = new PdfDataStream(image.v);
        stream.put(PdfName.TYPE, PdfName.XOBJECT);
        stream.put(PdfName.SUBTYPE, PdfName.IMAGE);
        // Width and height are truncated to whole samples.
        stream.put(PdfName.WIDTH, new PdfNumeric((int) image.i()));
        stream.put(PdfName.HEIGHT, new PdfNumeric((int) image.f()));
        if (image.t == bp.JPEG) {
            stream.put(PdfName.FILTER, PdfName.DCTDECODE);
            stream.put(PdfName.COLORSPACE, colorSpace(image));
            stream.put(PdfName.BITSPERCOMPONENT, new PdfNumeric(8));
        } else if (image.t == bp.JPEG2000) {
            // JPEG 2000 data carries its own colour space, and its filter needs PDF 1.5.
            stream.put(PdfName.FILTER, PdfName.JPXDECODE);
            needsVersion15 = true;
        } else if (image.t == bp.JBIG2) {
            stream.put(PdfName.FILTER, PdfName.JBIG2DECODE);
            stream.put(PdfName.COLORSPACE, PdfName.DEVICEGRAY);
            stream.put(PdfName.BITSPERCOMPONENT, new PdfNumeric(1));
            if (image.jbig2Globals != null) {
                PdfDataStream globals = new PdfDataStream(image.jbig2Globals);
                PdfDictionary parms = new PdfDictionary();
                parms.put(PdfName.JBIG2GLOBALS, addObject(globals));
                stream.put(PdfName.DECODEPARMS, parms);
            }
        } else if (image.typeCCITT != 0) {
            stream.put(PdfName.FILTER, PdfName.CCITTFAXDECODE);
            stream.put(PdfName.COLORSPACE, PdfName.DEVICEGRAY);
            stream.put(PdfName.BITSPERCOMPONENT, new PdfNumeric(1));
            PdfDictionary parms = new PdfDictionary();
            // K: -1 for Group 4, 0 for one-dimensional Group 3, 1 for two-dimensional Group 3.
            int k = image.typeCCITT == bp.CCITTG4 ? -1 : image.typeCCITT == bp.CCITTG3_1D ? 0 : 1;
            // 0 is the default for K, so it is left out.
            if (k != 0) {
                parms.put(PdfName.K, new PdfNumeric(k));
            }
            parms.put(PdfName.COLUMNS, new PdfNumeric((int) image.i()));
            parms.put(PdfName.ROWS, new PdfNumeric((int) image.f()));
            if ((image.ccittParams & bp.CCITT_BLACKIS1) != 0) {
                parms.put(PdfName.BLACKIS1, new CompactOutputWriter(1, "true"));
            }
            stream.put(PdfName.DECODEPARMS, parms);
        } else {
            // Only this branch compresses the samples; the others pass their encoded data through
            // with a matching filter.
            stream.put(PdfName.COLORSPACE, colorSpace(image));
            stream.put(PdfName.BITSPERCOMPONENT, new PdfNumeric(image.bitsPerComponent));
            stream.flateCompress();
            if (image.colorKey != null) {
                PdfArray mask = new PdfArray();
                for (int value : image.colorKey) {
                    mask.add(new PdfNumeric(value));
                }
                stream.put(PdfName.MASK, mask);
            }
            if (image.smask != null) {
                // The mask goes through imageObject itself and is written before this image, which
                // names it by reference.
                stream.put(PdfName.SMASK, addObject(imageObject(image.smask)));
            }
        }
        if (image.invert) {
            PdfArray decode = new PdfArray();
            // One [1 0] pair per decoded component: an inverted CMYK JPEG gets [1 0 1 0 1 0 1 0],
            // while palette, CCITT, JBIG2 and JPEG 2000 images get one pair.
            int components = image.t == bp.RAW && image.typeCCITT == 0 && image.palette == null ? image.colorComponents
                    : image.t == bp.JPEG ? image.colorComponents : 1;
            for (int i = 0; i < components; i++) {
                decode.add(new PdfNumeric(1));
                decode.add(new PdfNumeric(0));
            }
            stream.put(PdfName.DECODE, decode);
        }
        return stream;
    }

    /**
     * A drawn image (a metafile) becomes a form: its drawing is made into a template here and
     * written with the template's box and resources.
     */
    private PdfDataStream formObject(bp image) throws IOException, PdfException {
        t70 template = image.x[0];
        // Without a stored template, a fresh one bound to this writer is filled from the image
        // before its bytes are read.
        if (template == null) {
            template = new t70(this);
            ((qq) image).w(template);
        }
        PdfDataStream form = new PdfDataStream(template.content.toByteArray());
        form.put(PdfName.TYPE, PdfName.XOBJECT);
        form.put(PdfName.SUBTYPE, PdfName.FORM);
        PdfArray box = new PdfArray();
        box.add(new PdfNumeric(template.n.b));
        box.add(new PdfNumeric(template.n.c));
        box.add(new PdfNumeric(template.n.d));
        box.add(new PdfNumeric(template.n.e));
        form.put(PdfName.BBOX, box);
        form.put(PdfName.RESOURCES, template.resources.buildMap());
        form.flateCompress();
        return form;
    }

    /**
     * Writes a finished page: its content stream, then the page with its size, resources and
     * annotations. Every PAGES_PER_NODE pages share a node of the page tree as parent.
     */
    public final void addPage(ab0 mediaBox, byte[] content, BucketConfig resources, ArrayList<PdfObject> annotations)
            throws IOException {
        PdfDataStream contents = new PdfDataStream(content);
        contents.flateCompress();
        // Written before the page, so the page can name it.
        PdfObjectReference contentsRef = addObject(contents);
        // A node is reserved at sizes 0, 10, 20 and so on, so pages 1–10 share the first node and
        // page 11 opens the second.
        if (pageRefs.size() % PAGES_PER_NODE == 0) {
            nodeRefs.add(body.newReference());
        }
        PdfDictionary page = new PdfDictionary(PdfName.PAGE);
        page.put(PdfName.PARENT, nodeRefs.get(nodeRefs.size() - 1));
        PdfArray box = new PdfArray();
        box.add(new PdfNumeric(mediaBox.b));
        box.add(new PdfNumeric(mediaBox.c));
        box.add(new PdfNumeric(mediaBox.d));
        box.add(new PdfNumeric(mediaBox.e));
        page.put(PdfName.MEDIABOX, box);
        page.put(PdfName.RESOURCES, resources.buildMap());
        page.put(PdfName.CONTENTS, contentsRef);
        // A null or empty list leaves out the Annots entry.
        if (annotations != null && !annotations.isEmpty()) {
            PdfArray annots = new PdfArray();
            for (PdfObject annotation : annotations) {
                annots.add(annotation);
            }
            page.put(PdfName.ANNOTS, annots);
        }
        pageRefs.add(addObject(page));
    }

    /**
     * Writes the page tree, catalog, information, cross-reference table and trailer, then
     * closes the stream.
     */
    public final void close(h60 info, v70 viewerPreferences, xx0 annotations) throws IOException {
        // The finally closes the stream even when a write fails; the exception still reaches the
        // caller.
        try {
            DocumentAssembler tree = new DocumentAssembler();
            tree.outputs = nodeRefs;
            tree.pages = pageRefs;
            tree.renderer = this;
            tree.groupSize = PAGES_PER_NODE;
            PdfObjectReference root = tree.build();
            PdfDictionary catalog = new PdfDictionary(PdfName.CATALOG);
            catalog.put(PdfName.PAGES, root);
            if (viewerPreferences != null && viewerPreferences.a != null && !viewerPreferences.a.entries.isEmpty()) {
                catalog.put(PdfName.VIEWERPREFERENCES, viewerPreferences.a);
            }
            // AcroForm is written only when its field list has items; Fields is put into the form
            // dictionary before that dictionary is written.
            if (annotations != null && annotations.b != null && annotations.b.j != null
                    && !annotations.b.j.items.isEmpty()) {
                annotations.b.put(PdfName.FIELDS, annotations.b.j);
                catalog.put(PdfName.ACROFORM, addObject(annotations.b));
            }
            if (needsVersion15) {
                catalog.put(PdfName.VERSION, new PdfName("1.5"));
            }
            PdfObjectReference catalogRef = addObject(catalog);
            PdfObjectReference infoRef = info != null ? addObject(info) : null;

            // Read before the table is written, so startxref points at the "xref" keyword.
            long xref = os.counter;
            // One more than the object count for the free entry 0: 12 objects give "0 13" and 13
            // lines.
            int size = body.offsets.size() + 1;
            StringBuilder table = new StringBuilder(20 * size + 16);
            table.append("xref\n0 ").append(size).append('\n');
            // Object 0 heads the free list with generation 65535.
            table.append("0000000000 65535 f \n");
            for (long offset : body.offsets) {
                // Locale.US keeps the digits ASCII; %010d pads an offset of 15 to 0000000015, so
                // every entry is 20 bytes long.
                table.append(String.format(Locale.US, "%010d 00000 n \n", offset));
            }
            os.write(ByteConverter.toBytes(table.toString()));

            PdfDictionary trailer = new PdfDictionary();
            trailer.put(PdfName.SIZE, new PdfNumeric(size));
            trailer.put(PdfName.ROOT, catalogRef);
            if (infoRef != null) {
                trailer.put(PdfName.INFO, infoRef);
            }
            String id = hex(fileId());
            // A newly made file uses the same value for both parts of the ID.
            trailer.put(PdfName.ID, new CompactOutputWriter(0, "[" + id + id + "]"));
            os.write(ByteConverter.toBytes("trailer\n"));
            trailer.write(this, os);
            os.write(ByteConverter.toBytes("\nstartxref\n" + xref + "\n%%EOF\n"));
            // Flushed before close so buffered bytes reach the output.
            os.flush();
        } finally {
            os.close();
        }
    }

    /**
     * The MD5 digest of the clock, the nanosecond timer, the bytes written and the page count: 16
     * bytes that vary from run to run.
     */
    private byte[] fileId() {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            String seed = System.currentTimeMillis() + "+" + System.nanoTime() + "+" + os.counter + "+" + pageRefs.size();
            return md5.digest(ByteConverter.toBytes(seed));
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, wrapped in qg.
            throw new qg(e);
        }
    }

    private static String hex(byte[] bytes) {
        // Two hex digits per byte plus the brackets: a 16-byte digest gives 34 characters.
        PdfOutputBuffer out = new PdfOutputBuffer(bytes.length * 2 + 2);
        out.writeByte('<');
        for (byte b : bytes) {
            out.writeHexByte(b);
        }
        out.writeByte('>');
        return out.toString();
    }
}
