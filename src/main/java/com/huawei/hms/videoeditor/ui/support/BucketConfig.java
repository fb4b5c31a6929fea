package com.huawei.hms.videoeditor.ui.support;

public final class BucketConfig {
    public final PdfDictionary bucketA = new PdfDictionary();
    public final PdfDictionary bucketB = new PdfDictionary();
    public final PdfDictionary bucketC = new PdfDictionary();
    public final PdfDictionary bucketD = new PdfDictionary();
    public final PdfDictionary bucketE = new PdfDictionary();
    public final PdfDictionary bucketF = new PdfDictionary();
    public final PdfDictionary bucketG = new PdfDictionary();

    /**
     * Each call returns a new root holding the non-empty buckets, each under its resource category:
     * Font, XObject, ColorSpace, Pattern, Shading, ExtGState, Properties. The entries are merged in
     * order from A to G.
     */
    public final PdfMergeableDictionary buildMap() {
        PdfMergeableDictionary root = new PdfMergeableDictionary();

        root.mergeEntry(bucketA, PdfName.FONT);
        root.mergeEntry(bucketB, PdfName.XOBJECT);
        root.mergeEntry(bucketC, PdfName.COLORSPACE);
        root.mergeEntry(bucketD, PdfName.PATTERN);
        root.mergeEntry(bucketE, PdfName.SHADING);
        root.mergeEntry(bucketF, PdfName.EXTGSTATE);
        root.mergeEntry(bucketG, PdfName.PROPERTIES);

        return root;
    }
}
