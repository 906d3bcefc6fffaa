/*
 * Submits feedback and shows a loading dialog until the call finishes. On success it shows a toast
 * and closes the screen; otherwise it shows either the server's message or the failure text.
 */
package com.gz.yzbt.minishop.ui.main.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.ResultMsgUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.gz.yzbt.minishop.ui.main.contract.FeedbackContract;

public class FeedbackPresenter extends FeedbackContract.Presenter {

    @Override
    public void submitFeedback(String content, String mobile) {
        view.showLoading(null);
        addSubscription(model.submitFeedback(content, mobile), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                // Only a recode of "0" counts as success; ResultMsgUtil displays any other code.
                if (!TextUtils.equals(bean.getRecode(), "0")) {
                    ResultMsgUtil.showMsg(bean);
                } else {
                    // mContext must be an Activity, because it is cast to one to close the screen
                    // after the toast.
                    ToastUtil.showCenterSingleMsg("提交成功");
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }
}
