/*
 * Runs network Observables for a bound model and view. Each request runs on the io scheduler and
 * is delivered on the Android main thread, and every subscription goes into one shared
 * CompositeSubscription so that detachView can cancel them together. Response handlers first call
 * checkLoginState on the CommonBean. For paged lists they also drive the load-more state of
 * iListView and the adapter, and they advance listPager. Call attachView before any request whose
 * callbacks touch the view. Set mContext before a response can carry the code checked in
 * checkLoginState. Call detachView last.
 */
package com.zenlenix.f.frame.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.CommonListBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ResultMsgUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * mvp.Presenter基类
 */
@SuppressWarnings("rawtypes")
public class BasePresenter<M extends BaseModel, V extends BaseView> {

    /**
     * Null before attachView and after detachView; the list handlers reach view.loadFailure only
     * after checking iListView, never view itself.
     */
    public V view;
    /**
     * Set only when the attached view implements IListView, and not cleared by a later attachView
     * with a plain view; while it is null the list handlers skip every UI update.
     */
    public IListView iListView;
    public M model;
    /**
     * Public and assigned by callers, not by attachView; checkLoginState dereferences it when a
     * response carries recode "999".
     */
    public Context mContext;
    /**
     * Created lazily by each addSubscription overload and by getCompositeSubscription, and reset
     * to null by detachView.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * 列表适配器，用于通知加载更多的状态
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * 列表当前页面下标
     */
    public int listPager = 1;

    /**
     * Leaves baseQuickAdapter as it was, so an adapter from an earlier attach is still used by
     * addSubscriptionForList.
     */
    public void attachView(M model, V view) {
        this.view = view;
        if (view instanceof IListView) {//检测View是否实现IListView
            this.iListView = (IListView) view;
        }
        this.model = model;
    }

    /**
     * Only addSubscriptionForList forwards load-more states to this adapter; the other list
     * overloads report them to iListView alone.
     */
    public void attachView(M model, V view, BaseQuickAdapter baseQuickAdapter) {
        this.view = view;
        if (view instanceof IListView) {//检测View是否实现IListView
            this.iListView = (IListView) view;
        }
        this.baseQuickAdapter = baseQuickAdapter;
        this.model = model;
    }

    /**
     * Cancels pending requests before nulling the references, so no callback that is still queued
     * is delivered against the cleared view or model.
     */
    public void detachView() {
        onUnsubscribe();
        baseQuickAdapter = null;
        this.view = null;
        this.model = null;
        // Nulling it makes the next request build a fresh composite, because an RxJava 1 composite
        // that has been unsubscribed immediately unsubscribes anything added to it later.
        mCompositeSubscription = null;
        this.iListView = null;
        this.mContext = null;
    }

    /**
     * Only cancels: the composite stays assigned, so requests issued afterwards get no callbacks
     * until detachView nulls it. An empty composite is skipped and stays usable.
     */
    public void onUnsubscribe() {
        //取消订阅
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 添加订阅数据
     */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, Subscriber subscriber) {
        // Every overload below repeats this lazy creation and the same chain: upstream work on
        // Schedulers.io(), a buffer of 10000 items followed by drop on backpressure, and
        // subscriber callbacks on the main thread.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        //RxJava注册
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer(10000)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }


    /**
     * 使用该方法需要接口返回CommonBean
     *
     * @param <T>              列表类型
     * @param isRefresh        是否为刷新操作，否为加载更多操作
     * @param beanClass        Bean类
     * @param onResponseListener 加载完成后执行的操作
     */
    public <T extends List> void addSubscriptionForList(Observable observable, OnListResponseListener<T> onResponseListener, final Class beanClass, final boolean isRefresh) {
        // Parses data as a List of beanClass. A non-empty page goes to onResponse, then
        // listPager++, addPage and loadMoreComplete. An empty page on refresh goes to onResponse
        // and noData(false), and on load more to loadMoreEnd. A failed result gives loadFailure or
        // loadMoreEnd, and a transport error gives onFail and then loadFailure or loadMoreFail.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer(10000)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean result) {
                        // Runs before the success check, so the expiry broadcast also fires for
                        // results that report failure.
                        checkLoginState(result);
                        if (null != result && result.isSucceed()) {
                            // May be null when data is absent or its string form is empty, and
                            // that null is what reaches the empty check and, on refresh,
                            // onResponse.
                            List datalist = result.getListResultBean(beanClass);
                            if (EmptyUtil.isEmpty(datalist)) {//数据为空
                                // With no iListView an empty result does nothing, not even
                                // onResponse on refresh; only onFinish reaches the listener.
                                if (iListView != null) {
                                    if (isRefresh) {//下拉刷新
                                        // The empty list is still delivered on refresh so the
                                        // listener can replace the rows it already shows.
                                        onResponseListener.onResponse(datalist);
                                        iListView.noData(false);
                                    } else {
                                        iListView.loadMoreEnd();
                                        if (baseQuickAdapter != null) {
                                            baseQuickAdapter.loadMoreEnd();
                                        }
                                    }
                                }
                                return;
                            }
                            onResponseListener.onResponse(datalist);
                            // Advances only for a non-empty page: starting at 1, a first page of
                            // 20 items makes it 2, and a later empty load-more page leaves it at
                            // 2.
                            listPager++;
                            onResponseListener.addPage();
                            if (iListView != null) {
                                iListView.loadMoreComplete();
                                if (baseQuickAdapter != null) {
                                    baseQuickAdapter.loadMoreComplete();
                                }
                            }
                            return;
                        }
                        // Reached when result is null or isSucceed() is false. The listener gets
                        // neither onResponse nor onFail here, only onFinish.
                        if (iListView == null) {
                            return;
                        }
                        //加载失败
                        if (isRefresh) {//下拉刷新
                            view.loadFailure();
                        } else {
                            // A server-reported failure while loading more marks the list as
                            // ended, not failed, so the adapter shows its end state instead of a
                            // retry.
                            iListView.loadMoreEnd();
                            if (baseQuickAdapter != null) {
                                baseQuickAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Called before the iListView check, so the listener hears about transport
                        // errors even when no list view is attached.
                        onResponseListener.onFail();
                        if (iListView == null) {
                            return;
                        }
                        //加载失败
                        if (isRefresh) {//下拉刷新
                            view.loadFailure();
                        } else {
                            iListView.loadMoreFail();
                            if (baseQuickAdapter != null) {
                                baseQuickAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        onResponseListener.onFinish();
                    }
                }));
    }

    /**
     * 请求列表方法
     *
     * @param <T>               列表类型
     * @param isRefresh         是否为刷新操作，否为加载更多操作
     * @param onResponseListener 加载完成后执行的操作
     */
    @Deprecated
    public <T extends List> void addSubscription(Observable observable, OnListResponseListener<T> onResponseListener, final TypeToken<T> token, final boolean isRefresh) {
        // Same flow as addSubscriptionForList, except that the element type comes from a TypeToken
        // and no adapter is ever notified.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer(10000)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonBean>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        onResponseListener.onFail();
                        if (iListView == null) {
                            return;
                        }
                        //加载失败
                        if (isRefresh) {//下拉刷新
                            view.loadFailure();
                        } else {
                            iListView.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(CommonBean data) {
                        checkLoginState(data);
                        if (null != data && data.isSucceed()) {
                            // The token carries the full generic list type, so Gson builds typed
                            // elements without a hand-made ParameterizedType.
                            List datalist = data.getListResultBean(token);
                            if (EmptyUtil.isEmpty(datalist)) {//数据为空
                                if (iListView != null) {
                                    if (isRefresh) {//下拉刷新
                                        onResponseListener.onResponse(datalist);
                                        iListView.noData(false);
                                    } else {
                                        iListView.loadMoreEnd();
                                    }
                                }
                                return;
                            }
                            onResponseListener.onResponse(datalist);
                            listPager++;
                            onResponseListener.addPage();
                            // Only loadMoreComplete depends on this check; the return below always
                            // runs.
                            if (iListView != null)
                                iListView.loadMoreComplete();
                            return;
                        }
                        if (iListView == null) {
                            return;
                        }
                        //加载失败
                        if (isRefresh) {//下拉刷新
                            view.loadFailure();
                        } else {
                            iListView.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFinish() {
                        onResponseListener.onFinish();
                    }
                }));
    }


    /**
     * 使用该方法需要接口返回CommonBean
     *
     * @param <T>       列表类型
     */
    @Deprecated
    public <T extends List> void addSubscription(Observable observable, OnListResponseListener<T> onResponseListener, final TypeToken<T> token) {
        // Not paged: the success path never changes listPager, and a network failure reaches the
        // listener as onFail.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer(10000)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonBean>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        onResponseListener.onFail();
                    }

                    @Override
                    public void onSuccess(CommonBean data) {
                        checkLoginState(data);
                        // A failed or null result yields no onResponse and no onFail, only
                        // onFinish; a successful result may still pass a null list.
                        if (null != data && data.isSucceed()) {
                            List datalist = data.getListResultBean(token);
                            onResponseListener.onResponse(datalist);
                        }
                    }

                    @Override
                    public void onFinish() {
                        onResponseListener.onFinish();
                    }
                }));
    }

    /**
     * 请求分页列表，结果解析为CommonListBean
     *
     * @param <T>               CommonListBean的子类
     * @param isRefresh         是否为刷新操作，否为加载更多操作
     * @param eClass            Bean类
     * @param onResponseListener 加载完成后执行的操作
     */
    @SuppressWarnings("unchecked")
    public <T extends CommonListBean> void addSubscription(Observable observable, OnListResponseListener onResponseListener, final Class<T> eClass, final boolean isRefresh) {
        // Emptiness is judged on getItems() of the parsed bean; a missing data field counts as
        // empty.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer(10000)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean result) {
                        checkLoginState(result);
                        if (null != result && result.isSucceed()) {
                            // The whole parsed bean goes to the listener, not just its items; on
                            // refresh with empty data it may be null.
                            CommonListBean resultBean = result.getResultBean(eClass);
                            if (resultBean == null || EmptyUtil.isEmpty(resultBean.getItems())) {//数据为空
                                if (iListView != null) {
                                    if (isRefresh) {//下拉刷新
                                        onResponseListener.onResponse(resultBean);
                                        iListView.noData(false);
                                    } else {
                                        iListView.loadMoreEnd();
                                    }
                                }
                                return;
                            }
                            onResponseListener.onResponse(resultBean);
                            listPager++;
                            onResponseListener.addPage();
                            if (iListView != null)
                                iListView.loadMoreComplete();
                            return;
                        }
                        if (iListView == null) {
                            return;
                        }
                        // Unlike the list variants, a server-reported failure on refresh shows the
                        // empty state through noData(false) rather than view.loadFailure.
                        if (isRefresh) {//下拉刷新
                            iListView.noData(false);
                        } else {
                            iListView.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        onResponseListener.onFail();
                        if (iListView == null) {
                            return;
                        }
                        //加载失败
                        if (isRefresh) {//下拉刷新
                            view.loadFailure();
                        } else {
                            // Only iListView is told; the adapter stored by attachView is not used
                            // by this overload.
                            iListView.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFinish() {
                        onResponseListener.onFinish();
                    }
                }));
    }

    /**
     * 该方法支持接口返回的错误消息显示
     *
     * @param isShowTips    是否显示错误提示，使用ToastUtil显示
     */
    public void addSubscription(Observable observable, OnResponseListener responseListener, final boolean isShowTips) {
        // The listener receives every result, successful or not, and the tips flag only adds
        // toasts on top of that.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer(10000)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CommonBean>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        // The transport error text is shown as a centered toast before the
                        // listener sees it.
                        if (isShowTips)
                            ToastUtil.showCenterSingleMsg(errorMsg);
                        responseListener.onFailure(errorMsg);
                    }

                    @Override
                    public void onSuccess(CommonBean result) {
                        checkLoginState(result);
                        // Failure codes also reach onResponse, so the listener must check
                        // isSucceed() itself.
                        responseListener.onResponse(result);
                        // result is dereferenced here with no null check, so this overload relies
                        // on ApiCallback passing a non-null bean.
                        if (!result.isSucceed() && isShowTips) {
                            ResultMsgUtil.showMsg(result);
                        }
                    }

                    @Override
                    public void onFinish() {
                        responseListener.onFinish();
                    }
                }));
    }

    /**
     * 获取订阅器
     *
     * @return CompositeSubscription 订阅器
     */
    public CompositeSubscription getCompositeSubscription() {
        // Lets callers add their own subscriptions to the shared composite so that detachView
        // cancels them too.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        return mCompositeSubscription;
    }

    public void checkLoginState(CommonBean result) {
        // A null result, such as one from a failed parse, is ignored.
        if (result == null) {
            return;
        }
        //登录失效时发送广播
        if (TextUtils.equals(result.getRecode(), "999")) {
            Intent intent = new Intent("login_expired");
            mContext.sendBroadcast(intent);
        }
    }
}
