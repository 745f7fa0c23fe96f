// Stand-in for AndroidUtilCode's app-info helper (decompiler name c_2): d(pkg) gives the app's name (b)
// and apk path (d), or null when the package is not installed.
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class c_2 {

    public static a_2 d(String pkg) {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            a_2 result = new a_2();
            result.b = pm.getApplicationLabel(info).toString();
            result.d = info.sourceDir;
            return result;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static class a_2 {
        public String b;
        public String d;
    }
}
