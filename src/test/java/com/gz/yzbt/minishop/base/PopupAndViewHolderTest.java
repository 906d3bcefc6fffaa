/*
 * Checks the app's two base classes through small subclasses. LoginPopup ties a 200 by 200
 * BasePopupWindow to LoginModel and LoginPresenter, and the test checks the presenter's context, a
 * login through the model and the window alpha while the popup is shown. Holder inflates
 * item_goods_list. Holder_ViewBinding has the class name ButterKnife looks up for Holder, so
 * binding and unbinding run through it. The tests check that views are bound before initView and
 * released by onDestroy.
 */
package com.gz.yzbt.minishop.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.ShopTestBase;
import com.gz.yzbt.minishop.ui.login.model.LoginModel;
import com.gz.yzbt.minishop.ui.login.persenter.LoginPresenter;
import com.gz.yzbt.minishop.ui.main.activity.AboutActivity;
import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;

import org.junit.Test;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/** BasePopupWindow and BaseViewHolder subclasses. */
public class PopupAndViewHolderTest extends ShopTestBase {

    static class LoginPopup extends BasePopupWindow<LoginModel, LoginPresenter> {
        LoginPopup(AppBaseActivity activity) {
            super(activity, new View(activity), 200, 200);
        }
    }

    static class Holder extends BaseViewHolder {
        TextView name;
        /**
         * Set inside initView, so it shows whether name was already bound at that moment.
         */
        boolean boundBeforeInitView;

        Holder(AboutActivity activity) {
            super(activity, R.layout.item_goods_list);
        }

        @Override
        protected void initView() {
            boundBeforeInitView = name != null;
        }
    }

    /** What ButterKnife's processor would write for Holder. */
    public static class Holder_ViewBinding implements Unbinder {
        private Holder target;

        /**
         * ButterKnife calls this (target, source) constructor by reflection when it binds a
         * Holder.
         */
        public Holder_ViewBinding(Holder target, View source) {
            this.target = target;
            // findRequiredViewAsType throws if tv_name is missing from the inflated layout or is
            // not a TextView.
            target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        }

        @Override
        public void unbind() {
            // Reached through holder.onDestroy, which the second test checks by expecting name to
            // be null afterwards.
            target.name = null;
        }
    }

    @Test
    public void popupGetsItsModelWithTheServiceAndRestoresTheAlpha() {
        AboutActivity activity = start(AboutActivity.class);
        LoginPopup popup = new LoginPopup(activity);
        assertSame(activity, popup.presenter.mContext);
        CommonBean[] answer = new CommonBean[1];
        // answer[0] is read right after subscribe with no waitFor, so the test expects the login
        // observable to deliver on this thread.
        popup.model.login("admin", "123456").subscribe(bean -> answer[0] = (CommonBean) bean);
        assertEquals("admin", answer[0].getResultBean(UserBean.class).getUsername());

        // backgroundAlpha dims the activity's window to 0.5; dismissing the popup must put the
        // alpha back to 1.
        popup.backgroundAlpha(activity, 0.5f);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        popup.dismiss();
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void viewHolderBindsItsViewsBeforeInitView() {
        Holder holder = new Holder(start(AboutActivity.class));
        assertTrue(holder.boundBeforeInitView);
        // The bound field is the very view found under rootView, not a copy.
        assertSame(holder.rootView.findViewById(R.id.tv_name), holder.name);
        holder.onDestroy();
        assertNull(holder.name);
    }
}
