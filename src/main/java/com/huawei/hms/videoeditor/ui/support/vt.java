/*
 * Condition that tests a resolved value against a regular expression. a resolves the value through
 * the inherited b, then requires a full match of its toString, optionally negated.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.regex.Pattern;

public final class vt extends qt {
    public final Pattern e;
    public final boolean f;

    public vt(String name, String regex, boolean flag, boolean negate) {
        super(name, flag);
        // Compiled once here, so a malformed regex throws PatternSyntaxException at construction.
        this.e = Pattern.compile(regex);
        this.f = negate;
    }

    @Override
    public final boolean a(du context, Object first, Object second, Object third) {
        Object value = b(context, first, third);
        // A null value gives false even when negate is set.
        if (value == null) {
            return false;
        }
        boolean matches = this.e.matcher(value.toString()).matches();
        return this.f ? !matches : matches;
    }
}
