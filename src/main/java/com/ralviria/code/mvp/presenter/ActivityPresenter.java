/*
 * Fetches and deletes recharge-bonus activities through Retrofit calls that run on the io
 * scheduler and deliver results on the Android main thread. Each request packs its parameters
 * through RXRequest.getParams with the given Context. List results reach the attached view through
 * onCompleted and upDateUI. Delete results and server errors surface only as toasts.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.entity.ActivityModifyEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IActivityView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 会员充值送活动列表：type 0 上线中，1 已下线
 */
public class ActivityPresenter extends BasePresenter<IActivityView> {

    public ActivityPresenter(App app) {
        super(app);
    }

    public void getActivityList(int type, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type + "");
        APIRetrofit.getAPIService().getActivityList(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityEntity>() {
                    @Override
                    public void onNext(ActivityEntity entity) {
                        // The view may have detached before the response arrives, so in that case
                        // nothing is touched.
                        if (!isViewAttached()) {
                            return;
                        }
                        // onCompleted runs before any branch, so the loading state ends whether
                        // data or an error message follows.
                        getView().onCompleted();
                        // When Tools.isAvailable holds, the entity's message is toasted and the
                        // success code is not examined.
                        if (Tools.isAvailable(entity)) {
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            getView().upDateUI(entity.getData());
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of passing null.
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error only ends the loading state; no message is shown to the
                        // user.
                        if (isViewAttached()) {
                            getView().onCompleted();
                        }
                    }
                });
    }

    /**
     * 列表已先在本地删掉该行，这里只提示失败原因
     */
    public void deleteActivity(int id, Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id + "");
        APIRetrofit.getAPIService().deleteActivity(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity entity) {
                        // Only a success code of 1 stays silent; any other code toasts the
                        // server's message.
                        if (entity.getSuccess() != 1) {
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors toast the throwable's message and, unlike the list call,
                        // do not check whether a view is attached.
                        ToastUtils.showShortToast("" + e.getMessage());
                    }
                });
    }
}
