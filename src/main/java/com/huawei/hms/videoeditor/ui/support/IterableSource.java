/*
 * Exposes one of two sources as both Iterable and Sequence, with kind set by whichever constructor
 * was used.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Iterator;

public final class IterableSource implements Iterable, Sequence {

    public final int kind;
    public final Object source;

    public IterableSource(DialogSupplier source) {
        this.kind = 0;
        this.source = source;
    }

    public IterableSource(ChildSetSource source) {
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Each call invokes the stored source again for a fresh Iterator, wrapped in
                // IteratorWrapper; the cast needs the DialogSupplier to also be an
                // ActivityFactory.
                return (new IteratorWrapper((Iterator) ((ActivityFactory) source).invoke()));
            default:
                return (((ChildSet) source).iterator());
        }
    }
}
