/*
 * Gives each activity one loading dialog, created on first show and reused with a new message each
 * time.
 */
package com.zenlenix.f.frame.base;

import androidx.fragment.app.FragmentActivity;

import com.zenlenix.f.frame.view.dialog.LoadingDialog;

/**
 * Activity base of the framework: owns the loading dialog.
 */
public class AppBaseActivity extends FragmentActivity {

    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        // No dialog is shown on a finishing activity, whose window is going away.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Callable before any show or twice in a row; it only dismisses a dialog that is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
