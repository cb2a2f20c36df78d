/*
 * Fetches member report details for an IMemberReportDetailView. It sends the siteusertype value
 * kept in Hawk storage through RXRequest.getParams and delivers the reply on the main thread.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;

import com.ralviria.code.App;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IMemberReportDetailView;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MemberReportDetailPresenter extends BasePresenter<IMemberReportDetailView> {
    @Inject
    public MemberReportDetailPresenter(App app) {
        super(app);
    }

    public void getMemberReportDetail(Context context) {
        Map<String, String> paramsMap = new HashMap<>();
        // The stored value is read at call time and used as a String; unlike the other presenters,
        // no progress is shown first.
        paramsMap.put("siteusertype", Hawk.get("siteusertype"));
        // Failures reach the empty error handler and are dropped, so the view hears nothing on
        // error. Having a handler still keeps RxJava from treating the error as unhandled.
        getAppComponent().getAPIService().memberGetReportDetail(RXRequest.getParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (Tools.isAvailable(response)) {
                        return;
                    }
                    if (isViewAttached()) {
                        getView().onGetMemberReport(response);
                    }

                }, throwable -> {
                });

    }
}
