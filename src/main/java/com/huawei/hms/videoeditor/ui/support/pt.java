package com.huawei.hms.videoeditor.ui.support;

/**
 * The short name of the R8 string helpers: string concatenation through StringBuilder and
 * kotlin's checked substring; and the use counter step.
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
