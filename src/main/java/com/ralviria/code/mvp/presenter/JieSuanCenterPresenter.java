/*
 * Presenter that pages through two list requests for a JieSuanCenterView. Each public method fills
 * a parameter map, turns on the view's progress, and sends the map through RXRequest.getParams to
 * an API call that runs on the io scheduler and reports on the main thread. Responses reach the
 * view only while it is attached. Failures never reach the view and end in a toast chosen by
 * exception type.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ralviria.code.App;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.new_entity.IndirectCashEntity;
import com.ralviria.code.mvp.new_entity.IndirectCashListEntity;
import com.ralviria.code.mvp.view.JieSuanCenterView;
import com.ralviria.code.util.Tools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class JieSuanCenterPresenter  extends BasePresenter<JieSuanCenterView> {

    @Inject
    public JieSuanCenterPresenter(App app) {
        super(app);
    }

    /**
     * Requests one page from getJieSuanCenter with a fixed page size of 30; type 2 and page 1 send
     * {type=2, pagesize=30, page=1}.
     */
    public void getJieSuanCenter(Context context, int type, int page) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type",  type + "");
        paramsMap.put("pagesize", "30");
        paramsMap.put("page", page + "");
        // getView() is called here without the isViewAttached() check the callbacks use, so a view
        // must be attached before this method runs.
        getView().showProgress();
        getAppComponent().getAPIService().getJieSuanCenter(RXRequest.getParams(paramsMap,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndirectCashListEntity>() {
                    // The view's onCompleted runs as soon as the subscription starts, before any
                    // response arrives. The Disposable is not kept, so this presenter cannot
                    // cancel the request.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        getView().onCompleted();
                    }

                    @Override
                    public void onNext(@NonNull IndirectCashListEntity o) {
                        // A response for which Tools.isAvailable returns true is dropped here, and
                        // the view hears nothing of it.
                        if (Tools.isAvailable(o)) {
                            return;
                        }
                        // The request can outlive the view, so delivery is skipped once the view
                        // has detached.
                        if (isViewAttached()) {
                            getView().onGetJieSuanData(o);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A timeout and a refused connection each get their own toast; any other
                        // error is logged with its message and gets a third toast, all shown
                        // through the application context.
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {
                            Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Runs only after a successful stream; onError ends the stream without
                    // reaching here.
                    @Override
                    public void onComplete() {
                        getView().onCompleted();
                    }
                });
    }

    /**
     * Same flow against getindirectCash, with the key written pageSize; type 1 and page 3 send
     * {type=1, pageSize=30, page=3}.
     */
    public void getIndirectCash(Context context, int type, int page) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type",  type + "");
        paramsMap.put("pageSize", "30");
        paramsMap.put("page", page + "");
        getView().showProgress();
        getAppComponent().getAPIService().getindirectCash(RXRequest.getParams(paramsMap,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndirectCashEntity>() {
                    // Neither subscription nor completion signals the view here, so only
                    // onGetIndirectCash reaches it.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull IndirectCashEntity o) {
                        if (Tools.isAvailable(o)) {
                            return;
                        }
                        if (isViewAttached()) {
                            getView().onGetIndirectCash(o);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {
                            Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
