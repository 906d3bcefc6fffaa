/*
 * Wires ManagerSubFragment's views to its fields and sends clicks on the back icon, the back text
 * and the title to onViewClicked; unbind later undoes this wiring.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gz.yzbt.minishop.R;

public class ManagerSubFragment_ViewBinding implements Unbinder {
  private ManagerSubFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvBackView;
  private View tvTitleView;

  @UiThread
  public ManagerSubFragment_ViewBinding(final ManagerSubFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and get no click listener.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvTypeName = Utils.findRequiredViewAsType(source, R.id.rv_type_name, "field 'rvTypeName'", RecyclerView.class);
    target.rvTypeContent = Utils.findRequiredViewAsType(source, R.id.rv_type_content, "field 'rvTypeContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerSubFragment target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped and listeners removed so the views no longer hold on to the
    // fragment.
    target.ivBack = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.rvTypeName = null;
    target.rvTypeContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
