/*
 * Reads header lines from a buffered text source until an empty line, then returns them as one
 * built header set. Each line read lowers remainingLimit by its length. The same value caps the
 * next line's read, so all calls on one reader share a single budget.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.EOFException;

public final class HeaderReader {
    /**
     * 262144 is 256 × 1024 characters; readHeaders lowers it and never resets it.
     */
    public long remainingLimit = 262144;
    public final BufferedTextSource source;

    public HeaderReader(BufferedTextSource textSource) {
        this.source = textSource;
    }

    public final Headers2 readHeaders() throws EOFException {
        HeadersBuilder builder = new HeadersBuilder();
        while (true) {
            String line = this.source.readLineStrict(this.remainingLimit);
            this.remainingLimit -= (long) line.length();
            if (line.length() == 0) {
                return builder.build();
            }
            // Search for the separator from index 1 so a leading ':' is kept in the value
            int colonIndex = StringSearch.indexOf(line, ':', 1, false, 4);
            if (colonIndex != -1) {
                String substring = line.substring(0, colonIndex);
                NullChecks.checkExpressionNotNull(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                // The value keeps any space after the colon, e.g. "Host: x" gives name "Host" and
                // value " x".
                String value = line.substring(colonIndex + 1);
                NullChecks.checkExpressionNotNull(value, "this as java.lang.String).substring(startIndex)");
                builder.add(substring, value);
            } else if (line.charAt(0) == ':') {
                String substring2 = line.substring(1);
                NullChecks.checkExpressionNotNull(substring2, "this as java.lang.String).substring(startIndex)");
                builder.add("", substring2);
            } else {
                // A line with no colon at all is added whole under an empty name.
                builder.add("", line);
            }
        }
    }
}
