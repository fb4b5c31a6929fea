/*
 * Converts a parsed JSON value into a java.sql.Timestamp or a java.sql.Date. timestampMode fixes
 * the choice for each instance, and two shared instances expose both modes. Both modes accept
 * Date, BigDecimal, other Number and String values. They return null for null or an empty string
 * and throw EditorRuntimeException for any other type. Timestamp mode may parse a string straight
 * with Timestamp.valueOf. Otherwise a string is tried as an ISO date, then with the parser's date
 * format, then as epoch milliseconds.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

public final class SqlDateTimeCodec extends DateCodecBase {
    public static final SqlDateTimeCodec DATE_CODEC;
    public static final SqlDateTimeCodec TIMESTAMP_CODEC;
    /**
     * false gives java.sql.Date and true gives java.sql.Timestamp; deserialize reads it on every
     * call.
     */
    public boolean timestampMode;

    @Override
    public final int getTypeCode() {
        return 2;
    }

    @Override
    public final Object deserialize(JsonParser parser, Type type, Object obj) {
        java.sql.Timestamp timestamp = null;
        if (this.timestampMode) {
            if (obj == null) {
                return null;
            }
            if (obj instanceof Date) {
                return new java.sql.Timestamp(((Date) obj).getTime());
            }
            // BigDecimal is checked before Number because it is also a Number; it goes through
            // TypeConversions.toLong, not longValue.
            if (obj instanceof BigDecimal) {
                return new java.sql.Timestamp(TypeConversions.toLong((BigDecimal) obj));
            }
            if (obj instanceof Number) {
                return new java.sql.Timestamp(((Number) obj).longValue());
            } else if (obj instanceof String) {
                String str = (String) obj;
                if (str.length() == 0) {
                    return null;
                }
                JsonStringReader reader = new JsonStringReader(str);
                try {
                    // Plain "yyyy-MM-dd HH:mm:ss.f..." text goes straight to Timestamp.valueOf when the default pattern is in use
                    if (str.length() <= 19 || str.charAt(4) != '-' || str.charAt(7) != '-' || str.charAt(10) != ' ' || str.charAt(13) != ':' || str.charAt(16) != ':' || str.charAt(19) != '.' || parser.dateFormatPattern.length() == str.length() || parser.dateFormatPattern != ToStringHelper.DEFAULT_DATE_FORMAT) {
                        if (reader.matchIsoDate(false)) {
                            return new java.sql.Timestamp(reader.calendar.getTimeInMillis());
                        }
                        try {
                            timestamp = new java.sql.Timestamp(parser.getDateFormat().parse(str).getTime());
                            return timestamp;
                        } catch (ParseException e) {
                            // If the date format also fails, the text must be a decimal count of
                            // epoch milliseconds; otherwise Long.parseLong throws
                            // NumberFormatException, which propagates.
                            return new java.sql.Timestamp(Long.parseLong(str));
                        }
                    } else {
                        // The pattern test compares references, so an equal pattern held in
                        // another String object does not take this path. Timestamp.valueOf keeps
                        // the digits after the dot as fractional seconds.
                        timestamp = java.sql.Timestamp.valueOf(str);
                        return timestamp;
                    }
                } finally {
                    // Closes the reader on every exit, including the returns inside the try.
                    reader.close();
                }
            } else {
                throw new EditorRuntimeException("parse error");
            }
        } else if (obj == null) {
            return null;
        } else {
            if (obj instanceof Date) {
                return new java.sql.Date(((Date) obj).getTime());
            } else if (obj instanceof BigDecimal) {
                return new java.sql.Date(TypeConversions.toLong((BigDecimal) obj));
            } else {
                if (obj instanceof Number) {
                    return new java.sql.Date(((Number) obj).longValue());
                }
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    if (str2.length() == 0) {
                        return null;
                    }
                    JsonStringReader reader = new JsonStringReader(str2);
                    try {
                        // Date mode passes true to matchIsoDate and has no Timestamp.valueOf
                        // shortcut.
                        if (reader.matchIsoDate(true)) {
                            return new java.sql.Date(reader.calendar.getTimeInMillis());
                        }
                        try {
                            return new java.sql.Date(parser.getDateFormat().parse(str2).getTime());
                        } catch (ParseException e) {
                            return new java.sql.Date(Long.parseLong(str2));
                        }
                    } finally {
                        reader.close();
                    }
                } else {
                    // Unlike timestamp mode, the message includes the rejected value.
                    throw new EditorRuntimeException(StringUtils.join("parse error : ", obj));
                }
            }
        }
    }

    static {
        // DATE_CODEC yields java.sql.Date and TIMESTAMP_CODEC yields java.sql.Timestamp; each
        // instance's mode is set right after construction.
        SqlDateTimeCodec sqlDateTimeCodec = new SqlDateTimeCodec();
        sqlDateTimeCodec.timestampMode = false;
        DATE_CODEC = sqlDateTimeCodec;
        SqlDateTimeCodec sqlDateTimeCodec2 = new SqlDateTimeCodec();
        sqlDateTimeCodec2.timestampMode = true;
        TIMESTAMP_CODEC = sqlDateTimeCodec2;
    }
}
