/*
 * Iterable wrapper around a mutable list whose equality and hash code depend only on the list
 * contents, so two ItemLists holding equal elements in the same order are equal.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends JsonBase implements Iterable {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ItemList) && ((ItemList) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
