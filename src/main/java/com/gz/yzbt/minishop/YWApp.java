/*
 * Application class that runs the framework App setup, then pre-initializes the Umeng SDK.
 */
package com.gz.yzbt.minishop;

import com.zenlenix.f.frame.App;
import com.umeng.commonsdk.UMConfigure;

public class YWApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();

        UMConfigure.preInit(this, null, null);
    }
}
