/*
 * Declares feedback submission. The model sends contact and content as an observable CommonBean,
 * and the presenter mirrors that call. The view's loadResult takes no arguments, so it acts only
 * as a completion signal.
 */
package com.gz.yzbt.minishop.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.base.AppBaseModel;

import rx.Observable;

/**
 * 反馈
 */
public interface FeedbackContract {

    interface View extends BaseView {

        void loadResult();

    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> submitFeedback(String contact, String content);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void submitFeedback(String contact, String content);
    }
}
