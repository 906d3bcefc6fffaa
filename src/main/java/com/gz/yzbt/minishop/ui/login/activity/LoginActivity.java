/*
 * Login screen: the button passes the typed account and password to LoginPresenter, which reports
 * back through the LoginContract.View callbacks. On loginResult the user is saved as JSON together
 * with the logged-in status, other screens receive a LoginSucceedEvent, and the activity closes.
 */
package com.gz.yzbt.minishop.ui.login.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseActivity;
import com.gz.yzbt.minishop.event.LoginSucceedEvent;
import com.gz.yzbt.minishop.ui.login.contract.LoginContract;
import com.gz.yzbt.minishop.ui.login.model.LoginModel;
import com.gz.yzbt.minishop.ui.login.persenter.LoginPresenter;
import com.gz.yzbt.minishop.view.TitleBar;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录: account and password go through LoginPresenter; the user is kept and the screen closes.
 */
public class LoginActivity extends BaseActivity<LoginModel, LoginPresenter> implements LoginContract.View {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        // Attached here because initView runs from setContentView, before the button can be
        // tapped.
        presenter.attachView(model, this);
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle("登录");
        titleBar.setLightTheme();
        titleBar.setBack();
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        // Fields are read at tap time, so the latest text is sent, untrimmed.
        findViewById(R.id.btn_login).setOnClickListener(v ->
                presenter.login(etAccount.getText().toString(), etPassword.getText().toString()));
    }

    @Override
    public void loginResult(UserBean userBean) {
        // Both values are stored before the event is posted, so subscribers reading
        // App.getUserBean or LoginUtil.isLogin already see this user.
        PreferenceUtil.putString(BaseConstant.KEY_USER_BEAN, new Gson().toJson(userBean));
        PreferenceUtil.putInt(BaseConstant.KEY_LOGIN_STATUS, BaseConstant.STATUS_LOGGED_IN);
        EventBus.getDefault().post(new LoginSucceedEvent());
        finish();
    }

    @Override
    public void showLoading(@Nullable String message) {
        showLoadingDialog(message);
    }

    /**
     * Does nothing, so the screen stays open for another attempt.
     */
    @Override
    public void loadFailure() {
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
