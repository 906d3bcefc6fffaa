/*
 * Finds MainActivity's bottom RadioGroup, ViewPager and two of its radio buttons by id, and clears
 * them on unbind. radioButton0 gets no field here, and the activity wires tab changes itself.
 */
package com.gz.yzbt.minishop.ui.main.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gz.yzbt.minishop.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view serves as the root, so this must run after setContentView, and any missing
    // required id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.body, "field 'viewPager'", ViewPager.class);
    target.rbManage = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'rbManage'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'rbMine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.viewPager = null;
    target.rbManage = null;
    target.rbMine = null;
  }
}
