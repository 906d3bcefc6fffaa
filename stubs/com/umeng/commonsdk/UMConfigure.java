// Stand-in in stubs/ for the analytics SDK, which is not served here (see README).
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's UMConfigure (not served here): it only logs the app's calls and
 * sends nothing anywhere.
 */
public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "preInit (analytics stand-in)");
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init (analytics stand-in)");
    }
}
