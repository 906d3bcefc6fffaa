/*
 * Decides the first screen: stored consent skips straight to MainActivity, otherwise the dialog's
 * listener does so.
 */
package com.gz.yzbt.minishop.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import com.gz.yzbt.minishop.base.BaseActivity;
import com.gz.yzbt.minishop.dialog.PrivacyDialog;
import com.zenlenix.f.frame.utils.PreferenceUtil;

/**
 * Launcher: asks for consent with PrivacyDialog until "privacy" is stored, then opens MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceUtil.getBoolean("privacy")) {
            toMain();
            // Returning keeps the dialog from also showing after this activity finishes.
            return;
        }
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnPrivacyListener(this::toMain);
        privacyDialog.show();
    }

    @Override
    public void initView() {
    }

    private void toMain() {
        // finish removes the splash, so Back from MainActivity does not come here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
