/*
 * Merges a source dictionary's entries into the sub-dictionary stored under a given name.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class PdfMergeableDictionary extends PdfDictionary{
    public PdfMergeableDictionary() {
        super();
    }
    public final void mergeEntry(PdfDictionary source, PdfName collectionName) {
        if (source.entries.size() == 0) {
            return;
        }
        PdfDictionary collection = this.getDictionary(collectionName);
        if (collection == null) {
            this.put(collectionName, source);
        } else {
            // When the name is already present, the entries are copied in with putAll, so a key in
            // both ends up with the source's value.
            collection.entries.putAll(source.entries);
        }
    }
}
