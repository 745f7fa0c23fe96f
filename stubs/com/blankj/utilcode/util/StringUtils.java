// Stand-in for AndroidUtilCode's StringUtils: isSpace(s) is true for null or blank.
package com.blankj.utilcode.util;

public final class StringUtils {

    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
