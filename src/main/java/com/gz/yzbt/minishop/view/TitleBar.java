/*
 * Inflates the title bar layout into itself and keeps its back button, title and tab row. Screens
 * then call setTitle, setLightTheme and setBack, and paged screens fill the tab row through
 * getSlidingTabLayout.
 */
package com.gz.yzbt.minishop.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.gz.yzbt.minishop.R;

/**
 * The screens' title bar: a back button, a title and, for paged screens, a tab row.
 */
public class TitleBar extends LinearLayout {

    private final TextView tvBack;
    private final TextView tvTitle;
    private final YRYSlidingTabLayout slidingTabLayout;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views under TitleBar, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        tvBack = findViewById(R.id.title_bar_back);
        tvTitle = findViewById(R.id.title_bar_title);
        slidingTabLayout = findViewById(R.id.title_bar_tabs);
        // The default colour; setLightTheme replaces it with white.
        setBackgroundResource(R.color.colorPrimary);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        // Shown only once a title is set, so a bar without one keeps the layout's visibility.
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(@StringRes int title) {
        setTitle(getResources().getString(title));
    }

    /**
     * Dark text on a light bar.
     */
    public void setLightTheme() {
        setBackgroundResource(R.color.white);
        tvTitle.setTextColor(getResources().getColor(R.color.title_text));
        tvBack.setTextColor(getResources().getColor(R.color.title_text));
    }

    /**
     * Shows the back button, which closes the activity.
     */
    public void setBack() {
        tvBack.setVisibility(View.VISIBLE);
        // The cast runs on tap and fails unless the bar sits in an Activity context.
        tvBack.setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public YRYSlidingTabLayout getSlidingTabLayout() {
        return slidingTabLayout;
    }
}
