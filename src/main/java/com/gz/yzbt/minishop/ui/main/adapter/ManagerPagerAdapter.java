/*
 * Supplies the management screen's two titled tabs, goods management and user management.
 */
package com.gz.yzbt.minishop.ui.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gz.yzbt.minishop.base.BaseFragmentPagerAdapter;
import com.gz.yzbt.minishop.ui.main.fragment.ManagerSubFragment;
import com.gz.yzbt.minishop.ui.main.fragment.UserFragment;

public class ManagerPagerAdapter extends BaseFragmentPagerAdapter {

    public ManagerPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
        titles = new String[]{"商品管理", "用户管理"};
    }

    @Override
    public Fragment getItem(int position) {

        // Only position 1 is tested, so 0 or any other value falls through to a new
        // goods-management fragment.
        if (position == 1) {
            return new UserFragment();
        }
        return  new ManagerSubFragment();
    }

}
