/*
 * Iterates either an IndexedCollection (kind 0) or an Object array (kind 1), depending on the
 * constructor used, and moves a position forward from zero. Both forms throw
 * NoSuchElementException past the end and UnsupportedOperationException on remove. The array form
 * finds the end by catching the index exception and undoing the increment, so position never
 * passes the length.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    /**
     * Index of the next element; starts at 0 and grows by one only on a successful next().
     */
    public int position;
    public final Object source;

    public ReadOnlyIterator(IndexedCollection indexedCollection) {
        this.kind = 0;
        this.source = indexedCollection;
    }

    public ReadOnlyIterator(Object[] objArr) {
        this.kind = 1;
        this.source = objArr;
    }


    @Override
    public final boolean hasNext() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // The size is read on every call, so the collection's current size, not its size
                // at creation, decides the result.
                if (this.position < ((IndexedCollection) this.source).getSize()) {
                    z = true;
                }
                return z;
            default:
            if (this.position < ((Object[]) this.source).length) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                IndexedCollection item = (IndexedCollection) this.source;
                int i = this.position;
                this.position = i + 1;
                return item.get(i);
            default:
                try {
                    Object item2 = ((Object[]) this.source)[this.position++];
                    return item2;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment made before the failed access, so repeated calls past
                    // the end leave position at the array length.
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
