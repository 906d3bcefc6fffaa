package com.gz.yzbt.minishop.ui.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gz.yzbt.minishop.base.BaseFragmentPagerAdapter;
import com.gz.yzbt.minishop.bean.DataBean;
import com.gz.yzbt.minishop.ui.main.fragment.DataSubFragment;

/**
 * Day, previous day and seven-day statistics pages, built from one DataBean.
 */
public class DataPagerAdapter extends BaseFragmentPagerAdapter {
    private DataBean dataBean;

    public DataPagerAdapter(Context context, FragmentManager fm, DataBean dataBean) {
        super(context, fm);
        titles = new String[]{"今天", "昨天", "近七天"};
        this.dataBean = dataBean;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to today and 1 to the previous day. Every other position falls back to
        // the week data.
        return DataSubFragment.newInstance(position == 0 ? dataBean.getToday() :
                (position == 1 ? dataBean.getYesteroday() : dataBean.getWeek()));
    }

    /**
     * Pushes each page's period of the new bean into the page that already exists, under the
     * "todayBean" argument key that setData reads, then calls setData on it. The field is
     * replaced too, so pages that getItem builds again show the new bean.
     */
    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
        for (int i = 0; i < getCount(); i++) {
            DataSubFragment fragment = (DataSubFragment) getFragment(i);
            fragment.getArguments().putSerializable("todayBean", i == 0 ? dataBean.getToday() :
                    (i == 1 ? dataBean.getYesteroday() : dataBean.getWeek()));
            fragment.setData();
        }
    }
}
