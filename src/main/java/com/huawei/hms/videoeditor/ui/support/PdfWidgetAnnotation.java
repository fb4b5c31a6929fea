/*
 * A widget annotation that can sit in a parent and kids tree of other widgets. markModified turns
 * that tree into PDF entries: a PARENT reference, a KIDS array of the children's references and a
 * RESOURCES dictionary. That dictionary is built by merging the resources of each template in
 * fieldSet. mergeResources does the merging for the four keys in MERGE_KEYS, adding entries to
 * whatever the target already holds.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.HashSet;

public final class PdfWidgetAnnotation extends AnnotationDictionary {
    public static final PdfKey[] MERGE_KEYS;
    public PdfWidgetAnnotation parent;
    public ArrayList kids;

    static {
        PdfKey key1 = PdfKey.INITIAL;
        PdfKey key2 = PdfKey.INITIAL;
        PdfKey key3 = PdfKey.INITIAL;
        PdfKey key4 = PdfKey.INITIAL;
        PdfKey key5 = PdfKey.INITIAL;
        MERGE_KEYS = new PdfKey[]{PdfKey.FONT, PdfKey.XOBJECT, PdfKey.COLORSPACE, PdfKey.PATTERN};
    }

    public PdfWidgetAnnotation(PdfOutput document, ab0 bounds) {
        super(document, bounds);
    }

    /**
     * For each key that has a dictionary in the source, the target's current value is resolved if
     * it is indirect, or a new dictionary is used when there is none. The source entries are then
     * merged into it, and it is put back under that key. Keys missing from the source leave the
     * target untouched.
     */
    public static void mergeResources(PdfDict target, PdfMergeableDictionary source) {
        int i = 0;
        while (true) {
            PdfKey[] keys = MERGE_KEYS;
            if (i < keys.length) {
                PdfKey key = keys[i];
                PdfDict dictionary = source.getDictionary(key);
                if (dictionary != null) {
                    PdfValue existing = target.get(key);
                    // type 10 marks an indirect reference that has to be resolved first
                    if (existing != null && existing.type == 10) {
                        existing = ObjectResolver.resolve(existing);
                    }
                    // The cast requires the existing or resolved value to be a dictionary.
                    PdfDict merged = (PdfDict) existing;
                    if (merged == null) {
                        merged = new PdfDict();
                    }
                    merged.mergeFrom(dictionary);
                    target.put(key, merged);
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void markModified() {
        // The references come from getReference, so the parent and each kid get their reference on
        // first use and keep it.
        this.modified = true;
        AnnotationDictionary parent = this.parent;
        if (parent != null) {
            put(PdfKey.PARENT, parent.getReference());
        }
        // Kids are listed in order, and each one must be a PdfWidgetAnnotation.
        if (this.kids != null) {
            PdfList list = new PdfList();
            for (int i = 0; i < this.kids.size(); i++) {
                list.add(((PdfWidgetAnnotation) this.kids.get(i)).getReference());
            }
            put(PdfKey.KIDS, list);
        }
        if (this.fieldSet == null) {
            return;
        }
        // A fresh dictionary is built on each call, so RESOURCES reflects only the current
        // templates. With no fieldSet, an existing RESOURCES entry is left as it is.
        PdfDict resources = new PdfDict();
        for (ResourceTemplate template : (HashSet<ResourceTemplate>) this.fieldSet) {
            mergeResources(resources, template.resources.toMergeable());
        }
        put(PdfKey.RESOURCES, resources);
    }
}
