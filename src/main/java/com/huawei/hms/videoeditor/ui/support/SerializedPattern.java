/*
 * Serializable form of a regular expression that stores the pattern text and flags. On
 * deserialization, readResolve compiles them into a CompiledRegex, which replaces this object.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializedPattern implements Serializable {

    public final String regex;

    public final int flags;

    public SerializedPattern(String regex, int flags) {
        this.regex = regex;
        this.flags = flags;
    }

    private final Object readResolve() {
        // An invalid regex makes Pattern.compile throw PatternSyntaxException during
        // deserialization.
        Pattern compile = Pattern.compile(this.regex, this.flags);
        Checks.checkNotNullExpressionValue(compile, "compile(pattern, flags)");
        return new CompiledRegex(compile);
    }

    private static final long serialVersionUID = 0L;

}
