/*
 * PDF dictionary object with type code 6 that maps names to objects in a HashMap. put treats a
 * null or type-8 value as removal of the key. The typed getters pass the stored value through
 * ObjectResolver.resolve and return null when the type does not match. write emits the entries
 * between << and >>, in HashMap iteration order rather than insertion order.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PdfDictionary extends PdfObject {
    public static final PdfName FILTER_KEY;
    public static final PdfName SUBTYPE_KEY;
    public static final PdfName TYPE_KEY;
    /**
     * Keys are PdfName and values PdfObject; when filled only through put, the map never holds a
     * null or type-8 value.
     */
    public final HashMap entries = new HashMap();

    static {
        TYPE_KEY = PdfName.TYPE;
        SUBTYPE_KEY = PdfName.SUBTYPE;
        FILTER_KEY = PdfName.FILTER;
    }

    public PdfDictionary() {
        super(6);
    }

    /**
     * Starts the dictionary with a Type entry set to the given name.
     */
    public PdfDictionary(PdfName pdfName) {
        this();
        put(PdfName.TYPE, pdfName);
    }

    public final PdfObject get(PdfName pdfName) {
        return (PdfObject) this.entries.get(pdfName);
    }

    public final PdfDictionary getDictionary(PdfName pdfName) {
        // Returns null when the key is absent or the resolved object is not type 6.
        PdfObject resolved = ObjectResolver.resolve(get(pdfName));
        if (resolved == null || resolved.type != 6) {
            return null;
        }
        return (PdfDictionary) resolved;
    }

    public final PdfArray getStream(PdfName pdfName) {
        // Returns the value as a PdfArray only when its resolved type is 5, otherwise null.
        PdfObject resolved = ObjectResolver.resolve(get(pdfName));
        if (resolved == null || resolved.type != 5) {
            return null;
        }
        return (PdfArray) resolved;
    }

    /**
     * Copies only keys this dictionary lacks, so existing entries win: {A:1} merged with {A:2,
     * B:3} gives {A:1, B:3}. The merged values are the same objects, not copies.
     */
    public final void mergeFrom(PdfDictionary pdfDictionary) {
        Iterator it = pdfDictionary.entries.keySet().iterator();
        while (it.hasNext()) {
            PdfName pdfName = (PdfName) it.next();
            HashMap hashMap = this.entries;
            if (!hashMap.containsKey(pdfName)) {
                hashMap.put(pdfName, pdfDictionary.entries.get(pdfName));
            }
        }
    }

    public final void put(PdfName pdfName, PdfObject pdfObject) {
        HashMap hashMap = this.entries;
        // A type-8 value is handled like null, so assigning one deletes the key rather than
        // storing it.
        if (pdfObject == null || pdfObject.type == 8) {
            hashMap.remove(pdfName);
        } else {
            hashMap.put(pdfName, pdfObject);
        }
    }

    @Override // com.huawei.hms.videoeditor.ui.support.PdfObject
    public String toString() {
        if (get(PdfName.TYPE) == null) {
            return "Dictionary";
        }
        return "Dictionary of type: " + get(PdfName.TYPE);
    }

    @Override // com.huawei.hms.videoeditor.ui.support.PdfObject
    public void write(PdfWriter pdfWriter, OutputStream outputStream) {
        try {
            PdfWriter.validate(pdfWriter, 11, this);
            // 60 and 62 are '<' and '>', 32 separates a key from its value
            outputStream.write(60);
            outputStream.write(60);
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                ((PdfName) entry.getKey()).write(pdfWriter, outputStream);
                PdfObject pdfObject = (PdfObject) entry.getValue();
                int type = pdfObject.type;
                // Values of types 3, 4, 5 and 6 follow their key directly; any other type gets a
                // separating space.
                if (type != 5 && type != 6 && type != 4 && type != 3) {
                    outputStream.write(32);
                }
                pdfObject.write(pdfWriter, outputStream);
            }
            outputStream.write(62);
            outputStream.write(62);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked stream exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
