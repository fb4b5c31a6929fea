/*
 * Collects the byte content of text entries, keyed by the numeric value paired with each one.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.HashMap;

public final class PayloadCollector extends CMapBase {
    public final HashMap<Integer, byte[]> payloadsByTag = new HashMap<>();
    public final byte[] lock = new byte[0];

    @Override
    public final void apply(PdfText text, PdfValue value) {
        // Entries whose value is not numeric are skipped.
        if (!(value instanceof PdfNumeric)) {
            return;
        }
        byte[] bytes = text.getBytes();
        // A copy is stored, so later changes to the text's array leave the map unchanged. The
        // number is cast to int, so 3.7 becomes key 3, and a repeated key keeps the last bytes.
        byte[] copy = new byte[bytes.length];
        System.arraycopy(bytes, 0, copy, 0, bytes.length);
        this.payloadsByTag.put(Integer.valueOf((int) ((PdfNumeric) value).value), copy);
    }
}
