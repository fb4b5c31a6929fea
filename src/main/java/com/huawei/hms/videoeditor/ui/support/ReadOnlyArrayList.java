/*
 * Presents an array of ByteSequence items as a read-only random-access list whose size and
 * elements come straight from the array. The lookup methods accept any object but pass only
 * ByteSequence arguments on to the base class search. Anything else, including null, gives false
 * or -1.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.RandomAccess;

public final class ReadOnlyArrayList extends AbstractReadOnlyList implements RandomAccess {
    public final ByteSequence[] items;
    public final int[] indices;

    public ReadOnlyArrayList(ByteSequence[] items, int[] indices) {
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        return super.contains((ByteSequence) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteSequence)) {
            return -1;
        }
        return super.indexOf((ByteSequence) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteSequence)) {
            return -1;
        }
        return super.lastIndexOf((ByteSequence) obj);
    }
}
