/*
 * Asks the server for a shop's product report and passes two of its counts to the view. The
 * constructor keeps the view, and getProductReport puts the two arguments into a map and passes
 * that map through RXRequest.getParams. It runs the request on the io scheduler and delivers the
 * result on the Android main thread. There the anonymous observer either updates the view or shows
 * a short toast.
 */
package com.ralviria.code.mvp.presenter;

import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ralviria.code.contracts.ShangouListContract;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.ProductReportBean;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShangouListPresenter implements ShangouListContract.Manager {
    private ShangouListContract.View mView;

    public ShangouListPresenter(ShangouListContract.View view) {
        mView = view;
    }

    @Override
    public void getProductReport(String shopId, String productType) {
        // For shopId "12" and productType "1" the map holds {shopId=12, productType=1} before it
        // goes to RXRequest.getParams.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productType", productType);
        APIRetrofit.getAPIService().getProductReport(RXRequest.getParams(map, Utils.getContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) return;
                        // Only a success value of 1 reaches the view, and the parsed bean supplies
                        // the active and putaway counts in that order; any other value toasts the
                        // server's error message instead.
                        if (result.getSuccess() == 1) {
                            ProductReportBean productReport = result.getGsonObject(ProductReportBean.class);
                            mView.setSaleCount(productReport.getActiveCount(), productReport.getPutawayCount());
                        } else {
                            ToastUtils.showShortToast(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or delivery failures end here with the exception message in a
                        // toast, and the view is not called.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
