/*
 * Requests one page of red package entries filtered by state, with the page size fixed at 30, and
 * drives the view's progress, list enabling and completion callbacks. Unlike the injected
 * presenters, it reaches the API through the static APIRetrofit service rather than the app
 * component.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IRedPackageView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 在View和Model之间起到桥梁和纽带作用，协调View与Model的工作
 */

public class RedPackagePresenter extends BasePresenter<IRedPackageView> {
    public RedPackagePresenter(App app) {
        super(app);
    }

    public void getHongBaoList(Context context, int state, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", "30" + "");
        params.put("state", state + "");

        // getView() is used directly here and in the callbacks, so the view must be attached when
        // this is called and when the response arrives.
        getView().showProgress();

        // The list is disabled before the request goes out. The callbacks shown below do not turn
        // it back on.
        getView().setEnabledRecycle(false);

        APIRetrofit.getAPIService().getRedPackageList(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityEntity>() {

                    @Override
                    public void onNext(ActivityEntity entity) {

                        // Each path through onNext ends in onCompleted. When Tools.isAvailable is
                        // true, the server's error message is shown and nothing else happens.
                        if (Tools.isAvailable(entity)) {
                            getView().onCompleted();
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }

                        // Only a success value of 1 passes the data list to upDateUI; any other
                        // value shows the error message instead.
                        if (entity.getSuccess() == 1) {
                            List<ActivityEntity.DataBean> data = entity.getData();

                            getView().upDateUI(data);
                            getView().onCompleted();

                        } else {
                            getView().onCompleted();
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view only gets onCompleted, with no message shown.
                        getView().onCompleted();
                    }
                });

    }
}
