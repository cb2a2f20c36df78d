/*
 * Loads one page of KaQuanXiangQingEntity data and hands it straight to the HeXiaoAllFregmenet
 * given at construction, not to the attached view. The request runs on an IO thread with callbacks
 * on the main thread. Errors only produce a toast chosen by exception type and are not passed to
 * any view.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ralviria.code.App;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.fragment.HeXiaoAllFregmenet;
import com.ralviria.code.mvp.view.HexiaoAllFragView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

public class HexiaoAllfragPresenter extends BasePresenter<HexiaoAllFragView> {

    /**
     * Held for the presenter's lifetime and used as the receiver of every result, independent of
     * view attachment.
     */
    private HeXiaoAllFregmenet heXiaoAllFregmenet;

    public HexiaoAllfragPresenter(App app, HeXiaoAllFregmenet heXiaoAllFregmenet) {
        super(app);
        this.heXiaoAllFregmenet = heXiaoAllFregmenet;
    }

    /**
     * page is sent unchanged as the only parameter.
     */
    public void getHexiaoAllfragPresenter(Context context, String page) {
        HashMap params = new HashMap();
        params.put("page",page);
        APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KaQuanXiangQingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull KaQuanXiangQingEntity kaQuanXiangQingEntity) {
                        if (isViewAttached()) {
                            kaQuanXiangQingEntity.getSuccess();
                        }

                        // Delivery does not depend on isViewAttached, so the fragment receives the
                        // entity whenever the response arrives.
                        heXiaoAllFregmenet.onHexiaoAllFragView(kaQuanXiangQingEntity);


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Timeouts, connection failures and other errors each show a different
                        // fixed message, and only the last is logged.
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {
                            Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
