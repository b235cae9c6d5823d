package com.calvafen.atlas.common.utils;

import java.util.Locale;

/** The legacy screens' text helpers. */
public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        return a != null && b != null && a.toString().equals(b.toString());
    }

    /** Counts of ten thousand or more in units of ten thousand with one decimal ("1.2w"). */
    public static String convertCount(long count) {
        return convertDiamond(count, "w");
    }

    public static String convertCountW(long count) {
        return convertDiamond(count, "w");
    }

    /** The number as it is below ten thousand, above it in units of ten thousand followed by unit. */
    public static String convertDiamond(long count, String unit) {
        if (count < 10000) return String.valueOf(count);
        return String.format(Locale.US, "%.1f", count / 10000.0) + unit;
    }

    /** The first character, upper-cased (the letter an index groups by). */
    public static String getFirstString(String s) {
        if (isEmpty(s)) return "";
        return s.substring(0, 1).toUpperCase(Locale.US);
    }

    /** Wraps the text in a left-to-right embedding, so a right-to-left name cannot turn a chat line around. */
    public static String unicodeWrapLTR(String s) {
        return "\u202A" + s + "\u202C";
    }
}
