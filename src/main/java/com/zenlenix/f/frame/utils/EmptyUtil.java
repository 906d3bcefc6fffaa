/*
 * Null-tolerant checks: null counts as empty, and a null string can be swapped for a default.
 */
package com.zenlenix.f.frame.utils;

import java.util.Collection;

public class EmptyUtil {

    public static boolean isEmpty(CharSequence text) {
        // A string of spaces has a length above zero, so it is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String checkString(String text) {
        return checkString(text, "");
    }

    /**
     * text, or defaultText when text is null.
     */
    public static String checkString(String text, String defaultText) {
        return text == null ? defaultText : text;
    }
}
