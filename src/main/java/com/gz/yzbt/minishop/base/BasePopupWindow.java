/*
 * Base popup window that resolves a model and presenter from its subclass's type arguments, puts
 * the shared API service into the model, and forwards loading-dialog calls to the owning activity.
 * Dismissing resets the activity window alpha to 1, undoing any dimming set through
 * backgroundAlpha. Call onDestory when done so the presenter detaches.
 */
package com.gz.yzbt.minishop.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.base.BaseModel;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.utils.ClassUtil;
import com.gz.yzbt.minishop.net.ApiServiceFactory;

/**
 * 公共弹窗基类
 */
public class BasePopupWindow<M extends BaseModel, P extends BasePresenter> extends PopupWindow {

    public M model;
    public P presenter;

    public AppBaseActivity activity;

    public BasePopupWindow(AppBaseActivity baseActivity, View view, int width, int height) {
        // The true flag makes the popup focusable, so it takes input before the activity.
        super(view, width, height, true);
        activity = baseActivity;
        // Index 0 and 1 follow the order of M and P; either may be null, which the later checks
        // allow.
        model = ClassUtil.getT(this, 0);//获取M层
        presenter = ClassUtil.getT(this, 1);//获取P层
        if (presenter != null)
            presenter.mContext = baseActivity;

        //默认设置
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setApiService();

        setOnDismissListener(() -> backgroundAlpha(baseActivity, 1f));
    }

    /**
     * Empty hook for subclasses; the constructor does not call it.
     */
    protected void initView() {

    }

    /**
     * Sets the alpha of the whole activity window, e.g. 0.5f dims it by half until the dismiss
     * listener restores 1f.
     */
    public void backgroundAlpha(Activity activity, float f) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        activity.getWindow().setAttributes(layoutParams);
    }

    private void setApiService() {
        if (model != null) model.setService(ApiServiceFactory.getApiServiceInstance());
    }

    public void showLoadingDialog() {
        if (activity != null)
            activity.showLoadingDialog();
    }

    public void showLoadingDialog(String message) {
        if (activity != null)
            activity.showLoadingDialog(message);
    }

    public void dismissLoadingDialog() {
        if (activity != null)
            activity.dismissLoadingDialog();
    }

    public void onDestory() {
        if (presenter != null)
            presenter.detachView();
    }
}
