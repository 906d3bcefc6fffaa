package com.zenlenix.f.frame.listener;

/**
 * Receives the pages of BasePresenter's list requests; T is the list type the caller expects.
 */
public interface OnListResponseListener<T> {

    /**
     * A page: the parsed list, or the parsed CommonListBean for the CommonListBean request.
     */
    void onResponse(Object data);

    void onFail();

    void onFinish();

    /**
     * Called after a page with items, once listPager has moved on.
     */
    void addPage();
}
