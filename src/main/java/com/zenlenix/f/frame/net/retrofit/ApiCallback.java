package com.zenlenix.f.frame.net.retrofit;

import rx.Subscriber;

/**
 * Hands a request's result on as onSuccess or onFailure, each followed by onFinish.
 */
public abstract class ApiCallback<M> extends Subscriber<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage() == null ? "网络连接失败" : e.getMessage());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
