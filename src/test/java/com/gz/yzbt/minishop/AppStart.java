/*
 * Drives the real screens under Robolectric with native graphics, so the saved image is truly
 * rendered; system properties decide how far it goes before the capture.
 */
package com.gz.yzbt.minishop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gz.yzbt.minishop.ui.login.activity.LoginActivity;
import com.gz.yzbt.minishop.ui.main.activity.MainActivity;
import com.gz.yzbt.minishop.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start, not a test: opens the launcher under Robolectric against the API server that
 * shop.api.url names. With app.agree=true it agrees to the consent dialog, logs in when app.login
 * gives user:password and opens the main tab app.tab (0, 1 or 2). Then it saves the screen it shows
 * to target/screen.png and prints that screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog the launcher has just shown, or null if it showed none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (Boolean.getBoolean("app.agree") && dialog != null) {
            dialog.findViewById(R.id.view_dialog_common_right).performClick();
            // Builds MainActivity from the intent that the consent step started.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            // An unset property gives an empty string, which splits into one part, so login is
            // skipped; the same happens for a value without exactly one colon.
            String[] account = System.getProperty("app.login", "").split(":");
            if (account.length == 2) { // logs in through LoginActivity, then returns to the main screen
                LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
                ShopTestBase.logIn(login, account[0], account[1]);
                ShopTestBase.waitFor("login", login::isFinishing);
                // Takes the main screen through onPause and onResume again after the login.
                main.pause().resume();
            }
            // app.tab picks a radio button by index; a value outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException.
            main.get().findViewById(new int[]{R.id.radioButton0, R.id.radioButton1, R.id.radioButton2}[Integer.getInteger("app.tab", 0)]).performClick();
            activity = main.get();
            // The consent dialog is no longer current, so it is not drawn over the main screen.
            dialog = null;
        }
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { // lets the server's answers arrive
            ShopTestBase.idle();
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            screen = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // Centres the dialog: with a 1080 by 1920 screen and a 900 by 600 dialog, the offset
            // is (90, 660).
            canvas.translate((bitmap.getWidth() - screen.getWidth()) / 2f, (bitmap.getHeight() - screen.getHeight()) / 2f);
            screen.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png; its texts:");
        // When a dialog was drawn over the screen, screen now refers to the dialog's window, so
        // only the dialog's texts are printed.
        printTexts(screen);
    }

    /**
     * Walks the tree depth first and skips a hidden view together with its children; a text is
     * printed only when it is non-empty and at least partly on screen.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
