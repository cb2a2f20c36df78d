/*
 * Fetches the POS report for the current day with shop and user ids fixed at zero, showing
 * progress first. The result goes to the attached view's onGetReportDetail, and failures go to the
 * view's error callback.
 */
package com.ralviria.code.mvp.presenter;

import android.content.Context;

import com.ralviria.code.App;
import com.ralviria.code.entity.ReportDetail;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.view.IReportDetailView;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class ReportDetailPresenter extends BasePresenter<IReportDetailView> {
    @Inject
    public ReportDetailPresenter(App app) {
        super(app);
    }

    /**
     * The date range covers the current day; the zero shopid/syyid are fixed in the code.
     * They do not depend on stored user values.
     */
    public void getReportDetails(Context context) {
        final ReportDetailPresenter presenter = this;

        HashMap<String, String> params = new HashMap<>();
        // Locale.US keeps the date digits in ASCII on any device locale. The day itself comes from
        // the device's default time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Example: a formatted day D gives "D 00:00:00:000" and "D 23:59:59:999", with
        // milliseconds appended after a colon.
        params.put("beginDate", today + " 00:00:00:000");
        params.put("endDate", today + " 23:59:59:999");
        params.put("shopid", "0");
        params.put("syyid", "0");

        // Called without an attachment check, so a view must be attached when getReportDetails
        // runs.
        getView().showProgress();

        getAppComponent().getAPIService().posreport(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReportDetail>() {
                    @Override
                    public void accept(ReportDetail detail) throws Exception {
                        // When Tools.isAvailable is true the response is dropped, and the view
                        // gets neither data nor an error.
                        if (Tools.isAvailable(detail)) {
                            return;
                        }

                        if (presenter.isViewAttached()) {
                            presenter.getView().onGetReportDetail(detail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures reach the view's onError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (presenter.isViewAttached()) {
                            presenter.getView().onError(throwable);
                        }
                    }
                });


    }


}
