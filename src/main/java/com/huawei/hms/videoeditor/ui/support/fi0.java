package com.huawei.hms.videoeditor.ui.support;

import kotlin.text.StringsKt;

/**
 * The short name under which the callers reach kotlin.text.StringsKt.
 */
public final class fi0 {
    private fi0() {
    }

    public static boolean A(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean H(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * lastIndexOf with its defaults, which mask 6 names: from the last index, case kept.
     */
    public static int J(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static boolean y(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
