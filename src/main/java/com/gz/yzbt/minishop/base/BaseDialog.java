/*
 * Base for the app's dialogs: each opens on the owning activity with the R.style.dialog theme,
 * keeps that activity for subclasses, and runs initView right after setContentView(int) so it sees
 * the inflated views.
 */
package com.gz.yzbt.minishop.base;

import android.app.Dialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.gz.yzbt.minishop.R;
import com.zenlenix.f.frame.base.AppBaseActivity;

/**
 * Dialog base: initView runs once the content view is set.
 */
public abstract class BaseDialog extends Dialog {

    protected AppBaseActivity activity;

    public BaseDialog(@NonNull AppBaseActivity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initView();
    }

    public abstract void initView();
}
