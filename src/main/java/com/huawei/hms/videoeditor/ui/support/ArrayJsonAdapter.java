/*
 * Converts between JSON arrays and Java arrays of componentType, and every element passes through
 * componentAdapter. read first gathers the elements into an ArrayList, because the length is
 * unknown until endArray, and then copies them into an array of exactly that size. write walks the
 * array reflectively, so primitive and object arrays share one path.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayJsonAdapter extends JsonTypeAdapter {
    public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final Class componentType;
    public final ComponentTypeAdapter componentAdapter;

    public ArrayJsonAdapter(JsonContext gson, JsonTypeAdapter componentTypeAdapter, Class componentType) {
        this.componentAdapter = new ComponentTypeAdapter(gson,
                componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonTokenReader in) {
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }

        ArrayList list = new ArrayList();
        in.beginArray();

        while (in.hasNext()) {
            Object element = this.componentAdapter.read(in);
            list.add(element);
        }

        in.endArray();
        int size = list.size();
        Class compType = this.componentType;
        // toArray cannot produce a primitive array, so each boxed element is unboxed by Array.set;
        // an int component with elements 1 and 2 yields int[]{1, 2}.
        if (compType.isPrimitive()) {
            Object array = Array.newInstance(compType, size);

            for (int i = 0; i < size; ++i) {
                Array.set(array, i, list.get(i));
            }

            return array;
        } else {
            // Passing a sized componentType array makes the result a componentType[] rather than
            // an Object[].
            return list.toArray((Object[]) Array.newInstance(compType, size));
        }
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        int length = Array.getLength(value);

        for (int i = 0; i < length; ++i) {
            Object element = Array.get(value, i);
            this.componentAdapter.write(out, element);
        }
        out.endArray();
    }
}
