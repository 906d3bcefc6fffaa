/*
 * Supplies the three pages of the main screen. Positions 0, 1 and 2 map to the data, management
 * and profile fragments, and getCount fixes the page count at 3.
 */
package com.gz.yzbt.minishop.ui.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gz.yzbt.minishop.base.BaseFragment;
import com.gz.yzbt.minishop.base.BaseFragmentPagerAdapter;
import com.gz.yzbt.minishop.ui.main.fragment.DataFragment;
import com.gz.yzbt.minishop.ui.main.fragment.ManageFragment;
import com.gz.yzbt.minishop.ui.main.fragment.MineFragment;

/**
 * 首页
 */
public class MainPagerAdapter extends BaseFragmentPagerAdapter {

    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0–2 returns null; getCount keeps requested positions within range.
        BaseFragment fragment = null;
        if (position == 0) {
            fragment = new DataFragment();
        }
        if (position == 1) {
            fragment = new ManageFragment();
        }

        if (position == 2) {
            fragment = new MineFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
