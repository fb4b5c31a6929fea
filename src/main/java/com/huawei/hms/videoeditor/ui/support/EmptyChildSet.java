/*
 * Stateless shared empty collection: a subset of any count returns the same INSTANCE, and
 * iteration always uses the shared EmptyIterator.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Iterator;

public final class EmptyChildSet implements ChildSet, ItemSequence {
    public static final EmptyChildSet INSTANCE = new EmptyChildSet();

    @Override
    public final ChildSet subset(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
