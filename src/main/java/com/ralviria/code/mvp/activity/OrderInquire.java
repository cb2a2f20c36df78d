/*
 * Collects order-search filters (payment type, transaction state, and a start and end date-time)
 * and returns them to the calling activity as a result. onCreate binds the views, sets up two
 * horizontal grids, fills the date and time labels with yesterday's span, and starts two requests
 * that load seller and shop lists into those grids; the request parameters depend on the stored
 * siteusertype. Click handling keeps exclusive choices in boolean flags, mirrors them in each
 * view's selected state, and records the chosen codes in serchParams. Picked dates come back
 * through onActivityResult. The search button fills in missing keys, sets result code 43 and
 * finishes.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.SellerNameAdpter;
import com.ralviria.code.mvp.adpter.ShoppingNameAdpter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.GridDivider;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Registers itself with AppManager in onCreate and unregisters in onDestroy, so those two calls
 * must stay paired.
 */
public class OrderInquire extends AppCompatActivity {

    public static final String TAG = "OrderInquire";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_serch_ordernumber)
    ImageView imgSerchOrdernumber;
    @BindView(R.id.tv_serch)
    TextView tvSerch;
    @BindView(R.id.rl_serchorder)
    AutoRelativeLayout rlSerchorder;
    /**
     * These two lists are not bound by ButterKnife; initUI looks them up with findViewById, and
     * that must happen before initShoppingName and initSellerName use them.
     */
    RecyclerView rvInquireShopping;
    RecyclerView rvInquireSeller;
    @BindView(R.id.btn_serch)
    Button btnSerch;
    @BindView(R.id.tv_data_first)
    TextView tvDataFirst;
    @BindView(R.id.tv_time_first)
    TextView tvTimeFirst;
    @BindView(R.id.tv_data_last)
    TextView tvDataLast;
    @BindView(R.id.tv_time_last)
    TextView tvTimeLast;
    @BindView(R.id.btn_reset)
    Button btnReset;
    private ShoppingNameAdpter shoppingNameAdpter;
    private SellerNameAdpter sellerNameAdpter;
    /**
     * Keys are paytype, state, begindate and enddate, and an absent key means the user has not
     * chosen that filter. The search button fills in paytype, begindate and enddate when they are
     * missing but not state, so the returned state extra is null unless a state view was tapped.
     */
    HashMap<String, String> serchParams = new HashMap<>();
    @BindView(R.id.img_inquire_weichat)
    ImageView imgInquireWeichat;
    @BindView(R.id.img_inquire_zhifubao)
    ImageView imgInquireZhifubao;
    @BindView(R.id.img_inquire_unionpay)
    ImageView imgInquireUnionpay;
    @BindView(R.id.img_inquire_other)
    ImageView imgInquireOther;
    @BindView(R.id.tv_inquire_succuss)
    TextView tvInquireSuccuss;
    @BindView(R.id.tv_inquire_fail)
    TextView tvInquireFail;
    @BindView(R.id.tv_inquire_tuikuan)
    TextView tvInquireTuikuan;
    /**
     * Both hold the raw "date" extra from the picker, without seconds. getFirstData uses its own
     * literal fallback instead of the firstTime default.
     */
    private String lastTime;
    private String firstTime = "1997-1-1 00:00:00";
    /**
     * A single Intent is reused for every picker launch, so its extras build up. After opening the
     * start picker and then the end picker, it carries both "end" and "first", and "type" holds
     * the value from the latest put.
     */
    private Intent timeintent;
    /**
     * Holds the seller-list subscription; onDestroy clears it so a late response does not reach
     * this screen's views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * After any click, at most one of the four payment flags is true, and at most one of the three
     * state flags is true. A tap on a selected item clears only that item.
     */
    public boolean weichat = false;
    public boolean zhifubao = false;
    public boolean qq = false;
    public boolean cash = false;
    public boolean sucess = false;
    public boolean fail = false;
    public boolean tuikuan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_inquire);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must come before initUI, which writes to tvTitle and the date and time labels.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI because the request callbacks write into adapters that initUI creates.
        initData();
        // Created here, before any click can happen; every date or time tap reuses this object.
        timeintent = new Intent(this, DatePickActivity.class);

    }

    private void initData() {
        // The two requests run independently, and either may finish first.
        getShoppingName();
        getSellerName();
    }

    private void initUI() {
        tvTitle.setText("订单查询");
        rvInquireShopping = (RecyclerView) findViewById(R.id.rv_inquire_shopping);
        rvInquireSeller = (RecyclerView) findViewById(R.id.rv_inquire_seller);
        initShoppingName();
        initSellerName();
        initTimePicker();
    }

    /**
     * 刷新日期时间
     */
    private void initTimePicker() {
        // Each util string is split on the space into a date and a time, and then the time is cut
        // to hours and minutes. For example, a time part of "23:59:59" gives the label "23:59".
        // The strings need a space and a colon, or the array indexing fails.
        String yestdayBeginTime = DayWeekMoonTImeUtil.getYestdayBeginTime();
        String yesdayEndTime = DayWeekMoonTImeUtil.getYesdayEndTime();
        String[] begin = yestdayBeginTime.split(" ");
        String day = begin[0];
        String[] time = begin[1].split(":");
        String times = time[0] + ":" + time[1];
        ///结束时间
        String[] end = yesdayEndTime.split(" ");
        String dayEnd = end[0];
        String[] timeEnd = end[1].split(":");
        String timeends = timeEnd[0] + ":" + timeEnd[1];
        tvDataFirst.setText(day);
        tvTimeFirst.setText(times);
        tvDataLast.setText(dayEnd);
        tvTimeLast.setText(timeends);
    }

    private void initSellerName() {
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways, with
        // white dividers.
        rvInquireSeller.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        rvInquireSeller.addItemDecoration(new GridDivider(this, 2, this.getResources().getColor(R.color.white)));
        sellerNameAdpter = new SellerNameAdpter();
        rvInquireSeller.setAdapter(sellerNameAdpter);
    }

    private void initShoppingName() {
        rvInquireShopping.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        rvInquireShopping.addItemDecoration(new GridDivider(this, 2, this.getResources().getColor(R.color.white)));
        shoppingNameAdpter = new ShoppingNameAdpter();
        rvInquireShopping.setAdapter(shoppingNameAdpter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing first disposes the pending seller request before the adapters are emptied.
        disposables.clear();
        sellerNameAdpter.clearData();
        shoppingNameAdpter.clearDate();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * 获取商家名称
     */
    private void getSellerName() {
        HashMap<String, String> sellParins = new HashMap<>();
        sellParins.put("pageIndex", "1");
        // Hawk holds siteusertype, groupid and shouid as strings, which are parsed here, and
        // siteuserid as an integer, which is cast. If a string key is missing, Integer.parseInt
        // throws and the request is never sent.
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        sellParins.put("siteusertype", siteusertype + "");
        // Types 0 and 1 send all three stored ids. Type 2 sends only the stored shop id, with the
        // other two as "0". Type 3 sends all three as "0". Type 4 sends the group and shop ids,
        // with siteuserid "0". Any other type sends only pageIndex and siteusertype.
        switch (siteusertype) {
            case 0:
                int groupid = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid = (int) Hawk.get("siteuserid");
                sellParins.put("groupid", groupid + "");
                // The value read from the "shouid" key is sent under the parameter name "shopid".
                sellParins.put("shopid", shouid + "");
                sellParins.put("siteuserid", siteuserid + "");
                break;
            case 1:
                int groupid1 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid1 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid1 = (int) Hawk.get("siteuserid");
                sellParins.put("groupid", groupid1 + "");
                sellParins.put("shopid", shouid1 + "");
                sellParins.put("siteuserid", siteuserid1 + "");
                break;
            case 2:
                int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                sellParins.put("groupid", "0");
                sellParins.put("shopid", shouid2 + "");
                sellParins.put("siteuserid", "0");
                break;
            case 3:
                sellParins.put("groupid", "0");
                sellParins.put("shopid", "0");
                sellParins.put("siteuserid", "0");
                break;
            case 4:
                int groupid4 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid4 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid4 = (int) Hawk.get("siteuserid");
                sellParins.put("groupid", groupid4 + "");
                sellParins.put("shopid", shouid4 + "");
                sellParins.put("siteuserid", "0");
                break;
        }
        // The request runs on the io scheduler and the results are delivered on the main thread,
        // so the adapter and toasts are touched only on the UI thread.
        disposables.add(APIRetrofit.getAPIService().getSellerlist(RXRequest.getParams(sellParins, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result -> {
            SellerNumberEntity sellerNumberEntity = result;
            // When Tools.isAvailable reports true for the response, handling stops here with no
            // toast and no adapter change.
            if (Tools.isAvailable(sellerNumberEntity)) return;
            // A success of 1 with a non-empty list replaces the adapter data. An empty list shows
            // "no more data". Any other success value shows errMsg; appending "" turns a null
            // message into the text "null".
            if (sellerNumberEntity.getSuccess() == 1) {
                if (sellerNumberEntity.getData().size() != 0) {
                    List<SellerNumberEntity.DataBean> sellerNumberData = sellerNumberEntity.getData();
                    sellerNameAdpter.setSellerNamedata(sellerNumberData);
                } else {
                    ToastUtils.showToast(this, "没有更多数据");
                }
            } else {
                ToastUtils.showToast(this, sellerNumberEntity.getErrMsg() + "");
            }
        }), e -> {
            // Any error in the stream, such as a failed connection or a parse error, ends up here
            // with the same "network error" toast.
            Toast.makeText(OrderInquire.this, "网络异常", Toast.LENGTH_SHORT).show();
        }));
    }

    /**
     * 获取商户名称
     */
    public void getShoppingName() {
        // The parameters are built exactly as in getSellerName, and the same siteusertype rules
        // apply.
        HashMap<String, String> shopParins = new HashMap<>();
        shopParins.put("pageIndex", "1");
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        shopParins.put("siteusertype", siteusertype + "");
        switch (siteusertype) {
            case 0:
                int groupid = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid = (int) Hawk.get("siteuserid");
                shopParins.put("groupid", groupid + "");
                shopParins.put("shopid", shouid + "");
                shopParins.put("siteuserid", siteuserid + "");
                break;
            case 1:
                int groupid1 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid1 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid1 = (int) Hawk.get("siteuserid");
                shopParins.put("groupid", groupid1 + "");
                shopParins.put("shopid", shouid1 + "");
                shopParins.put("siteuserid", siteuserid1 + "");
                break;
            case 2:
                int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                shopParins.put("groupid", "0");
                shopParins.put("shopid", shouid2 + "");
                shopParins.put("siteuserid", "0");
                break;
            case 3:
                shopParins.put("groupid", "0");
                shopParins.put("shopid", "0");
                shopParins.put("siteuserid", "0");
                break;
            case 4:
                int groupid4 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid4 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid4 = (int) Hawk.get("siteuserid");
                shopParins.put("groupid", groupid4 + "");
                shopParins.put("shopid", shouid4 + "");
                shopParins.put("siteuserid", "0");
                break;
        }
        // Same threading and response checks as the seller request. Results go to
        // shoppingNameAdpter, and an empty list shows "no data".
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(shopParins, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result -> {
            ShoppingNumberEntity shopNumberEntity = result;
            if (Tools.isAvailable(shopNumberEntity)) return;
            if (shopNumberEntity.getSuccess() == 1) {
                if (shopNumberEntity.getData().size() != 0) {
                    List<ShoppingNumberEntity.DataBean> shoppingNumberData = shopNumberEntity.getData();
                    shoppingNameAdpter.setShoppingData(shoppingNumberData);
                } else {
                    ToastUtils.showToast(this, "没有数据");
                }
            } else {
                ToastUtils.showToast(this, shopNumberEntity.getErrMsg() + "");
            }
        }), e -> {
            Toast.makeText(OrderInquire.this, "网络异常", Toast.LENGTH_SHORT).show();
        });

    }

    @OnClick({R.id.btn_back, R.id.img_inquire_weichat, R.id.img_inquire_zhifubao,
            R.id.img_inquire_unionpay, R.id.img_inquire_other, R.id.img_serch_ordernumber,
            R.id.tv_serch, R.id.tv_inquire_succuss, R.id.tv_inquire_fail, R.id.tv_inquire_tuikuan,
            R.id.rl_serchorder, R.id.tv_data_first, R.id.tv_data_last, R.id.tv_time_first,
            R.id.tv_time_last, R.id.btn_reset, R.id.btn_serch})
    public void onViewClicked(View view) {
        // One handler serves every bound click. The cases are matched by view id, so the position
        // of default among them does not matter.
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            // Payment codes written to paytype are "1", "2", "4" and "5" for the four icons, and
            // "0" when the selected icon is tapped again. For example, tapping the zhifubao icon
            // and then the weichat icon sets paytype to "2" and then "1", and deselects the
            // zhifubao icon.
            case R.id.img_inquire_weichat://微信支付
                if (weichat) {
                    weichat = false;
                    imgInquireWeichat.setSelected(weichat);
                    serchParams.put("paytype", "0");
                } else {
                    weichat = true;
                    zhifubao = false;
                    qq = false;
                    cash = false;
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "1");
                }
                break;
            case R.id.img_inquire_zhifubao://支付宝支付
                if (zhifubao) {
                    zhifubao = false;
                    imgInquireZhifubao.setSelected(zhifubao);
                    serchParams.put("paytype", "0");
                } else {
                    weichat = false;
                    zhifubao = true;
                    qq = false;
                    cash = false;
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "2");
                }
                break;
            case R.id.img_inquire_unionpay://QQ支付
                if (qq) {
                    qq = false;
                    imgInquireUnionpay.setSelected(qq);
                    serchParams.put("paytype", "0");
                } else {
                    qq = true;
                    weichat = false;
                    zhifubao = false;
                    cash = false;
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "4");
                }
                break;
            case R.id.img_inquire_other://现金支付
                if (cash) {
                    cash = false;
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "0");
                } else {
                    cash = true;
                    qq = false;
                    weichat = false;
                    zhifubao = false;
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "5");
                }
                break;

            // All three search views open OrderNumberSerch with startActivity, so no result comes
            // back to this screen.
            case R.id.img_serch_ordernumber://点击搜索按钮
            case R.id.tv_serch:
            case R.id.rl_serchorder:
                Intent intent = new Intent(this, OrderNumberSerch.class);
                startActivity(intent);
                break;
            // State codes are "1" for success, "3" for failure and "2" for refund; tapping the
            // selected one again writes "0".
            case R.id.tv_inquire_succuss://点击交易成功
                if (sucess) {//如果已选中，则取消选中
                    sucess = false;
                    tvInquireSuccuss.setSelected(sucess);
                    serchParams.put("state", "0");
                } else {//否则设置其他条件为false，本身设置为true
                    sucess = true;
                    fail = false;
                    tuikuan = false;
                    tvInquireSuccuss.setSelected(sucess);
                    tvInquireFail.setSelected(fail);
                    tvInquireTuikuan.setSelected(tuikuan);
                    serchParams.put("state", "1");
                }
                break;
            case R.id.tv_inquire_fail://点击交易失败
                if (fail) {
                    fail = false;
                    tvInquireFail.setSelected(fail);
                    serchParams.put("state", "0");
                } else {
                    sucess = false;
                    fail = true;
                    tuikuan = false;
                    tvInquireSuccuss.setSelected(sucess);
                    tvInquireFail.setSelected(fail);
                    tvInquireTuikuan.setSelected(tuikuan);
                    serchParams.put("state", "3");
                }
                break;
            case R.id.tv_inquire_tuikuan://点击交易退款
                if (tuikuan) {
                    tuikuan = false;
                    tvInquireTuikuan.setSelected(tuikuan);
                    serchParams.put("state", "0");
                } else {
                    sucess = false;
                    fail = false;
                    tuikuan = true;
                    tvInquireSuccuss.setSelected(sucess);
                    tvInquireFail.setSelected(fail);
                    tvInquireTuikuan.setSelected(tuikuan);
                    serchParams.put("state", "2");
                }
                break;
            // The date and time labels for the start share one path: they send the current end via
            // getEndData with type 66 and request code 1. onActivityResult maps request code 1
            // back to the start labels.
            case R.id.tv_data_first://点击第一个日期
                timeintent.putExtra("end", getEndData());
                timeintent.putExtra("type", 66);
                startActivityForResult(timeintent, 1);
                break;
            // The end date and time labels send the current start via getFirstData with type 67
            // and request code 2.
            case R.id.tv_data_last://结束日期
                timeintent.putExtra("first", getFirstData());
                timeintent.putExtra("type", 67);
                startActivityForResult(timeintent, 2);
                break;
            case R.id.tv_time_first://开始时间
                timeintent.putExtra("end", getEndData());
                timeintent.putExtra("type", 66);
                startActivityForResult(timeintent, 1);
                break;
            case R.id.tv_time_last:
                timeintent.putExtra("first", getFirstData());
                timeintent.putExtra("type", 67);
                startActivityForResult(timeintent, 2);
                break;
            default:
                break;
            // Missing dates take yesterday's bounds from the util at the moment of the click, not
            // from the labels. When no date has been picked, those values match what
            // initTimePicker showed.
            case R.id.btn_serch:
                if (!serchParams.containsKey("paytype")) {//全部方式
                    serchParams.put("paytype", "0");
                }
                if (!serchParams.containsKey("begindate")) {//开始时间
                    serchParams.put("begindate", DayWeekMoonTImeUtil.getYestdayBeginTime());
                }
                if (!serchParams.containsKey("enddate")) {//结束时间
                    serchParams.put("enddate", DayWeekMoonTImeUtil.getYesdayEndTime());
                }
                //设置返回值并结束Activity
                setResult(43, new Intent().putExtra("paytype", serchParams.get("paytype")).putExtra("startDate", serchParams.get("begindate"))
                        .putExtra("enddate", serchParams.get("enddate")).putExtra("state", serchParams.get("state")));
                // The caller reads the result under code 43. The begin date travels under the
                // extra name "startDate", while the end date keeps the name "enddate".
                finish();
                break;
            case R.id.btn_reset://重置查询条件
                // Clearing serchParams makes the next search fall back to the default paytype and
                // dates, and redrawing the labels keeps them in step with those defaults.
                resetBoolean();
                sellerNameAdpter.reset();
                shoppingNameAdpter.reset();
                serchParams.clear();
                initTimePicker();
                break;
        }
    }

    /**
     * 获取选中的第一天
     */
    private String getFirstData() {
        // Builds "date time:00" from the labels. For example, a date label d and a time label
        // "08:30" give "d 08:30:00". When the date label contains "x" or the time label contains
        // "-", the literal fallback is returned instead.
        String startdate = tvDataFirst.getText().toString();
        String starttime = tvTimeFirst.getText().toString();
        if (startdate.contains("x") || starttime.contains("-")) {
            return "1997-1-1 00:00:00";
        } else {
            return startdate + " " + starttime + ":00";
        }
    }

    /**
     * 获取设定的结束时间
     */
    private String getEndData() {
        // Always appends ":59" with no fallback, so a time label of "23:59" yields "… 23:59:59".
        String enddata = tvDataLast.getText().toString() + " " + tvTimeLast.getText().toString() + ":59";
        return enddata;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the labels and serchParams
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                firstTime = data.getStringExtra("date");
                // The picker's "date" string must hold a space. The part before it goes to the
                // date label, and the part after it goes to the time label unchanged.
                String[] strings = firstTime.split(" ");
                tvDataFirst.setText(strings[0]);
                tvTimeFirst.setText(strings[1]);
                // The seconds suffixes ":00" here and ":59" for the end date match those that
                // getFirstData and getEndData add, so a picked "d 08:30" becomes "d 08:30:00".
                serchParams.put("begindate", firstTime + ":00");
            } else if (requestCode == 2) {
                lastTime = data.getStringExtra("date");
                String[] strings = lastTime.split(" ");
                tvDataLast.setText(strings[0]);
                tvTimeLast.setText(strings[1]);
                serchParams.put("enddate", lastTime + ":59");
            }
        }
    }


    /**
     * 重置按钮为unSelected
     */
    public void resetBoolean() {
        // Clears only the seven flags and the matching view selection states. serchParams and the
        // adapters are reset separately by the reset button handler.
        weichat = false;
        zhifubao = false;
        qq = false;
        cash = false;
        sucess = false;
        fail = false;
        tuikuan = false;
        imgInquireWeichat.setSelected(false);
        imgInquireZhifubao.setSelected(false);
        imgInquireUnionpay.setSelected(false);
        imgInquireOther.setSelected(false);
        tvInquireSuccuss.setSelected(false);
        tvInquireFail.setSelected(false);
        tvInquireTuikuan.setSelected(false);
    }
}
