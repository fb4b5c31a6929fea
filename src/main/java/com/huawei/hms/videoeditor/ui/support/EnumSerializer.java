/*
 * Writes a value to JSON in one of two modes, chosen by whether a reflective member was supplied.
 * Without a member, the object is treated as an enum and written as null, its name, its toString
 * text or its ordinal, depending on the writer's flags. With a member, that field or no-argument
 * method is read from the object. The result goes back to the JsonWriter for ordinary
 * serialization.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class EnumSerializer implements AnnotationWriter {
    public static final EnumSerializer INSTANCE = new EnumSerializer();
    public final Member member;

    public EnumSerializer() {
        this.member = null;
    }

    public EnumSerializer(Member member2) {
        this.member = member2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object, Object fieldName, Type type, int i) {
        String str;
        Object memberValue;
        if (this.member == null) {
            Enum value = (Enum) object;
            JsonTextWriter out = jsonWriter.out;
            if (value == null) {
                out.writeNull();
                return;
            }
            // name() is used only when toString output is off. If both flags are off, str stays
            // null and the ordinal is written as a number, so the third constant of an enum
            // becomes 2.
            if (out.writeEnumUsingName && !out.writeEnumUsingToString) {
                str = value.name();
            } else if (out.writeEnumUsingToString) {
                str = value.toString();
            } else {
                str = null;
            }
            if (str == null) {
                out.writeLong(value.ordinal());
                return;
            }
            // The text is quoted with double quotes unless UseSingleQuotes is enabled.
            int c = '\"';
            if (out.isEnabled(WriterFeature.UseSingleQuotes)) {
                c = '\'';
            }
            out.write(c);
            out.write(str);
            out.write(c);
            return;
        }
        try {
            Member member2 = this.member;
            if (member2 instanceof Field) {
                memberValue = ((Field) member2).get(object);
            } else {
                memberValue = ((Method) member2).invoke(object, new Object[0]);
            }
        } catch (Exception e) {
            // Any reflection failure is wrapped in an unchecked EditorRuntimeException, so write
            // declares no checked exception.
            throw new EditorRuntimeException("getEnumValue error", e);
        }
        jsonWriter.writeObject(memberValue);
    }
}
