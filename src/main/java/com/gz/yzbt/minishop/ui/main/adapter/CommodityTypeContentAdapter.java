/*
 * Binds each sub-category to a cell showing its image and name.
 */
package com.gz.yzbt.minishop.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.bean.CommodityTypeBean;

public class CommodityTypeContentAdapter extends BaseQuickAdapter<CommodityTypeBean.ChildsBean, BaseViewHolder> {

    public CommodityTypeContentAdapter() {
        super(R.layout.item_commodity_type_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityTypeBean.ChildsBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // INVISIBLE rather than GONE keeps the image's space in the layout. The VISIBLE in the
        // other branch is needed because a recycled holder may still carry an earlier INVISIBLE.
        if (EmptyUtil.isEmpty(item.getImg())) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.load(imageView, item.getImg());
        }
        helper.setText(R.id.tv_name, EmptyUtil.checkString(item.getName()));
    }
}
