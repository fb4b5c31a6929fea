/*
 * Gson-style reflective adapter that maps a JSON object onto an object's fields through a
 * name-to-binding table, and writes those fields back in list order. Subclasses supply three
 * hooks: createInstance makes the target before any field is read, readField stores one value, and
 * finalizeInstance turns the filled target into the result. Because of that order, a subclass can
 * gather values first and build the final object only at the end.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends TypeAdapter {
    public final ClassBindings boundFields;

    public ReflectiveTypeAdapter(ClassBindings boundFields) {
        this.boundFields = boundFields;
    }

    public abstract void readField(Object obj, JsonReader jsonReader, FieldBinding binding) throws IllegalAccessException;

    @Override
    public final Object read(JsonReader jsonReader) {
        // Peek code 9 is consumed with nextNull and yields null without creating an instance.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        Object createInstance = createInstance();
        Map map = this.boundFields.byName;
        try {
            jsonReader.beginObject();
            while (true) {
                if (!jsonReader.hasNext()) {
                    break;
                }
                // Names missing from byName are passed over with skipValue, so unknown keys are
                // ignored rather than causing a failure.
                FieldBinding binding = (FieldBinding) map.get(jsonReader.nextName());
                if (binding == null) {
                    jsonReader.skipValue();
                } else {
                    readField(createInstance, jsonReader, binding);
                }
            }
        } catch (IllegalAccessException e) {
            RecordAccess recordAccess = GsonConstructorUtil.recordAccess;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        } catch (IllegalStateException e2) {
            throw new ConnectionException(e2);
        }
        jsonReader.endObject();
        return finalizeInstance(createInstance);
    }

    public abstract Object createInstance();

    public abstract Object finalizeInstance(Object obj);

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter2.nullValue();
            return;
        }
        jsonWriter2.beginObject();
        try {
            // Output order follows the boundFields.fields list, not the byName map used when
            // reading.
            for (FieldBinding binding : (List<FieldBinding>) this.boundFields.fields) {
                binding.writeField(jsonWriter2, obj);
            }
        } catch (IllegalAccessException e) {
            RecordAccess recordAccess = GsonConstructorUtil.recordAccess;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
        jsonWriter2.endObject();
    }
}
