/*
 * Forwards JSON reads and writes to an adapter held in the public delegate field, which starts out
 * null and is assigned from outside. read, write and getDelegate all check the field first and
 * throw IllegalStateException while it is still null. The delegate must therefore be set before
 * the first use.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

/**
 * Type adapter that forwards to a delegate set later, so that types with cyclic dependencies
 * can be resolved.
 */
public final class DelegatingTypeAdapter extends DelegatingAdapterBase {

    public TypeAdapter delegate = null;

    @Override
    public final Object read(JsonReader jsonReader) {
        // Copied to a local so that the null check and the call use the same reference.
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, obj);
        } else {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final TypeAdapter getDelegate() {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
