/*
 * Contact screen that fills the title bar, a QQ number, a phone number and the app version.
 * Tapping the QQ row opens QQ and tapping the phone row opens the dialer, both through IntentUtil.
 */
package com.gz.yzbt.minishop.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseActivity;
import com.gz.yzbt.minishop.utils.IntentUtil;
import com.gz.yzbt.minishop.view.TitleBar;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

    }

    @Override
    public void initView() {
        tbTitle.setLightTheme();
        tbTitle.setTitle("联系我们");
        tbTitle.setBack();
        tvQq.setText("800000000");
        tvTel.setText("020-55501234");
        // The version text comes from App.getVersionName for this activity, after the label
        // prefix.
        tvVersion.setText("ver："+App.getVersionName(activity));
    }

    @OnClick({R.id.ll_qq, R.id.ll_tel})
    public void onViewClicked(View view) {
        // The phone number is shown with its dash but passed to the dialer without it, while the
        // QQ number is identical in both places.
        switch (view.getId()) {
            case R.id.ll_qq:
                IntentUtil.startQQ(activity,"800000000");
                break;
            case R.id.ll_tel:
                IntentUtil.diallPhone(activity,"02055501234");
                break;
        }
    }
}
