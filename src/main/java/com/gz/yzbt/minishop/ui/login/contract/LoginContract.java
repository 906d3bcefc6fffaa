/*
 * Ties the login screen, its presenter and its model together: the presenter runs login through
 * the model's Observable and hands the resulting UserBean back to the view through loginResult.
 */
package com.gz.yzbt.minishop.ui.login.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.UserBean;
import com.gz.yzbt.minishop.base.AppBaseModel;

import rx.Observable;

public interface LoginContract {
    interface View extends BaseView {
        void loginResult(UserBean userBean);
    }
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void login(String account, String passWord);
    }
    abstract class Model extends AppBaseModel {
        public abstract Observable login(String account, String passWord);
    }
}
