/*
 * Loads the dashboard data once and hands the parsed DataBean to the view. The failure and finish
 * callbacks are empty, so the view receives no call when the request fails.
 */
package com.gz.yzbt.minishop.ui.main.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.gz.yzbt.minishop.bean.DataBean;
import com.gz.yzbt.minishop.ui.main.contract.DataContract;

public class DataPresenter extends DataContract.Presenter {

    @Override
    public void getData() {
        addSubscription(model.getData(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                view.loadData(bean.getResultBean(DataBean.class));
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        }, false);
    }
}
