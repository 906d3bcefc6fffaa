/*
 * Home screen showing three fragment pages in a ViewPager, switched by a bottom RadioGroup. Pages
 * are named by fragment class names, which getIndex turns into pager positions. An "index" extra
 * chooses the starting page in initFragment. Later intents reach setChecked through onNewIntent
 * and check the matching radio button, so onCheckedChanged moves the pager.
 */
package com.gz.yzbt.minishop.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.base.BaseActivity;
import com.gz.yzbt.minishop.ui.main.adapter.MainPagerAdapter;
import com.gz.yzbt.minishop.ui.main.fragment.DataFragment;
import com.gz.yzbt.minishop.ui.main.fragment.ManageFragment;
import com.gz.yzbt.minishop.ui.main.fragment.MineFragment;
import com.umeng.commonsdk.UMConfigure;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    // 碎片下标编号
    public static final String FRAGMENT_INDEX_0 = DataFragment.class.getName();
    public static final String FRAGMENT_INDEX_1 = ManageFragment.class.getName();
    public static final String FRAGMENT_INDEX_2 = MineFragment.class.getName();

    // 底部导航组件
    @BindView(R.id.rg_bottom)
    public RadioGroup radioGroup;
    @BindView(R.id.body)
    ViewPager viewPager;
    @BindView(R.id.radioButton1)
    RadioButton rbManage;
    @BindView(R.id.radioButton2)
    RadioButton rbMine;
    
    private MainPagerAdapter mainPagerAdapter;
    /**
     * Class name of the selected page, kept alongside the pager position.
     */
    private String fragmentIndex;

    private boolean isFinish;

    /**
     * 根据下标获取对应值
     */
    private int getIndex(String idx) {
        // Empty, FRAGMENT_INDEX_0 and unknown names all give 0. For example, ManageFragment's
        // class name gives 1 and MineFragment's gives 2.
        int current = 0;
        if (!EmptyUtil.isEmpty(idx)) {
            if (!idx.equals(FRAGMENT_INDEX_0)) {
                if (idx.equals(FRAGMENT_INDEX_1)) {
                    current = 1;
                } else if (idx.equals(FRAGMENT_INDEX_2)) {
                    current = 2;
                }
            }
        }
        return current;
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_main);
    }

    @Override
    public void initView() {
        initFragment();
        radioGroup.setOnCheckedChangeListener(this);
        UMConfigure.init(this, 0, "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setChecked(intent);
    }

    /**
     * 预切换到指定页面
     *
     * @param intent 携带 "index" 的意图
     * @return "index" 的值
     */
    private String setChecked(Intent intent) {
        // An empty extra resets fragmentIndex to the first page without touching the radio group,
        // and a value matching neither name changes nothing. Checking a button moves the pager
        // only once the change listener is registered, which is the case from onNewIntent but not
        // from initFragment.
        String idx = intent.getStringExtra("index");
        if (EmptyUtil.isEmpty(idx)) {
            fragmentIndex = MainActivity.FRAGMENT_INDEX_0;
        } else if (TextUtils.equals(idx, MainActivity.FRAGMENT_INDEX_1)) {
            radioGroup.check(R.id.radioButton1);
            fragmentIndex = idx;
        } else if (TextUtils.equals(idx, MainActivity.FRAGMENT_INDEX_2)) {
            radioGroup.check(R.id.radioButton2);
            fragmentIndex = idx;
        }
        return idx;
    }


    /**
     * 初始化碎片集合
     */
    private void initFragment() {
        // This runs before initView registers the change listener, so the pager position is set
        // directly below rather than through the radio check.
        String position = setChecked(getIntent());

        // With a limit of four, all three pages stay alive once created.
        viewPager.setOffscreenPageLimit(4);
        mainPagerAdapter = new MainPagerAdapter(activity, getSupportFragmentManager());

        viewPager.setAdapter(mainPagerAdapter);

        // false jumps to the page without the swipe animation.
        viewPager.setCurrentItem(getIndex(position), false);

    }

    /**
     * 切换碎片
     */
    public void switchFragment(String idx) {
        // 切换显示的选项卡
        viewPager.setCurrentItem(getIndex(idx), false);
        fragmentIndex = idx;
    }


    /**
     * 获取对应碎片
     */
    public Fragment getFragment(int pos) {
        // Lookup is delegated to the adapter, with positions numbered as getIndex returns them.
        return mainPagerAdapter.getFragment(pos);
    }

    /**
     * 底部选项点击事件
     *
     * @param group     点击目录
     * @param checkedId 点击元素ID
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Every tab change clears rbMine's tag first, whichever button was chosen.
        rbMine.setTag(false);
        switch (checkedId) {
            case R.id.radioButton0:
                switchFragment(FRAGMENT_INDEX_0);
                break;
            case R.id.radioButton1:
                switchFragment(FRAGMENT_INDEX_1);
                break;
            case R.id.radioButton2:
                switchFragment(FRAGMENT_INDEX_2);
                break;
        }
    }
}
