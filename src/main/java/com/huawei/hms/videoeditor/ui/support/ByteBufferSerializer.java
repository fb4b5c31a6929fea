/*
 * Serializes a ByteBuffer as a brace-delimited object holding its backing array, limit and
 * position, and is shared through the single INSTANCE.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.ui.support.de;
import com.huawei.hms.videoeditor.ui.support.kf0;
import com.huawei.hms.videoeditor.ui.support.lu;
import com.huawei.hms.videoeditor.ui.support.w6;
import com.huawei.hms.videoeditor.ui.support.y30;
import com.huawei.hms.videoeditor.ui.support.z30;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;

public final class ByteBufferSerializer implements z30, y30 {

    public static final ByteBufferSerializer INSTANCE = new ByteBufferSerializer();

    @Override
    public Object b(de parser, Type type, Object fieldName) {
        InlineHelpers.fail(parser.I(null, w6.class));
        throw null;
    }

    @Override
    public void c(lu serializer, Object object, Object fieldName, Type fieldType, int features) {
        ByteBuffer buffer = (ByteBuffer) object;

        // array() needs a heap buffer with an accessible array; direct or read-only buffers throw
        // here. The whole backing array is written whatever the position and limit are, e.g.
        // capacity 8, limit 5, position 2 writes all 8 bytes plus the two numbers, so a reader can
        // restore the window.
        byte[] bytes = buffer.array();

        kf0 out = serializer.j;
        out.write('{');

        out.y("array");
        out.w(bytes);

        out.B("limit", buffer.limit(), ',');
        out.B("position", buffer.position(), ',');

        out.write('}');
    }

    @Override
    public int d() {
        return 14;
    }
}
