/*
 * Two-button dialog with one message: the text comes from a string resource or a CharSequence, the
 * left label can come from a resource, and taps on either button go to an optional DialogListener.
 * The window width is 80% of the screen.
 */
package com.gz.yzbt.minishop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.gz.yzbt.minishop.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private DialogListener dialogListener;
    private TextView tvContent;
    private Context context;


    /**
     * A message of 0 would make initView show the null messageString instead.
     */
    public CommonDialog(@NonNull Context context, @StringRes int message, @StringRes int button) {
        super(context, R.style.dialog);
        this.context = context;
        initView(message, null, button);
    }

    public CommonDialog(@NonNull Context context, CharSequence message, @StringRes int button) {
        super(context, R.style.dialog);
        this.context = context;
        initView(0, message, button);
    }

    /**
     * A non-zero message wins, otherwise messageString is shown; a button of 0 keeps the layout's
     * left label, and the right button keeps its layout label until setButtonText.
     */
    private void initView(int message, CharSequence messageString, int button) {
        setContentView(R.layout.dialog_single);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // E.g. a 1080 px screen gives 864; the int cast drops any fraction.
        params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
        window.setAttributes(params);


        tvContent = findViewById(R.id.view_dialog_common_message);
        if (message != 0) {
            tvContent.setText(message);
        } else {
            tvContent.setText(messageString);
        }
        Button btnLeft = findViewById(R.id.view_dialog_common_left);
        if (button != 0) btnLeft.setText(button);
        btnLeft.setOnClickListener(this);
        findViewById(R.id.view_dialog_common_right).setOnClickListener(this);
    }

    /**
     * button1 labels the right button and button2 the left, so setButtonText("A", "B") shows B on
     * the left.
     */
    public void setButtonText(String button1, String button2) {
        Button btnLeft = findViewById(R.id.view_dialog_common_left);
        btnLeft.setText(button2);

        Button btnRight = findViewById(R.id.view_dialog_common_right);
        btnRight.setText(button1);
    }

    public void show(CharSequence text) {
        tvContent.setText(text);
        show();
    }

    public TextView getTvContent() {
        return tvContent;
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing when no listener is set.
        switch (view.getId()) {
            case R.id.view_dialog_common_left:
                if (dialogListener != null) dialogListener.dialogLeft();
                break;
            case R.id.view_dialog_common_right:
                if (dialogListener != null) dialogListener.dialogRight();
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void dialogLeft();

        void dialogRight();
    }
}
