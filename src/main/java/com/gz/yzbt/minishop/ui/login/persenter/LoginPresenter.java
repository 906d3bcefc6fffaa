/*
 * Drives one login request. It shows the loading indicator and subscribes to the model's login
 * Observable. On a succeeded response it passes the parsed UserBean to the view, and onFinish
 * hides the indicator again.
 */
package com.gz.yzbt.minishop.ui.login.persenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.gz.yzbt.minishop.ui.login.contract.LoginContract;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void login(String account, String passWord) {
        view.showLoading(null);
        addSubscription(model.login(account,passWord),new OnResponseListener(){
            @Override
            public void onResponse(CommonBean commonBean) {
                // Responses that are not succeeded, and failures, reach the view only as the
                // hidden indicator, so loginResult sees only a successful result.
                if (commonBean.isSucceed()){
                    view.loginResult(commonBean.getResultBean(UserBean.class));
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        },true);
    }
}
