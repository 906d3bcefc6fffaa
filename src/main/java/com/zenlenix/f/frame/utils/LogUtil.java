package com.zenlenix.f.frame.utils;

import android.util.Log;

import com.zenlenix.f.frame.common.BaseConstant;

public class LogUtil {

    /**
     * Logged while BaseConstant.APP_LOG_GRADE is at the info level or below.
     */
    public static void i(String tag, String msg) {
        if (BaseConstant.APP_LOG_GRADE <= Log.INFO) {
            Log.i(tag, msg);
        }
    }
}
