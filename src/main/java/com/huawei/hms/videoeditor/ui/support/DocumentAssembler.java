/*
 * Builds a PDF page tree from the bottom up. Pages are split into groups of at most groupSize
 * kids, and each group is written as a Pages dictionary under its preassigned reference in
 * outputs. The levels above are built the same way until a single root remains, and build returns
 * that root's reference. renderer supplies the new parent references and writes every dictionary.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.ArrayList;

public final class DocumentAssembler {
    public ArrayList outputs;
    public ArrayList pages;
    public PdfWriter renderer;
    public int groupSize;

    public final PdfObjectReference build() {
        try {
            ArrayList arrayList = this.pages;
            if (arrayList.isEmpty()) {
                throw new IOException(PdfMessages.get("the.document.has.no.pages"));
            }
            ArrayList arrayList2 = this.outputs;
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = arrayList;
            int i = 1;
            while (true) {
                int size = this.groupSize;
                // i is how many pages one full node covers at this level: groupSize on the first
                // pass, groupSize squared on the next, and so on.
                i = size * i;
                // Only the last node gets the remainders. With 25 pages and groupSize 10 it has 5
                // kids and COUNT 25 % 10 = 5 at the first level, then 3 kids and COUNT 25 % 100 =
                // 25 at the root.
                int size2 = arrayList4.size() % size;
                if (size2 == 0) {
                    size2 = size;
                }
                for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                    int count;
                    int length;
                    if (i2 == arrayList2.size() - 1) {
                        count = arrayList.size() % i;
                        if (count == 0) {
                            count = i;
                        }
                        length = size2;
                    } else {
                        count = i;
                        length = size;
                    }
                    PdfDictionary pdfDict = new PdfDictionary(PdfName.PAGES);
                    pdfDict.put(PdfName.COUNT, new PdfNumeric(count));
                    PdfArray pdfList = new PdfArray();
                    ArrayList arrayList5 = pdfList.items;
                    int i3 = i2 * size;
                    arrayList5.addAll(arrayList4.subList(i3, length + i3));
                    pdfDict.put(PdfName.KIDS, pdfList);
                    // Each parent reference is allocated at every groupSize-th node and shared by
                    // the rest of that group; a level with one node writes it without PARENT
                    // because it is the root.
                    if (arrayList2.size() > 1) {
                        if (i2 % size == 0) {
                            arrayList3.add(this.renderer.body.newReference());
                        }
                        pdfDict.put(PdfName.PARENT, (PdfObject) arrayList3.get(i2 / size));
                    }
                    this.renderer.writeObject(pdfDict, (PdfObjectReference) arrayList2.get(i2));
                }
                if (arrayList2.size() == 1) {
                    return (PdfObjectReference) arrayList2.get(0);
                }
                // Moves up one level: this level's nodes become the children, and their parents
                // become the nodes to write.
                ArrayList arrayList6 = new ArrayList();
                arrayList4 = arrayList2;
                arrayList2 = arrayList3;
                arrayList3 = arrayList6;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
