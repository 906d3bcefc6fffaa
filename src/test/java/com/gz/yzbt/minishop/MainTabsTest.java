/*
 * Checks that the three radio buttons and the index extra choose the main pager's page, both at
 * start and on a new intent.
 */
package com.gz.yzbt.minishop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.gz.yzbt.minishop.ui.main.activity.MainActivity;
import com.gz.yzbt.minishop.ui.main.fragment.DataFragment;
import com.gz.yzbt.minishop.ui.main.fragment.ManageFragment;
import com.gz.yzbt.minishop.ui.main.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Main tabs. */
public class MainTabsTest extends ShopTestBase {

    @Test
    public void radioButtonsSwitchThePager() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.body);
        // Page 0 is shown when no index extra is given.
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.radioButton1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Each button must show its own fragment type: 1 gives ManageFragment, 2 MineFragment and
        // 0 DataFragment.
        assertEquals(ManageFragment.class, main.getFragment(1).getClass());
        main.findViewById(R.id.radioButton2).performClick();
        assertEquals(MineFragment.class, main.getFragment(pager.getCurrentItem()).getClass());
        main.findViewById(R.id.radioButton0).performClick();
        assertEquals(DataFragment.class, main.getFragment(pager.getCurrentItem()).getClass());
    }

    @Test
    public void indexExtraOpensItsTabAlsoOnNewIntent() {
        Intent intent = new Intent().putExtra("index", MainActivity.FRAGMENT_INDEX_2);
        ActivityController<MainActivity> controller = controller(MainActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewPager pager = controller.get().findViewById(R.id.body);
        assertEquals(2, pager.getCurrentItem());
        // A later index extra moves the pager even while the activity is already running.
        controller.pause().newIntent(new Intent().putExtra("index", MainActivity.FRAGMENT_INDEX_1)).resume();
        assertEquals(1, pager.getCurrentItem());
    }
}
