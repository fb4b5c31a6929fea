/*
 * Reads JSON values as Long or AtomicLong and writes Long values back out; INSTANCE can be shared
 * because the class has no fields.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

public final class LongCodec implements ObjectWriter, ObjectDeserializer {
    public static final LongCodec INSTANCE = new LongCodec();

    @Override
    public final Object deserialize(JsonParser jsonParser, Type type, Object obj) {
        JsonReader2 jsonReader2 = jsonParser.lexer;
        Number number;
        Long valueOf;
        try {
            // The lexer's current token picks the branch: 2 reads the lexer's long value, 3
            // converts its string value, 12 parses an object and converts that, and anything else
            // is parsed generically and then converted.
            int i = ((JsonLexer) jsonReader2).token;
            if (i == 2) {
                JsonLexer jsonLexer = (JsonLexer) jsonReader2;
                long value = jsonLexer.longValue();
                // The two direct-read branches move the lexer on themselves with nextToken(16).
                jsonLexer.nextToken(16);
                valueOf = Long.valueOf(value);
                number = valueOf;
            } else if (i == 3) {
                valueOf = TypeConversions.stringToLong(((JsonStringReader) jsonReader2).stringVal());
                number = valueOf;
                ((JsonLexer) jsonReader2).nextToken(16);
            } else {
                if (i == 12) {
                    ObjectNode objectNode = new ObjectNode(true);
                    jsonParser.parseObject(objectNode, null);
                    valueOf = TypeConversions.toLong(objectNode);
                    number = valueOf;
                } else {
                    valueOf = TypeConversions.toLong(jsonParser.parse());
                    number = valueOf;
                }
                if (number == null) {
                    return null;
                }
            }
        } catch (Exception e) {
            // Any failure is rethrown with the field argument obj in the message and the original
            // exception as its cause.
            throw new EditorRuntimeException(StringHelper.concat("parseLong error, field : ", obj), e);
        }
        // An AtomicLong target gets a new wrapper around the parsed value; every other type gets
        // the Long unchanged.
        return type == AtomicLong.class ? new AtomicLong(valueOf.longValue()) : number;
    }

    @Override
    public final int getFastMatchToken() {
        return 2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj, Object obj2, Type type, int i) {
        OutputBuffer outputBuffer = jsonWriter.out;
        if (obj == null) {
            outputBuffer.writeNull(WriteFeature.WriteNullNumberAsZero);
            return;
        }
        long longValue = ((Long) obj).longValue();
        outputBuffer.writeLong(longValue);
        if (!outputBuffer.isEnabled(WriteFeature.WriteClassName) || longValue > 2147483647L || longValue < -2147483648L || type == Long.class || type == Long.TYPE) {
            return;
        }
        // Character 76 is appended only when WriteClassName is on, the value is within int range
        // and the declared type is not Long or long: 5 with type Object gets it, while 3000000000
        // does not.
        outputBuffer.write(76);
    }
}
