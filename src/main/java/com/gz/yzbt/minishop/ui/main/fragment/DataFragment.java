/*
 * Shows the shop's data screen: a tab strip over a ViewPager whose pages come from a
 * DataPagerAdapter built on a DataBean fetched by DataPresenter, plus a login prompt overlay.
 * initView attaches the presenter and requests data, and the presenter answers through loadData.
 * The first result builds the pager; later results only swap the bean. onResume toggles the
 * overlay from LoginUtil, and a login success event triggers a fresh fetch.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseFragment;
import com.gz.yzbt.minishop.bean.DataBean;
import com.gz.yzbt.minishop.event.LoginSucceedEvent;
import com.gz.yzbt.minishop.ui.login.activity.LoginActivity;
import com.gz.yzbt.minishop.ui.main.adapter.DataPagerAdapter;
import com.gz.yzbt.minishop.ui.main.contract.DataContract;
import com.gz.yzbt.minishop.ui.main.model.DataModel;
import com.gz.yzbt.minishop.ui.main.presenter.DataPresenter;
import com.gz.yzbt.minishop.utils.LoginUtil;
import com.gz.yzbt.minishop.view.TitleBar;
import com.gz.yzbt.minishop.view.YRYSlidingTabLayout;

public class DataFragment extends BaseFragment<DataModel, DataPresenter> implements DataContract.View {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.tv_login_tips)
    TextView tvLoginTips;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.native_order_tablayout)
    YRYSlidingTabLayout nativeOrderTablayout;
    @BindView(R.id.native_order_viewpager)
    ViewPager nativeOrderViewpager;

    /**
     * Null until the first loadData call; whether it is null decides if the pager and tabs still
     * need to be wired up.
     */
    private DataPagerAdapter dataPagerAdapter;

    @Override
    public void initView() {
        tbTitle.setTitle("数据");
        tbTitle.setLightTheme();
        // Must run before getData so the presenter has its model and a view to report results back
        // to.
        presenter.attachView(model, this);

        presenter.getData();

        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their sub-fragments.
        nativeOrderViewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so returning from LoginActivity after logging in hides the
        // overlay without rebuilding the screen.
        if (LoginUtil.isLogin())
            llNoLogin.setVisibility(View.GONE);
        else
            llNoLogin.setVisibility(View.VISIBLE);

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_data;
    }

    /**
     * Both the tip text and the surrounding overlay open the login screen, hence the shared case
     * fall-through.
     */
    @OnClick({R.id.tv_login_tips, R.id.ll_no_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_tips:
            case R.id.ll_no_login:
                startActivity(new Intent(activity,LoginActivity.class));
                break;
        }
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void showLoading(String content) {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void noData(boolean isLoadMore) {

    }

    @Override
    public void loadData(DataBean dataBean) {
        // The first result creates the adapter with the child fragment manager and binds pager and
        // tabs once; later results, such as the one after a login, go to setDataBean so the tabs
        // are not rebuilt.
        if (dataPagerAdapter == null){
            dataPagerAdapter = new DataPagerAdapter(activity,getChildFragmentManager(),dataBean);
            nativeOrderViewpager.setAdapter(dataPagerAdapter);
            nativeOrderTablayout.setViewPager(nativeOrderViewpager);
        }else
            dataPagerAdapter.setDataBean(dataBean);
    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    /**
     * 登录成功
     * @param event
     */
    @Override
    public void loginSucceed(LoginSucceedEvent event) {
        // Requests data again; the result arrives through loadData, which updates the existing
        // adapter if one was already made.
        presenter.getData();
    }
}
