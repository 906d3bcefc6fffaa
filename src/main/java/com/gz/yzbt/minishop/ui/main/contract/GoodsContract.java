/*
 * Declares the goods list screen's MVP parts, repeating CommodityTypeContract's goods calls
 * without the category request. These are paged goods by key and a status change. The view
 * receives a replacement list, an appended list or a success signal.
 */
package com.gz.yzbt.minishop.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.base.AppBaseModel;
import com.gz.yzbt.minishop.bean.GoodsBean;

import java.util.List;

import rx.Observable;

public interface GoodsContract {

    interface View extends BaseView, IListView {

        void setData(List<GoodsBean.ListBean> data);

        void addData(List<GoodsBean.ListBean> data);

        void upSucceed();
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getData(String key, int page);

        public abstract Observable<CommonBean> upGoods(String id, int status);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getData(boolean isRefresh);

        public abstract void upGoods(String id, int status);
    }

}
