/*
 * Presenter that asks the makeQrCodePay endpoint for a result on behalf of an IMakeQrCodePayView.
 * Its three methods differ only in the fields they put in the parameter map. Each one shows
 * progress, sends the map through RXRequest.getParams on the io scheduler, and returns on the main
 * thread. Every success goes to onGetMakeQrCodePay and every failure to a toast plus the view's
 * onError, so the view cannot tell from the callback which variant answered.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IMakeQrCodePayView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MakeQrCodePayPresenter extends BasePresenter<IMakeQrCodePayView> {
    @Inject
    public MakeQrCodePayPresenter(App app) {
        super(app);
    }

    /**
     * Sends payMoney and bz as given; payMoney "10" and bz "note" make the map {payMoney=10,
     * bz=note}.
     */
    public void getMakeQrCodePay(Context context, String payMoney, String bz) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("payMoney", payMoney);
        paramsMap.put("bz", bz);
        // Called without an attach check, so a view must be attached when the method runs.
        getView().showProgress();
        getAppComponent().getAPIService().makeQrCodePay(RXRequest.getParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response for which Tools.isAvailable returns true is discarded before
                    // logging or delivery.
                    if (Tools.isAvailable(response)) {
                        return;
                    }
                    // RXRequest.getParams is called a second time only to log the request, after
                    // the response has arrived.
                    Log.e("response==","paramssage"+RXRequest.getParams(paramsMap, context));
                    if (isViewAttached()) {
                        getView().onGetMakeQrCodePay(response);
                    }

                }, throwable -> {
                    // An error shows a toast and reaches the view's onError.
                    ToastUtils.showShortToast("请检查网络连接");
                    if (isViewAttached()) {
                        getView().onError(throwable);
                    }
                });

    }
    /**
     * Adds FromOrderID to the same two fields and uses the same endpoint and callbacks.
     */
    public void getMakeQrCodePayHuiYuan(Context context, String payMoney, String bz,String FromOrderID) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("FromOrderID", FromOrderID);
        paramsMap.put("payMoney", payMoney);
        paramsMap.put("bz", bz);
        getView().showProgress();
        getAppComponent().getAPIService().makeQrCodePay(RXRequest.getParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (Tools.isAvailable(response)) {
                        return;
                    }
                    Log.e("response==","paramssage"+RXRequest.getParams(paramsMap, context));
                    if (isViewAttached()) {
                        getView().onGetMakeQrCodePay(response);
                    }

                }, throwable -> {
                    ToastUtils.showShortToast("请检查网络连接");
                    if (isViewAttached()) {
                        getView().onError(throwable);
                    }
                });

    }
    /**
     * Adds CheckLaterNm. In this signature bz comes after CheckLaterNm, while the other two
     * variants take it right after payMoney.
     */
    public void getMakeQrCodePayFlowers(Context context, String payMoney, String CheckLaterNm,String bz) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("payMoney", payMoney);
        paramsMap.put("CheckLaterNm", CheckLaterNm);
        paramsMap.put("bz", bz);
        getView().showProgress();
        getAppComponent().getAPIService().makeQrCodePay(RXRequest.getParams(paramsMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (Tools.isAvailable(response)) {
                        return;
                    }
                    Log.e("response==", "paramssage" + RXRequest.getParams(paramsMap, context));
                    if (isViewAttached()) {
                        getView().onGetMakeQrCodePay(response);
                    }

                }, throwable -> {
                    ToastUtils.showShortToast("请检查网络连接");
                    if (isViewAttached()) {
                        getView().onError(throwable);
                    }
                });

    }
}
