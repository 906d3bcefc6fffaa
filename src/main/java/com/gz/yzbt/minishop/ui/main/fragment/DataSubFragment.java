/*
 * Shows one DataBean.TodayBean as six labelled figures. newInstance stores the bean in the
 * fragment's arguments, and initView reads it back into the text views. Keeping it in arguments
 * rather than a field lets it survive the fragment being recreated.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseFragment;
import com.gz.yzbt.minishop.bean.DataBean;

import java.math.BigDecimal;

public class DataSubFragment extends BaseFragment {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;

    /**
     * Use this rather than the plain constructor, since setData reads the bean only from the
     * arguments bundle.
     */
    public static DataSubFragment newInstance(DataBean.TodayBean todayBean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("todayBean",todayBean);
        DataSubFragment fragment = new DataSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_sub_data;
    }

    @Override
    public void initView() {
        setData();
    }

    public void setData(){
        DataBean.TodayBean todayBean = (DataBean.TodayBean) getArguments().getSerializable("todayBean");
        // intValue drops the fractional part, so a count of 12.5 shows as 12件; a value the
        // BigDecimal constructor rejects throws here and leaves the later fields unset.
        tv1.setText(new BigDecimal(todayBean.getTurnover()).intValue()+"件");
        // Amounts are shown as given, with no rounding, followed by 元.
        tv2.setText(todayBean.getTurnover_amount()+"元");
        tv3.setText(todayBean.getAvg_amount()+"元");
        tv4.setText(new BigDecimal(todayBean.getUser_num()).intValue()+"");
        tv5.setText(new BigDecimal(todayBean.getGoods_num()).intValue()+"");
        tv6.setText(new BigDecimal(todayBean.getOrder_num()).intValue()+"");
    }
}
