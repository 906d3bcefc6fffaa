/*
 * Binds each goods entry to a row with its name, price prefixed by the yuan sign, cover image and
 * a shelf toggle. Clicks on the toggle reach the host through the adapter's child-click callback.
 */
package com.gz.yzbt.minishop.ui.main.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.bean.GoodsBean;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean.ListBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.ListBean item) {

        helper.setText(R.id.tv_name, EmptyUtil.checkString(item.getName()));
        helper.setText(R.id.tv_price, "￥" + EmptyUtil.checkString(item.getPrice()));

        TextView textView = helper.getView(R.id.tv_up);
        // Status "1" shows a selected button labelled 下架; any other value, null included, shows
        // 上架. Both branches set the state because holders are reused.
        if (TextUtils.equals(item.getStatus(), "1")) {
            textView.setSelected(true);
            textView.setText("下架");
        } else {
            textView.setSelected(false);
            textView.setText("上架");
        }

        // Without this registration, taps on the toggle would not reach the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.tv_up);

        ImageLoader.load(helper.getView(R.id.iv_goods_image), EmptyUtil.checkString(item.getCover_pic()));
    }
}
