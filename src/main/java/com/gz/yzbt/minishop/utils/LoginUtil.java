/*
 * Reads and clears the login state that LoginActivity stores in preferences.
 */
package com.gz.yzbt.minishop.utils;

import android.app.Activity;
import android.content.Intent;

import com.gz.yzbt.minishop.ui.main.activity.MainActivity;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.PreferenceUtil;

public class LoginUtil {

    public static boolean isLogin() {
        // True only when the stored status equals STATUS_LOGGED_IN; logout removes the key.
        return PreferenceUtil.getInt(BaseConstant.KEY_LOGIN_STATUS) == BaseConstant.STATUS_LOGGED_IN;
    }

    /**
     * Forgets the user and returns to MainActivity's Mine tab, which shows the logged-out state.
     */
    public static void logout(Activity activity) {
        PreferenceUtil.remove(BaseConstant.KEY_USER_BEAN);
        PreferenceUtil.remove(BaseConstant.KEY_LOGIN_STATUS);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("index", MainActivity.FRAGMENT_INDEX_2);
        // CLEAR_TOP closes activities above an existing MainActivity, and SINGLE_TOP hands that
        // instance this intent instead of making a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
