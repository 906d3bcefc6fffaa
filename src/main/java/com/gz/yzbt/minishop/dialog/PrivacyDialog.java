/*
 * Consent dialog over an activity: it shows a fixed notice whose two bracketed titles become green
 * underlined links opening H5Activity with the user agreement or privacy policy address. It cannot
 * be cancelled, so the user must tap a button. Agreeing stores true under the "privacy" preference
 * and calls the OnPrivacyListener; declining opens a CommonDialog that offers one more chance to
 * agree or else calls App.destroyApp. Set the listener before either button can be tapped.
 */
package com.gz.yzbt.minishop.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.dialog.LoadingDialog;
import com.gz.yzbt.minishop.AppConstant;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseDialog;
import com.gz.yzbt.minishop.ui.common.H5Activity;

public class PrivacyDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Must contain both bracketed titles searched for in initView, since their positions place the
     * link spans.
     */
    public final String USER_PROTOCOL_TEXT = "请您务必要谨慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。您可以在“设置”中查看、变更、删除个人信息并管理你的授权。您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意以上条款，请点击“同意”开始接受我们的服务。";
    private Button getCode;
    private EditText etCode;
    private Button btnConfirm;
    private Context context;
    private LoadingDialog loadingDialog;

    public PrivacyDialog(@NonNull AppBaseActivity baseActivity) {
        super(baseActivity);
        setContentView(R.layout.dialog_privacy);
    }

    @Override
    public void initView() {
        // Uses views from the dialog_privacy layout set in the constructor, so that layout must be
        // in place first.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8);
        context = getContext();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);

        TextView tvContent = findViewById(R.id.tv_content);
        // Each title is 6 characters including the brackets, hence the +6 span ends; indexOf gives
        // the first match, or -1 if a title is absent, which makes setSpan throw.
        int userIndex = USER_PROTOCOL_TEXT.indexOf("《用户协议》");
        int privacyIndex = USER_PROTOCOL_TEXT.indexOf("《隐私政策》");
        SpannableStringBuilder userBuilder = new SpannableStringBuilder(USER_PROTOCOL_TEXT);
        // Color and clickable spans cover the same ranges; the clickable spans also paint green
        // with underline in updateDrawState.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.clr_green_1));
        userBuilder.setSpan(foregroundColorSpan, userIndex, userIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.clr_green_1));
        userBuilder.setSpan(foregroundColorSpan2, privacyIndex, privacyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userBuilder.setSpan(new UserProtocolSpan(), userIndex, userIndex + 6,
                Spannable.SPAN_MARK_MARK);
        userBuilder.setSpan(new PrivacyProtocolSpan(), privacyIndex, privacyIndex + 6,
                Spannable.SPAN_MARK_MARK);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(userBuilder);
        findViewById(R.id.view_dialog_common_left).setOnClickListener(this);
        findViewById(R.id.view_dialog_common_right).setOnClickListener(this);
    }

    private void showDisagreeDialog() {
        // setButtonText puts its second label on the left and its first on the right, so
        // dialogLeft below declines and dialogRight agrees.
        CommonDialog commonDialog = new CommonDialog(activity, "不同意将会无法使用我们的产品\n和服务，并会退出APP", 0);
        commonDialog.setButtonText("同意", "不同意");
        commonDialog.setDialogListener(new CommonDialog.DialogListener() {
            @Override
            public void dialogLeft() {
                commonDialog.dismiss();
                App.destroyApp();
            }

            @Override
            public void dialogRight() {
                commonDialog.dismiss();
                onPrivacyListener.onPrivacyListener();
                PreferenceUtil.putBoolean("privacy", true);
            }
        });
        commonDialog.show();
    }

    @Override
    public void onClick(View view) {
        // This dialog closes before either branch, so declining replaces it with the CommonDialog
        // rather than stacking both.
        dismiss();
        switch (view.getId()) {
            case R.id.view_dialog_common_left:
                showDisagreeDialog();
                break;
            case R.id.view_dialog_common_right:
                // The listener runs first, then consent is stored under the "privacy" key.
                onPrivacyListener.onPrivacyListener();
                PreferenceUtil.putBoolean("privacy", true);
                break;
        }
    }


    private OnPrivacyListener onPrivacyListener;

    public void setOnPrivacyListener(OnPrivacyListener onPrivacyListener) {
        this.onPrivacyListener = onPrivacyListener;
    }

    public interface OnPrivacyListener {
        void onPrivacyListener();
    }

    /**
     * Opens the privacy policy page; UserProtocolSpan opens the user agreement page.
     */
    private class PrivacyProtocolSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(getContext().getResources().getColor(
                    R.color.clr_green_1));
            paint.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            // Builds the intent from the context field set in initView, while startActivity goes
            // through getContext().
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra(AppConstant.H5_URL, AppConstant.PRIVACY_PROTOCOL);
            getContext().startActivity(intent);
        }
    }

    private class UserProtocolSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(getContext().getResources().getColor(
                    R.color.clr_green_1));
            paint.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            // Same as PrivacyProtocolSpan but passes USER_PROTOCOL as the H5_URL extra.
            Intent intent = new Intent(getContext(), H5Activity.class);
            intent.putExtra(AppConstant.H5_URL, AppConstant.USER_PROTOCOL);
            getContext().startActivity(intent);
        }
    }
}
