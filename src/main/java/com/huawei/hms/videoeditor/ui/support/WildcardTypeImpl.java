/*
 * Represents a Java wildcard type with exactly one upper bound and at most one lower bound, both
 * canonicalized through TypeUtils when stored. When a lower bound is given, the upper bound must
 * be Object, matching ? super X; otherwise the single upper bound is kept, matching ? extends X or
 * a plain ?. The bound getters build fresh arrays, so callers cannot change the stored fields.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        boolean z = true;
        // More than one lower bound, or an upper-bound count other than one, gives checkArgument a
        // false value.
        if (lowerBounds.length > 1) {
            z = false;
        }
        ArgumentChecks.checkArgument(z);
        ArgumentChecks.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            ArgumentChecks.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(upperBounds[0]);
        TypeUtils.checkNotPrimitive(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
    }

    public boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.typesEqual(this, (WildcardType) obj);
    }

    public Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : TypeUtils.EMPTY_TYPES;
    }

    public Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public int hashCode() {
        Type type = this.lowerBound;
        // A null lowerBound contributes 1, otherwise its hash plus 31, and this is XORed with the
        // upper bound's hash plus 31.
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.typeToString(type);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(this.upperBound);
        }
    }
}
