// Stand-in for AndroidUtilCode's ActivityUtils (decompiler name a_2): a(Class) finishes the open
// activities of that class.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {

    public static void a(Class<? extends Activity> clz) {
        Utils.getApp();
        for (Activity activity : Utils.ACTIVITIES) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
