/*
 * Drives BasePresenter directly and checks the exact order of its calls. The presenter is attached
 * to a ListView that logs each view method and to a BaseQuickAdapter that logs its loadMoreEnd and
 * loadMoreFail, and everything is appended to the shared calls list along with the listener's
 * callbacks. Requests are either real ones to the test server through ApiServiceFactory, or canned
 * observables built by answer. The tests cover refresh, empty, failed and paged answers, the
 * listPager counter, the login_expired broadcast for code 999, and detachView dropping an answer
 * that has not arrived yet.
 */
package com.zenlenix.f.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gz.yzbt.minishop.ShopTestBase;
import com.gz.yzbt.minishop.bean.CommodityTypeBean;
import com.gz.yzbt.minishop.net.ApiServiceFactory;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.CommonListBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/** BasePresenter's subscription helpers, CommonBean parsing and the expired login. */
public class BasePresenterTest extends ShopTestBase {

    /** What the presenter told the list view and the listener, in order. */
    private final List<String> calls = new ArrayList<>();
    /**
     * JUnit creates a new test instance for each test method, so every test starts with a fresh
     * presenter and an empty log.
     */
    private final BasePresenter presenter = new BasePresenter();

    /**
     * Implements both view interfaces; every method only appends its own name to calls.
     */
    private class ListView implements BaseView, IListView {
        public void showLoading(String message) { calls.add("showLoading"); }
        public void loadFailure() { calls.add("loadFailure"); }
        public void hideLoading() { calls.add("hideLoading"); }
        public void noData(boolean isLoadMore) { calls.add("noData"); }
        public void loadMoreComplete() { calls.add("loadMoreComplete"); }
        public void loadMoreFail() { calls.add("loadMoreFail"); }
        public void loadMoreEnd() { calls.add("loadMoreEnd"); }
        public void showRefresh() { calls.add("showRefresh"); }
        public void dismissRefresh() { calls.add("dismissRefresh"); }
    }

    /** The list's adapter, which hears of the end of the list and of failed pages too. */
    private final BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(0) {
        protected void convert(BaseViewHolder helper, Object item) { }
        // Both overrides log with an "adapter" prefix so they can be told apart from the view's
        // calls of the same name, and they do not call super.
        public void loadMoreEnd() { calls.add("adapter loadMoreEnd"); }
        public void loadMoreFail() { calls.add("adapter loadMoreFail"); }
    };

    /**
     * A CommonListBean whose getItems hands back list; used at the end of the first test to check
     * a paged answer with no data.
     */
    public static class Page extends CommonListBean {
        List<Object> list;
        public List getItems() { return list; }
    }

    private final OnListResponseListener<List> listener = new OnListResponseListener<List>() {
        // Logs the list size for a list, otherwise the data itself, so a null answer shows as
        // "onResponse null".
        public void onResponse(Object data) { calls.add("onResponse " + (data instanceof List ? ((List) data).size() : data)); }
        public void onFail() { calls.add("onFail"); }
        public void onFinish() { calls.add("onFinish"); }
        public void addPage() { calls.add("addPage"); }
    };

    @Before
    public void attach() {
        // The first argument is null; mContext is set by hand to the application so the presenter
        // has a context to send the expired login broadcast.
        presenter.attachView(null, new ListView(), adapter);
        presenter.mContext = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a successful answer: recode "0" with the given redata, emitted once.
     */
    private static Observable<CommonBean> answer(Object data) {
        CommonBean bean = new CommonBean();
        bean.setRecode("0");
        bean.setRedata(data);
        return Observable.just(bean);
    }

    /**
     * Clears the log, runs one list request and waits for onFinish, which ends each sequence, then
     * returns the log as text for a single assertEquals.
     */
    private String page(Observable<CommonBean> answer, boolean isRefresh) {
        calls.clear();
        presenter.addSubscriptionForList(answer, listener, Object.class, isRefresh);
        waitFor("the answer", () -> calls.contains("onFinish"));
        return calls.toString();
    }

    @Test
    public void listRequestsPageAndEnd() {
        presenter.addSubscriptionForList(ApiServiceFactory.getApiServiceInstance().getAction("Mall", "getCatList", null),
                new OnListResponseListener<List<CommodityTypeBean>>() {
                    public void onResponse(Object data) {
                        CommodityTypeBean first = ((List<CommodityTypeBean>) data).get(0);
                        calls.add(first.getName() + " " + first.getChilds().get(0).getName());
                    }
                    public void onFail() { }
                    public void onFinish() { calls.add("onFinish"); }
                    public void addPage() { }
                }, CommodityTypeBean.class, true);
        waitFor("the categories", () -> calls.contains("onFinish"));
        // A refresh with data gives the listener the parsed categories, then loadMoreComplete on
        // the view, then onFinish.
        assertEquals("[水果 苹果, loadMoreComplete, onFinish]", calls.toString());
        // After that first refresh with data the page counter is 2.
        assertEquals(2, presenter.listPager);

        // An empty page that is not a refresh never reaches onResponse; it ends load more on both
        // the view and the adapter.
        assertEquals("[loadMoreEnd, adapter loadMoreEnd, onFinish]", page(answer(new ArrayList<>()), false));
        // a failed page can be asked for again
        assertEquals("[onFail, loadMoreFail, adapter loadMoreFail, onFinish]", page(Observable.error(new IOException("offline")), false));
        // An empty refresh still calls onResponse with the empty list, then noData.
        assertEquals("[onResponse 0, noData, onFinish]", page(answer(new ArrayList<>()), true));
        // The counter is still 2 after the empty page, the failed page and the empty refresh.
        assertEquals(2, presenter.listPager);

        // a paged answer without data is an empty page, not a failure
        calls.clear();
        presenter.addSubscription(answer(null), listener, Page.class, true);
        waitFor("the answer", () -> calls.contains("onFinish"));
        // The null redata parsed as a Page reaches onResponse as null and is followed by noData,
        // with no onFail.
        assertEquals("[onResponse null, noData, onFinish]", calls.toString());
    }

    @Test
    public void expiredLoginIsBroadcastAndDetachDropsPendingResults() {
        CommonBean expired = new CommonBean();
        expired.setRecode("999");
        presenter.addSubscription(Observable.just(expired), new OnResponseListener() {
            public void onResponse(CommonBean commonBean) { calls.add("onResponse"); }
            public void onFailure(String msg) { }
            public void onFinish() { }
        }, false);
        waitFor("the answer", () -> calls.contains("onResponse"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "login_expired".equals(intent.getAction())));

        calls.clear();
        // delay moves the answer onto RxJava's computation scheduler about 100 ms later, so it is
        // still pending when detachView runs.
        presenter.addSubscriptionForList(answer(new ArrayList<>(Arrays.asList(1))).delay(100, TimeUnit.MILLISECONDS),
                listener, Object.class, true);
        presenter.detachView();
        // Thirty rounds of idle and 10 ms sleep, about 300 ms, leave the delayed answer ample time
        // to arrive if detachView had not dropped it.
        for (int i = 0; i < 30; i++) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals("[]", calls.toString());
    }
}
