/*
 * Drives a category screen: it loads the category list, pages through the goods of the category
 * set with setId, and moves a goods item on or off the shelf. listPager is the paging state: a
 * refresh resets it to 1 and each non-empty page advances it. setId must be called before getData
 * so that each request carries a category id.
 */
package com.gz.yzbt.minishop.ui.main.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.gz.yzbt.minishop.bean.CommodityTypeBean;
import com.gz.yzbt.minishop.bean.GoodsBean;
import com.gz.yzbt.minishop.ui.main.contract.CommodityTypeContract;

import java.util.List;

public class CommodityTypePresenter extends CommodityTypeContract.Presenter {
    /**
     * Sent as "cat_id" with each goods page request; it stays null until setId is called.
     */
    private String id;

    @Override
    public void getType() {
        getData();
    }

    /**
     * This no-argument overload is reached only through getType and loads categories, not goods.
     * An empty list calls noData(false), and failures leave the view untouched.
     */
    private void getData() {
        addSubscription(model.getType(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                List<CommodityTypeBean> temp = bean.getListResultBean(CommodityTypeBean.class);
                if (EmptyUtil.isEmpty(temp)) {
                    view.noData(false);
                } else {
                    view.loadData(temp);
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        }, false);
    }

    @Override
    public void getData(final boolean isRefresh) {
        // Example: a refresh sends page 1 and, if that page has goods, leaves listPager at 2, so
        // the next load-more sends page 2.
        if (isRefresh) {
            listPager = 1;
            view.showRefresh();
        }
        addSubscription(model.getData(id, listPager), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // Missing redata, a missing parsed bean and an empty list all end paging the same
                // way and return before listPager++, so the page number does not advance.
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
                if (bean.isSucceed()) {
                    // Type 1 means the goods were taken down, matching the model's "down"/"up"
                    // mapping.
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
