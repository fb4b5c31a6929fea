/*
 * Implements java.lang.reflect.GenericArrayType around a single component Type, with equality and
 * hashing based only on that component.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * GenericArrayType backed by a component type
 *
 */
public final class GenericArrayTypeImpl2 implements GenericArrayType {
    /**
     * the component type of this array type
     */
    public final Type componentType;

    /**
     * the construction method
     *
     * @param componentType componentType
     */
    public GenericArrayTypeImpl2(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GenericArrayType) {
            GenericArrayType another = (GenericArrayType) obj;
            // Equality compares only component types, so this equals a GenericArrayType from any
            // implementation whose component is equal. A null componentType makes the call throw
            // NullPointerException.
            return this.componentType.equals(another.getGenericComponentType());
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both depend only on componentType.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // A Class component prints its binary name, so String gives java.lang.String[]. Other
        // Types use their own toString.
        if (this.componentType instanceof Class) {
            builder.append(((Class) this.componentType).getName());
        } else {
            builder.append(this.componentType.toString());
        }

        builder.append("[]");

        return (builder.toString());
    }

}
