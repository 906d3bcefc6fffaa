/*
 * Declares the MVP parts of the category screen. The model exposes three observables of
 * CommonBean: the category list, a page of goods by key, and a shelf-status change. The presenter
 * has one method for each request. The view receives the categories, goods as a fresh or appended
 * list, and a callback after a status change.
 */
package com.gz.yzbt.minishop.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.base.AppBaseModel;
import com.gz.yzbt.minishop.bean.CommodityTypeBean;
import com.gz.yzbt.minishop.bean.GoodsBean;

import java.util.List;

import rx.Observable;

public interface CommodityTypeContract {

    interface View extends BaseView, IListView {

        void loadData(List<CommodityTypeBean> data);

        void setData(List<GoodsBean.ListBean> data);

        void addData(List<GoodsBean.ListBean> data);

        void upSucceed();


    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getType();

        public abstract Observable<CommonBean> getData(String key, int page);

        /**
         * status is an int here, while GoodsAdapter compares the row's status as the string "1".
         */
        public abstract Observable<CommonBean> upGoods(String id, int status);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getType();

        /**
         * A refresh (true) or a load-more request (false), which the view receives through setData
         * or addData.
         */
        public abstract void getData(boolean isRefresh);

        public abstract void upGoods(String id, int status);
    }

}
