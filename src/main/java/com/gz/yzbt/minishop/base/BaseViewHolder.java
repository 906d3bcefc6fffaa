/*
 * View holder outside any adapter: inflates a layout, binds its annotated views with ButterKnife,
 * then runs initView; onDestroy unbinds them and drops the context.
 */
package com.gz.yzbt.minishop.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseViewHolder {

    protected Context mContext;
    protected Unbinder unbinder;
    public View rootView;

    public BaseViewHolder(Context context, @LayoutRes int layoutId) {
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        mContext = context;
        //通过(rootView)View的方式来绑定xml中的控件 (activity是直接注解的)
        unbinder = ButterKnife.bind(this, rootView);

        // Runs from the constructor after binding, so overrides see bound views but not their own
        // subclass field initializers.
        initView();
    }

    protected void initView() {

    }

    public String getString(@StringRes int res) {
        return mContext.getString(res);
    }

    public final String getString(@StringRes int res, Object... objects) {
        return mContext.getString(res, objects);
    }

    public void onDestroy() {
        // After this, getString calls throw because mContext is null.
        mContext = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
