/*
 * Thin static pass-throughs for Kotlin-style null checks and equality, kept under this class's own
 * names. Each method hands its arguments to kotlin.jvm.internal.Intrinsics or to TextUtils and
 * returns that result unchanged. There is no state, so the calls can come in any order.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.text.TextUtils;

/**
 * Another name under which the callers reach kotlin.jvm.internal.Intrinsics (the several check
 * names are one check each), and TextUtils.isEmpty.
 */
public final class NullChecks {
    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private NullChecks() {
    }

    /**
     * Returns true when both arguments are null, and otherwise asks first.equals(second), so a
     * null first argument does not throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Gives a negative, zero or positive result as first is less than, equal to or greater than
     * second, e.g. compare(3, 7) is negative.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * Throws when value is null and does nothing otherwise.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * The expression text only goes into the message of the exception thrown for a null value.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * paramName names the parameter in the message thrown when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws, reporting propertyName as a property that was read before it was set.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * True for null as well as for text of length zero.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
