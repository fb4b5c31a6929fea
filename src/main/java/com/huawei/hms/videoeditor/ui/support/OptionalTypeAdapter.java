/*
 * Converts between JSON values and the java.util Optional types: a present value is written as its
 * contents and an absent one as null. On reading, null becomes the empty form and any other value
 * is wrapped. OptionalInt, OptionalLong and OptionalDouble are matched by class, and generic
 * Optional through a Class lookup done once and kept in OptionalSupport. The shared instance holds
 * no state of its own.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public final class OptionalTypeAdapter implements ObjectWriter, ObjectDeserializer {
    public static final OptionalTypeAdapter instance = new OptionalTypeAdapter();

    @Override
    public final <T> T deserialize(JsonParser jsonParser, Type type, Object key) {
        // The primitive forms read a boxed value first; a null result becomes OptionalInt.empty(),
        // and the same holds for the long and double branches.
        if (type == OptionalInt.class) {
            Integer asInteger = OptionalSupport.asInteger(jsonParser.readValue(null, Integer.class));
            return (T) (asInteger == null ? OptionalInt.empty() : OptionalInt.of(asInteger.intValue()));
        }
        if (type == OptionalLong.class) {
            Long asLong = OptionalSupport.asLong(jsonParser.readValue(null, Long.class));
            return (T) (asLong == null ? OptionalLong.empty() : OptionalLong.of(asLong.longValue()));
        }
        if (type == OptionalDouble.class) {
            Double asDouble = OptionalSupport.asDouble(jsonParser.readValue(null, Double.class));
            return (T) (asDouble == null ? OptionalDouble.empty() : OptionalDouble.of(asDouble.doubleValue()));
        }
        // checked is set in finally, so the lookup is tried only once even if it throws;
        // optionalClass then stays as it was and the match below fails.
        if (!OptionalSupport.checked) {
            try {
                OptionalSupport.optionalClass = Class.forName("java.util.Optional");
            } catch (Exception unused) {
            } finally {
                OptionalSupport.checked = true;
            }
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // For Optional<String> the element type String is read; any other type is read as
            // given, and the result is still wrapped in Optional.
            if (parameterizedType.getRawType() == OptionalSupport.optionalClass) {
                type = parameterizedType.getActualTypeArguments()[0];
            }
        }
        Object readValue = jsonParser.readValue(null, type);
        // A JSON null comes back as Optional.empty(), never as null.
        return (T) (readValue == null ? Optional.empty() : Optional.of(readValue));
    }

    @Override
    public final void write(ValueOutput valueOutput, Object obj, Object key, Type type, int flags) {
        if (obj == null) {
            valueOutput.writeNull();
            return;
        }
        // An empty Optional is written as null, so reading it back yields Optional.empty().
        if (obj instanceof Optional) {
            Optional optional = (Optional) obj;
            valueOutput.writeValue(optional.isPresent() ? optional.get() : null);
            return;
        }
        if (obj instanceof OptionalDouble) {
            OptionalDouble optionalDouble = (OptionalDouble) obj;
            if (optionalDouble.isPresent()) {
                valueOutput.writeValue(Double.valueOf(optionalDouble.getAsDouble()));
                return;
            } else {
                valueOutput.writeNull();
                return;
            }
        }
        if (obj instanceof OptionalInt) {
            OptionalInt optionalInt = (OptionalInt) obj;
            if (optionalInt.isPresent()) {
                // Int and long values bypass writeValue and go straight to the underlying writer.
                valueOutput.writer.writeInt(optionalInt.getAsInt());
                return;
            } else {
                valueOutput.writeNull();
                return;
            }
        }
        // Any object that is not one of the four Optional types throws, with its class in the
        // message.
        if (!(obj instanceof OptionalLong)) {
            throw new EditorRuntimeException("not support optional : " + obj.getClass());
        }
        OptionalLong optionalLong = (OptionalLong) obj;
        if (optionalLong.isPresent()) {
            valueOutput.writer.writeLong(optionalLong.getAsLong());
        } else {
            valueOutput.writeNull();
        }
    }

    @Override
    public final int getFastMatchToken() {
        return 12;
    }
}
