/*
 * Feeds a home screen: the home report, the latest notification, the banner list, the getCredit
 * and getWangshang results, the shop role report, the shop binding state and a redirect value.
 * Each is loaded by its own method and delivered to an IHomeReportView. Every request runs on an
 * IO thread and reports on the main thread, and most handlers first drop the result when the view
 * is gone or the response is null. User and shop identifiers come from Hawk storage, so those keys
 * must hold values of the expected types before the methods that read them are called. The methods
 * share no state other than the view.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.ShanGouReportEntity;
import com.ralviria.code.mvp.view.IHomeReportView;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeReportPresenter extends BasePresenter<IHomeReportView> {

    @Inject
    public HomeReportPresenter(App app) {
        super(app);
    }

    /**
     * The parameters always carry siteusertype, and the other keys depend on it, so a type outside
     * 1 to 4 sends siteusertype alone.
     */
    public void getHomeReport(Context context) {


        HashMap<String, String> params = new HashMap<>();
        // "siteusertype", "groupid" and "shouid" are read as numeric strings, while "siteuserid"
        // is unboxed as an int. A missing value or a different stored type throws here, before any
        // request.
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));

        params.put("siteusertype", "" + siteusertype);
        switch (siteusertype) {
            // Type 1 sends its stored group, shop and user, and repeats the user id as syyid. For
            // example, group "3", shop "15" and user 42 give groupid "3", shopid "15", siteuserid
            // "42" and syyid "42".
            case 1:
                int groupid = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid = (int) Hawk.get("siteuserid");
                params.put("groupid", groupid + "");
                params.put("shopid", shouid + "");
                params.put("siteuserid", siteuserid + "");
                params.put("syyid", siteuserid + "");
                break;
            // Type 2 keeps only its stored shop and zeroes the group and the user.
            case 2:
                int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                params.put("groupid", 0 + "");
                params.put("shopid", shouid2 + "");
                params.put("siteuserid", 0 + "");
                break;
            // Type 3 zeroes the group, the shop and the user.
            case 3:
                params.put("groupid", 0 + "");
                params.put("shopid", 0 + "");
                params.put("siteuserid", 0 + "");
                break;
            // Type 4 sends the stored group and shop with syyid 0 and adds no siteuserid key.
            case 4:
                int groupid2 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid2222 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid2 = (int) Hawk.get("siteuserid");
                params.put("groupid", groupid2 + "");
                params.put("shopid", shouid2222 + "");
                params.put("syyid", 0 + "");
                break;
        }
        getAppComponent().getAPIService().homeIndexReportDetail(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (getView() == null || bean == null){
                        return;
                    }
                    // When Tools.isAvailable reports true, the report is dropped without any
                    // message, unlike the gift and write-off presenters, which toast it.
                    if (Tools.isAvailable(bean)) {
                        return;
                    }

                    if (isViewAttached()) {
                            getView().onGetHomeReport(bean);

                    }

                }, e -> {



                });

    }
    /**
     * Reads the latest notification for the stored siteuserid, which is appended as text to the
     * end of the request path.
     */
    public void getLaterOrder(Context context){
        APIRetrofit.getMessageAPIService()
                .getLaterOrder("http://message.notify-service.example/api/v1/notify/notify/last/"+Hawk.get("siteuserid"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (isViewAttached()){
                        // Only the first element is shown. An empty list makes get(0) throw inside
                        // the consumer, and RxJava routes that to the error handler, so it is only
                        // logged.
                        getView().refreshMiddle(bean.get(0));
                    }
                }, e -> {
                    LogUtils.i("Unsuccess");
                });
    }
    public void getBannerList(Context context){
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty map through getParams, so only what getParams adds goes with the request.
        getAppComponent().getAPIService().getBannerList(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (getView() == null || bean == null){
                        return;
                    }
                    // The banner result reaches the view before the Tools.isAvailable check, so
                    // the view gets it whatever that check says.
                    if (isViewAttached()){
                        getView().onBannerList(bean);
                    }
                    if (Tools.isAvailable(bean)) {
                        return;
                    }
                }, e -> {
                    // On failure the loading state is cleared and a fixed message is shown using
                    // the caller's context.
                    if (getView() == null){
                        return;
                    }
                    getView().dismissLoading();
                    Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                });
    }

    public void getCredit(Context context) {
        HashMap<String, String> params = new HashMap<>();

        getAppComponent().getAPIService().getCredit(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (getView() == null || bean == null){
                        return;
                    }
                    if (Tools.isAvailable(bean)) {
                        return;
                    }
                    // Only a success code of 1 reaches goToCreditCard; other codes and errors end
                    // without any output.
                    if (bean.getSuccess() == 1){
                        getView().goToCreditCard(bean);
                    }

                }, e -> {

                });
    }

    public void getWangshang(Context context) {
        HashMap<String, String> params = new HashMap<>();

        getAppComponent().getAPIService().getWangshang(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (getView() == null || bean == null){
                        return;
                    }
                    if (Tools.isAvailable(bean)) {
                        return;
                    }
                    // Follows the same rule as getCredit: success code 1 goes to goWangshang, and
                    // anything else is dropped.
                    if (bean.getSuccess() == 1){
                        getView().goWangshang(bean);

                    }

                }, e -> {

                });
    }

    /**
     * Loading is shown before anything else, so the view must be attached at call time. Every
     * result path below clears the loading state unless the view has gone.
     */
    public void getUserSiteRole(Context context) {
        getView().showLoading();
        HashMap params = new HashMap();
        // The stored shop id is sent as text under "shopId", and a missing value becomes the
        // string "null" through concatenation.
        params.put("shopId", Hawk.get("shouid") + "");
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {
                    @Override
                    public void onNext(ShanGouReportEntity UserRoleResultBean) {
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                        if (UserRoleResultBean == null) {
                            ToastUtils.showShortToast("数据异常");
                            return;
                        }
                        if (UserRoleResultBean.getSuccess() == 1) {
                            getView().setUserRole(UserRoleResultBean.getData());
                        } else {
                            // A failure with a null or blank message falls back to a fixed text,
                            // so the user always sees some message.
                            if (UserRoleResultBean.getErrMsg() == null ||
                                    UserRoleResultBean.getErrMsg().toString().trim().isEmpty()) {
                                ToastUtils.showShortToast("没有权限！");
                            } else {
                                ToastUtils.showShortToast(UserRoleResultBean.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                        // The exception's own message is toasted even when the view has gone.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
    /**
     * The binding result is passed on as received, without checking its success code.
     */
    public void getIsShopBind(Context context){
        HashMap params = new HashMap();
        APIRetrofit.getAPIService().getIsShopBind(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean entity) {
                        if (getView() == null || entity == null){
                            return;
                        }
                        getView().setIsBind(entity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * On success code 1 the data field is turned into text by concatenation, so a null payload
     * reaches setHotUrl as "null"; other codes and errors are ignored.
     */
    public void getHotUrl(Context context){
        HashMap params = new HashMap();
        APIRetrofit.getAPIService().setBossRedirect(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getSuccess() == 1) {
                            Object data = bean.getData();
                            String uuid = data + "";
                            if (getView() != null) {
                                getView().setHotUrl(uuid);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
