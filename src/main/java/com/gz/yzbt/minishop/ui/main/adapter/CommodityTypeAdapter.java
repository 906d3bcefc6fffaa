/*
 * Binds each category to a row showing its name and marks the row at the stored index as selected,
 * so one entry stands highlighted. Callers move the highlight with setIndex and then refresh the
 * list. getTypeIndex finds a category's position by name, ready to pass to setIndex.
 */
package com.gz.yzbt.minishop.ui.main.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.bean.CommodityTypeBean;

public class CommodityTypeAdapter extends BaseQuickAdapter<CommodityTypeBean, BaseViewHolder> {

    /**
     * Position of the highlighted row; an int field starts at 0, so the first row is selected
     * until setIndex changes it.
     */
    private int index;

    public CommodityTypeAdapter() {
        super(R.layout.item_commodity_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityTypeBean item) {

        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(EmptyUtil.checkString(item.getName()));
        // setIndex does not redraw rows by itself, so a change only shows once the rows are bound
        // again.
        if (index == helper.getAdapterPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }


    }

    /**
     * The position of the first category named s, or -1 when there is none.
     */
    public int getTypeIndex(String s) {
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getName(), s)) return i;
        }
        return -1;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
