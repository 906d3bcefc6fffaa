/*
 * Lists goods for the id passed in its start intent in a RecyclerView with pull-to-refresh and
 * load-more, and lets each row toggle a goods status. GoodsPresenter does the fetching:
 * getData(true) serves the first load and pull-to-refresh, and getData(false) serves load-more.
 * Results come back through setData, which replaces the list, or addData, which appends. The
 * loadMore and refresh callbacks drive the adapter and SwipeRefreshLayout. A row child click
 * records the row and asks the presenter to change its status, and upSucceed then flips that row's
 * status locally.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseActivity;
import com.gz.yzbt.minishop.bean.GoodsBean;
import com.gz.yzbt.minishop.ui.main.adapter.GoodsAdapter;
import com.gz.yzbt.minishop.ui.main.contract.GoodsContract;
import com.gz.yzbt.minishop.ui.main.model.GoodsModel;
import com.gz.yzbt.minishop.ui.main.presenter.GoodsPresenter;

import java.util.List;

public class GoodsFragment extends BaseActivity<GoodsModel, GoodsPresenter> implements GoodsContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private GoodsAdapter goodsAdapter;
    /**
     * Row of the last status request; upSucceed flips this object's status, so it is set before
     * upGoods is called.
     */
    private GoodsBean.ListBean listBean;

    /**
     * Carries the id and name as intent extras; initView reads the id back from the intent.
     */
    public static void startIntent(Context context,String name,String id){
        Intent intent = new Intent(context,GoodsFragment.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_goods);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);

        goodsAdapter = new GoodsAdapter();
        // Set before the first getData so the initial request is made for this id.
        presenter.setId(getIntent().getStringExtra("id"));
        rvContent.setLayoutManager(new LinearLayoutManager(activity));
        rvContent.setAdapter(goodsAdapter);
        // Load-more passes false and refresh passes true, so the presenter can tell appending from
        // reloading.
        goodsAdapter.setOnLoadMoreListener(() -> presenter.getData(false), rvContent);
        srl.setOnRefreshListener(() -> presenter.getData(true));
        presenter.getData(true);

        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            listBean = goodsAdapter.getItem(position);
            // Sends the current status as an int, with "0" given to checkString as the fallback;
            // Integer.parseInt throws NumberFormatException if the status is not numeric.
            presenter.upGoods(listBean.getId(), Integer.parseInt(EmptyUtil.checkString(listBean.getStatus(),"0")));
        });
    }

    @Override
    public void setData(List<GoodsBean.ListBean> dataList) {
        // Replaces the whole list, as after a refresh; addData below appends a page instead.
        goodsAdapter.setNewData(dataList);
    }

    @Override
    public void addData(List<GoodsBean.ListBean> dataList) {
        goodsAdapter.addData(dataList);
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void upSucceed() {
        // "1" becomes "0" and any other value, including null, becomes "1"; notifyDataSetChanged
        // then redraws the rows to show it.
        listBean.setStatus(TextUtils.equals("1",listBean.getStatus())?"0":"1");
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String content) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showRefresh() {
        srl.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        srl.setRefreshing(false);
    }

    @Override
    public void noData(boolean isLoadMore) {

    }

    @Override
    public void loadMoreComplete() {
        goodsAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        goodsAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        goodsAdapter.loadMoreEnd();
    }
}
