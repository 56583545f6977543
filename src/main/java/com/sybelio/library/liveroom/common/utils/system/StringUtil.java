/*
 * Null-tolerant string checks: null counts as empty and as blank, and fixNull turns null into an
 * empty string.
 */
package com.sybelio.library.liveroom.common.utils.system;

/**
 * 字符串判断
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 为空或只含空白字符
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 为空或为文本 "null"
     */
    public static boolean isEmptyAndNull(String str) {
        // The check ignores case, so "NULL" and "Null" count as empty too, while " null " with
        // spaces does not.
        return isEmpty(str) || "null".equalsIgnoreCase(str);
    }

    public static String fixNull(String str) {
        return str == null ? "" : str;
    }
}
