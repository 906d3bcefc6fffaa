/*
 * List screen for the goods of one id, opened through startIntent with a name and an id. The
 * presenter is attached, given the id and asked for a first load. Pull-to-refresh reloads,
 * scrolling to the end fetches more, and tapping an item child asks the presenter to change that
 * item's status. The presenter's paging and refresh callbacks then drive the adapter and the swipe
 * indicator.
 */
package com.gz.yzbt.minishop.ui.main.activity;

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
import com.gz.yzbt.minishop.view.TitleBar;

import java.util.List;

public class GoodsActivity extends BaseActivity<GoodsModel, GoodsPresenter> implements GoodsContract.View {
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    
    private GoodsAdapter goodsAdapter;
    /**
     * Holds the last tapped item so upSucceed can flip its status once the presenter reports
     * success.
     */
    private GoodsBean.ListBean listBean;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
    }

    /**
     * Both extras are read back in initView, where name becomes the title and id goes to the
     * presenter.
     */
    public static void startIntent(Context context, String name, String id) {
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        tbTitle.setTitle(getIntent().getStringExtra("name"));
        tbTitle.setBack();
        tbTitle.setLightTheme();
        presenter.attachView(model, this);
        goodsAdapter = new GoodsAdapter();
        // The id is set before the first getData call below, so that load already knows which id
        // to fetch.
        presenter.setId(getIntent().getStringExtra("id"));
        rvContent.setLayoutManager(new LinearLayoutManager(activity));
        rvContent.setAdapter(goodsAdapter);
        // The boolean separates a reload, used by refresh and the first load, from a next-page
        // request made by load-more.
        goodsAdapter.setOnLoadMoreListener(() -> presenter.getData(false), rvContent);
        srl.setOnRefreshListener(() -> presenter.getData(true));
        presenter.getData(true);
        
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            listBean = goodsAdapter.getItem(position);
            // A missing status counts as "0" before parsing, and a status that is not an integer
            // makes parseInt throw NumberFormatException.
            presenter.upGoods(listBean.getId(),Integer.parseInt(EmptyUtil.checkString(listBean.getStatus(),"0")));
        });
    }

    @Override
    public void noData(boolean isFirst) {

    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void setData(List<GoodsBean.ListBean> listBeans) {
        goodsAdapter.setNewData(listBeans);
    }

    @Override
    public void addData(List<GoodsBean.ListBean> listBeans) {
        goodsAdapter.addData(listBeans);
    }
    
    @Override
    public void upSucceed() {
        // Toggles the local copy: "1" becomes "0", and anything else, including null, becomes "1".
        // notifyDataSetChanged then redraws the list.
        listBean.setStatus(TextUtils.equals("1",listBean.getStatus())?"0":"1");
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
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

    /**
     * The presenter can show the refresh indicator itself, not only in response to the user's
     * pull.
     */
    @Override
    public void showRefresh() {
        srl.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        srl.setRefreshing(false);
    }
}
