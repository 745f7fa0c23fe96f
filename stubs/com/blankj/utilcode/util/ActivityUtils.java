// Stand-in for AndroidUtilCode's ActivityUtils: finishActivity(Class) finishes the open activities of
// that class.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {

    public static void finishActivity(Class<? extends Activity> clz) {
        Utils.getApp();
        for (Activity activity : Utils.ACTIVITIES) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
