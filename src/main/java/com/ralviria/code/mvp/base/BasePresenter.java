/*
 * Presenter base holding the App and a weak reference to its view, so the presenter does not keep
 * a finished screen from being collected.
 */
package com.ralviria.code.mvp.base;

import android.content.Context;

import com.ralviria.code.App;
import com.ralviria.code.di.component.AppComponent;

import java.lang.ref.WeakReference;

/**
 * MVP 表示层基类：持有视图的弱引用
 */
public class BasePresenter<V extends BaseView> {

    protected App app;
    private WeakReference<V> viewRef;

    public BasePresenter(App app) {
        this.app = app;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        // Returns null before attachView, after detachView, or once the view has been collected,
        // so callers check isViewAttached or test for null first.
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    public App getApp() {
        return app;
    }

    public Context getContext() {
        // The context is the App itself, so it outlives any single screen.
        return app;
    }

    public AppComponent getAppComponent() {
        return app.getAppComponent();
    }
}
