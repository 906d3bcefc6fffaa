/*
 * Drives the Mine tab of MainActivity against the test server. Before each test it starts
 * MainActivity, clicks radioButton2 and keeps the root view of fragment 2, so each test can click
 * that tab's rows directly. Rows that open a screen go through open, which hands the started
 * intent to startNext in ShopTestBase. The tests cover the feedback form's checks and sending, the
 * contact screen's version and its QQ and dial intents, the two protocol web pages, and the
 * account removal toast.
 */
package com.gz.yzbt.minishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.gz.yzbt.minishop.ui.common.H5Activity;
import com.gz.yzbt.minishop.ui.main.activity.AboutActivity;
import com.gz.yzbt.minishop.ui.main.activity.FeedbackActivity;
import com.gz.yzbt.minishop.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's feedback, contact, web pages and account removal. */
public class MineTest extends ShopTestBase {

    private View mine;

    @Before
    public void openMine() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radioButton2).performClick();
        mine = main.getFragment(2).getView();
    }

    /**
     * Idles the main looper first so a previous click's debouncing has ended, then clicks the row.
     * startNext asserts that the next started intent names screen and builds it, so stopAll
     * destroys it after the test.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> screen) {
        idle();
        mine.findViewById(row).performClick();
        return startNext(screen);
    }

    @Test
    public void feedbackIsSentWithContentAndAnElevenDigitPhone() {
        FeedbackActivity feedback = open(R.id.llFeedback, FeedbackActivity.class);
        View submit = feedback.findViewById(R.id.btn_submit);
        EditText phone = feedback.findViewById(R.id.et_phone);
        // With both fields empty the submit button stays disabled.
        assertFalse(submit.isEnabled());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加导出功能");
        // Ten characters of phone keep the button disabled even with content filled in.
        phone.setText("1380013800");
        assertFalse(submit.isEnabled());

        // Eleven characters enable the button even with a dash, so the client counts characters,
        // not digits; the server then refuses this number with a toast and the screen stays open.
        phone.setText("138-0013800");
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor("the server's refusal", () -> "请填写正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());

        // The idle lets the first click's debouncing end, or the second click would be ignored.
        idle();
        phone.setText("13800138000");
        submit.performClick();
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Exactly one stored form shows that the refused request was not recorded by the server.
        assertEquals(1, server.feedback.size());
        assertEquals("希望增加导出功能", server.feedback.get(0).get("content").getAsString());
    }

    @Test
    public void contactShowsTheVersionAndStartsQqAndTheDialer() {
        AboutActivity about = open(R.id.llContactUs, AboutActivity.class);
        assertEquals("ver：1.3.5", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("800000000", ((TextView) about.findViewById(R.id.tv_qq)).getText().toString());
        about.findViewById(R.id.ll_qq).performClick();
        Intent qq = nextStarted();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        // The QQ number travels in the uin query parameter of the VIEW intent's data URI.
        assertEquals("800000000", qq.getData().getQueryParameter("uin"));
        // Idles between the two clicks so the tel row's click is not swallowed by debouncing.
        idle();
        about.findViewById(R.id.ll_tel).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals("tel:02055501234", dial.getDataString());
    }

    @Test
    public void protocolRowsOpenTheirPages() {
        H5Activity user = open(R.id.ll_user, H5Activity.class);
        assertEquals("https://shop.example/app/www/userProtocol.html",
                shadowOf((WebView) user.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Both rows start H5Activity and differ only in the URL loaded into web_view.
        H5Activity privacy = open(R.id.ll_p, H5Activity.class);
        assertEquals("https://shop.example/app/www/privacyProtocol.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        privacy.findViewById(R.id.title_bar_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void accountRemovalShowsItsToast() {
        // This row starts no activity; the only effect is the toast.
        mine.findViewById(R.id.ll_zhuxiao).performClick();
        assertEquals("请联系客服注销账号", ShadowToast.getTextOfLatestToast());
    }
}
