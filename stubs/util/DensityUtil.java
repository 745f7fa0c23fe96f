// Stand-in for the utility library's density helper.
package util;

import android.content.res.Resources;

public final class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
