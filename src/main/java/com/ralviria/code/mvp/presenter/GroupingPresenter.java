/*
 * Fetches one page of grouping data whose shop and group filters depend on the user type kept in
 * Hawk storage. The request goes through the API service obtained from the app component, runs on
 * an IO thread and reports on the main thread. Results and errors are forwarded to the
 * GroupingView only while it is attached, and errors also raise a toast chosen by exception type.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ralviria.code.App;
import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.GroupingView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import javax.inject.Inject;

public class GroupingPresenter extends BasePresenter<GroupingView> {

    @Inject
    public GroupingPresenter(App app) {
        super(app);
    }

    /**
     * pageIndex is sent unchanged. "siteusertype" must be stored as a numeric string; otherwise
     * the cast or parseInt throws before any request is made.
     */
    public void getGrouping(Context context, String pageIndex) {
        HashMap params = new HashMap();

        params.put("pageIndex", pageIndex);
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        // Type 2 sends group 0 with the stored shop, type 3 sends 0 for both, and any other type
        // adds neither key. For example, type "2" with a stored shop of "15" gives pageIndex,
        // groupid "0" and shopid "15".
        switch (siteusertype) {
            case 2:
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                params.put("groupid", 0 + "");
                params.put("shopid", shouid + "");
                break;
            case 3:
                params.put("groupid", 0 + "");
                params.put("shopid", 0 + "");
                break;
        }
        // Progress is shown before subscribing, and no callback here hides it, so the view has to
        // end it in onGroupingViewData or onError.
        getView().showProgress();
        getAppComponent().getAPIService().getGrouping(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull GroupingEntity pendingEntity) {
                        if (isViewAttached()) {
                            getView().onGroupingViewData(pendingEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Timeouts, refused connections and all other errors each get a different
                        // fixed message, and only the last case is also logged.
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {
                            Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                        if (isViewAttached()) {
                            getView().onError(e);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
