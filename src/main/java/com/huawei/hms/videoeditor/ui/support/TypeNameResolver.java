/*
 * Classifies a value into a JSON-style type name; callContext and root are ignored.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Collection;
import java.util.UUID;

public final class TypeNameResolver implements TripleCallback {

    public final static TypeNameResolver instance = new TypeNameResolver();

    @Override
    public final Object apply(CallContext callContext, Object root, Object value) {
        Object nullType;

        nullType = "null";
        // null gives "null", and any Collection, lists and sets alike, gives "array".
        if (value == null) {
            return nullType;
        }
        boolean isCollection = value instanceof Collection;
        if (isCollection) {
            return "array";
        }
        if (value instanceof Number) {
            return "number";
        }
        if (Boolean.valueOf(value instanceof Boolean).booleanValue()) {
            return "boolean";
        }
        // String, UUID and enum values all report "string"; anything else not matched above, a Map
        // included, reports "object".
        if (!(value instanceof String) && !(value instanceof UUID) && !(value instanceof Enum)) {

            return "object";
        }
        return "string";
    }
}
