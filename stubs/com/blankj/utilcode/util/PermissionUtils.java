// Stand-in for AndroidUtilCode's PermissionUtils: isGranted checks each permission with the platform.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionUtils {

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (Utils.getApp().checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
