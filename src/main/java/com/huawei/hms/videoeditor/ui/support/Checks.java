/*
 * Thin static pass-throughs to Kotlin's Intrinsics, adding no logic of their own.
 */
package com.huawei.hms.videoeditor.ui.support;

/**
 * Another name under which the callers reach kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * True when both arguments are null or equals holds, so callers need no null check of their
     * own.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Throws when value is null; the expression text goes into the error.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
