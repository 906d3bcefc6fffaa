/*
 * Holds app-wide constants: preference keys, the image cache directory name, the log level, the
 * release flag, and base URLs for a development, a test and a release server. The mutable
 * SERVER_TYPE picks which base URL getHost returns, so changing it at runtime changes the host
 * that later calls get. APP_UPDATE_DIR is resolved once, when the class is first loaded, from the
 * public Downloads directory on external storage.
 */
package com.zenlenix.f.frame.common;

import android.os.Environment;

public class BaseConstant {

    public static final String DEF_WEB_HOST_URL = "https://m.shop-web.example/";

    /**
     * 登录状态的标记
     */
    public static final int STATUS_LOGGED_IN = 100;//已登录

    public static final String KEY_LOGIN_STATUS = "loginStatus";

    /**
     * sharedPreference中存用户信息的key
     */
    public static final String KEY_USER_BEAN = "keyUserBean";

    public static final String KEY_TEXT_BEAN = "textBean";

    // 图片缓存路径
    public static final String IMAGE_CACHE_DIR = "ImageDir/";

    // app应用的log等级
    public static int APP_LOG_GRADE = 1;

    // app更新下载存放路径
    public static final String APP_UPDATE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /** 开屏广告图片 */
    public static final String KEY_START_IMAGE_BEAN = "startAD";

    // 标记发布release模式
    public static boolean IS_RELEASE_MODE = false;

    public static final int SERVER_TYPE_TEST = 2;//测试服
    public static final int SERVER_TYPE_DEVELOP = 1;//开发服
    public static final int SERVER_TYPE_RELEASE = 3;//正式服

    // app服务器请求的标识; 1是开发服，2是测试服，3是正式服
    public static int SERVER_TYPE = SERVER_TYPE_RELEASE;

    public static final String LOCAL_HOST = "http://203.0.113.20:71/";

    public static final String TEST_HOST = "https://mall.shop-test.example/";

    public static final String RELEASE_SERVER = "https://api.shop-release.example/";

    public static final String TEST_SERVER = "https://mall.shop-test.example/";

    public static final String TK_LOCAL_HOST = "http://203.0.113.20:71/";

    /**
     * webView形式的host地址的key
     */
    public static String KEY_WEB_HOST_URL = "keyWebHostUrl";

    public static String WEB_HOST_URL;

    /**
     * Maps SERVER_TYPE to a base URL. 1 gives LOCAL_HOST, 2 gives TEST_SERVER and 3 gives
     * RELEASE_SERVER, while any other value, such as 0, also gives RELEASE_SERVER. With the
     * default SERVER_TYPE of 3 it returns RELEASE_SERVER.
     */
    public static String getHost() {
        switch (SERVER_TYPE) {
            case SERVER_TYPE_DEVELOP:
                return LOCAL_HOST;
            case SERVER_TYPE_RELEASE:
                return RELEASE_SERVER;
            case SERVER_TYPE_TEST:
                return TEST_SERVER;
            default:
                return RELEASE_SERVER;
        }
    }
}
