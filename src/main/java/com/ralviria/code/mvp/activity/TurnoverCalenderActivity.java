/*
 * Shows two month calendars of daily turnover for a shop: the current month in recycleView and the
 * month before in recycleViewNext, each with its monthly received and refunded totals. initView
 * picks the shop (-1 for user types 3 and 2, otherwise the stored shop id), and getData sends one
 * request per month. Each response is merged into a day-by-day list padded to a Sunday-first
 * seven-column grid, shown through TurnoverCalenderAdapter and summed by calcMoney. Picking
 * another shop through HomeBillSelecte reruns getData, and requestSeq drops responses from earlier
 * runs. Tapping a real day opens TurnoverActivity for that date.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.TurnoverDayEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.TurnoverCalenderAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TurnoverCalenderActivity extends AppCompatActivity {

    @BindView(R.id.tv_money_in)
    TextView tvMoneyIn;
    @BindView(R.id.tv_money_out)
    TextView tvMoneyOut;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_money_next_in)
    TextView tvMoneyNextIn;
    @BindView(R.id.tv_money_next_out)
    TextView tvMoneyNextOut;
    @BindView(R.id.recycle_view_next)
    RecyclerView recycleViewNext;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_next_date)
    TextView tvNextDate;
    /**
     * Parses and formats day strings; a formatted day must equal the server's getDay value for its
     * amounts to be matched in dealThisMonth and dealLastMonth.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formats the month titles shown in tvDate and tvNextDate as year and month.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
    /**
     * Counts getData calls, so that only responses for the latest shop are shown.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover_calender);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        /*
         * RecyclerView 必须设置 LayoutManager(进行测量和定位)
         * GridLayoutManager：网格布局，可以设置列数
         * **/
        recycleView.setLayoutManager(new GridLayoutManager(this, 7));
        // Both grids use seven columns, one per weekday, which the leading blank cells in
        // dealThisMonth and dealLastMonth rely on to line day 1 up under its weekday.
        recycleViewNext.setLayoutManager(new GridLayoutManager(this, 7));
        initView();
    }

    /**
     * Chooses whose data to load and fills the two month titles; only user types 3 and 2 see the
     * shop-name view, so only they can switch shops later.
     */
    private void initView() {
        //总店和二级
        if (Hawk.get("siteusertype").equals("3") || Hawk.get("siteusertype").equals("2")) {
            tvShopName.setVisibility(View.VISIBLE);
            getData("-1");//-1 总店的
        } else {
            tvShopName.setVisibility(View.GONE);
            // Concatenating with an empty string turns the stored shop id into the text sent as
            // ShopId.
            String shopId = Hawk.get("shouid") + "";
            getData(shopId);
        }

        // A parse failure only leaves the titles unset; both requests have already been sent
        // above.
        try {
            Date date = sdf.parse(DayWeekMoonTImeUtil.getThisMoonBeginTime());
            tvDate.setText(sdf2.format(date));
            date = sdf.parse(DayWeekMoonTImeUtil.getLastMoonBeginTime());
            tvNextDate.setText(sdf2.format(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both requests read the same incremented requestSeq, so a later call makes any still-pending
     * responses from this one be ignored in getTransFlowDayReport.
     */
    private void getData(String shopId) {
        requestSeq++;
        // The last argument routes the response to dealThisMonth when true and to dealLastMonth
        // when false.
        getTransFlowDayReport(DayWeekMoonTImeUtil.getThisMoonBeginTime(), DayWeekMoonTImeUtil.getThisMoonEndTime(), "-1", "-1", "-1", shopId, true);
        getTransFlowDayReport(DayWeekMoonTImeUtil.getLastMoonBeginTime(), DayWeekMoonTImeUtil.getLastMoonEndTime(), "-1", "-1", "-1", shopId, false);
    }

    @OnClick({R.id.img_break, R.id.tv_shop_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_shop_name:
                Intent intent = new Intent(this, HomeBillSelecte.class);
                intent.putExtra("shoping", Constants.int_SHOPING_NEME);
                // Request code 66 is what onActivityResult checks before reading the chosen shop.
                startActivityForResult(intent, 66);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with data, request code 66 and result code 4 is used; anything else leaves
        // the current shop and calendars as they are.
        if (data != null) {
            if (requestCode == 66) {
                if (resultCode == 4) {
                    tvShopName.setText(data.getStringExtra("shop_name"));
                    String shopid = data.getStringExtra("shop_id");
                    getData(shopid);
                }
            }
        }
    }

    /**
     * @param ShopId       分店id
     * @param BusinessType 订单类型
     * @param PayType      支付类型
     * @param IncomeType   收支类型
     **/
    private void getTransFlowDayReport(String start, String end, String BusinessType, String PayType, String IncomeType, String ShopId, boolean isThisMoneth) {
        // getData passes -1 for BusinessType, PayType and IncomeType, and the month's begin and
        // end times as StartTime and EndTime.
        Map<String, String> params = new HashMap<>();
        params.put("StartTime", start);
        params.put("EndTime", end);
        params.put("BusinessType", BusinessType);
        params.put("PayType", PayType);
        params.put("IncomeType", IncomeType);
        params.put("ShopId", ShopId);
        // User types 3 and 2 send SiteUserId 0; other users send their stored site user id as
        // text.
        if (Hawk.get("siteusertype").equals("3") || Hawk.get("siteusertype").equals("2")) {
            params.put("SiteUserId", "0");
        } else {
            String SiteUserId = Hawk.get("siteuserid") + "";
            params.put("SiteUserId", SiteUserId);
        }
        // The sequence number is captured before the asynchronous call, so the consumer can tell
        // whether getData ran again in the meantime.
        final int seq = requestSeq;
        Observable observable = APIRetrofit.getAPIService().getTransFlowDayReport(RXRequest.getParams(params, this));
        // The request runs on the IO scheduler and both consumers run on the main thread, where
        // the adapters and labels are changed.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TurnoverDayEntity>() {
                    @Override
                    public void accept(@NonNull TurnoverDayEntity entity) throws Exception {
                        // A response from an earlier getData call is dropped so it cannot
                        // overwrite the calendar of the newer shop selection.
                        if (seq != requestSeq) return;
                        if (Tools.isAvailable(entity)) return;
                        // Only success == 1 builds a calendar; any other value leaves the grid and
                        // totals unchanged and shows no message.
                        if (entity.getSuccess() == 1) {
                            if (isThisMoneth) {
                                dealThisMonth(entity.getData());
                            } else {
                                dealLastMonth(entity.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures show a toast even for an outdated request, because the sequence
                        // check runs only in the success consumer.
                        throwable.printStackTrace();
                        ToastUtils.showToast(TurnoverCalenderActivity.this, "网络异常");
                    }
                });

    }

    /**
     * Builds the current month grid: one cell per day from the month start up to the end date from
     * getThisMoonEndTime, filled with matching amounts, then leading blanks and trailing cells for
     * the rest of the month.
     */
    private void dealThisMonth(List<TurnoverDayEntity.DataBean> entities) {
        List<TurnoverDayEntity.DataBean> calender = new ArrayList<>();
        try {
            Date startDate = sdf.parse(DayWeekMoonTImeUtil.getThisMoonBeginTime());
            Date endDate = sdf.parse(DayWeekMoonTImeUtil.getThisMoonEndTime());
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTime(startDate);
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so it decides how many blank cells go
            // before day 1.
            int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
            calendar.setTime(endDate);
            // end_DAY_OF_MONTH is the last day covered and day_of_month the month's length; any
            // days between them are added later as type 2 cells.
            int end_DAY_OF_MONTH = calendar.get(Calendar.DAY_OF_MONTH);
            int day_of_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Each day is rebuilt as startDate plus i days; if entities holds the same day twice
            // the last match wins, and a day with no match is added without its amounts being set.
            for (int i = 0; i < end_DAY_OF_MONTH; i++) {
                calendar.setTime(startDate);
                calendar.add(Calendar.DAY_OF_MONTH, i);
                TurnoverDayEntity.DataBean dataBean = new TurnoverDayEntity.DataBean();
                String currentDay = sdf.format(calendar.getTime());
                dataBean.setDay(currentDay);
                for (TurnoverDayEntity.DataBean turnoverDayEntity : entities) {
                    if (turnoverDayEntity.getDay().equals(dataBean.getDay())) {
                        dataBean.setPayMoney(turnoverDayEntity.getPayMoney());
                        dataBean.setRefundMoney(turnoverDayEntity.getRefundMoney());
                    }
                }
                calender.add(dataBean);
            }
            // Example: a month starting on Wednesday has DAY_OF_WEEK 4, so i runs 1 to 3 and three
            // type 1 blanks are inserted at the front, putting day 1 in the fourth column.
            for (int i = 1; i < day_of_week; i++) {
                TurnoverDayEntity.DataBean dataBean = new TurnoverDayEntity.DataBean();
                dataBean.setType(1);//跳过views
                calender.add(0, dataBean);
            }


            List<TurnoverDayEntity.DataBean> endList = new ArrayList<>();
            // Example: an end date on the 20th of a 30-day month gives 10 type 2 cells, for the
            // 21st to the 30th, with no amounts set.
            for (int i = 1; i <= day_of_month - end_DAY_OF_MONTH; i++) {
                calendar.setTime(endDate);
                calendar.add(Calendar.DAY_OF_MONTH, i);
                TurnoverDayEntity.DataBean dataBean = new TurnoverDayEntity.DataBean();
                String currentDay = sdf.format(calendar.getTime());
                dataBean.setDay(currentDay);
                dataBean.setType(2);//跳过views
                endList.add(dataBean);
            }
            calender.addAll(endList);
            TurnoverCalenderAdapter mAdapter = new TurnoverCalenderAdapter(TurnoverCalenderActivity.this, calender);
            // Only cells whose type is 0 open TurnoverActivity; position indexes the padded list,
            // so it reads calender directly, blanks included.
            mAdapter.setOnItemClickListener((view, position) -> {
                if (calender.get(position).getType() != 0) return;
                Intent intent = new Intent(TurnoverCalenderActivity.this, TurnoverActivity.class);
                intent.putExtra("from_type", 31);
                intent.putExtra("date", calender.get(position).getDay());
                startActivity(intent);
            });
            recycleView.setAdapter(mAdapter);
            // Totals are summed over the whole padded list, blank and trailing cells included.
            calcMoney(calender, true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the previous month grid over the month's full length with no trailing cells, marking
     * each day type 0 or 3 by comparing its day of month with today's.
     */
    private void dealLastMonth(List<TurnoverDayEntity.DataBean> entities) {
        List<TurnoverDayEntity.DataBean> calender = new ArrayList<>();
        try {
            Date startDate = sdf.parse(DayWeekMoonTImeUtil.getLastMoonBeginTime());
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTime(startDate);
            int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
            int day_of_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The same Calendar is reused to read today's day of month; the loop below resets it
            // from startDate on every pass.
            calendar.setTimeInMillis(System.currentTimeMillis());
            int nowMonthDay = calendar.get(Calendar.DAY_OF_MONTH);

            for (int i = 0; i < day_of_month; i++) {
                calendar.setTime(startDate);
                calendar.add(Calendar.DAY_OF_MONTH, i);
                int current_day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
                TurnoverDayEntity.DataBean dataBean = new TurnoverDayEntity.DataBean();
                String currentDay = sdf.format(calendar.getTime());
                dataBean.setDay(currentDay);
                // Example: on the 10th of this month, last month's days 11 to the end get type 0
                // and can be tapped, while days 1 to 10 get type 3 and ignore taps; amounts are
                // filled for both.
                if (current_day_of_month > nowMonthDay) {
                    dataBean.setType(0);
                } else {
                    dataBean.setType(3);//跳过views
                }
                for (TurnoverDayEntity.DataBean turnoverDayEntity : entities) {
                    if (turnoverDayEntity.getDay().equals(dataBean.getDay())) {
                        dataBean.setPayMoney(turnoverDayEntity.getPayMoney());
                        dataBean.setRefundMoney(turnoverDayEntity.getRefundMoney());
                    }
                }
                calender.add(dataBean);

            }
            for (int i = 1; i < day_of_week; i++) {
                TurnoverDayEntity.DataBean dataBean = new TurnoverDayEntity.DataBean();
                dataBean.setType(1);//跳过views
                calender.add(0, dataBean);
            }
            TurnoverCalenderAdapter mAdapter2 = new TurnoverCalenderAdapter(TurnoverCalenderActivity.this, calender);

            mAdapter2.setOnItemClickListener((view, position) -> {
                if (calender.get(position).getType() != 0) return;
                Intent intent = new Intent(TurnoverCalenderActivity.this, TurnoverActivity.class);
                intent.putExtra("from_type", 31);
                intent.putExtra("date", calender.get(position).getDay());
                startActivity(intent);
            });
            recycleViewNext.setAdapter(mAdapter2);
            calcMoney(calender, false);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums pay and refund amounts over every cell of one grid and writes them to the current
     * month's labels when isMonth is true, otherwise to the previous month's.
     */
    private void calcMoney(List<TurnoverDayEntity.DataBean> entities, boolean isMonth) {
        BigDecimal payMoneySum = new BigDecimal("0");
        BigDecimal refundMoneySum = new BigDecimal("0");
        for (TurnoverDayEntity.DataBean entity : entities) {
            // Each amount goes through its string form before becoming a BigDecimal, so the
            // printed decimal digits are what gets added.
            payMoneySum = payMoneySum.add(new BigDecimal(entity.getPayMoney() + ""));
            refundMoneySum = refundMoneySum.add(new BigDecimal(entity.getRefundMoney() + ""));
        }
        // Example: amounts 12.345 and 0.5 sum to 12.845, rounded half up to 12.85; a grid with all
        // amounts zero shows 0.00.
        payMoneySum = payMoneySum.setScale(2, BigDecimal.ROUND_HALF_UP);
        refundMoneySum = refundMoneySum.setScale(2, BigDecimal.ROUND_HALF_UP);


        if (isMonth) {
            tvMoneyIn.setText("月收款：" + payMoneySum.toString());
            tvMoneyOut.setText("月退款：" + refundMoneySum.toString());
        } else {
            tvMoneyNextIn.setText("月收款：" + payMoneySum.toString());
            tvMoneyNextOut.setText("月退款：" + refundMoneySum.toString());
        }
    }
}
