/*
 * Loads one page of the shop list and passes it to the attached ShopManagementView.
 * getShopManagement puts the page index into a map, shows progress on the view, and then requests
 * the list through the app component's API service. It subscribes on the io scheduler and observes
 * on the main thread. Both callbacks check isViewAttached before touching the view, so a response
 * that arrives after the view is gone is dropped.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.ralviria.code.App;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.ShopManagementView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class ShopManagementPresenter extends BasePresenter<ShopManagementView> {

    /**
     * The App handed to BasePresenter here is what the error callback later reads through getApp
     * to get the toast's context.
     */
    @Inject
    public ShopManagementPresenter(App app) {
        super(app);
    }

    /**
     * @param param page index of the shop list
     */
    public void getShopManagement(Context context, String param) {
        ShopManagementPresenter presenter = this;
        HashMap map = new HashMap();
        map.put("pageIndex", param);
        // This call has no isViewAttached check, so a view must be attached when getShopManagement
        // is called.
        getView().showProgress();
        // Errors show a fixed short toast through the application context, not the context passed
        // in, and reach the view's onError.
        getAppComponent()
                .getAPIService()
                .getShoplist(RXRequest.getParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopManagement -> {
                            // A result for which Tools.isAvailable returns true ends the callback
                            // here, so the view only receives results for which it returns false.
                            if (Tools.isAvailable(shopManagement)) {
                                return;
                            }
                            if (presenter.isViewAttached()) {
                                presenter.getView().onShopManagementViewData(shopManagement);
                            }
                        },
                        throwable -> {
                            Toast.makeText(presenter.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                            if (presenter.isViewAttached()) {
                                presenter.getView().onError(throwable);
                            }
                        });
    }


}
