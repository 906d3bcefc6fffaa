/*
 * Callbacks a presenter uses to show or hide a loading state and to report a failed load.
 */
package com.zenlenix.f.frame.base;

import androidx.annotation.Nullable;

public interface BaseView {
    /**
     * 显示加载
     */
    void showLoading(@Nullable String message);

    /**
     * 加载失败
     */
    void loadFailure();

    /**
     * 隐藏加载
     */
    void hideLoading();
}
