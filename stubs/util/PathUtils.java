// Stand-in for the utility library's path helper: the app's cache folder.
package util;

import com.blankj.utilcode.util.Utils;

public final class PathUtils {

    public static String getCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }
}
