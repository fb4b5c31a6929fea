/*
 * Each method forwards its arguments to one Kotlin Intrinsics call, so Java callers get the same
 * null checks and equality that Kotlin-compiled code uses.
 */
package com.huawei.hms.videoeditor.ui.support;

/**
 * The short name under which the callers reach kotlin.jvm.internal.Intrinsics.
 */
public final class rd {
    private rd() {
    }

    public static boolean f(Object first, Object second) {
        // Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void i(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void k(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void B(String propertyName) {
        // Always throws, naming the lateinit property that was read before it was assigned.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
