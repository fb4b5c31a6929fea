package com.huawei.hms.videoeditor.ui.support;

public final class BucketConfig {
    public final PdfEntryDictionary bucketA = new PdfEntryDictionary();
    public final PdfEntryDictionary bucketB = new PdfEntryDictionary();
    public final PdfEntryDictionary bucketC = new PdfEntryDictionary();
    public final PdfEntryDictionary bucketD = new PdfEntryDictionary();
    public final PdfEntryDictionary bucketE = new PdfEntryDictionary();
    public final PdfEntryDictionary bucketF = new PdfEntryDictionary();
    public final PdfEntryDictionary bucketG = new PdfEntryDictionary();

    /**
     * Each call returns a new root holding all seven buckets, each under its own PdfKeyName key.
     * The entries are merged in order from A to G.
     */
    public final PdfMergeableDictionary buildMap() {
        PdfMergeableDictionary root = new PdfMergeableDictionary();

        root.mergeEntry(bucketA, PdfKeyName.BUCKET_A_KEY);
        root.mergeEntry(bucketB, PdfKeyName.BUCKET_B_KEY);
        root.mergeEntry(bucketC, PdfKeyName.BUCKET_C_KEY);
        root.mergeEntry(bucketD, PdfKeyName.BUCKET_D_KEY);
        root.mergeEntry(bucketE, PdfKeyName.BUCKET_E_KEY);
        root.mergeEntry(bucketF, PdfKeyName.BUCKET_F_KEY);
        root.mergeEntry(bucketG, PdfKeyName.BUCKET_G_KEY);

        return root;
    }
}
