/*
 * Loads the write-off summary and a paged write-off list for an IGiftWriteOffView. Both requests
 * run on an IO thread and deliver on the main thread. Each response is first screened with
 * Tools.isAvailable and reaches the view only when its success code is 1; otherwise its error
 * message is toasted. The list request also drives the view's progress state: showProgress is
 * called before subscribing, and onCompleted is called on every result or error, so the indicator
 * is closed whatever the outcome.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.new_entity.WriteOffListEntity;
import com.ralviria.code.mvp.new_entity.WriteOffReportEntity;
import com.ralviria.code.mvp.view.IGiftWriteOffView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GiftWriteOffPresenter extends BasePresenter<IGiftWriteOffView> {

    public GiftWriteOffPresenter(App app) {
        super(app);
    }

    /**
     * Fetches the summary with no extra parameters, and a successful entity goes to upOffReport as
     * a whole.
     */
    public void getWriteOffReport(Context context) {
        HashMap params = new HashMap();
        APIRetrofit.getAPIService().getWriteOffReport(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<WriteOffReportEntity>() {
                    @Override
                    public void onNext(WriteOffReportEntity writeOffReportEntity) {
                        // A true result here short-circuits with the error message, so upOffReport
                        // is never reached for that response.
                        if (Tools.isAvailable(writeOffReportEntity)) {
                            ToastUtils.showShortToast(writeOffReportEntity.getErrMsg());
                            return;
                        }
                        if (writeOffReportEntity.getSuccess() == 1) {
                            getView().upOffReport(writeOffReportEntity);
                        } else {
                            ToastUtils.showShortToast(writeOffReportEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * page is sent unchanged under the "page" key with no parsing or range check, so the server
     * decides what an empty or out-of-range value returns.
     */
    public void getWriteOffList(String page, Context context) {
        HashMap params = new HashMap();
        params.put("page", page);
        getView().showProgress();
        APIRetrofit.getAPIService().getWriteOffList(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<WriteOffListEntity>() {
                    @Override
                    public void onNext(WriteOffListEntity writeOffListEntity) {
                        // onCompleted comes before the checks so that the progress shown at the
                        // start is closed even when the response is rejected below.
                        getView().onCompleted();

                        if (Tools.isAvailable(writeOffListEntity)) {
                            ToastUtils.showShortToast(writeOffListEntity.getErrMsg());
                            return;
                        }
                        if (writeOffListEntity.getSuccess() == 1) {
                            // Only the entity's data payload reaches the view, not the wrapper
                            // with its success code.
                            getView().upOffList(writeOffListEntity.getData());
                        } else {
                            ToastUtils.showShortToast(writeOffListEntity.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors close the progress first and then pass the throwable to the view,
                        // which decides what to show.
                        getView().onCompleted();
                        getView().onError(e);
                    }
                });
    }
}
