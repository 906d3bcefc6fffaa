/*
 * Base for the shop's activities. onCreate fills model and presenter through ClassUtil.getT, gives
 * the presenter this activity as its context and gives the model the ApiService from
 * ApiServiceFactory. A subclass must call setContentView(int) for views to be bound and initView
 * to run. onDestroy then detaches the presenter and releases the bindings.
 */
package com.gz.yzbt.minishop.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import com.gz.yzbt.minishop.net.ApiServiceFactory;
import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.base.BaseModel;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.utils.ClassUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: model and presenter come from the type arguments, views are bound and initView
 * runs once the content view is set.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseActivity<M extends BaseModel, P extends BasePresenter> extends AppBaseActivity {

    public M model;
    public P presenter;
    protected BaseActivity activity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Either may be null; the checks below then skip the wiring.
        model = ClassUtil.getT(this, 0);
        presenter = ClassUtil.getT(this, 1);
        if (presenter != null) presenter.mContext = this;
        if (model != null) model.setService(ApiServiceFactory.getApiServiceInstance());
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after super.setContentView means the views already exist, and initView then runs
        // with bound fields. Only this int overload does this, so setContentView(View) would skip
        // both.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public abstract void initView();

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        // Null when setContentView was never called, as in SplashActivity.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
