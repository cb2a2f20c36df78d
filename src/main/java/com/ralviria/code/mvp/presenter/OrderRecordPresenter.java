/*
 * Loads a page of POS order records for the attached view. The caller passes shop, user, state,
 * pay type, order type, page and time range, which are copied into a request map. When isNew is
 * set, the shop and user entries are replaced from Hawk storage according to the stored
 * siteusertype. The request then runs on the IO scheduler, with results and errors delivered on
 * the main thread; a progress indicator is shown first.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.ralviria.code.App;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IOrderRecordView;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class OrderRecordPresenter extends BasePresenter<IOrderRecordView> {
    @Inject
    public OrderRecordPresenter(App app) {
        super(app);
    }

    /**
     * isNew is a Boolean object, so passing null makes the if below throw NullPointerException
     * when it is unboxed. Null string arguments are stored as null values, because HashMap permits
     * them.
     */
    public void getOrderRecord(Context context, int pageIndex, String shopID, String siteuserid, String orderstate, String ordertype, Boolean isNew, String beginDate, String endDate, String paytype) {
        final OrderRecordPresenter presenter = this;

        HashMap<String, String> params = new HashMap<>();
        params.put("ShopID", shopID);
        params.put("SiteUserID", siteuserid);
        params.put("OrderState", orderstate);
        //支付类型
        params.put("PayType", paytype);
        //订单类型
        params.put("OrderType", ordertype);
        params.put("PageIndex", pageIndex + "");
        params.put("BeginTime", beginDate);
        params.put("EndTime", endDate);
        // Example: with isNew true and stored siteusertype "3", ShopID and SiteUserID become "0"
        // whatever the caller passed, and siteusertype "3" is added. With isNew false the caller's
        // values go out unchanged and no siteusertype key is sent.
        if (isNew) {
            int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
            params.put("siteusertype", siteusertype + "");
            switch (siteusertype) {
                case 0:
                    // shouid is a numeric string parsed with Integer.parseInt, while siteuserid is
                    // unboxed directly and so must be stored as an Integer.
                    int shouid0 = Integer.parseInt((String) Hawk.get("shouid"));
                    int siteuserid0 = (int) Hawk.get("siteuserid");
                    params.put("ShopID", shouid0 + "");
                    params.put("SiteUserID", siteuserid0 + "");
                    break;
                case 1:
                    int shouid1 = Integer.parseInt((String) Hawk.get("shouid"));
                    int siteuserid1 = (int) Hawk.get("siteuserid");
                    params.put("ShopID", shouid1 + "");
                    params.put("SiteUserID", siteuserid1 + "");
                    break;
                case 2:
                    int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                    params.put("ShopID", shouid2 + "");
                    params.put("SiteUserID", "0");
                    break;
                case 3:
                    params.put("ShopID", "0");
                    params.put("SiteUserID", "0");
                    break;
                case 4:
                    int shouid4 = Integer.parseInt((String) Hawk.get("shouid"));
                    params.put("ShopID", shouid4 + "");
                    params.put("SiteUserID", "0");
                    break;
            }

        }
        // Without a view the method returns before showing progress or sending anything, although
        // the stored values above have already been read and parsed.
        if (getView() == null) {
            return;
        }

        getView().showProgress();
        getAppComponent().getAPIService().orderGetPosOrderLNew(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderGetPosOrderLEntity>() {
                    @Override
                    public void accept(OrderGetPosOrderLEntity entity) throws Exception {
                        // The view is notified before the Tools.isAvailable check, and nothing
                        // follows that check, so every response that arrives while a view is
                        // attached reaches onGetOrderRecord.
                        if (presenter.isViewAttached()) {
                            presenter.getView().onGetOrderRecord(entity);
                        }

                        if (Tools.isAvailable(entity)) {
                            return;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Uses the context passed into getOrderRecord, captured by this callback,
                        // to show a short toast before forwarding the error to the view if one is
                        // still attached.
                        Toast.makeText(context,"网络异常",Toast.LENGTH_SHORT).show();
                        if (presenter.isViewAttached()) {
                            presenter.getView().onError(throwable);
                        }
                    }
                });

    }


}
