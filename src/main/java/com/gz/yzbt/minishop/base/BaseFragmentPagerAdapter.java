/*
 * Base pager adapter whose tab count and titles come from a titles array, and which keeps a
 * position-to-fragment map of the pages currently attached so callers can reach a live page.
 * Subclasses must fill titles before the pager asks for a count, and must override getItem to
 * create each page.
 */
package com.gz.yzbt.minishop.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    protected Context mContext;
    protected String[] titles;
    /**
     * Holds only instantiated pages: instantiateItem adds, destroyItem removes, so getFragment
     * returns null for any torn-down page.
     */
    private Map<Integer, Fragment> integerFragmentMap;

    public BaseFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        mContext = context;
        integerFragmentMap = new HashMap<>();
    }

    public String getString(@StringRes int res) {
        return mContext.getString(res);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns a restored or newly created fragment; recording it afterwards keeps the
        // instance actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        integerFragmentMap.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        integerFragmentMap.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null titles throws here.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public Fragment getFragment(int position) {
        return integerFragmentMap.get(position);
    }

}
