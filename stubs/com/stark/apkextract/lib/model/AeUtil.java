// Stand-in for the apk-extract library's AeUtil: installed-app queries through the PackageManager.
package com.stark.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AeUtil {

    public static List<String> getNoSystemInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (ApplicationInfo info : Utils.getApp().getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    public static Uri file2Uri(File file) {
        return Uri.fromFile(file);
    }
}
