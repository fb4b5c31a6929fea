/*
 * Turns JSON text or an already-parsed value into an object of a requested type using a fixed,
 * ordered converter list built once in the static initializer. parseJson trims the text, wraps
 * bracketed or braced text in the matching parser object, and passes anything else on as the
 * trimmed string. convert asks each converter in list order whether it supports the type's raw
 * class and returns the first non-null result, so list order decides which converter wins.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Converts {@code JSON} text or values to instances of a given type using the registered converters.
 */
public abstract class JsonMapper {

    /**
     * Represents a list of available {@code JSON} value converters.
     */
    public static final ArrayList converters;

    public static final Object convert(Object obj, Type type) {
        Class cls;
        Object objectConvert;
        for(Object i: converters){
            Type ty = type;
            JsonConverter Conver = (JsonConverter)i;
            // Parameterized types are unwrapped to their raw class, so List<String> is matched as
            // List; any other Type kind throws IllegalArgumentException.
            while (true) {
                if (ty instanceof Class) {
                    cls = (Class) ty;
                    break;
                }
                if(ty instanceof ParameterizedType){
                    ty = ((ParameterizedType) ty).getRawType();
                }else {
                    throw new IllegalArgumentException("TODO");
                }
            }
            // A supporting converter that returns null does not stop the search; if no converter
            // yields a value, the result is null.
            if(Conver.supports(cls)){
                objectConvert = Conver.convert(obj, type);
                if(objectConvert != null){
                    return objectConvert;
                }
            }
        }
        return null;
    }

    public static final Object parseJson(String str, Type type) {
        if (str != null) {
            // Empty input returns null, but whitespace-only input goes on to convert as an empty
            // trimmed string.
            if (str.length() == 0) return null;
            String trim = str.trim();
            if (trim.startsWith("[") && trim.endsWith("]")) {
                return convert(new org.json.alipay.a(trim), type);
            }
            if (trim.startsWith("{") && trim.endsWith("}")) {
                return convert(new org.json.alipay.b(trim), type);
            }
            return convert(trim, type);
        }
        return null;
    }

    static {
        ArrayList array = new ArrayList();
        converters = array;

        array.add(new TypedConverter(6));
        array.add(new TypedConverter(3));
        array.add(new TypedConverter(2));
        array.add(new TypedConverter(5));
        array.add(new ObjectConverter());
        array.add(new TypedConverter(1));
        array.add(new TypedConverter(0));
        array.add(new TypedConverter(4));
    }
}
