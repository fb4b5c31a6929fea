/*
 * Walks a FlatteningSequence lazily. Each source element goes through the transformer, the result
 * goes through toIterator, and the items of those inner iterators are returned in order. Inner
 * iterators with no items are skipped, and removal is refused.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator<T, R> implements Iterator<R>, ReadOnlyMarker {
    public final Iterator<T> sourceIterator;
    public Iterator<? extends R> itemIterator;
    public final FlatteningSequence sequence;

    public FlatteningIterator(FlatteningSequence sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.sequence.iterator();
    }

    /**
     * Returns true once itemIterator holds a next item, and pulls new sources only after the
     * current one runs dry, so repeated hasNext calls consume nothing.
     */
    public final boolean advance() {
        Iterator<? extends R> it;
        while (true) {
            it = this.itemIterator;
            if (it == null || it.hasNext()) break;
            this.itemIterator = null;
        }
        if (it == null) {
            Iterator<T> sources = this.sourceIterator;
            while (true) {
                if (!sources.hasNext()) {
                    return false;
                }
                Object next = sources.next();

                FlatteningSequence flattening = this.sequence;
                Iterator<? extends R> items = ((Iterator<? extends R>) flattening.toIterator.invoke(flattening.transformer.invoke(next)));
                // Sources that yield empty iterators are passed over: with sources [a, b], where a
                // maps to nothing and b maps to [x], the next item is x.
                if (items.hasNext()) {
                    this.itemIterator = items;
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public boolean hasNext() {
        return advance();
    }

    @Override
    public R next() {
        if (!advance()) {
            throw new NoSuchElementException();
        }
        Iterator<? extends R> it = this.itemIterator;
        NullChecks.checkNotNull(it);
        return it.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
