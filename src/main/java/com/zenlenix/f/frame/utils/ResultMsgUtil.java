package com.zenlenix.f.frame.utils;

import com.zenlenix.f.frame.bean.CommonBean;

public class ResultMsgUtil {

    /**
     * Shows the server's message of a response.
     */
    public static void showMsg(CommonBean bean) {
        if (bean != null && !EmptyUtil.isEmpty(bean.getRemsg())) {
            ToastUtil.showCenterSingleMsg(bean.getRemsg());
        }
    }
}
