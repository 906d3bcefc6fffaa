/*
 * Management screen with a ViewPager whose pages come from ManagerPagerAdapter. Its tabs come from
 * the title bar's sliding tab layout, and a login overlay shows whenever LoginUtil reports no
 * login. It has no presenter; the adapter creates the pages.
 */
package com.gz.yzbt.minishop.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseFragment;
import com.gz.yzbt.minishop.ui.login.activity.LoginActivity;
import com.gz.yzbt.minishop.ui.main.adapter.ManagerPagerAdapter;
import com.gz.yzbt.minishop.utils.LoginUtil;
import com.gz.yzbt.minishop.view.TitleBar;

public class ManageFragment extends BaseFragment {


    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_login_tips)
    TextView tvLoginTips;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_manager;
    }

    @Override
    public void initView() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        ManagerPagerAdapter adapter = new ManagerPagerAdapter(activity, getChildFragmentManager());
        vpContent.setAdapter(adapter);
        tbTitle.getSlidingTabLayout().setViewPager(vpContent);
    }

    /**
     * Either the tip or the overlay itself opens LoginActivity.
     */
    @OnClick({R.id.tv_login_tips, R.id.ll_no_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_tips:
            case R.id.ll_no_login:
                startActivity(new Intent(activity,LoginActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Evaluated on each resume so the overlay hides after returning from a successful login.
        if (LoginUtil.isLogin())
            llNoLogin.setVisibility(View.GONE);
        else
            llNoLogin.setVisibility(View.VISIBLE);

    }
}
