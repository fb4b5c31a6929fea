package com.huawei.hms.videoeditor.ui.support;

/**
 * A simple cache based on identity semantics
 * 通过对象的reference来做Hash运算，而不是对象定义的hashCode()
 *
 */
public final class IdentityCache  {

    /**
     * buckets of chained entries
     */
    public final vo[] table;

    /**
     * index mask, size - 1
     */
    public final int mask;

    /**
     * IdentityCache
     *
     * @param size the size of the table
     */
    public IdentityCache(int size) {
        // The size must be a power of two. With size 16, mask 15 keeps every index within 0..15.
        mask = size - 1;
        table = new vo[size];
    }

    /**
     * get
     *
     * @param item item
     * @return the stored value, or null
     */
    public final Object get(Object item) {
        // Uses identity hashing, so two equal but distinct keys are stored separately.
        int h = System.identityHashCode(item);
        int i = h & mask;
        vo e = table[i];

        while (e != null) {
            // Matches by reference (==), never by equals.
            if (item == e.b) {
                return e.c;
            }
            e = (vo) e.d;
        }

        return null;
    }

    /**
     * put
     *
     * @param item        item
     * @param identityCod value to store
     * @return true if an existing entry was updated
     */
    public final boolean put(Object item, Object identityCod) {
        int h = System.identityHashCode(item);
        int i = h & mask;
        vo e = table[i];
        while (e != null) {
            if (item == e.b) {
                e.c = identityCod;
                return true;
            }
            e = (vo) e.d;
        }
        // The new entry is prepended to the bucket's chain and links to the previous head.
        table[i] = new vo(item, identityCod, h, table[i]);
        return false;
    }

}
