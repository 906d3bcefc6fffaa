/*
 * Exercises the Manage tab against the ShopServer: a category list with a grid of child categories
 * that opens a paged goods list with a shelf toggle, and a paged, refreshable user list. Both
 * tests log in first, because openManage does.
 */
package com.gz.yzbt.minishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.gz.yzbt.minishop.ui.main.activity.MainActivity;
import com.gz.yzbt.minishop.ui.main.adapter.CommodityTypeAdapter;
import com.gz.yzbt.minishop.ui.main.adapter.CommodityTypeContentAdapter;
import com.gz.yzbt.minishop.ui.main.adapter.GoodsAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Goods by category and users, in the Manage tab. */
public class ManageTest extends ShopTestBase {

    /**
     * Root view of the Manage page, set by openManage before any test reads it.
     */
    private View manage;

    private ViewPager openManage() {
        logIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radioButton1).performClick();
        manage = main.getFragment(1).getView();
        // Returns the Manage page's inner pager, whose page 1 holds the users.
        return manage.findViewById(R.id.vp_content);
    }

    private static View row(RecyclerView list, int position) {
        // Runs pending work first, because findViewHolderForAdapterPosition returns null for a row
        // that is not yet laid out.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Shows the list's last row, which asks for the next page, and waits for the count. */
    static void scrollToEnd(RecyclerView list, int expectedCount) {
        // With 10 rows this shows position 9, and a second page of 2 then gives 12.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(expectedCount + " rows", () -> list.getAdapter().getItemCount() == expectedCount);
    }

    @Test
    public void categoriesChildrenAndGoodsWithShelfToggle() {
        openManage();
        RecyclerView types = manage.findViewById(R.id.rv_type_name);
        RecyclerView content = manage.findViewById(R.id.rv_type_content);
        View title = manage.findViewById(R.id.rl_title);
        waitFor("categories", () -> types.getAdapter().getItemCount() == 3);
        assertEquals("水果", text(row(types, 0), R.id.tv_type));
        assertEquals(1, ((CommodityTypeAdapter) types.getAdapter()).getTypeIndex("饮品"));
        // Only the first category starts selected, and its 3 children fill a 3-column grid.
        assertTrue(row(types, 0).isSelected());
        assertFalse(row(types, 1).isSelected());
        assertTrue(content.getAdapter() instanceof CommodityTypeContentAdapter);
        assertEquals(3, ((GridLayoutManager) content.getLayoutManager()).getSpanCount());
        assertEquals(3, content.getAdapter().getItemCount());
        assertEquals("苹果", text(row(content, 0), R.id.tv_name));

        // Opening a child swaps the grid adapter for a GoodsAdapter in the same RecyclerView and
        // shows a title bar with the child's name.
        row(content, 0).performClick();
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("苹果", text(title, R.id.tv_title));
        waitFor("goods", () -> content.getAdapter() instanceof GoodsAdapter && content.getAdapter().getItemCount() == 10);
        assertEquals("红富士苹果 5斤", text(row(content, 0), R.id.tv_name));
        // Prices show a currency sign and two decimals.
        assertEquals("￥19.90", text(row(content, 0), R.id.tv_price));
        assertEquals("上架", text(row(content, 0), R.id.tv_up));
        // The unselected 上架 label must become a selected 下架 label once the toggle succeeds.
        assertFalse(row(content, 0).findViewById(R.id.tv_up).isSelected());
        scrollToEnd(content, 12);

        // Scrolls back to position 0 so that row 0 is laid out again before its button is clicked.
        content.scrollToPosition(0);
        row(content, 0).findViewById(R.id.tv_up).performClick();
        waitFor("shelf toast", () -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下架", text(row(content, 0), R.id.tv_up));
        assertTrue(row(content, 0).findViewById(R.id.tv_up).isSelected());

        // back restores the grid; the child's goods come again from the server, changed there
        title.findViewById(R.id.tv_back).performClick();
        assertEquals(View.GONE, title.getVisibility());
        assertTrue(content.getAdapter() instanceof CommodityTypeContentAdapter);
        // Reopening the child fetches its goods again, so 下架 here shows that the server kept the
        // toggle.
        row(content, 0).performClick();
        waitFor("goods again", () -> content.getAdapter().getItemCount() == 10);
        assertEquals("下架", text(row(content, 0), R.id.tv_up));

        // a category without children lists its goods at once
        row(types, 2).performClick();
        // Selection moves from category 0 to 2, and because category 2 has no children its 3 goods
        // replace the content list at once, with no title bar.
        assertTrue(row(types, 2).isSelected());
        assertFalse(row(types, 0).isSelected());
        waitFor("snacks", () -> content.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, title.getVisibility());
        assertEquals("坚果礼盒", text(row(content, 0), R.id.tv_name));
    }

    @Test
    public void usersPageToTheEndAndRefresh() {
        ViewPager pager = openManage();
        // The title bar's tab strip holds its tab views in its first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) manage.findViewById(R.id.title_bar_tabs)).getChildAt(0);
        assertEquals("用户管理", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The users list lives in page 1's fragment, which is taken from the pager's adapter.
        View users = ((com.gz.yzbt.minishop.ui.main.adapter.ManagerPagerAdapter) pager.getAdapter()).getFragment(1).getView();
        RecyclerView list = users.findViewById(R.id.rv_content);
        waitFor("users", () -> list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        // Row 0 must show the server's first user across four text views.
        assertEquals("小明 普通会员 2 100", text(first, R.id.id_user_name) + " " + text(first, R.id.tv_id) + " "
                + text(first, R.id.tv_order) + " " + text(first, R.id.tv_jifun));
        scrollToEnd(list, 12);

        SwipeRefreshLayout refresh = users.findViewById(R.id.srl);
        // As in the goods screens, the refresh listener is called directly from
        // SwipeRefreshLayout's private field.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor("first page again", () -> list.getAdapter().getItemCount() == 10);
        // Once the reload has brought back 10 rows, the refresh spinner must be off.
        assertFalse(refresh.isRefreshing());
    }
}
