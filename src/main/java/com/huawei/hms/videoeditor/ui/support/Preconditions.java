/*
 * Gives callers one class for Kotlin's null checks, listOf, progression arithmetic and Gson's
 * argument check, each method passing its arguments straight through to one library call.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.List;

/**
 * A name under which the callers reach kotlin.jvm.internal.Intrinsics, kotlin's listOf and
 * progression helper, and Gson's $Gson$Preconditions.checkArgument.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition) {
        // Gson's check throws IllegalArgumentException when the condition is false.
        com.google.gson.internal.$Gson$Preconditions.checkArgument(condition);
    }

    public static void checkNotNull(Object value) {
        // Kotlin's check throws NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static List listOf(Object element) {
        // A list holding only element.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int progressionLastElement(int start, int end, int step) {
        // The last value reached stepping from start toward end: start 0, end 10, step 3 gives 9.
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static int getProgressionLastElement(int start, int end, int step) {
        // Same call as progressionLastElement, kept under Kotlin's own name.
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
