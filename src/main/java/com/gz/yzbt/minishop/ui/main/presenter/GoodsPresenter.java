/*
 * Pages through the goods of one category and changes a goods item's shelf status, following the
 * goods logic of the category-screen presenter. A refresh resets listPager to 1 and shows the
 * refresh indicator. Each non-empty page advances listPager, and onFinish dismisses the indicator.
 * setId must come before getData.
 */
package com.gz.yzbt.minishop.ui.main.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.gz.yzbt.minishop.bean.GoodsBean;
import com.gz.yzbt.minishop.ui.main.contract.GoodsContract;

import java.util.List;

public class GoodsPresenter extends GoodsContract.Presenter {
    /**
     * The category id sent with each page request; it is null until setId is called.
     */
    private String id;

    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            listPager = 1;
            view.showRefresh();
        }
        addSubscription(model.getData(id, listPager), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // Missing redata, no parsed bean or an empty list each return before listPager++.
                // Example: after page 2 loads, listPager is 3; if page 3 is empty, loadMoreEnd is
                // called and listPager stays 3.
                if (bean.getRedata() == null) {
                    if (isRefresh) view.noData(false);
                    else view.loadMoreEnd();
                    return;
                }
                GoodsBean temp = bean.getResultBean(GoodsBean.class);
                if (temp == null) {
                    if (isRefresh) view.noData(false);
                    else view.loadMoreEnd();
                    return;
                }

                List<GoodsBean.ListBean> list = temp.getList();
                if (EmptyUtil.isEmpty(list)) {
                    if (isRefresh) view.noData(false);
                    else view.loadMoreEnd();
                    return;
                }

                if (isRefresh) {
                    view.setData(list);
                } else {
                    view.addData(list);
                }
                view.loadMoreComplete();
                listPager++;
            }

            @Override
            public void onFailure(String msg) {
                if (isRefresh) view.loadFailure();
                else view.loadMoreFail();
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, false);
    }

    @Override
    public void upGoods(String id, final int type) {
        view.showLoading(null);
        addSubscription(model.upGoods(id, type), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // Only a response where isSucceed is true triggers the toast and upSucceed;
                // otherwise the only visible effect is the loading dialog closing in onFinish.
                if (bean.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(type == 1 ? "下架成功" : "上架成功");
                    view.upSucceed();
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
            }
        }, true);
    }

    public void setId(String id) {
        this.id = id;
    }
}
