/*
 * Sets UserFragment's rvContent and srl from the given root view and clears them on unbind. Only
 * the two-argument constructor exists, matching BaseFragment's bind(this, rootView).
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gz.yzbt.minishop.R;

/**
 * Binds UserFragment's list and refresh layout.
 */
public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;
  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // Lookups throw on a missing id or a wrong view type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind throw instead of clearing twice.
    this.target = null;

    target.rvContent = null;
    target.srl = null;
  }
}
