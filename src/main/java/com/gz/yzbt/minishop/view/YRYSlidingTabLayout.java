/*
 * Builds one tab view per ViewPager page from the adapter's titles inside a horizontally scrolling
 * container. Taps move the pager, and a page-change listener marks the matching tab selected.
 */
package com.gz.yzbt.minishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gz.yzbt.minishop.R;

/**
 * A row of tabs, one per page title of a ViewPager; the selected tab follows the page.
 */
public class YRYSlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;

    public YRYSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to full width when the tabs are narrower than the view.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setViewPager(ViewPager viewPager) {
        // The pager needs its adapter set before this call.
        PagerAdapter adapter = viewPager.getAdapter();
        // Clears earlier tabs so a repeat call does not add a second row.
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_sliding_tab, tabsContainer, false);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener only reports later changes, so the current page is marked now.
        select(viewPager.getCurrentItem());
        setVisibility(View.VISIBLE);
    }

    private void select(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Exactly one tab is selected when position is in range: with three tabs and position
            // 1, only the middle one. Out of range, none is selected.
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
