/*
 * Loads the memberGetChangeSetList data and sends a money value for an
 * IMemberRechargeChangeSetView. Both methods show progress, pass their map through
 * RXRequest.getParams to an API call run on the io scheduler, and deliver on the main thread. A
 * success reaches a view callback only while isViewAttached holds.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.ralviria.code.App;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IMemberRechargeChangeSetView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for IMemberRechargeChangeSetView with two requests; a failed one reaches the view's
 * onError.
 */
public class MemberRechargeChangeSetPresenter extends BasePresenter<IMemberRechargeChangeSetView> {
    @Inject
    public MemberRechargeChangeSetPresenter(App app) {
        super(app);
    }

    /**
     * The map stays empty, so the request carries only whatever RXRequest.getParams adds.
     */
    public void getMemberRechargeChangeSet(Context context) {
        Map<String, String> paramsMap = new HashMap<>();
        // getView() is not guarded here, so callers must have a view attached.
        getView().showProgress();
        // The error handler keeps RxJava from routing failures to its global error handler and
        // hands them to the view.
        getAppComponent().getAPIService().memberGetChangeSetList(RXRequest.getParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response for which Tools.isAvailable is true is dropped, and the view gets
                    // no callback, not even onError.
                    if (Tools.isAvailable(response)) {
                        return;
                    }
                    // Rebuilds the parameters only to log them; the result is not sent anywhere.
                    Log.e("response==", "paramssage" + RXRequest.getParams(paramsMap, context));
                    if (isViewAttached()) {
                        getView().onGetMemberRechargeChangeSet(response);
                    }

                }, throwable -> {
                    if (isViewAttached()) {
                        getView().onError(throwable);
                    }
                });

    }
    /**
     * money is passed through unchanged, so "50" becomes {money=50}; its format is not checked
     * here.
     */
    public void getsendMoney(Context context,String money) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("money", money);
        getView().showProgress();
        // Errors go to the view's onError here as well.
        getAppComponent().getAPIService().getsendMoney(RXRequest.getParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (Tools.isAvailable(response)) {
                        return;
                    }
                    Log.e("response==", "paramssage" + RXRequest.getParams(paramsMap, context));
                    if (isViewAttached()) {
                        // Success for this request goes to onGetSendMoney, not
                        // onGetMemberRechargeChangeSet.
                        getView().onGetSendMoney(response);
                    }

                }, throwable -> {
                    if (isViewAttached()) {
                        getView().onError(throwable);
                    }
                });

    }
}
