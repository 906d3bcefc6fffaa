/*
 * Binds ManageFragment's four view fields from its layout and routes clicks on the login tip and
 * overlay to onViewClicked, undoing both in unbind. The clickable views are held here as well as
 * on the target, so their listeners can still be removed after the target's fields are cleared.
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

public class ManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ManageFragment target;

  private View tvLoginTipsView;
  private View llNoLoginView;

  @UiThread
  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    // A missing id or a wrong view type throws at bind time, with the description string in the
    // message.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    View view;
    // Looked up as a plain View first so the same reference can take the listener and be cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_login_tips, "field 'tvLoginTips' and method 'onViewClicked'");
    target.tvLoginTips = Utils.castView(view, R.id.tv_login_tips, "field 'tvLoginTips'", TextView.class);
    tvLoginTipsView = view;
    // Debounced, so quick repeated taps do not start LoginActivity several times.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFragment target = this.target;
    // Throws on a second call rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.vpContent = null;
    target.tvLoginTips = null;
    target.llNoLogin = null;

    // Detaching the listeners here drops the inner classes' references to the fragment.
    tvLoginTipsView.setOnClickListener(null);
    tvLoginTipsView = null;
    llNoLoginView.setOnClickListener(null);
    llNoLoginView = null;
  }
}
