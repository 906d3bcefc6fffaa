package com.gz.yzbt.minishop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;


import com.bumptech.glide.Glide;
import com.gz.yzbt.minishop.net.ApiServiceFactory;
import com.gz.yzbt.minishop.ui.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs each test against a fresh API replacement from stubs/ on this machine, which the app reaches
 * through its shop.api.url setting; activities started here are destroyed after the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected ShopServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(0, Paths.get("stubs/shopserver/shop.json"));
        System.setProperty(ApiServiceFactory.KEY_API_URL, server.url());
    }

    @After
    public void stopAll() {
        idle(); // lets ButterKnife's click debouncing end before the looper is reset
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        server.stop();
        Glide.tearDown(); // Glide keeps the first test's context and cache folder otherwise
    }

    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(0, controller);
        return controller;
    }

    protected <T extends Activity> ActivityController<T> controller(Class<T> type) {
        return controller(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type) {
        return controller(type).get();
    }

    /** Starts the activity that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent intent = nextStarted();
        assertTrue("expected " + type.getSimpleName() + ", got " + intent, intent != null
                && type.getName().equals(intent.getComponent().getClassName()));
        return controller(type, intent).get();
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Fills in LoginActivity and taps its login button. */
    static void logIn(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in through LoginActivity and waits until it has closed. */
    protected void logIn() {
        LoginActivity login = start(LoginActivity.class);
        logIn(login, "admin", "123456");
        waitFor("login", login::isFinishing);
    }

    /** Runs the main looper until the condition holds, as results from the server arrive there. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
