// Stand-in for the stark ProgressConvertUtil: maps a seek bar progress onto a value range.
package stark.common.basic.utils;

public class ProgressConvertUtil {
    /** progress 0..maxProgress maps linearly onto minValue..maxValue. */
    public static float progress2value(int progress, float minValue, float maxValue, int maxProgress) {
        return minValue + (maxValue - minValue) * progress / maxProgress;
    }
}
