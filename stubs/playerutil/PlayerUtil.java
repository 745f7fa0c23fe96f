// Stand-in for ExoPlayer's Util: the platform level and a rounding-up division.
package playerutil;

import android.os.Build;

public final class PlayerUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlayerUtil() {
    }

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
