/*
 * Shared string constants: one key name, the H5_URL intent extra key, and fixed web page
 * addresses.
 */
package com.gz.yzbt.minishop;

public class AppConstant {
    public static final String SYSTEM_INFO = "system_info";

    //h5页面 Url
    public static final String H5_URL = "h5_url";
    /**
     * 协议
     */
    public static final String URL_REGISITER="https://register.example/miniApp/registerSub.php?source=ywsc_null_startPage_null&yiwei=1";

    /**
     * PrivacyDialog passes this and PRIVACY_PROTOCOL as the H5_URL extra when its links are
     * tapped.
     */
    public static final String USER_PROTOCOL = "https://docs.example/yiwei/www/userProtocol.html";

    public static final String PRIVACY_PROTOCOL = "https://docs.example/yiwei/www/privacyProtocol.html";

}
