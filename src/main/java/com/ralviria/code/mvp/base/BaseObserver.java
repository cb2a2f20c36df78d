/*
 * RxJava observer base that forwards each emitted value to onResponse and turns any error into a
 * fixed network-failure toast. Subscribing and completing do nothing.
 */
package com.ralviria.code.mvp.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralviria.code.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求观察者：成功交给 onResponse，失败提示
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    public abstract void onResponse(@NonNull T t);

    /**
     * The Disposable is not stored, so the request cannot be cancelled through this class.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        onResponse(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The throwable is dropped, and onResponse is not called for a failed request.
        ToastUtils.showToast(context, "网络请求失败");
    }

    @Override
    public void onComplete() {
    }
}
