// Stand-in for the stark user-system (billing) proxy: the first freeNum uses of a key, counted across
// restarts, are free (true); later ones are unpaid (false) unless a test marked the key paid.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserSysEventProxy {
    private static final String PREFS = "stk_user_sys_event";
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback) {
        SharedPreferences prefs = prefs(activity);
        boolean ok;
        if (prefs.getBoolean("paid_" + key, false)) {
            ok = true;
        } else {
            int used = prefs.getInt("used_" + key, 0);
            ok = used < freeNum;
            if (ok) {
                prefs.edit().putInt("used_" + key, used + 1).apply();
            }
        }
        if (callback != null) {
            callback.onPayEvent(ok);
        }
    }

    /** For tests only: marks the key as paid, so every later use answers true. */
    public static void markPaid(Context context, String key) {
        prefs(context).edit().putBoolean("paid_" + key, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public interface IPayEventCallback {
        void onPayEvent(boolean isSuccess);
    }
}
