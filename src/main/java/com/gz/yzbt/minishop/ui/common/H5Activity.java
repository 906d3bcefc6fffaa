/*
 * Displays a web page in a WebView under a light title bar with a back button.
 */
package com.gz.yzbt.minishop.ui.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gz.yzbt.minishop.AppConstant;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseActivity;
import com.gz.yzbt.minishop.view.TitleBar;

/**
 * Shows the web page whose address comes in the AppConstant.H5_URL extra.
 */
public class H5Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call binds views and runs initView, which loads the page.
        setContentView(R.layout.activity_h5);
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setLightTheme();
        titleBar.setBack();
        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(AppConstant.H5_URL));
    }
}
