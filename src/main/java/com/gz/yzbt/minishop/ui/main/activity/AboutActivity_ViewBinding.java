/*
 * Wires AboutActivity's annotated fields to views in the layout and routes clicks on the QQ and
 * phone rows to onViewClicked, which switches on the clicked view's id. Each required lookup
 * throws if the id is missing or the view has the wrong type, so binding must follow
 * setContentView. unbind reverses all of this.
 */
package com.gz.yzbt.minishop.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.view.TitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View qqView;

  private View telView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The single-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    // The clicked row is kept in its own field so unbind can still detach the listener after the
    // activity's field has been nulled.
    qqView = view;
    // DebouncingOnClickListener drops repeated clicks delivered in quick succession, so a fast
    // double tap does not start two intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvVersion = null;
    target.tvQq = null;
    target.llQq = null;
    target.tvTel = null;
    target.llTel = null;

    // Removing the listeners stops the detached views from holding references back to the
    // activity.
    qqView.setOnClickListener(null);
    qqView = null;
    telView.setOnClickListener(null);
    telView = null;
  }
}
