/*
 * JSON adapter between URI and string. Reading yields null for a JSON null or the text null, and
 * writing emits null for a null URI.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public final class UriAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        URI uri = null;
        // Token 9 is a JSON null.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
        } else {
            try {
                String value = jsonReader.nextString();
                if (!"null".equals(value)) {
                    uri = new URI(value);
                }
            } catch (URISyntaxException e) {
                // Text such as "a b" is rejected by the URI parser and surfaces as
                // JsonSyntaxError.
                throw new JsonSyntaxError(e);
            }
        }
        return uri;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object value) throws IOException {
        URI uri = (URI) value;
        // toASCIIString percent-encodes non-ASCII characters, so é is written as %C3%A9.
        jsonWriter2.writeString(uri == null ? null : uri.toASCIIString());
    }
}
