/*
 * Writes a java.util.Enumeration as a JSON array and uses it up in the process. Each non-null
 * element goes to the writer that the serializer's config returns for that element's runtime
 * class, with the element's position as its field name. The serializer's context is replaced for
 * the duration and restored in a finally block, even when an element writer throws.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Enumeration;

public final class EnumerationSerializer implements ObjectWriter {
    public static final EnumerationSerializer INSTANCE = new EnumerationSerializer();

    @Override
    public final void write(JsonWriter jSONSerializer, Object obj, Object fieldName, Type type, int features) throws IOException {
        JsonOutput out = jSONSerializer.out;
        if (obj == null) {
            // A null enumeration is written as the WriteNullListAsEmpty feature dictates.
            out.writeNullAs(WriterFeature.WriteNullListAsEmpty);
        } else {
            // Element writers get the element type only when class names are written and the
            // declared type is parameterized, e.g. Enumeration<String> gives String; otherwise
            // they get null.
            if (out.isEnabled(WriterFeature.WriteClassName) && (type instanceof ParameterizedType)) {
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                type = null;
            }
            Type elementType = type;
            Enumeration<Object> enumeration = (Enumeration) obj;
            int index = 0;
            SerialFrame previousContext = jSONSerializer.context;
            jSONSerializer.setContext(previousContext, obj, fieldName, 0, 0);
            try {
                // 91 and 93 are the character codes for '[' and ']', and 44 is ','.
                out.write(91);
                while (true) {
                    int nextIndex = index + 1;
                    if (!enumeration.hasMoreElements()) {
                        break;
                    }
                    Object nextElement = enumeration.nextElement();
                    // A comma goes before every element but the first, so elements a, null, b give
                    // [a,null,b], each element in its writer's form.
                    if (index != 0) {
                        out.write(44);
                    }
                    if (nextElement == null) {
                        out.writeNull();
                    } else {
                        jSONSerializer.config.getWriter(nextElement.getClass()).write(jSONSerializer, nextElement, Integer.valueOf(index), elementType, 0);
                    }
                    index = nextIndex;
                }
                out.write(93);
            } finally {
                jSONSerializer.context = previousContext;
            }
        }
    }
}
