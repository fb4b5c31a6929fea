/*
 * Reads and writes BigInteger values for the JSON layer through one shared INSTANCE. Reading takes
 * the number text straight from the lexer when the current token matches getExpectedToken;
 * otherwise it parses any value and converts it. Writing emits plain digits, or in
 * browser-compatible mode quotes values a JavaScript number could not hold exactly.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Type;
import java.math.BigInteger;

public final class BigIntegerCodec implements ValueSerializer, ValueDeserializer {
    /**
     * Plus and minus 2^53 − 1, the widest integer range a double represents exactly.
     */
    public static final BigInteger MIN_SAFE_INTEGER = BigInteger.valueOf(-9007199254740991L);
    public static final BigInteger MAX_SAFE_INTEGER = BigInteger.valueOf(9007199254740991L);
    public static final BigIntegerCodec INSTANCE = new BigIntegerCodec();

    @Override
    public final Object deserialize(JsonParser jsonParser, Type type, Object obj) {
        BigInteger bigInteger;
        JsonLexer lexer = jsonParser.lexer;
        BaseJsonLexer jsonLexer = (BaseJsonLexer) lexer;
        if (jsonLexer.token == 2) {
            String numberString = ((JsonTextLexer) lexer).numberString();
            jsonLexer.nextToken(16);
            // Number text over 65535 characters is rejected before BigInteger parses it.
            if (numberString.length() > 65535) {
                throw new EditorRuntimeException("decimal overflow");
            }
            bigInteger = new BigInteger(numberString);
        } else {
            Object parse = jsonParser.parse();
            if (parse == null) {
                bigInteger = null;
            } else {
                bigInteger = TypeConverters.castToBigInteger(parse);
            }
        }
        return bigInteger;
    }

    @Override
    public final void write(ValueOutput valueOutput, Object obj, Object obj2, Type type, int i) {
        OutputWriter writer = valueOutput.writer;
        if (obj == null) {
            writer.writeNull(WriterFeature.WriteNullNumberAsZero);
            return;
        }
        BigInteger bigInteger = (BigInteger) obj;
        // Text shorter than 16 characters is always within range, since 9007199254740991 has 16
        // digits. By contrast, 9007199254740992 passes every check and is written quoted.
        String bigInteger2 = bigInteger.toString();
        // Values beyond the safe integer range are quoted in browser compatible mode
        if (bigInteger2.length() >= 16 && WriterFeature.isEnabled(i, writer.features, WriterFeature.BrowserCompatible) && (bigInteger.compareTo(MIN_SAFE_INTEGER) < 0 || bigInteger.compareTo(MAX_SAFE_INTEGER) > 0)) {
            writer.writeQuoted(bigInteger2);
        } else {
            writer.write(bigInteger2);
        }
    }

    @Override
    public final int getExpectedToken() {
        return 2;
    }
}
