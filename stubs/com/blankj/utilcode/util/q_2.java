// Stand-in for AndroidUtilCode's StringUtils (decompiler name q_2): h(s) is true for null or blank.
package com.blankj.utilcode.util;

public final class q_2 {

    public static boolean h(String s) {
        return s == null || s.trim().isEmpty();
    }
}
