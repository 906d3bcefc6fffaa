/*
 * Checks the three pages of shop figures against a ShopServer, then swaps in changed data and
 * checks that, after a login, the open pages and a newly built page show the new figures.
 */
package com.gz.yzbt.minishop;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gz.yzbt.minishop.bean.DataBean;
import com.gz.yzbt.minishop.ui.main.activity.MainActivity;
import com.gz.yzbt.minishop.ui.main.adapter.DataPagerAdapter;
import com.gz.yzbt.minishop.view.YRYSlidingTabLayout;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import shopserver.ShopServer;

/** Shop figures. */
public class DataTest extends ShopTestBase {

    /**
     * Joins the six figure views of one page with spaces; the adapter must already hold that
     * page's fragment with its view.
     */
    private static String figures(DataPagerAdapter adapter, int page) {
        View root = adapter.getFragment(page).getView();
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6}) {
            text.append(((TextView) root.findViewById(id)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void threePagesShowTheServersFiguresAndFollowItAfterLogin() throws Exception {
        MainActivity main = start(MainActivity.class);
        View data = main.getFragment(0).getView();
        ViewPager pager = data.findViewById(R.id.native_order_viewpager);
        waitFor("figures", () -> pager.getAdapter() != null);
        idle();
        DataPagerAdapter adapter = (DataPagerAdapter) pager.getAdapter();
        // In every expected line the third figure is the second divided by the last count, e.g.
        // 270.80 / 3 = 90.27 and 110.60 / 2 = 55.30.
        assertEquals("4件 270.80元 90.27元 2 3 3", figures(adapter, 0));
        assertEquals("4件 110.60元 55.30元 2 2 2", figures(adapter, 1));
        assertEquals("16件 686.90元 76.32元 7 9 9", figures(adapter, 2));

        ViewGroup tabs = (ViewGroup) ((YRYSlidingTabLayout) data.findViewById(R.id.native_order_tablayout)).getChildAt(0);
        assertEquals("近七天", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Tabs and pager stay in step both ways: a tab click moves the pager, and moving the pager
        // moves the selection.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(true, tabs.getChildAt(2).isSelected());
        pager.setCurrentItem(1);
        assertEquals(true, tabs.getChildAt(1).isSelected());
        assertEquals(false, tabs.getChildAt(2).isSelected());

        // the server's data changes: an older order is dated today
        Path changed = Files.createTempFile("shop", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/shopserver/shop.json")), StandardCharsets.UTF_8);
        // Moving that order to today adds 2 items, 30.00 and one to each count on the first and
        // third pages, e.g. 270.80 + 30.00 = 300.80, and leaves the second page as it was.
        Files.write(changed, json.replace("\"days_ago\": 12", "\"days_ago\": 0").getBytes(StandardCharsets.UTF_8));
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        // The replacement server listens on the old port and serves the changed file.
        server = new ShopServer(port, changed);

        logIn();
        waitFor("new figures", () -> figures(adapter, 0).startsWith("6件"));
        assertEquals("6件 300.80元 75.20元 3 4 4", figures(adapter, 0));
        assertEquals("4件 110.60元 55.30元 2 2 2", figures(adapter, 1));
        assertEquals("18件 716.90元 71.69元 8 10 10", figures(adapter, 2));
        // a page that the pager builds again shows the new figures too
        assertEquals("6", ((DataBean.TodayBean) adapter.getItem(0).getArguments().getSerializable("todayBean")).getTurnover());
    }
}
