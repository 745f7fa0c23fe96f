// Stand-in for ExoPlayer's Util: a rounding-up division.
package playerutil;

public final class PlayerUtil {
    private PlayerUtil() {
    }

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
