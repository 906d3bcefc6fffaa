/*
 * Declares the user list's MVP parts. The model fetches one page by number. The presenter's
 * getData takes only a refresh flag, so callers never supply the page number. The view replaces
 * its list through setData or extends it through addData.
 */
package com.gz.yzbt.minishop.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.base.AppBaseModel;
import com.gz.yzbt.minishop.bean.UserInfoBean;

import java.util.List;

import rx.Observable;

public interface UserContract {

    interface View extends BaseView, IListView{

        void setData(List<UserInfoBean.ListBean> data);

        void addData(List<UserInfoBean.ListBean> data);

    }

    abstract class Model extends AppBaseModel{

        public abstract Observable<CommonBean> getData(int page);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

        public abstract void getData(boolean isRefresh);

    }

}
