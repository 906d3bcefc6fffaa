/*
 * Wires MineFragment's views to its fields and sends clicks on the name, the logout button and
 * five rows to onClick; unbind undoes the wiring. The name and the logout button are both fields
 * and click targets, the five rows are click targets only, and the title, app name and avatar
 * views are fields only.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.view.TitleBar;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One field per clickable view, kept so that unbind can remove each listener.
   */
  private View textViewUserNameView;
  private View buttonExitLoginView;
  private View llContactUsView;
  private View llFeedbackView;
  private View llUserView;
  private View llPView;
  private View llZhuxiaoView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and type-checks in one step and throws if the id is missing;
    // it is used here for views that need no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewAppName, "field 'tvName'", TextView.class);
    // The user-name view is both a field and a click target, so it is found once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.textViewUserName, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.textViewUserName, "field 'tvUserName'", TextView.class);
    textViewUserNameView = view;
    // Each listener is a debouncing listener that filters out rapid repeat clicks and then calls
    // the fragment's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ivHeader'", ImageView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.buttonExitLogin, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.buttonExitLogin, "field 'btnLogout'", Button.class);
    buttonExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact, feedback, agreement, privacy and cancellation rows bind only a click, so no
    // fragment field receives them.
    view = Utils.findRequiredView(source, R.id.llContactUs, "method 'onClick'");
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFeedback, "method 'onClick'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onClick'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_p, "method 'onClick'");
    llPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onClick'");
    llZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, then the listener on each of the seven stored views, so
    // none of them keeps the fragment reachable.
    target.tvName = null;
    target.tvUserName = null;
    target.ivHeader = null;
    target.tbTitle = null;
    target.btnLogout = null;

    textViewUserNameView.setOnClickListener(null);
    textViewUserNameView = null;
    buttonExitLoginView.setOnClickListener(null);
    buttonExitLoginView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llPView.setOnClickListener(null);
    llPView = null;
    llZhuxiaoView.setOnClickListener(null);
    llZhuxiaoView = null;
  }
}
