/*
 * Thin static bridges from Java to Kotlin's CharSequence and String extensions for substring
 * tests, index searches, comparison and equality. Each method makes one call and returns its
 * result unchanged, and contains, check and matches given the same arguments always agree because
 * they make the same call.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.text.StringsKt;

/**
 * A name under which the callers reach kotlin.text.StringsKt. A trailing int is the mask of the
 * arguments left at their defaults (6: start index and ignoreCase; 4: ignoreCase).
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean check(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matches(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Searches from index 0 and keeps case, whatever the mask. The result is the first match
     * position, or -1 when the string does not occur.
     */
    public static int indexOf(CharSequence text, String string, int mask) {
        return StringsKt.indexOf(text, string, 0, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /**
     * Starts at the last index of text and walks backward, so "abab" searched for "ab" gives 2.
     */
    public static int lastIndexOf(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static int compareNames(String first, String second) {
        return StringsKt.compareTo(first, second, false);
    }

    public static int compareText(String first, String second) {
        return StringsKt.compareTo(first, second, false);
    }

    /**
     * Two null strings count as equal here.
     */
    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * Returns normally for zero or more and throws for a negative limit.
     */
    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
