/*
 * Callbacks a presenter uses to report request start, end and failure.
 */
package com.ralviria.code.mvp.base;

/**
 * MVP 视图层：请求开始、结束与出错的回调
 */
public interface BaseView {

    void showProgress();

    void onCompleted();

    void onError(Throwable e);
}
