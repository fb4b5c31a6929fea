/*
 * Contract for reading a value from a JsonParser, plus the token it expects first.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Type;

public interface ValueDeserializer {
    Object deserialize(JsonParser parser, Type type, Object obj);

    int getExpectedToken();
}
