/*
 * Receives one request's outcome: the CommonBean answer or a failure message, plus onFinish.
 */
package com.zenlenix.f.frame.listener;

import com.zenlenix.f.frame.bean.CommonBean;

public interface OnResponseListener {

    void onResponse(CommonBean commonBean);

    void onFailure(String msg);

    void onFinish();
}
