/*
 * Base for the shop's fragments. onCreate wires model and presenter to the host activity and
 * ApiService. onCreateView inflates getRootViewID, binds views, registers on EventBus and runs
 * initView. The view bindings and the EventBus registration last only as long as the view and are
 * released in onDestroyView, while the presenter stays attached until onDestroy.
 */
package com.gz.yzbt.minishop.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gz.yzbt.minishop.event.LoginSucceedEvent;
import com.gz.yzbt.minishop.net.ApiServiceFactory;
import com.zenlenix.f.frame.base.BaseModel;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.utils.ClassUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: model and presenter come from the type arguments, the root view is bound and
 * initView runs on it; LoginSucceedEvent reaches loginSucceed while the view exists.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseFragment<M extends BaseModel, P extends BasePresenter> extends Fragment implements View.OnClickListener {

    public M model;
    public P presenter;
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment is attached before onCreate, so this is the host activity, which the
        // presenter gets as its context.
        activity = getActivity();
        model = ClassUtil.getT(this, 0);
        presenter = ClassUtil.getT(this, 1);
        if (presenter != null) presenter.mContext = activity;
        if (model != null) model.setService(ApiServiceFactory.getApiServiceInstance());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getRootViewID(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered once per view and unregistered in onDestroyView, so a fragment whose view is
        // recreated never registers twice, which EventBus would reject.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @LayoutRes
    public abstract int getRootViewID();

    public abstract void initView();

    @Override
    public void onClick(View view) {
    }

    // Gives every subclass at least one subscriber method, which EventBus requires of any
    // registered object; subclasses override it to refresh after login.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }
}
