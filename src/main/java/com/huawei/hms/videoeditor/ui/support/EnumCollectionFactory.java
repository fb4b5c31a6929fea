/*
 * Creates an empty EnumSet for mode 0, or an empty EnumMap for any other mode, from a generic
 * Type, using its first type argument as the enum class.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ImageLoadListener {
    public final int mode;
    public final Type type;

    public EnumCollectionFactory(int mode, Type type) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Object provide() {
        int i = this.mode;
        Type type = this.type;
        switch (i) {
            case 0:
                // Both branches need a parameterized type whose first argument is a concrete
                // Class. EnumSet<Color> yields EnumSet.noneOf(Color.class), while a raw type, a
                // wildcard or a type variable throws TypeConstructionException naming the type.
                if (!(type instanceof ParameterizedType)) {
                    throw new TypeConstructionException("Invalid EnumSet type: " + type.toString());
                }
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                throw new TypeConstructionException("Invalid EnumSet type: " + type.toString());
            default:
                if (!(type instanceof ParameterizedType)) {
                    throw new TypeConstructionException("Invalid EnumMap type: " + type.toString());
                }
                Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type3 instanceof Class) {
                    // Only the key type, argument 0, is read; the map's value type plays no part.
                    return new EnumMap((Class) type3);
                }
                throw new TypeConstructionException("Invalid EnumMap type: " + type.toString());
        }
    }
}
