/*
 * Pages through the shop's user list, sending only listPager and no category id. Unlike the goods
 * presenters, a refresh shows a loading dialog instead of the refresh indicator. A refresh resets
 * listPager to 1, and each non-empty page advances it by one.
 */
package com.gz.yzbt.minishop.ui.main.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.gz.yzbt.minishop.bean.UserInfoBean;
import com.gz.yzbt.minishop.ui.main.contract.UserContract;

import java.util.List;

public class UserPresenter extends UserContract.Presenter {

    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            listPager = 1;
            view.showLoading(null);
        }
        addSubscription(model.getData(listPager), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // The empty cases match the goods lists: noData on refresh and loadMoreEnd on
                // load-more. The last check uses else instead of return, and the effect is the
                // same: listPager does not advance.
                if (bean.getRedata() == null) {
                    if (isRefresh) view.noData(false);
                    else view.loadMoreEnd();
                    return;
                }
                UserInfoBean temp = bean.getResultBean(UserInfoBean.class);
                if (temp == null) {
                    if (isRefresh) view.noData(false);
                    else view.loadMoreEnd();
                    return;
                }

                List<UserInfoBean.ListBean> list = temp.getList();
                if (EmptyUtil.isEmpty(list)) {
                    if (isRefresh) view.noData(false);
                    else view.loadMoreEnd();
                } else {
                    if (isRefresh) {
                        view.setData(list);
                    } else {
                        view.addData(list);
                    }
                    view.loadMoreComplete();
                    // Example: a refresh that returns users leaves listPager at 2, so the next
                    // load-more asks for page 2.
                    listPager++;
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isRefresh) view.loadFailure();
                else view.loadMoreFail();
            }

            @Override
            public void onFinish() {
                // Clears the refresh indicator and the loading dialog whether the request succeeded
                // or failed.
                view.dismissRefresh();
                view.hideLoading();
            }
        }, false);
    }
}
