/*
 * Lazily pairs a child sequence with a transformer; both are required to be non-null, and
 * iteration is left to MappedIterator.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Iterator;

public final class MappedSequence implements ChildSet {
    public final ChildSet sequence;
    public final UnaryFunction transformer;

    public MappedSequence(ChildSet childSequence, UnaryFunction transformer) {
        NullChecks.checkNotNullParameter(childSequence, "sequence");
        NullChecks.checkNotNullParameter(transformer, "transformer");
        this.sequence = childSequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new MappedIterator over this sequence.
        return new MappedIterator(this);
    }
}
