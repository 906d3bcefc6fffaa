package com.zenlenix.f.frame.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.zenlenix.f.frame.App;

public class ToastUtil {

    private static Toast toast;

    /**
     * Shows msg in the middle of the screen, replacing the toast shown before.
     */
    public static void showCenterSingleMsg(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
