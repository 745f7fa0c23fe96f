// Stand-in for the stark FastClickUtil: a click within 500 ms of the last accepted one is "fast".
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClickTime = -1;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (a new test run) counts as a fresh start.
        if (sLastClickTime >= 0 && now >= sLastClickTime && now - sLastClickTime < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
