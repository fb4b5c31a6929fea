/*
 * Gives subclasses a toString that writes the object as JSON through FileUtils.writeJson into a
 * StringWriter, using a JsonWriter2 with strictness 1; an IOException is rethrown as an
 * AssertionError.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonBase {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter2 jsonWriter2 = new JsonWriter2(stringWriter);
            jsonWriter2.strictness = 1;
            FileUtils.writeJson(this, jsonWriter2);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
