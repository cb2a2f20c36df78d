/*
 * Handles the member gift list screen: it fetches the gift report list, removes a gift and changes
 * a gift's state, each through one network call observed on the main thread. The list and remove
 * calls show progress first and call onCompleted on every outcome, while the state change shows no
 * progress. Errors are toasted with "" in front, so a null message prints as "null".
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.entity.ActivityModifyEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.new_entity.GiftReportListEntity;
import com.ralviria.code.mvp.view.IGiftManagerView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GiftManagerPresenter extends BasePresenter<IGiftManagerView> {
    public GiftManagerPresenter(App app) {
        super(app);
    }


    /**
     * Parameters equal to their defaults are left out of the request: page 1, pagSize 30, order 0,
     * an empty name and state 0. For example, page 2, pagSize 30, order 0, name "" and state 1
     * send only page=2 and state=1.
     */
    public void getGiftReportList(Context context, int page, int pagSize, int order, String name, int state) {
        HashMap<String, String> map = new HashMap<>();
        if (page != 1) {
            map.put("page", page + "");
        }
        if (pagSize != 30) {
            map.put("pagSize", pagSize + "");
        }
        if (order != 0) {
            map.put("order", order + "");
        }
        if (!"".equals(name)) {
            map.put("name", name);
        }
        if (state != 0) {
            map.put("state", state + "");
        }
        getView().showProgress();
        APIRetrofit.getAPIService().getMemberGiftList(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GiftReportListEntity>() {
                    @Override
                    public void onNext(GiftReportListEntity data) {
                        // When Tools.isAvailable reports true for the response, progress ends and
                        // its error message is toasted without reading any data.
                        if (Tools.isAvailable(data)) {
                            getView().onCompleted();
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            // onCompleted comes after netUIGiftList, so progress ends only after
                            // the list has been handed to the view.
                            getView().netUIGiftList(data.getData());
                            getView().onCompleted();
                        } else {
                            getView().onCompleted();
                            ToastUtils.showShortToast("" + data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onCompleted();
                        ToastUtils.showShortToast("" + e.getMessage());
                    }
                });
    }


    //删除礼包
    public void removeMemberGift(Context context, int id) {
        // Removes the gift with this id. On success, the view's upDateUI is called before
        // onCompleted.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        getView().showProgress();
        APIRetrofit.getAPIService().removeGiftList(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity data) {
                        if (Tools.isAvailable(data)) {
                            getView().onCompleted();
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            getView().upDateUI();
                            getView().onCompleted();
                        } else {
                            getView().onCompleted();
                            ToastUtils.showShortToast("" + data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onCompleted();
                        ToastUtils.showShortToast("" + e.getMessage());
                    }
                });
    }

    //修改上下架状态
    public void modifyGiftState(Context context, int id, int state) {
        // The id is always sent, and a state of 0 is left out, as in getGiftReportList. No
        // progress is shown, so no path calls onCompleted; success calls upDateState.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        if (state != 0) {
            map.put("state", state + "");
        }
        APIRetrofit.getAPIService().modifygiftState(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity data) {
                        if (Tools.isAvailable(data)) {
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            getView().upDateState();
                        } else {
                            ToastUtils.showShortToast("" + data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("" + e.getMessage());
                    }
                });
    }
}
