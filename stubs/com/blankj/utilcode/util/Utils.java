// Stand-in for AndroidUtilCode's Utils: the running Application (found through ActivityThread), and
// the list of live activities kept from the first call on.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Utils {
    static final List<Activity> ACTIVITIES = new CopyOnWriteArrayList<>();
    private static Application sApp;

    public static synchronized Application getApp() {
        Application app;
        Class<?> at;
        try {
            at = Class.forName("android.app.ActivityThread");
            app = (Application) at.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
        if (app == null) {
            throw new IllegalStateException("no application");
        }
        // Looked up on every call, since a test host may start a new Application per test.
        if (app != sApp) {
            sApp = app;
            ACTIVITIES.clear();
            seedActivities(at);
            sApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if (!ACTIVITIES.contains(activity)) {
                        ACTIVITIES.add(activity);
                    }
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ACTIVITIES.remove(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }
            });
        }
        return sApp;
    }

    // Activities made before the first call are taken from ActivityThread's records.
    private static void seedActivities(Class<?> at) {
        try {
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object record : ((Map<?, ?>) f.get(thread)).values()) {
                Field af = record.getClass().getDeclaredField("activity");
                af.setAccessible(true);
                Activity a = (Activity) af.get(record);
                if (a != null && !a.isFinishing() && !a.isDestroyed()) {
                    ACTIVITIES.add(a);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
