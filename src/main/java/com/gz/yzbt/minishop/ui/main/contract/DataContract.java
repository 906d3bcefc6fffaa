/*
 * Declares the MVP parts of the data screen. The model has one call returning an observable
 * CommonBean, the presenter exposes a matching getData, and the view receives the resulting
 * DataBean through loadData.
 */
package com.gz.yzbt.minishop.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.base.AppBaseModel;
import com.gz.yzbt.minishop.bean.DataBean;

import rx.Observable;

public interface DataContract {

    interface View extends BaseView, IListView {

        void loadData(DataBean data);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getData();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getData();
    }
}
