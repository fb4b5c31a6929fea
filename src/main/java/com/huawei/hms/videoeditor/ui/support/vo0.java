/*
 * Converts java.util.UUID values to and from JSON strings: c writes the UUID's string form or
 * null, and b reads a string token back through UUID.fromString.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.UUID;

public final class vo0 extends do0 {
    /**
     * A null UUID is written as a JSON null.
     */
    @Override
    public final void c(nw jsonWriter, Object value) throws IOException {
        UUID uuid = (UUID) value;
        jsonWriter.f0(uuid == null ? null : uuid.toString());
    }

    @Override
    public final Object b(fw jsonReader) {
        // 9 is the null token
        if (jsonReader.m0() != 9) {
            String text = jsonReader.k0();
            try {
                return UUID.fromString(text);
            } catch (IllegalArgumentException e) {
                // Text that UUID.fromString rejects becomes a gw naming the text and the reader
                // path, with the original exception kept as its cause.
                throw new gw(pt.w("Failed parsing '", text, "' as UUID; at path ").append(jsonReader.F()).toString(), e);
            }
        }
        // The null token is consumed so the reader moves past it before null is returned.
        jsonReader.i0();
        return null;
    }
}
