// Stand-in for the stark user-system (billing) proxy: the first freeNum uses of a key, counted across
// restarts, are free (true); every later one is unpaid (false).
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
        int used = prefs.getInt("used_" + key, 0);
        boolean ok = used < freeNum;
        if (ok) {
            prefs.edit().putInt("used_" + key, used + 1).apply();
        }
        if (callback != null) {
            callback.onPayEvent(ok);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public interface IPayEventCallback {
        void onPayEvent(boolean isSuccess);
    }
}
