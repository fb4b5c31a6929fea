/*
 * Converts Number values to and from JSON. write emits a null token or the number's toString text.
 * read consumes a null token through i0 and returns null, and otherwise returns what f0 yields.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public final class LongTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.writeNull();
        } else {
            // toString keeps every digit of a Long, so 9007199254740993 is passed as that exact
            // text.
            jsonWriter.writeValue(number.toString());
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // token 9 stands for a JSON null
        if (jsonReader.m0() != 9) {
            return jsonReader.f0();
        }
        jsonReader.i0();
        return null;
    }
}
