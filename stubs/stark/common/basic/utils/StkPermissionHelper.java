// Stand-in for the stark permission helper: checks the mapped platform permissions, calls onGranted
// when held, else asks for them through the top activity.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseActivity1;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final int REQUEST_CODE = 0x5354;
    private static StkPermissionHelper sPending;

    private final List<String> mPermissions = new ArrayList<>();
    private boolean mManageStorage;
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    helper.mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    helper.mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    helper.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                helper.mPermissions.add(permission);
            }
        }
        return helper;
    }

    /** All-files access on Android 11+, write storage before. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        StkPermissionHelper helper = new StkPermissionHelper();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            helper.mManageStorage = true;
        } else {
            helper.mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return helper;
    }

    /** The system's own permission dialog is shown, so the description is not used. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = BaseActivity1.getTopActivity();
        if (mManageStorage) {
            if (Environment.isExternalStorageManager()) {
                granted(true);
            } else if (activity != null) {
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
            } else {
                granted(false);
            }
            return;
        }
        Context context = BaseActivity1.getAppContext();
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            granted(true);
        } else if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sPending = this;
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        } else {
            granted(false);
        }
    }

    /** Called by BaseActivity1 with the answer to request(). */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        StkPermissionHelper pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        sPending = null;
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        pending.granted(all);
    }

    private void granted(boolean granted) {
        if (mCallback == null) {
            return;
        }
        if (granted) {
            mCallback.onGranted();
        } else {
            mCallback.onDenied();
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
