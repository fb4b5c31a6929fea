/*
 * Converts java.util.Currency to and from a JSON string holding its ISO 4217 code.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.Currency;

/**
 * Currency的类型适配器。
 */
public final class CurrencyAdapter extends JsonValueAdapter {


    @Override
    public final Object read(JsonTokenReader in) {
        String json = in.nextString();
        try {
            // An unknown code makes getInstance throw IllegalArgumentException. It is rewrapped
            // with the offending string and the reader's path.
            return Currency.getInstance(json);
        } catch (IllegalArgumentException e) {
            throw new JsonReadException("Failed parsing '" + json +
                            "' as Currency; at path " + in.getPath(),
                    e);
        }
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        out.writeString(((Currency) value).getCurrencyCode());
    }
}
