/*
 * Shows a paged user list with pull-to-refresh and load-more. The presenter is asked for the first
 * page (true) on start and on swipe, and for the next page (false) when the list scrolls to its
 * end. It returns pages through setData and addData, and drives the swipe indicator and the
 * load-more footer through the other callbacks.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseFragment;
import com.gz.yzbt.minishop.bean.UserInfoBean;
import com.gz.yzbt.minishop.ui.main.adapter.UserAdapter;
import com.gz.yzbt.minishop.ui.main.contract.UserContract;
import com.gz.yzbt.minishop.ui.main.model.UserModel;
import com.gz.yzbt.minishop.ui.main.presenter.UserPresenter;

import java.util.List;

public class UserFragment extends BaseFragment<UserModel, UserPresenter> implements UserContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private UserAdapter userAdapter;

    @Override
    public void initView() {
        // The model and this view are attached before any request, so the presenter has a view to
        // deliver pages to.
        presenter.attachView(model, this);
        userAdapter = new UserAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(activity));
        rvContent.setAdapter(userAdapter);
        // Scrolling to the end asks for the next page, while a swipe asks again for the first
        // page.
        userAdapter.setOnLoadMoreListener(() -> presenter.getData(false), rvContent);
        srl.setOnRefreshListener(() -> presenter.getData(true));
        presenter.getData(true);
    }

    @Override
    public void setData(List<UserInfoBean.ListBean> list) {
        // Replaces the whole list, used for a first page on start or after a refresh.
        userAdapter.setNewData(list);
    }

    @Override
    public void addData(List<UserInfoBean.ListBean> list) {
        // Appends a later page below the users already shown.
        userAdapter.addData(list);
    }

    /**
     * The three paging callbacks set the load-more footer to complete, failed or ended.
     */
    @Override
    public void loadMoreComplete() {
        userAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        userAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        userAdapter.loadMoreEnd();
    }

    @Override
    public void showRefresh() {
        // The swipe indicator is turned on and off only when the presenter calls these methods.
        srl.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        srl.setRefreshing(false);
    }

    /**
     * The empty, failure and loading callbacks do nothing in this screen.
     */
    @Override
    public void noData(boolean loadMore) {

    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_user;
    }
}
