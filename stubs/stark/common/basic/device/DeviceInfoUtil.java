// Stand-in for the stark DeviceInfoUtil: device facts from Build, Settings and DisplayMetrics.
package stark.common.basic.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import stark.common.basic.base.BaseActivity1;

public class DeviceInfoUtil {
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    public static String getDeviceId() {
        Context context = BaseActivity1.getAppContext();
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
