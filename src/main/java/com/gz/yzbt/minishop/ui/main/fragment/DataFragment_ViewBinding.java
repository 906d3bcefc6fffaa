/*
 * Connects DataFragment's annotated fields and click handler to views in its inflated layout, then
 * releases them in unbind. The constructor looks each view up by id in source and stores it on the
 * target. The two clickable views are also kept here so unbind can remove their listeners. unbind
 * can succeed once per binding.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.view.TitleBar;
import com.gz.yzbt.minishop.view.YRYSlidingTabLayout;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks this binding as already released.
   */
  private DataFragment target;

  private View tvLoginTipsView;
  private View llNoLoginView;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    // Throws with a message that includes the description string if the layout lacks this id or
    // the view is not a TitleBar.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_tips, "field 'tvLoginTips' and method 'onViewClicked'");
    target.tvLoginTips = Utils.castView(view, R.id.tv_login_tips, "field 'tvLoginTips'", TextView.class);
    tvLoginTipsView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens LoginActivity once; it
    // forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_login, "field 'llNoLogin' and method 'onViewClicked'");
    target.llNoLogin = Utils.castView(view, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    llNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nativeOrderTablayout = Utils.findRequiredViewAsType(source, R.id.native_order_tablayout, "field 'nativeOrderTablayout'", YRYSlidingTabLayout.class);
    target.nativeOrderViewpager = Utils.findRequiredViewAsType(source, R.id.native_order_viewpager, "field 'nativeOrderViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // A second call throws instead of going on, because the view references below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvLoginTips = null;
    target.llNoLogin = null;
    target.nativeOrderTablayout = null;
    target.nativeOrderViewpager = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    tvLoginTipsView.setOnClickListener(null);
    tvLoginTipsView = null;
    llNoLoginView.setOnClickListener(null);
    llNoLoginView = null;
  }
}
