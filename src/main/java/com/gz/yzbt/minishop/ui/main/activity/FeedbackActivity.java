/*
 * Feedback form whose submit button stays disabled until checkData accepts both fields. One
 * TextWatcher on both fields re-runs checkData after every edit. A click hands the content and
 * phone text to the presenter. Loading is shown as a dialog, and loadResult and loadFailure leave
 * the screen as it is.
 */
package com.gz.yzbt.minishop.ui.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseActivity;
import com.gz.yzbt.minishop.ui.main.contract.FeedbackContract;
import com.gz.yzbt.minishop.ui.main.model.FeedbackModel;
import com.gz.yzbt.minishop.ui.main.presenter.FeedbackPresenter;
import com.gz.yzbt.minishop.view.TitleBar;

public class FeedbackActivity extends BaseActivity<FeedbackModel, FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

    }

    @Override
    public void initView() {
        // The presenter receives its model and view here, before any edit or click can reach it.
        presenter.attachView(model, this);
        titleBar.setTitle(R.string.feedback_title);
        titleBar.setBack();
        titleBar.setLightTheme();
        // The button starts disabled because both fields are empty at creation, and only checkData
        // turns it on.
        btnSubmit.setEnabled(false);
        etContent.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
    }

    @Override
    public void showLoading(@Nullable String message) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadResult() {

    }

    @Override
    public void loadFailure() {

    }

    /**
     * Because both fields share one watcher, editing either one re-evaluates the whole form.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkData();
        }
    };
    
    private void checkData() {
        // The phone text must be exactly 11 characters long. For example, 10 characters keep the
        // button disabled even when the content is filled in. Only length is checked here, not
        // which characters are used.
        boolean canEnable = !EmptyUtil.isEmpty(etContent.getText())
                && !EmptyUtil.isEmpty(etPhone.getText()) && etPhone.getText().length() == 11;
        btnSubmit.setEnabled(canEnable);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The text is read at click time, and the enabled button means both fields passed
        // checkData at the last edit.
        presenter.submitFeedback(etContent.getText().toString(),etPhone.getText().toString());
    }
}
