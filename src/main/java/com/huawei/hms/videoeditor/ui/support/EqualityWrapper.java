/*
 * JsonBase subclass whose equality and hash code come only from its LinkedEntryMap, so two
 * wrappers holding equal maps compare equal and hash alike.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class EqualityWrapper extends JsonBase {

    public final LinkedEntryMap delegate;

    public EqualityWrapper() {
        this.delegate = new LinkedEntryMap(false);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this
                || (other instanceof EqualityWrapper && ((EqualityWrapper) other).delegate.equals(this.delegate));
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
