// Stand-in for the utility library's size formatter: bytes as B, KB, MB, GB or TB (base 1024).
package util;

import java.util.Locale;

public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String format(long size, int decimals) {
        if (size < 1024) {
            return Math.max(size, 0) + "B";
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + Math.max(decimals, 0) + "f%s", value, UNITS[unit]);
    }
}
