/*
 * Requests the gift report for an IGiftManagerViewfragment and passes a successful result to it.
 * The request runs on an IO thread and its callbacks on the main thread, so the view and toasts
 * can be touched directly from them.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.new_entity.GiftReportEntity;
import com.ralviria.code.mvp.view.IGiftManagerViewfragment;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GiftManagerViewPresenter extends BasePresenter<IGiftManagerViewfragment> {
    public GiftManagerViewPresenter(App app) {
        super(app);
    }

    /**
     * Sends an empty parameter map through RXRequest.getParams together with the given context.
     */
    public void getGiftReportDetail(Context context) {
        HashMap params = new HashMap();
        APIRetrofit.getAPIService().getGiftReport(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GiftReportEntity>() {
                    @Override
                    public void onNext(GiftReportEntity giftReportEntity) {
                        // When Tools.isAvailable reports true for the response, only its error
                        // message is shown and the view is left untouched.
                        if (Tools.isAvailable(giftReportEntity)) {
                            ToastUtils.showShortToast(giftReportEntity.getErrMsg());
                            return;
                        }
                        // Only a success code of exactly 1 reaches upDateView. Any other code
                        // shows the message, and the + "" turns a null message into the text
                        // "null".
                        if (giftReportEntity.getSuccess() == 1) {
                            getView().upDateView(giftReportEntity);
                        } else {
                            ToastUtils.showShortToast(giftReportEntity.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
