/*
 * Follows login from the logged-out main screen and logout back to it, checking which views change
 * on each of the three pages and when LoginActivity opens.
 */
package com.gz.yzbt.minishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gz.yzbt.minishop.dialog.CommonDialog;
import com.gz.yzbt.minishop.ui.login.activity.LoginActivity;
import com.gz.yzbt.minishop.ui.main.activity.MainActivity;
import com.gz.yzbt.minishop.utils.LoginUtil;
import com.zenlenix.f.frame.App;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in and log out. */
public class LoginTest extends ShopTestBase {

    /**
     * Finds the view with the given id inside the fragment that main holds for the page; the
     * fragment must already have its view.
     */
    private static View view(MainActivity main, int page, int id) {
        Fragment fragment = main.getFragment(page);
        return fragment.getView().findViewById(id);
    }

    @Test
    public void logInFromMineShowsTheUserAndHidesTheOverlays() {
        ActivityController<MainActivity> controller = controller(MainActivity.class);
        MainActivity main = controller.get();
        assertEquals(View.VISIBLE, view(main, 0, R.id.ll_no_login).getVisibility());
        assertEquals(View.VISIBLE, view(main, 1, R.id.ll_no_login).getVisibility());
        view(main, 0, R.id.tv_login_tips).performClick();
        // Each logged-out entry point must open LoginActivity, and finishing it at once returns to
        // the main screen for the next check.
        startNext(LoginActivity.class).finish();
        idle();
        view(main, 1, R.id.ll_no_login).performClick();
        startNext(LoginActivity.class).finish();
        idle();

        view(main, 2, R.id.textViewUserName).performClick();
        LoginActivity login = startNext(LoginActivity.class);
        logIn(login, "admin", "wrong");
        // A wrong password must leave LoginActivity open and the user logged out, with the
        // server's answer shown as a toast.
        waitFor("the server's message", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginUtil.isLogin());

        logIn(login, "admin", "123456");
        waitFor("login", login::isFinishing);
        assertTrue(LoginUtil.isLogin());
        assertEquals("admin", App.getUserBean().getUsername());
        assertEquals("admin", ((TextView) view(main, 2, R.id.textViewAppName)).getText().toString());
        assertEquals("admin", ((TextView) view(main, 2, R.id.textViewUserName)).getText().toString());
        assertEquals(View.VISIBLE, view(main, 2, R.id.buttonExitLogin).getVisibility());
        // Pages 0 and 1 are checked only after the activity passes through onPause and onResume
        // again.
        controller.pause().resume();
        assertEquals(View.GONE, view(main, 0, R.id.ll_no_login).getVisibility());
        assertEquals(View.GONE, view(main, 1, R.id.ll_no_login).getVisibility());
        // logged in, the user name no longer opens LoginActivity
        view(main, 2, R.id.textViewUserName).performClick();
        // A null from nextStarted() shows that the click started no activity.
        assertEquals(null, nextStarted());
    }

    @Test
    public void logOutAsksFirstThenShowsTheLoggedOutState() {
        // Logs in before MainActivity is built, so the activity starts in the logged-in state.
        logIn();
        ActivityController<MainActivity> controller = controller(MainActivity.class);
        MainActivity main = controller.get();
        view(main, 2, R.id.buttonExitLogin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        assertEquals(main.getString(R.string.confirm_exit), ((CommonDialog) dialog).getTvContent().getText().toString());
        dialog.findViewById(R.id.view_dialog_common_left).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(LoginUtil.isLogin());

        idle();
        view(main, 2, R.id.buttonExitLogin).performClick();
        // Reuses the first dialog object, so the second tap on the exit button must show that same
        // CommonDialog again.
        dialog.findViewById(R.id.view_dialog_common_right).performClick();
        assertFalse(LoginUtil.isLogin());
        // Logout starts an intent, and delivering it through newIntent must bring the pager to
        // page 2.
        controller.pause().newIntent(nextStarted()).resume(); // as the system delivers it
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.body)).getCurrentItem());
        assertEquals("您未登录，登录后享受更多服务", ((TextView) view(main, 2, R.id.textViewAppName)).getText().toString());
        assertEquals(main.getString(R.string.home_login_tips), ((TextView) view(main, 2, R.id.textViewUserName)).getText().toString());
        assertEquals(View.GONE, view(main, 2, R.id.buttonExitLogin).getVisibility());
    }
}
