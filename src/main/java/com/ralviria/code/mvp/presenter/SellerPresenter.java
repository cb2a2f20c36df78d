/*
 * Requests a page of seller records, with the scope chosen by the stored siteusertype, and
 * forwards the response or failure to the attached view. A full RxJava Observer is used so that
 * failures can be told apart by exception type, and each kind gets its own short toast shown
 * through the application context before the view is notified.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ralviria.code.App;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.SellerView;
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

/**
 * 在View和Model之间起到桥梁和纽带作用，协调View与Model的工作
 */

public class SellerPresenter extends BasePresenter<SellerView> {

    @Inject
    public SellerPresenter(App app) {
        super(app);
    }



    /**
     * pageIndex is passed as a string and sent unchanged under the "pageIndex" key.
     */
    public void getSeller(Context context, String pageIndex) {

        HashMap<String, String> params = new HashMap<>();
        // Integer.parseInt throws NumberFormatException if the stored siteusertype is null or not
        // numeric, before progress is shown.
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        params.put("siteusertype", siteusertype + "");

        // Only types 2, 3 and 4 add scope keys. Example: siteusertype "0" sends just siteusertype
        // "0" and pageIndex, with no groupid, shopid or syyid entries.
        switch (siteusertype) {
            case 2:
                int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                params.put("groupid", "0");
                params.put("shopid", shouid2 + "");
                params.put("syyid", "0");
                break;
            case 3:
                params.put("groupid", "0");
                params.put("shopid", "0");
                params.put("syyid", "0");
                break;
            case 4:
                int groudid4 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid4 = Integer.parseInt((String) Hawk.get("shouid"));
                // siteuserid is read and unboxed even though syyid is sent as "0", so type 4 needs
                // it stored as an Integer.
                int siteuserid4 = (int) Hawk.get("siteuserid");
                params.put("groupid", groudid4 + "");
                params.put("shopid", shouid4 + "");
                params.put("syyid", "0");
                break;
        }

        params.put("pageIndex", pageIndex);


        // getView() is not checked here, so a view must be attached when getSeller is called.
        getView().showProgress();


        getAppComponent().getAPIService().getSellerlist(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SellerNumberEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SellerNumberEntity sellerNumberEntity) {

                        if (isViewAttached()) {
                            getView().onSellerData(sellerNumberEntity);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Timeouts and refused connections each get their own toast. Any other
                        // failure logs its message before a generic toast. The application context
                        // is used, so showing the toast does not depend on the view.
                        if(e instanceof SocketTimeoutException){
                            Toast.makeText(getApp().getApplicationContext(), "网络异常",
                                    Toast.LENGTH_SHORT).show();
                        }else  if (e instanceof ConnectException){
                            Toast.makeText(getApp().getApplicationContext(), "连接失败",
                                    Toast.LENGTH_SHORT).show();
                        } else{
                            Log.e("onError:", "error:"+e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // The view receives the error only if it is still attached when the
                        // failure arrives on the main thread.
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
