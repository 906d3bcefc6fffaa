/*
 * Checks one category's goods list when it is reached through GoodsActivity and through
 * GoodsFragment, which is started as an activity here; AboutActivity serves only as the context
 * that launches them.
 */
package com.gz.yzbt.minishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gz.yzbt.minishop.ui.main.activity.GoodsActivity;
import com.gz.yzbt.minishop.ui.main.fragment.GoodsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** One category's goods as a screen of its own. */
public class GoodsScreensTest extends ShopTestBase {

    /**
     * Shared checks: a first page of 10 rows, 12 after paging, a shelf toggle on row 1, and a
     * pull-to-refresh that loads 10 rows again.
     */
    private void pagesRefreshesAndToggles(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_content);
        waitFor("goods", () -> list.getAdapter().getItemCount() == 10);
        ManageTest.scrollToEnd(list, 12);
        list.scrollToPosition(1);
        idle();
        TextView shelf = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_up);
        assertEquals("下架", shelf.getText().toString());
        shelf.performClick();
        waitFor("shelf toast", () -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertEquals("上架", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_up)).getText().toString());

        SwipeRefreshLayout refresh = screen.findViewById(R.id.srl);
        // Calls the refresh listener that SwipeRefreshLayout keeps in its private mListener field,
        // as a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor("first page again", () -> list.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        idle();
        // The row keeps the toggled label after the reload, so the toggled state comes back from
        // the server as well.
        assertEquals("上架", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_up)).getText().toString());
    }

    @Test
    public void goodsActivityShowsTheCategoryWithTitleAndBack() {
        GoodsActivity.startIntent(start(com.gz.yzbt.minishop.ui.main.activity.AboutActivity.class), "苹果", "11");
        GoodsActivity screen = startNext(GoodsActivity.class);
        assertEquals("苹果", ((TextView) screen.findViewById(R.id.title_bar_title)).getText().toString());
        pagesRefreshesAndToggles(screen);
        screen.findViewById(R.id.title_bar_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void goodsFragmentIsAnActivityForTheCategory() {
        GoodsFragment.startIntent(start(com.gz.yzbt.minishop.ui.main.activity.AboutActivity.class), "苹果", "11");
        pagesRefreshesAndToggles(startNext(GoodsFragment.class));
    }
}
