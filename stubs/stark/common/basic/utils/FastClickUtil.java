// Stand-in for the stark FastClickUtil: a click within 500 ms of the last accepted one is "fast".
package stark.common.basic.utils;

import android.os.SystemClock;

import stark.common.basic.base.BaseActivity1;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClickTime = -1;
    private static Object sApp;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The last click belongs to the running application: a new one (a restart) starts afresh.
        Object app = BaseActivity1.getAppContext();
        if (app != sApp) {
            sApp = app;
            sLastClickTime = -1;
        }
        if (sLastClickTime >= 0 && now - sLastClickTime < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
