package com.huawei.hms.videoeditor.ui.support;

/**
 * A name of the R8 string helpers: string concatenation through StringBuilder and kotlin's
 * checked substring.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static StringBuilder concatLong(String first, long second) {
        return new StringBuilder(first).append(second);
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    public static String surround(String first, String second, String third) {
        return first + second + third;
    }

    public static String substring(int start, int offset, String text, int end, String expression) {
        String part = text.substring(start + offset, end);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(part, expression);
        return part;
    }

    /** Sets the drawable's bounds (its minimum height as the bottom) and hands back the binding. */
    public static androidx.viewbinding.ViewBinding setBoundsAndGetBinding(android.graphics.drawable.Drawable drawable,
            int left, int top, int right, BindingHolder holder) {
        drawable.setBounds(left, top, right, drawable.getMinimumHeight());
        return holder.getBinding();
    }
}
