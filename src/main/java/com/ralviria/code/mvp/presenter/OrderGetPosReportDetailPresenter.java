/*
 * Builds the request for the POS report detail call from values in Hawk storage, sends it through
 * the app component's API service, and hands the parsed response to the attached view. Both public
 * methods follow the same path. Each recomputes today's start and end into the beginDate and
 * endDate fields, fills a parameter map whose group, shop and user entries depend on the stored
 * siteusertype, then subscribes on the IO scheduler and observes on the Android main thread. They
 * differ in where the sent date range comes from, in the key used for the user id, and in which
 * view callback receives the result.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.ralviria.code.App;
import com.ralviria.code.entity.OrderGetPosReportDetailEntity;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IOrderGetPosReportDetailView;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 在View和Model之间起到桥梁和纽带作用，协调View与Model的工作
 */

public class OrderGetPosReportDetailPresenter extends BasePresenter<IOrderGetPosReportDetailView> {

    /**
     * Injected constructor; the App goes to BasePresenter, and getAppComponent() later supplies
     * the API service from it.
     */
    @Inject
    public OrderGetPosReportDetailPresenter(App app) {
        super(app);
    }

    /**
     * Start and end of the current day as last computed by either request method; each call
     * overwrites both, so they reflect whichever method ran most recently.
     */
    private Date beginDate;
    private Date endDate;

    public void getOrderGetPosReportDetail(Context context, String url) {
        final OrderGetPosReportDetailPresenter presenter = this;
        // The calendar starts at the current instant in the default time zone. Setting hour,
        // minute and second to zero gives today's start, and reusing the same calendar with
        // 23:59:59 keeps the same day for the end.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        beginDate = calendar.getTime();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endDate = calendar.getTime();


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        HashMap<String, String> params = new HashMap<>();

        // the date range comes from the stored values, not from the computed dates
        params.put("beginDate", Hawk.get("beginDate"));
        params.put("endDate", Hawk.get("endDate"));
        // siteusertype is held as a String and parsed here. Integer.parseInt throws
        // NumberFormatException if the stored value is null or not numeric, which ends the call
        // before any request is built.
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));

        // Example: siteusertype "2" with shouid "15" gives groupid "0", shopid "15" and syyid "0".
        // Types 0 and 1 send all three stored ids, and type 3 sends zeros throughout. Any other
        // type adds none of these keys, so only the two dates are sent.
        switch (siteusertype) {
            case 0:
                int groudid0 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid0 = Integer.parseInt((String) Hawk.get("shouid"));
                // siteuserid is unboxed straight from storage, so it must be held as an Integer,
                // unlike groupid and shouid, which are stored as numeric strings and parsed.
                int siteuserid0 = (int) Hawk.get("siteuserid");
                params.put("groupid", groudid0 + "");
                params.put("shopid", shouid0 + "");
                params.put("syyid", siteuserid0 + "");
                break;
            case 1:
                int groudid1 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid1 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid1 = (int) Hawk.get("siteuserid");
                params.put("groupid", groudid1 + "");
                params.put("shopid", shouid1 + "");
                params.put("syyid", siteuserid1 + "");
                break;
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
            // Type 4 sends the stored group and shop but a fixed syyid of "0". siteuserid is still
            // read and unboxed, so it must be present as an Integer for this branch to complete.
            case 4:
                int groudid4 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid4 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid4 = (int) Hawk.get("siteuserid");
                params.put("groupid", groudid4 + "");
                params.put("shopid", shouid4 + "");
                params.put("syyid", "0");

                break;
        }

        // The params map is captured by the callbacks below. RXRequest.getParams turns it, with
        // the context, into the argument the API service expects.
        getAppComponent().getAPIService().orderGetPosReportDetail(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderGetPosReportDetailEntity>() {
                    @Override
                    public void accept(OrderGetPosReportDetailEntity detail) throws Exception {
                        // When Tools.isAvailable reports true for the response, the callback
                        // returns before logging or notifying the view.
                        if (Tools.isAvailable(detail)) {
                            return;
                        }
                        Log.e("response==", "paramssage" + RXRequest.getParams(params, context));
                        // The response arrives on the main thread, possibly after the view has
                        // detached, so delivery happens only while a view is attached.
                        if (presenter.isViewAttached()) {
                            presenter.getView().onOrderGetPosReportDetail(detail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures end here without any view callback, so the view gets neither data
                    // nor an error for this request.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Differs from getOrderGetPosReportDetail in three ways: the dates sent are the ones computed
     * here, siteusertype itself is added to the request, and the user id goes under "siteuserid"
     * instead of "syyid". The result is delivered through onOrderGetPosReportDetail2.
     */
    public void getOrderGetPosReportDetail2(Context context, String url) {
        final OrderGetPosReportDetailPresenter presenter = this;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        beginDate = calendar.getTime();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endDate = calendar.getTime();


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        HashMap<String, String> params = new HashMap<>();

        // With the pattern yyyy-MM-dd HH:mm:ss, the range becomes the current day's date followed
        // by 00:00:00 and 23:59:59 in the device's default time zone.
        params.put("beginDate", formatter.format(beginDate));
        params.put("endDate", formatter.format(endDate));
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        params.put("siteusertype", siteusertype + "");

        // The branch rules match the first method: types 0 and 1 send all stored ids, 2 sends only
        // the shop, 3 sends zeros, and 4 sends group and shop with a zero user. Only the user key
        // differs.
        switch (siteusertype) {
            case 0:
                int groudid0 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid0 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid0 = (int) Hawk.get("siteuserid");
                params.put("groupid", groudid0 + "");
                params.put("shopid", shouid0 + "");
                params.put("siteuserid", siteuserid0 + "");
                break;
            case 1:
                int groudid1 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid1 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid1 = (int) Hawk.get("siteuserid");
                params.put("groupid", groudid1 + "");
                params.put("shopid", shouid1 + "");
                params.put("siteuserid", siteuserid1 + "");
                break;
            case 2:
                int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                params.put("groupid", "0");
                params.put("shopid", shouid2 + "");
                params.put("siteuserid", "0");

                break;
            case 3:
                params.put("groupid", "0");
                params.put("shopid", "0");
                params.put("siteuserid", "0");
                break;
            case 4:
                int groudid4 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid4 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid4 = (int) Hawk.get("siteuserid");
                params.put("groupid", groudid4 + "");
                params.put("shopid", shouid4 + "");
                params.put("siteuserid", "0");

                break;
        }


        getAppComponent().getAPIService().orderGetPosReportDetail(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderGetPosReportDetailEntity>() {
                    @Override
                    public void accept(OrderGetPosReportDetailEntity detail) throws Exception {
                        // A true result from Tools.isAvailable stops the response here, the same
                        // as in the first method.
                        if (Tools.isAvailable(detail)) {
                            return;
                        }

                        Log.e("response==", "paramssage" + RXRequest.getParams(params, context));
                        if (presenter.isViewAttached()) {
                            // Uses the second view callback, so the view can tell this result
                            // apart from the one produced by getOrderGetPosReportDetail.
                            presenter.getView().onOrderGetPosReportDetail2(detail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


}
