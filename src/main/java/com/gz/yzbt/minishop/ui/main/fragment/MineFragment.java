/*
 * Runs the user's "me" tab: it shows the logged-in user's name and avatar, or a logged-out prompt,
 * and routes taps to login, about, feedback, two agreement web pages, an account-cancellation
 * notice or a logout confirmation. setLoginData rebuilds the display from LoginUtil and
 * App.getUserBean on initView, on every onResume and on a login-success event. Logout goes through
 * a confirm dialog that is created once and then reused.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.gz.yzbt.minishop.AppConstant;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseFragment;
import com.gz.yzbt.minishop.dialog.CommonDialog;
import com.gz.yzbt.minishop.event.LoginSucceedEvent;
import com.gz.yzbt.minishop.ui.common.H5Activity;
import com.gz.yzbt.minishop.ui.login.activity.LoginActivity;
import com.gz.yzbt.minishop.ui.main.activity.AboutActivity;
import com.gz.yzbt.minishop.ui.main.activity.FeedbackActivity;
import com.gz.yzbt.minishop.utils.LoginUtil;
import com.gz.yzbt.minishop.view.TitleBar;

public class MineFragment extends BaseFragment {

  @BindView(R.id.textViewAppName)
  TextView tvName;
  @BindView(R.id.textViewUserName)
  TextView tvUserName;
  @BindView(R.id.imageView)
  ImageView ivHeader;
  @BindView(R.id.tb_title)
  TitleBar tbTitle;
  @BindView(R.id.buttonExitLogin)
  Button btnLogout;
  private CommonDialog commonDialog;
  private boolean isLoginOut;

  @Override
  public void initView() {
    // Sets the title text and switches the title bar to its light theme.
    tbTitle.setTitle("我");
    tbTitle.setLightTheme();
    setLoginData();
  }

  @OnClick({
          R.id.buttonExitLogin, R.id.llContactUs, R.id.llFeedback, R.id.textViewUserName, R.id.ll_user, R.id.ll_p, R.id.ll_zhuxiao
  })
  @Override
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.textViewUserName:
        // Tapping the name opens login only when no user is logged in or isLoginOut is set;
        // otherwise the tap does nothing.
        if (!LoginUtil.isLogin() || isLoginOut) startActivity(new Intent(activity, LoginActivity.class));
        break;
      case R.id.buttonExitLogin://退出登录
        showDialog();
        break;
      case R.id.llContactUs:
        startActivity(new Intent(activity, AboutActivity.class));
        break;
      case R.id.llFeedback:
        startActivity(new Intent(activity, FeedbackActivity.class));
        break;
      case R.id.ll_user:
        // Both agreement rows open H5Activity, passing the page address under AppConstant.H5_URL.
        intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra(AppConstant.H5_URL, "https://shop.example/app/www/userProtocol.html");
        startActivity(intent);
        break;
      case R.id.ll_p:
        intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra(AppConstant.H5_URL, "https://shop.example/app/www/privacyProtocol.html");
        startActivity(intent);
        break;
      case R.id.ll_zhuxiao:
        // Account cancellation is not done in the app; the tap only shows a centered toast
        // message.
        ToastUtil.showCenterSingleMsg("请联系客服注销账号");
        break;
    }
  }

  @Override
  public void loginSucceed(LoginSucceedEvent loginSucceedEvent) {
    // Redraws the header as soon as login succeeds, without waiting for the next resume.
    setLoginData();
  }

  @Override
  public void onResume() {
    // Redrawn on every resume so a login or logout made on another screen shows up when the user
    // returns.
    setLoginData();
    super.onResume();
  }

  private void setLoginData() {
    // When logged in, the username fills both the name and user lines, with checkString guarding
    // against null. The avatar is loaded only when non-empty, so an empty avatar leaves whatever
    // image was already there.
    if (LoginUtil.isLogin()) {
      UserBean userBean = App.getUserBean();
      tvName.setText(EmptyUtil.checkString(userBean.getUsername()));
      tvUserName.setText(EmptyUtil.checkString(userBean.getUsername()));
      if (!EmptyUtil.isEmpty(userBean.getAvatar()))
        ImageLoader.load(ivHeader, userBean.getAvatar(), ImageLoader.cornersConfig);
      tvUserName.setTextColor(getResources().getColor(R.color.subheading_text));
      btnLogout.setVisibility(View.VISIBLE);
    } else {
      // When logged out, the logout button is hidden and the avatar is reset to the default icon,
      // since an earlier login may have loaded a user picture.
      btnLogout.setVisibility(View.GONE);
      tvName.setText("您未登录，登录后享受更多服务");
      tvUserName.setText(R.string.home_login_tips);
      tvUserName.setTextColor(getResources().getColor(R.color.clr_blue_1));
      ivHeader.setImageResource(R.mipmap.icon_default);
    }

  }

  private void showDialog() {
    // The dialog is built on the first logout tap only; the left button just closes it, and the
    // right button closes it and then logs out through LoginUtil.
    if (commonDialog == null) {
      commonDialog = new CommonDialog(activity, R.string.confirm_exit, 0);
      commonDialog.setDialogListener(new CommonDialog.DialogListener() {
        @Override
        public void dialogLeft() {
          commonDialog.dismiss();
        }

        @Override
        public void dialogRight() {
          commonDialog.dismiss();
          LoginUtil.logout(activity);
        }
      });
    }
    commonDialog.show();
  }

  @Override
  public int getRootViewID() {
    return R.layout.fragment_mine;
  }
}
