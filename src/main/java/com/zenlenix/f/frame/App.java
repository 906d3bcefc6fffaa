/*
 * Application that records itself as the static instance and keeps a list of live activities
 * through lifecycle callbacks, adding each on creation and removing it on destruction. Static
 * helpers read the app's version name, turn the user JSON saved at login back into a UserBean, and
 * finish every tracked activity.
 */
package com.zenlenix.f.frame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: keeps the instance and the open activities, and reads the stored user.
 */
public class App extends Application {

    private static App instance;
    /**
     * Static, so it outlives any activity; entries are removed only by onActivityDestroyed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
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

    public static App getInstance() {
        return instance;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, when the package cannot be found.
            return "";
        }
    }

    /**
     * The user kept at login, or null when none is stored.
     */
    public static UserBean getUserBean() {
        String json = PreferenceUtil.getString(BaseConstant.KEY_USER_BEAN);
        // Absent or empty JSON gives null, so callers must check before reading fields.
        return EmptyUtil.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    /**
     * Ends every open activity; the process itself is left to the system.
     */
    public static void destroyApp() {
        // Looping over a copy keeps the loop apart from the removals that onActivityDestroyed
        // makes on the shared list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
