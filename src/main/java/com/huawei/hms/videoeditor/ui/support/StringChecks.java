package com.huawei.hms.videoeditor.ui.support;

import kotlin.text.StringsKt;

/**
 * A name under which the callers reach kotlin.text.StringsKt.contains.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
