/*
 * Matches a string form of a computed value against a fixed Pattern, as a named call.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.regex.Pattern;

/**
 * <p>Provides regex operator facility.</p>
 */
public final class RegexOperator extends NamedCall {
    public final Pattern pattern;

    public RegexOperator(final String name, final boolean isFunc, final Pattern pattern) {
        super(name, isFunc);
        this.pattern = pattern;
    }

    @Override
    public final boolean matches3(final CallContext context, final Object subject, final Object expression, final Object flags) {
        // The expression argument is not passed on; only subject and flags go to call.
        final Object result = call(context, subject, flags);
        if (result == null) {
            return false;
        }
        final String text = result.toString();
        // matches() requires the whole text to match: with pattern "a.c", "abc" is true and "xabc"
        // is false.
        return pattern.matcher(text).matches();
    }
}
