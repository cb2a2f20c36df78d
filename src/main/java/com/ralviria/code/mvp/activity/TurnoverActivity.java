/*
 * Shows a paged list of payment and refund records grouped under one header row per day, with a
 * pinned header above the list that follows the day being scrolled. Query criteria come from the
 * login role stored in Hawk, from the launching Intent, or from the filter screen. They are kept
 * in fields so load-more can reuse them. A query first runs getTransFlowDayReport for daily
 * totals; its success runs getTransFlowList for a page of records, and dealData merges both into
 * listAll, the list the adapter draws. Scrolling reads each row's content description to update
 * the pinned header, and slides the header up as the next day header meets it.
 */
package com.ralviria.code.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.TurnoverDayEntity;
import com.ralviria.code.entity.TurnoverFilterEntity;
import com.ralviria.code.entity.TurnoverListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.TurnOverAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.TornoverDateSort;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TurnoverActivity extends AppCompatActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_money_in)
    TextView tvMoneyIn;
    @BindView(R.id.tv_money_out)
    TextView tvMoneyOut;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.view_divider)
    View viewDivider;

    @BindView(R.id.iv_calender)
    ImageView ivCalender;

    /**
     * Daily totals from the last day report. Each report replaces it, and only dealData reads it,
     * to fill in header rows.
     */
    private List<TurnoverDayEntity.DataBean> listTurnoverDay = new ArrayList<>();
    /**
     * Backing list handed to the adapter, holding day header rows and record rows mixed together.
     * It is only cleared and appended in place; replacing the reference would leave the adapter
     * drawing the old list.
     */
    private List<TurnoverListEntity.DataBean> listAll = new ArrayList<>();

    private TurnOverAdapter turnOverAdapter;
    //日期排序
    private TornoverDateSort tornoverDateSort;
    private View view;

    /**
     * 31 and 32 select the single-day launch and the preset-criteria launch in onCreate.
     */
    public static final int FROM_01 = 31;
    public static final int FROM_02 = 32;
    public static final int FROM_03 = 33;
    public static final int FROM_04 = 34;

    private String userType;
    //筛选条件
    private TurnoverFilterEntity filterEntity;
    /**
     * Current query criteria, reused by load-more. They start as today's range with every type,
     * shop and user at "-1", and are overwritten by launch extras or by a filter result.
     */
    private String stTime = DayWeekMoonTImeUtil.getTodayBeginTime();
    private String edTime = DayWeekMoonTImeUtil.getTodayEndTime();
    private String bType = "-1";
    private String pType = "-1";
    private String iType = "-1";
    private String shopId = "-1";
    private String siteUserId = "-1";
    /**
     * Page index last reported by the list response; load-more asks for page + 1.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_over);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        //不能下拉刷新
        refreshLayout.setEnableRefresh(false);
        ClassicsFooter footer = new ClassicsFooter(TurnoverActivity.this);
        refreshLayout.setRefreshFooter(footer);
        recycleView.setLayoutManager(new LinearLayoutManager(TurnoverActivity.this));
        turnOverAdapter = new TurnOverAdapter(this, listAll);
        tornoverDateSort = new TornoverDateSort();
        // Configures the comparator that orders listAll after every merge in dealData.
        tornoverDateSort.setUp(false);
        turnOverAdapter.setOnItemClickListener((view, position) -> {
            //没有订单的项（日期头部）不跳转
            if (listAll.get(position).getOrderId() == null) {
                return;
            }
            // Record rows are sent whole as the "turnover" extra, including the day totals and
            // date that dealData copied onto them.
            Intent intent = new Intent(TurnoverActivity.this, TurnoverDetailActivity.class);
            intent.putExtra("turnover", listAll.get(position));
            startActivity(intent);
        });
        view = View.inflate(this, R.layout.item_turnover_top, null);
        recycleView.setAdapter(turnOverAdapter);
        recycleView.addOnScrollListener(new RvScrollListener());
        // The role sets the scope. "3" leaves shop and user at "-1", "2" limits to the stored
        // shop, and any other role limits to both the stored shop and the logged-in user id.
        userType = Hawk.get("siteusertype");
        if (!userType.equals("3")) {//品牌
            if (userType.equals("2")) {//店铺
                shopId = Hawk.get("shouid");//门店ID
            } else {//店铺的员工、管理员
                shopId = Hawk.get("shouid");
                siteUserId = Hawk.get("siteuserid") + ""; //登录员工Id
            }
        }
        //筛选
        int fromType = getIntent().getIntExtra("from_type", -1);
        switch (fromType) {
            case FROM_01:
                tvFilter.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.GONE);
                ivCalender.setVisibility(View.GONE);
                // FROM_01 expects a "date" extra that dealData can parse as yyyy-MM-dd, widened
                // here to the whole day. The fields are set too, so load-more stays on that day.
                String date = getIntent().getStringExtra("date");
                stTime = date + " 00:00:00";
                edTime = date + " 23:59:59";
                getTransFlowDayReport(date + " 00:00:00", date + " 23:59:59", "-1", "-1", "-1"
                        , shopId, siteUserId, "1", true);
                break;
            case FROM_02:
                tvFilter.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);
                ivCalender.setVisibility(View.GONE);
                // FROM_02 takes every criterion from extras and hides the filter, so these values
                // stay fixed for this screen; business type stays "-1".
                stTime = getIntent().getStringExtra("begintime");
                edTime = getIntent().getStringExtra("endtime");
                pType = getIntent().getStringExtra("paytype");
                iType = getIntent().getStringExtra("incometype");
                shopId = getIntent().getStringExtra("shopid");
                siteUserId = getIntent().getStringExtra("sellerid");
                getTransFlowDayReport(stTime, edTime, bType, pType, iType
                        , shopId, siteUserId, "1", true);
                break;
            default:
                tvFilter.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.VISIBLE);
                ivCalender.setVisibility(View.VISIBLE);
                // Same today range the fields were initialized with.
                getTransFlowDayReport(DayWeekMoonTImeUtil.getTodayBeginTime(), DayWeekMoonTImeUtil.getTodayEndTime(), "-1", "-1", "-1"
                        , shopId, siteUserId, "1", true);
        }

        // Load-more skips the day report and passes refresh false, so dealData appends the next
        // page under the existing headers. finishLoadmore(1300) closes the footer after a fixed
        // 1300 ms, whether or not the request has returned.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {//上拉加载

            getTransFlowList(stTime, edTime, bType, pType, iType
                    , shopId, siteUserId, (page + 1) + "", false);
            refreshlayout.finishLoadmore(1300);
        });
    }

    @OnClick({R.id.img_break, R.id.iv_calender, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.iv_calender:
                startActivity(new Intent(TurnoverActivity.this, TurnoverCalenderActivity.class));
                break;
            case R.id.tv_filter://筛选
                Intent intent = new Intent(TurnoverActivity.this, TurnoverFilterActivity.class);
                // The filter screen receives the current choices when a filter was applied
                // earlier.
                if (filterEntity != null) {
                    intent.putExtra("filter", filterEntity);
                }
                // 0x42 is the request code checked in onActivityResult.
                startActivityForResult(intent, 0x42);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data nothing changes: the criteria and the list are kept.
        if (data == null) return;
        if (requestCode == 0x42 && resultCode == RESULT_OK) {
            // Every criterion is replaced by the filter's values, and the list is rebuilt from
            // page 1 with refresh true, which clears listAll first.
            filterEntity = data.getParcelableExtra("filter");
            stTime = filterEntity.getStartTime();
            edTime = filterEntity.getEndTime();
            bType = filterEntity.getBusinessType();
            pType = filterEntity.getPayType();
            iType = filterEntity.getIncomeType();
            shopId = filterEntity.getShopId();
            siteUserId = filterEntity.getSiteUserId();
            getTransFlowDayReport(stTime, edTime, bType, pType, iType,
                    shopId, siteUserId, "1", true);
        }
    }

    /**
     * 获取每天流水
     */
    @SuppressLint("CheckResult")
    private void getTransFlowDayReport(String stTime, String edTime, String bType, String pType, String iType,
                                       String shopId, String sellerId, String p, boolean refresh) {
        // Cleared before the request, so a dealData run before the response arrives finds no
        // totals.
        listTurnoverDay.clear();
        Map<String, String> map = new HashMap<>();
        map.put("StartTime", stTime);
        map.put("EndTime", edTime);
        map.put("BusinessType", bType);
        map.put("PayType", pType);
        map.put("IncomeType", iType);
        map.put("ShopId", shopId);
        map.put("SiteUserId", sellerId);//登录员工Id
        // The request runs on an IO thread and both callbacks run on the main thread; a failure
        // only logs and shows a toast.
        APIRetrofit.getAPIService().getTransFlowDayReport(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(turnoverDayEntity -> {
                    // Stops the chain when Tools.isAvailable reports true for the response, so no
                    // list request is made.
                    if (Tools.isAvailable(turnoverDayEntity)) return;
                    // The list request starts before the totals are stored, but its result comes
                    // in a later main-thread callback. By then the next line has set
                    // listTurnoverDay for dealData.
                    getTransFlowList(stTime, edTime, bType, pType, iType, shopId, sellerId, p, refresh);
                    listTurnoverDay = turnoverDayEntity.getData();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showToast(TurnoverActivity.this, "网络异常");
                });
    }

    //获取流水列表数据
    @SuppressLint("CheckResult")
    private void getTransFlowList(String stTime, String edTime, String bType, String pType, String iType,
                                  String shopId, String sellerId, String p, boolean refresh) {
        Map<String, String> map = new HashMap<>();
        map.put("StartTime", stTime);
        map.put("EndTime", edTime);
        map.put("BusinessType", bType);
        map.put("PayType", pType);
        map.put("IncomeType", iType);
        map.put("ShopId", shopId);
        map.put("SiteUserId", sellerId);//登录员工Id
        map.put("PageIndex", p);
        // Pages hold up to 30 records; the server's PageIndex is written back to page.
        map.put("PageSize", "30");
        APIRetrofit.getAPIService().getTransFlowList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(turnoverListEntity -> {
                    if (Tools.isAvailable(turnoverListEntity)) return;
                    page = turnoverListEntity.getPageIndex();
                    // refresh comes from the caller: true rebuilds the day headers, false appends
                    // to them.
                    dealData(turnoverListEntity.getData(), stTime, edTime, refresh);
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showToast(TurnoverActivity.this, "网络异常");
                });
    }

    //处理数据
    private void dealData(List<TurnoverListEntity.DataBean> bothlist, String mBegintime, String mEndtime, boolean refresh) {
        try {
            if (refresh) {
                listAll.clear();
                //开始结束日期间隔的天数
                int daymun = DayWeekMoonTImeUtil.dateOfDays(mBegintime, mEndtime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The yyyy-MM-dd pattern parses only the leading date of a value such as
                // "yyyy-MM-dd HH:mm:ss" and ignores the time part. An unparsable start ends the
                // merge in the catch below.
                Date begin = sdf.parse(mBegintime);
                Calendar c = Calendar.getInstance();
                // 将每一天的信息存入listAll中
                while (daymun >= 0) {
                    //   待取出的时间
                    c.setTime(begin);
                    c.add(Calendar.DATE, daymun);
                    TurnoverListEntity.DataBean model = new TurnoverListEntity.DataBean();
                    model.setDate(sdf.format(c.getTime()));
                    // Headers have no order id, which the item click uses to skip them; their
                    // creation time is the last second of their day.
                    model.setCreateTime(sdf.format(c.getTime()) + " 23:59:59");
                    Log.i("TAG", sdf.format(c.getTime()));
                    // Days missing from the report keep the model's default in and out amounts.
                    for (TurnoverDayEntity.DataBean item : listTurnoverDay) {
                        if (item.getDay().equals(model.getDate())) {
                            model.setInMoney(item.getPayMoney());//今日总消费金额
                            model.setOutMoney(item.getRefundMoney());//退款总金额
                        }
                    }
                    listAll.add(model);
                    daymun = daymun - 1;
                }
                //初始日期显示
                tvDate.setText(listAll.get(0).getDate());
                tvMoneyIn.setText("收款：￥" + listAll.get(0).getInMoney());
                tvMoneyOut.setText("退款：￥" + listAll.get(0).getOutMoney());
            }
            //给每条流水设置所在日期及当天收退款金额
            for (TurnoverListEntity.DataBean data : listAll) {
                for (TurnoverListEntity.DataBean info : bothlist) {
                    if (info.getCreateTime().substring(0, 10).equals(data.getDate())) {
                        info.setInMoney(data.getInMoney());
                        info.setOutMoney(data.getOutMoney());
                        info.setDate(data.getDate());
                    }
                }
            }
            // New records join the headers, and one sort orders headers and records from every
            // loaded page together.
            listAll.addAll(bothlist);
            Collections.sort(listAll, tornoverDateSort);
            turnOverAdapter.notifyDataSetChanged();
        } catch (ParseException eor) {
            eor.printStackTrace();
        }
    }

    /**
     * Keeps the pinned rlHead in step with the list on each scroll.
     */
    private class RvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            View firstVisItemView = recyclerView.getChildAt(0);
            //显示第一个item的内容，
            if (firstVisItemView != null && firstVisItemView.getContentDescription() != null) {
                // Rows are expected to carry a content description "date,in,out". Its three
                // comma-separated parts fill the pinned date, income and refund texts; a
                // description with fewer parts would throw.
                String str = String.valueOf(firstVisItemView.getContentDescription());
                String[] strarr = str.split(",");
                tvDate.setText(strarr[0]);
                tvMoneyIn.setText("收款：￥" + strarr[1]);
                tvMoneyOut.setText("退款：￥" + strarr[2]);
            }
            // Probes the row at the horizontal middle, 1 px below the pinned header's bottom: the
            // row the header is about to cover.
            View view = recyclerView.findChildViewUnder(rlHead.getMeasuredWidth() / 2, rlHead.getMeasuredHeight() + 1);
            if (view != null) {
                //头view需要转移的位置
                int moveLocation = view.getTop() - rlHead.getMeasuredHeight();
                if (recyclerView.getChildViewHolder(view) instanceof TurnOverAdapter.TopHolder) {
                    if (view.getTop() > 0) {
                        rlHead.setTranslationY(moveLocation);
                    } else {
                        rlHead.setTranslationY(0);
                    }
                } else {
                    rlHead.setTranslationY(0);
                }
            }
        }
    }
}
