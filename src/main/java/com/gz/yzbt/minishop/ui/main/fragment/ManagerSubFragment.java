/*
 * Shows a two-pane product browser: a vertical list of top-level types on the left and, on the
 * right, either a three-column grid of child types or a paged goods list with a status toggle on
 * each item. The presenter returns the types through loadData, which opens the first type. Clicks
 * on the type list and on the child grid switch rvTypeContent between the two adapters through
 * setTypeAdapter and setGoodsAdapter. The presenter then fills the goods list through setData,
 * addData and the load-more callbacks, and calls upSucceed after a toggle. The title bar is
 * visible only while a child type's goods are shown, and its back controls restore the grid of the
 * remembered parent type.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseFragment;
import com.gz.yzbt.minishop.bean.CommodityTypeBean;
import com.gz.yzbt.minishop.bean.GoodsBean;
import com.gz.yzbt.minishop.ui.main.adapter.CommodityTypeAdapter;
import com.gz.yzbt.minishop.ui.main.adapter.CommodityTypeContentAdapter;
import com.gz.yzbt.minishop.ui.main.adapter.GoodsAdapter;
import com.gz.yzbt.minishop.ui.main.contract.CommodityTypeContract;
import com.gz.yzbt.minishop.ui.main.model.CommodityTypeModel;
import com.gz.yzbt.minishop.ui.main.presenter.CommodityTypePresenter;

import java.util.List;

public class ManagerSubFragment extends BaseFragment<CommodityTypeModel, CommodityTypePresenter> implements CommodityTypeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_type_name)
    RecyclerView rvTypeName;
    @BindView(R.id.rv_type_content)
    RecyclerView rvTypeContent;
    /**
     * Left-hand type list; besides the data it holds the selected position, read and written
     * through getIndex and setIndex.
     */
    private CommodityTypeAdapter commodityTypeAdapter;
    /**
     * Child-type grid adapter, created once and reused for every parent type by replacing its
     * data.
     */
    private CommodityTypeContentAdapter commodityTypeContentAdapter;
    /**
     * Goods adapter, attached to rvTypeContent only by setGoodsAdapter.
     */
    private GoodsAdapter goodsAdapter;
    /**
     * Goods item whose toggle was last sent; upSucceed flips this item, so it must still be the
     * one sent when the success callback arrives.
     */
    private GoodsBean.ListBean listBean;
    private CommodityTypeBean.ChildsBean childsBean;
    /**
     * Parent type whose children the grid shows; the back controls rebuild the grid from it, and
     * setTypeAdapter keeps it up to date.
     */
    private CommodityTypeBean commodityTypeBean;
    private boolean isOpen;

    @Override
    public void initView() {
        // The model and this view are attached first so the presenter has a view to report the
        // requested types to.
        presenter.attachView(model, this);
        presenter.getType();
        rvTypeName.setLayoutManager(new LinearLayoutManager(activity));
        commodityTypeAdapter = new CommodityTypeAdapter();
        rvTypeName.setAdapter(commodityTypeAdapter);
        commodityTypeContentAdapter = new CommodityTypeContentAdapter();
        goodsAdapter = new GoodsAdapter();
        commodityTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the type that is already selected is ignored, so the right pane and its
            // scroll position stay as they are.
            if (commodityTypeAdapter.getIndex() == position) {
                return;
            }
            CommodityTypeBean item = commodityTypeAdapter.getItem(position);
            // The old row is looked up before setIndex changes the index, and its selected state
            // is cleared; the lookup can return null for a row that is not laid out, so each
            // result is checked.
            View itemTypeName = commodityTypeAdapter.getViewByPosition(rvTypeName, commodityTypeAdapter.getIndex(), R.id.tv_type);
            if (itemTypeName != null) {
                itemTypeName.setSelected(false);
            }
            itemTypeName = commodityTypeAdapter.getViewByPosition(rvTypeName, position, R.id.tv_type);
            if (itemTypeName != null) {
                itemTypeName.setSelected(true);
            }
            commodityTypeAdapter.setIndex(position);

            // A type with children shows the grid; a type with none goes straight to its goods
            // list.
            if (!EmptyUtil.isEmpty(item.getChilds())) {
                setTypeAdapter(item);
                commodityTypeBean = item;
                commodityTypeContentAdapter.setNewData(item.getChilds());
            } else {
                setGoodsAdapter(item.getClassId());
            }
            // The title bar belongs only to a child type's goods, so any top-level switch hides
            // it.
            rlTitle.setVisibility(View.GONE);
        });

        // Adds a divider between type rows in the line colour.
        rvTypeName.addItemDecoration(new GridDividerDecoration(activity, 0.8f, R.color.line));
        // Picking a child type loads its goods and puts its name in the title bar, whose back
        // controls later return to the grid of commodityTypeBean.
        commodityTypeContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            childsBean = commodityTypeContentAdapter.getItem(position);
            setGoodsAdapter(childsBean.getClassId());
            rlTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(childsBean.getName());
            isOpen = true;
        });
    }

    /**
     * 设置二级三级列表
     */
    private void setTypeAdapter(CommodityTypeBean typeBean) {
        // Stored so the back controls can rebuild this grid; the layout manager is replaced
        // because the same RecyclerView also hosts the linear goods list.
        this.commodityTypeBean = typeBean;
        rvTypeContent.setLayoutManager(new GridLayoutManager(activity, 3));
        rvTypeContent.setAdapter(commodityTypeContentAdapter);
        commodityTypeContentAdapter.setNewData(typeBean.getChilds());
    }

    /**
     * 构建上下架列表
     */
    private void setGoodsAdapter(String id) {
        // Old goods are cleared so the previous type's items are not shown while the first page
        // for the new id loads.
        goodsAdapter.setNewData(null);
        // The presenter keeps this id, and both the first-page and next-page requests below use
        // it, so it must be set before them.
        presenter.setId(id);
        rvTypeContent.setLayoutManager(new LinearLayoutManager(activity));
        rvTypeContent.setAdapter(goodsAdapter);
        // Load-more asks for the next page (false) and the request after it asks for the first
        // page (true); every call sets both listeners again on the same adapter.
        goodsAdapter.setOnLoadMoreListener(() -> presenter.getData(false), rvTypeContent);
        presenter.getData(true);
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            listBean = goodsAdapter.getItem(position);
            // The tapped item is remembered for upSucceed and its status is sent as an int, with
            // an empty status read as "0"; for example "1" is sent as 1, while any non-numeric
            // status makes parseInt throw.
            presenter.upGoods(listBean.getId(), Integer.parseInt(EmptyUtil.checkString(listBean.getStatus(), "0")));
        });
    }

    @Override
    public void loadData(List<CommodityTypeBean> list) {
        // When the list is not empty, the first type is opened the same way a click would open it:
        // the goods list if it has no children, otherwise the grid. An empty list leaves the right
        // pane unchanged.
        commodityTypeAdapter.setNewData(list);
        if (!EmptyUtil.isEmpty(list)) {
            if (EmptyUtil.isEmpty(list.get(0).getChilds())) {
                setGoodsAdapter(list.get(0).getClassId());
            } else {
                setTypeAdapter(list.get(0));
                commodityTypeContentAdapter.setNewData(list.get(0).getChilds());
            }
        }
    }

    @Override
    public void setData(List<GoodsBean.ListBean> list) {
        goodsAdapter.setNewData(list);
        // If the first page does not fill the screen, load-more is turned off, so a short page
        // does not trigger a request for the next one.
        goodsAdapter.disableLoadMoreIfNotFullPage(rvTypeContent);
    }

    @Override
    public void addData(List<GoodsBean.ListBean> list) {
        // Appends a later page below the goods already shown.
        goodsAdapter.addData(list);
    }

    @Override
    public void upSucceed() {
        // Flips the stored status: "1" becomes "0" and any other value, null included, becomes
        // "1"; the whole list is then redrawn.
        listBean.setStatus(TextUtils.equals("1", listBean.getStatus()) ? "0" : "1");
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * The three paging callbacks pass the presenter's outcome on to the adapter's load-more footer
     * as complete, failed or ended.
     */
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
     * The refresh, empty, failure and loading callbacks do nothing in this screen.
     */
    @Override
    public void showRefresh() {

    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void noData(boolean loadMore) {

    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_commodity_type;
    }

    /**
     * Only the back icon and the back text have a case here; both hide the title bar and rebuild
     * the grid from commodityTypeBean, while a tap on the title matches no case.
     */
    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                rlTitle.setVisibility(View.GONE);
                setTypeAdapter(commodityTypeBean);
                break;
        }
    }
}
