package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;

import androidx.viewbinding.ViewBinding;

/**
 * The short name of the R8 string helpers: string concatenation through StringBuilder and
 * kotlin's checked substring; the use counter step; and the bounds of a play/pause icon.
 */
public final class pt {
    private pt() {
    }

    /**
     * Stores under target the count stored under key (defaultValue when none is) plus step:
     * A(0, tag, 1, tag) counts one more use of the tool or unlock named tag.
     */
    public static void A(int defaultValue, String key, int step, String target) {
        AppConfig.put(AppConfig.getInt(defaultValue, key) + step, target);
    }

    public static String C(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Sets drawable's bounds to (left, top, right, its minimum height) and hands back the binding
     * holder keeps, whose icon view the caller then gives the drawable.
     */
    public static ViewBinding e(Drawable drawable, int left, int top, int right, BindingHolder holder) {
        drawable.setBounds(left, top, right, drawable.getMinimumHeight());
        return holder.getBinding();
    }

    public static String g(int start, int offset, String text, int end, String expression) {
        String part = text.substring(start + offset, end);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(part, expression);
        return part;
    }

    public static String i(String text, int number) {
        return text + number;
    }

    /**
     * The text without its first {@code head} and last {@code tail} characters.
     */
    public static String j(String text, int head, int tail) {
        return text.substring(head, text.length() - tail);
    }

    public static String n(String first, String second) {
        return first + second;
    }

    public static StringBuilder v(String first, long second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder w(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder x(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
