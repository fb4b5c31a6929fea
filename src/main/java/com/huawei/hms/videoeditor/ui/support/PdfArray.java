package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A PDF array, written as [a b c].
 */
public class PdfArray extends PdfObject {
    public final ArrayList<PdfObject> items = new ArrayList<>();

    public PdfArray() {
        // 5 is the array type code that PdfDictionary.getStream checks for.
        super(5);
    }

    public PdfArray(PdfObject first) {
        this();
        items.add(first);
    }

    public final void add(PdfObject item) {
        items.add(item);
    }

    public final PdfObject getItem(int index) {
        return items.get(index);
    }

    @Override
    public String toString() {
        return items.toString();
    }

    @Override
    public void write(PdfWriter pdfWriter, OutputStream outputStream) {
        try {
            PdfWriter.validate(pdfWriter, 11, this);
            // 91 and 93 are '[' and ']'. Items are separated by one space; none is needed after
            // the bracket.
            outputStream.write(91);
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) {
                    outputStream.write(32);
                }
                PdfObject item = items.get(i);
                if (item == null) {
                    outputStream.write(ByteConverter.toBytes("null"));
                } else {
                    item.write(pdfWriter, outputStream);
                }
            }
            outputStream.write(93);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked stream exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
