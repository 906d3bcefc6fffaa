/*
 * Runs the launcher through its consent flow: the privacy dialog's links, agreeing, refusing once
 * and twice, and a later start after agreeing.
 */
package com.gz.yzbt.minishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.gz.yzbt.minishop.dialog.CommonDialog;
import com.gz.yzbt.minishop.dialog.PrivacyDialog;
import com.gz.yzbt.minishop.ui.common.H5Activity;
import com.gz.yzbt.minishop.ui.main.activity.MainActivity;
import com.gz.yzbt.minishop.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** First start and consent. */
public class FirstStartTest extends ShopTestBase {

    @Test
    public void consentIsAskedUntilAgreedThenMainOpens() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        assertFalse(shadowOf(privacy).isCancelable());

        TextView content = privacy.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        Set<String> opened = new HashSet<>();
        // Clicks every clickable span in the text, and each one must open H5Activity; the set
        // comparison below ignores order and repeats, so both protocol URLs must appear and no
        // other.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(content);
            opened.add(startNext(H5Activity.class).getIntent().getStringExtra(AppConstant.H5_URL));
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList(AppConstant.USER_PROTOCOL, AppConstant.PRIVACY_PROTOCOL)), opened);

        privacy.findViewById(R.id.view_dialog_common_right).performClick();
        assertFalse(privacy.isShowing());
        startNext(MainActivity.class);
        assertTrue(splash.isFinishing());

        // a later start goes straight on
        ShadowDialog.reset();
        SplashActivity later = start(SplashActivity.class);
        // Without the reset above, getLatestDialog would still return the first start's dialog and
        // this check would fail.
        assertNull(ShadowDialog.getLatestDialog());
        startNext(MainActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void refusingAsksAgainAndEndsTheAppOrContinues() {
        SplashActivity splash = start(SplashActivity.class);
        // Left on the privacy dialog opens a second CommonDialog instead of ending; left there
        // again ends the launcher without starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_common_left).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof CommonDialog && again.isShowing());
        assertEquals("不同意", ((TextView) again.findViewById(R.id.view_dialog_common_left)).getText().toString());
        again.findViewById(R.id.view_dialog_common_left).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());

        // The refusal is not remembered, so a new start asks again.
        SplashActivity next = start(SplashActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_common_left).performClick();
        // After the left click, the latest dialog is the CommonDialog, so this right click
        // continues from there to MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_common_right).performClick();
        startNext(MainActivity.class);
        assertTrue(next.isFinishing());
    }
}
