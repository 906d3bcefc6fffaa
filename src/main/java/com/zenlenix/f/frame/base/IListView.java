package com.zenlenix.f.frame.base;

/**
 * A view that shows a paged list.
 */
public interface IListView {

    void noData(boolean isLoadMore);

    void loadMoreComplete();

    void loadMoreFail();

    void loadMoreEnd();

    void showRefresh();

    void dismissRefresh();
}
