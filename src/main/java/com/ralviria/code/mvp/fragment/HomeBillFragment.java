/*
 * Shows a sales reconciliation report for one shop, cashier and time range: totals, discounts,
 * refunds and a pie chart of each payment method's share of orders. initUI reads the stored user
 * type to pick the starting shop id and wires the print dialog. initData locks the pickers that
 * type may not change, hooks the pie-slice callback, fills mAddParams with today's range and asks
 * the presenter for the first report. Picker screens report back through onActivityResult, which
 * edits mAddParams and reloads through requestnet. Both load paths store entityData, which the
 * slice callback and printText read; printing sends the shown figures to a Bluetooth printer.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.OrderGetPosReportDetailEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.HomeBillSelecte;
import com.ralviria.code.mvp.activity.HomeBillTimeSelect;
import com.ralviria.code.mvp.activity.OrderInquireList;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.presenter.OrderGetPosReportDetailPresenter;
import com.ralviria.code.mvp.view.IOrderGetPosReportDetailView;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.SelectPieView;
import com.ralviria.code.util.SerializableMap;
import com.ralviria.code.util.SharedPreferencesUtile;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.PrintDialog;
import com.orhanobut.hawk.Hawk;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as both the MVP view for the report presenter and the screen that fires its own reloads;
 * initData reads userType, which only initUI sets, so initUI has to run first.
 */
public class HomeBillFragment extends BaseFragment<IOrderGetPosReportDetailView, OrderGetPosReportDetailPresenter> implements IOrderGetPosReportDetailView {
    public static final String TAG = "HomeBillFragment";

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_payment_type)
    ImageView ivPaymentType;
    @BindView(R.id.rl_payment_type)
    RelativeLayout rlPaymentType;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_pens_num)
    TextView tvPensNum;
    @BindView(R.id.pie)
    SelectPieView pie;
    /**
     * Pie slices used only by onOrderGetPosReportDetail, which appends to this list; requestnet
     * builds a fresh list for each response instead.
     */
    ArrayList<SelectPieView.PieData> datas = new ArrayList<>();
    /**
     * Tapping this row opens the order list with stateid "1"; the refund row below uses stateid
     * "2".
     */
    @BindView(R.id.ll_text)
    LinearLayout leftorder;
    @BindView(R.id.ll_text13)
    LinearLayout rightrefound;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_shop)
    AutoLinearLayout llShop;
    @BindView(R.id.ll_staff)
    AutoLinearLayout llStaff;
    @BindView(R.id.ll_time)
    AutoLinearLayout llTime;
    /**
     * "0" for user type "3", otherwise the stored shop id; replaced by the shop picker's result
     * and passed to the staff picker and the order lists.
     */
    private String shop_id;
    /**
     * "0" is sent as syyid; onActivityResult puts it back whenever a new shop is picked, while the
     * staff label is reset to "全部".
     */
    private String seller_id = "0";
    private String shop_name;
    /**
     * Null until initData sets today's range; the time picker result replaces both ends, and the
     * time row only forwards them once both are non-null.
     */
    private String begin_time = null;
    private String end_time = null;
    private String seller_name;
    private String timename;
    private TextView tv_order_num, tv_privilege_num, tv_refund, tv_youhuinum, tv_tuikuannum, tv_order_money;
    private TextView tv_money;
    private TextView mTvShop;
    private TextView mTvStaff;
    private TextView mTvTime;
    private ImageView ivStoreDown;
    private ImageView ivCashierDown;
    /**
     * Query for requestnet, keyed shopid, syyid, beginDate and endDate; picker results overwrite
     * single keys so the other filters carry over to the next reload.
     */
    private HashMap<String, String> mAddParams = new HashMap<>();
    /**
     * Code of the selected pie slice, sent as paytype to the order list: slice 1 gives "2", slice
     * 2 "1", slice 3 "8", any other "7". The default "2" matches the Alipay figures each load
     * shows first.
     */
    private String payType = "2";
    Unbinder unbinder;
    /**
     * Set by the first back press, which finishes the screen; any later press returns false so it
     * is no longer consumed here.
     */
    private boolean hadIntercept;
    /**
     * Cached user type from Hawk: "1" locks both pickers, "2" and "4" lock only the shop picker,
     * "3" starts with shop id "0".
     */
    private String userType;
    private String shopname;
    private String sellername;
    /**
     * The fields from here down are snapshots that printText copies from the labels and entityData
     * just before printing.
     */
    private String selectime;
    private String shangjaishishou;
    private String dingdanjine;
    private String youhuijine;
    private String tuikuanjine;
    private String zhifubaoshishou;
    private String weixinshishou;
    private String QQshishou;
    private String othershishou;

    /**
     * Takes no arguments; the bundle is empty.
     */
    public static HomeBillFragment newInstance() {
        Bundle args = new Bundle();

        HomeBillFragment fragment = new HomeBillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true when it consumes the press; e.g. the first press finishes with the slide-out
     * animation and returns true, a second press returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (hadIntercept) {
            return false;
        }
        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    /**
     * Binds the ButterKnife fields first, then looks up the unannotated views, and turns the title
     * bar's right button into the print button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        findviewBYID(inflate);
        tvTitle.setText("对账");

        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("打印");
        tvOk.setTextSize(18);
        tvOk.setTextColor(Color.rgb(251, 85, 83));
        return inflate;
    }

    private void findviewBYID(View inflate) {
        mTvShop = (TextView) inflate.findViewById(R.id.tv_shop);
        mTvStaff = (TextView) inflate.findViewById(R.id.tv_staff);
        mTvTime = (TextView) inflate.findViewById(R.id.tv_time);
        // onDestroy writes 0 back under this key, so a newly created screen shows the first label
        // unless the value was changed in between.
        int anInt = SharedPreferencesUtile.gettime(getContext(), "timetype", 0);
        switch (anInt) {
            case 0:
                mTvTime.setText("今日");
                break;
            case 1:
                mTvTime.setText("昨日");
                break;
            case 2:
                mTvTime.setText("近7日");
                break;
            case 3:
                mTvTime.setText("本月");
                break;
            case 4:
                mTvTime.setText("上月");
                break;
            case 5:
                mTvTime.setText("自定义");
                break;
            default:
                break;
        }
        tv_money = (TextView) inflate.findViewById(R.id.tv_money);
        // The names do not follow the ids: tv_order_money (id tv_order_num) shows the total money
        // and tv_order_num (id tv_billnum) shows the order count.
        tv_order_money = (TextView) inflate.findViewById(R.id.tv_order_num);
        tv_order_num = (TextView) inflate.findViewById(R.id.tv_billnum);
        tv_privilege_num = (TextView) inflate.findViewById(R.id.tv_privilege_num);
        tv_youhuinum = (TextView) inflate.findViewById(R.id.tv_youhuinum);
        tv_refund = (TextView) inflate.findViewById(R.id.tv_refund);
        tv_tuikuannum = (TextView) inflate.findViewById(R.id.tv_tuikuannum);
        ivCashierDown = (ImageView) inflate.findViewById(R.id.iv_cashier_down);
        ivStoreDown = (ImageView) inflate.findViewById(R.id.iv_store_down);
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private PrintDialog mPrintDialog;

    /**
     * Sets the starting shop id from the stored user type and makes the dialog's print action call
     * printText.
     */
    @Override
    public void initUI() {
        mPrintDialog = new PrintDialog(context);
        userType = (String) Hawk.get("siteusertype");
        if (userType.equals("3")) {
            shop_id = "0";
        } else {
            shop_id = (String) Hawk.get("shouid");
        }
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                printText();
            }
        });

    }

    /**
     * Hides the drop-down arrows and disables the pickers the user type may not change, showing
     * the stored names instead; type "3" and unlisted types keep both pickers.
     */
    @Override
    public void initData() {
        if (userType.equals("1")) {
            ivStoreDown.setVisibility(View.GONE);
            ivCashierDown.setVisibility(View.GONE);
            mTvShop.setText((CharSequence) Hawk.get("shopname"));
            mTvStaff.setText((CharSequence) Hawk.get("siteusername"));
            llShop.setEnabled(false);
            llStaff.setEnabled(false);
        } else if (userType.equals("2")) {
            ivStoreDown.setVisibility(View.GONE);

            mTvShop.setText((CharSequence) Hawk.get("shopname"));
            llShop.setEnabled(false);
        } else if (userType.equals("4")) {
            ivStoreDown.setVisibility(View.GONE);
            mTvShop.setText((CharSequence) Hawk.get("shopname"));
            llShop.setEnabled(false);
        }

        // Fires when a slice is chosen; positions 1 to 3 match the slice ids built on each load,
        // and every other position falls through to the "other" figures.
        pie.setCallBack(new SelectPieView.SelectPieCallBack() {
            @Override
            public void currentPostion(int position) {
                // Until a report has loaded the slices cannot be filled, so the tap is ignored.
                if (entityData == null) {
                    return;
                }
                if (position == 1) {
                    ivPaymentType.setImageResource(R.drawable.ic_aliapy_icon);
                    tvPayment.setText("支付宝支付");
                    // The share is shown as stored text plus "%", e.g. "40" becomes "40%"; amounts
                    // here get a leading "+", which the load paths leave off.
                    tvPercentage.setText(entityData.getAlipayOrderZhanBi() + "%");
                    tvMoneyNum.setText("+" + entityData.getAlipayMoney());
                    tvPensNum.setText(entityData.getAlipayOrderCount() + "笔");
                    payType = "2";
                } else if (position == 2) {
                    ivPaymentType.setImageResource(R.drawable.ic_wechat_icon);
                    tvPayment.setText("微信支付");
                    tvPercentage.setText(entityData.getWxOrderZhanBi() + "%");
                    tvMoneyNum.setText("+" + entityData.getWxMoney());
                    payType = "1";
                    tvPensNum.setText(entityData.getWxOrderCount() + "笔");
                } else if (position == 3) {
                    ivPaymentType.setImageResource(R.drawable.ic_unionpay_icon);
                    tvPayment.setText("银联支付");
                    tvPercentage.setText(entityData.getYinLianOrderZhanBi() + "%");
                    tvMoneyNum.setText("+" + entityData.getYinLianMoney());
                    payType = "8";
                    tvPensNum.setText(entityData.getYinLianOrderCount() + "笔");
                } else {
                    payType = "7";
                    ivPaymentType.setImageResource(R.drawable.ic_cash_icon);
                    tvPayment.setText("其他支付");
                    tvPercentage.setText(entityData.getOtherOrderZhanBi() + "%");
                    tvMoneyNum.setText("+" + entityData.getOtherMoney());
                    tvPensNum.setText(entityData.getOtherOrderCount() + "笔");
                }
            }
        });

        // The first query always starts with shop "0" and cashier "0" for today, whatever shop_id
        // was set to in initUI.
        mAddParams.put("shopid", "0");
        mAddParams.put("syyid", "0");
        begin_time = DayWeekMoonTImeUtil.getTodayBeginTime();
        end_time = DayWeekMoonTImeUtil.getTodayEndTime();
        mAddParams.put("beginDate", begin_time);
        mAddParams.put("endDate", end_time);

        // First load goes through the presenter with "d"; its view callback
        // onOrderGetPosReportDetail fills the screen, while later reloads use requestnet.
        getPresenter().getOrderGetPosReportDetail(context, "d");
    }


    /**
     * Copies the shown shop, cashier, time and the three main amounts from the labels, and the
     * four per-method amounts from entityData, into one map for the print helper.
     */
    public void printText() {
        if (entityData == null) {
            return;
        }
        shopname = mTvShop.getText().toString();
        sellername = mTvStaff.getText().toString();
        selectime = mTvTime.getText().toString();

        shangjaishishou = tv_money.getText().toString();
        dingdanjine = tv_order_money.getText().toString();
        youhuijine = tv_privilege_num.getText().toString();
        tuikuanjine = tv_refund.getText().toString();
        zhifubaoshishou = entityData.getAlipayMoney();
        weixinshishou = entityData.getWxMoney();
        QQshishou = entityData.getYinLianMoney();
        othershishou = entityData.getOtherMoney();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("shopname", shopname);
        map.put("sellername", sellername);
        map.put("selectime", selectime);
        map.put("shangjaishishou", shangjaishishou);
        map.put("dingdanjine", dingdanjine);
        map.put("youhuijine", youhuijine);
        map.put("tuikuanjine", tuikuanjine);
        map.put("zhifubaoshishou", zhifubaoshishou);
        map.put("weixinshishou", weixinshishou);
        map.put("QQshishou", QQshishou);
        map.put("othershishou", othershishou);
        map.put("headtext", "订单凭据");

        // Printing needs both a live Bluetooth work thread and the saved "ISOPEN" flag; otherwise
        // the user is told to connect a printer and sent to the printer screen.
        boolean isopen = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE).getBoolean("ISOPEN", false);
        if (WorkService.workThread.isConnected() && isopen) {
            // Number of copies, 1 when never saved; e.g. 2 sends the same map to the printer
            // twice, and 0 returns without printing.
            int pageCount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (pageCount == 0) {
                return;
            }
            for (int i = 0; i < pageCount; i++) {
                JarvisCopyPrintUtil.printHomeBillFragment(map);
            }
        } else {
            JarvisToast.showToast(context, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(context, PrinterActivity.class));
        }
    }

    /**
     * Assumes the host context is an Activity; the transition override follows finish so the exit
     * uses these animations.
     */
    private void finishAndAnimExit() {
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    /**
     * Request codes 66 (shop), 67 (staff) and 68 (time) started here are matched in
     * onActivityResult.
     */
    @OnClick({R.id.btn_back, R.id.ll_text13, R.id.ll_shop, R.id.ll_staff, R.id.ll_time, R.id.ll_text, R.id.rl_payment_type, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishAndAnimExit();
                break;
            case R.id.ll_shop:
                Intent intent = new Intent(getContext(), HomeBillSelecte.class);
                intent.putExtra("shoping", Constants.int_SHOPING_NEME);
                startActivityForResult(intent, 66);
                break;
            case R.id.ll_staff:
                Intent intent1 = new Intent(getContext(), HomeBillSelecte.class);
                intent1.putExtra("seller", Constants.int_SELLER_NEME);
                // The staff picker gets the current shop id, which is "0" for user type "3" until
                // a shop is picked.
                intent1.putExtra("selecte_shopid", shop_id);
                startActivityForResult(intent1, 67);
                break;
            // Both order rows send the current filters; shop_name and seller_name stay null until
            // the matching picker has returned a result.
            case R.id.ll_text:
                Intent getSate1 = getFragmentIntent(6);
                getSate1.putExtra("homebill", "succuss");
                getSate1.putExtra("stateid", "1");
                getSate1.putExtra("shopid", shop_id);
                getSate1.putExtra("shopname", shop_name);
                getSate1.putExtra("sellername", seller_name);
                getSate1.putExtra("sellerid", seller_id);
                getSate1.putExtra("begintime", begin_time);
                getSate1.putExtra("endtime", end_time);
                getSate1.putExtra("firstin", false);
                // The two rows differ only in stateid and state: this one sends "1" and "4", the
                // refund row "2" and "2".
                getSate1.putExtra("state", "4");
                startActivity(getSate1);
                break;
            case R.id.ll_text13://退款订单
                Intent getSate2 = getFragmentIntent(6);
                getSate2.putExtra("homebill", "succuss");
                getSate2.putExtra("stateid", "2");
                getSate2.putExtra("shopid", shop_id);
                getSate2.putExtra("shopname", shop_name);
                getSate2.putExtra("sellername", seller_name);
                getSate2.putExtra("sellerid", seller_id);
                getSate2.putExtra("begintime", begin_time);
                getSate2.putExtra("endtime", end_time);
                getSate2.putExtra("firstin", false);
                getSate2.putExtra("state", "2");
                startActivity(getSate2);
                break;
            case R.id.ll_time:
                Intent intent2 = new Intent(getContext(), HomeBillTimeSelect.class);
                // The picker only gets the current range when both ends are set; otherwise it
                // opens without one.
                if (begin_time != null && end_time != null) {
                    intent2.putExtra("begin_time", begin_time);
                    intent2.putExtra("end_time", end_time);
                }
                LogUtils.e("Homebillfregment1", begin_time + "time" + end_time);
                startActivityForResult(intent2, 68);
                break;
            case R.id.rl_payment_type:
                // This local map hides the mAddParams field, so the reload query is left as it
                // was.
                HashMap<String, String> mAddParams = new HashMap<>();
                mAddParams.put("paytype", payType);
                mAddParams.put("begindate", begin_time);
                mAddParams.put("enddate", end_time);
                mAddParams.put("state", "4");
                // The shop id here comes from the user type and the stored id again, not from a
                // shop picked in this screen, while the cashier is the picked seller_id.
                if (userType.equals("3")) {
                    mAddParams.put("shopid", "0");
                } else {
                    mAddParams.put("shopid", (String) Hawk.get("shouid"));
                }
                mAddParams.put("syyid", seller_id);
                Intent orderList = new Intent(getContext(), OrderInquireList.class);
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(mAddParams);
                Bundle bundle = new Bundle();
                bundle.putSerializable("serializableMap", serializableMap);
                orderList.putExtras(bundle);//发送数据
                startActivity(orderList);
                break;
            case R.id.tv_ok:
                mPrintDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * A null result intent, e.g. from backing out of a picker, leaves the filters and figures as
     * they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A new shop resets the cashier to "0" and the staff label before reloading, so a
            // cashier from the old shop is not carried into the query.
            case 66://门店
                if (data != null) {
                    shop_id = data.getStringExtra("shop_id");
                    shop_name = data.getStringExtra("shop_name");
                    mAddParams.put("shopid", shop_id);
                    mTvShop.setText(shop_name);
                    mTvStaff.setText("全部");
                    seller_id = "0";
                    mAddParams.put("syyid", "0");
                    requestnet(mAddParams);
                }
                break;
            case 67://店员
                if (data != null) {
                    seller_id = data.getStringExtra("seller_id");
                    seller_name = data.getStringExtra("seller_name");
                    mAddParams.put("syyid", seller_id);
                    mTvStaff.setText(seller_name);
                    requestnet(mAddParams);
                }
                break;
            // The picker returns the label to show and both ends of the range; all three replace
            // the current values before the reload.
            case 68://时间选择
                if (data != null) {
                    timename = data.getStringExtra("time_id");
                    begin_time = data.getStringExtra("begin_time");
                    end_time = data.getStringExtra("end_time");
                    LogUtils.e("Homebillfregment", begin_time + "time" + end_time);
                    mAddParams.put("beginDate", begin_time);
                    mAddParams.put("endDate", end_time);
                    mTvTime.setText(timename);
                    requestnet(mAddParams);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the report with the given query straight through Retrofit, running the call on the
     * IO scheduler and handling the result on the main thread.
     */
    private void requestnet(HashMap<String, String> mAddParams) {
        boolean empty = mAddParams.isEmpty();
        APIRetrofit.getAPIService()
                .orderGetPosReportDetail(RXRequest.getParams(mAddParams, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable returns true the response is dropped and the screen
                    // keeps its previous values. Errors are reported to the user by the error
                    // consumer.
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    int success = entity.getSuccess();
                    ArrayList<SelectPieView.PieData> data;
                    data = new ArrayList<>();
                    // Only success == 1 updates the screen; any other value leaves the previous
                    // figures and chart in place.
                    if (success == 1) {
                        entityData = entity.getData();
                        tv_money.setText(entityData.getShiShouMoney());
                        tv_order_money.setText(entityData.getTotalMoney());
                        tv_order_num.setText(entityData.getTotalOrderCount() + "笔");
                        tv_privilege_num.setText(entityData.getYouHuiMoney());
                        tv_youhuinum.setText(entityData.getYouHuiOrderCount() + "笔");
                        tv_refund.setText(entityData.getRefundMoney());
                        tv_tuikuannum.setText(entityData.getRefundOrderCount() + "笔");
                        tvMoneyNum.setText(entityData.getAlipayMoney());
                        tvPensNum.setText(entityData.getAlipayOrderCount() + "笔");
                        tvPercentage.setText(entityData.getAlipayOrderZhanBi() + "%");
                        // Each reload resets the detail box to the Alipay slice, but payType keeps
                        // the last tapped slice's code.
                        ivPaymentType.setImageResource(R.drawable.ic_aliapy_icon);
                        tvPayment.setText("支付宝支付");

                        // Shares arrive as text; parseFloat throws on anything not numeric, which
                        // would end in the error consumer's toast.
                        float aliPensPercentage = Float.parseFloat(entityData.getAlipayOrderZhanBi());
                        float QQPensPercentage = Float.parseFloat(entityData.getWxOrderZhanBi());
                        float bankPensPercentage = Float.parseFloat(entityData.getYinLianOrderZhanBi());
                        float cashPensPercentage = Float.parseFloat(entityData.getOtherOrderZhanBi());

                        // Only the exact text "0" counts as empty, so e.g. "0.0" for every method
                        // still takes the four-slice branch.
                        if (entityData.getOtherOrderZhanBi().equals("0") && entityData.getYinLianOrderZhanBi().equals("0") && entityData.getWxOrderZhanBi().equals("0") && entityData.getAlipayOrderZhanBi().equals("0")) {
                            // A single grey slice with the empty-data label; the detail box and
                            // arrow are hidden, so no payment breakdown can be opened.
                            data.add(new SelectPieView.PieData(1, 360, R.color.grey_other, R.drawable.ic_for_bitmap));
                            pie.setNumber("暂无数据");
                            ivUp.setVisibility(View.GONE);
                            rlPaymentType.setVisibility(View.GONE);
                        } else {
                            // Slice ids 1 to 4 are the positions the pie callback receives, in the
                            // order Alipay, WeChat, UnionPay, other.
                            data.add(new SelectPieView.PieData(1, aliPensPercentage, R.color.blue_alipay, R.drawable.ic_alipay_pie));
                            data.add(new SelectPieView.PieData(2, QQPensPercentage, R.color.green_wechat, R.drawable.ic_wechat_pie));
                            data.add(new SelectPieView.PieData(3, bankPensPercentage, R.color.orange_onionpay, R.drawable.ic_unionpay_pie));
                            data.add(new SelectPieView.PieData(4, cashPensPercentage, R.color.grey_other, R.drawable.ic_cash_pie));
                            pie.setNumber("");
                            ivUp.setVisibility(View.VISIBLE);
                            rlPaymentType.setVisibility(View.VISIBLE);
                        }
                        // The list is new for every response, so slices from an earlier load do
                        // not remain.
                        pie.reSetData(data);

                    }
                }, e -> {
                    JarvisToast.showToast(context, "获取数据失败");
                });
    }


    /**
     * Null until the first successful response. printText and the pie callback do nothing until a
     * report has loaded.
     */
    OrderGetPosReportDetailEntity.DataBean entityData;

    /**
     * Fills the screen from the presenter result and stores entityData; unlike requestnet it does
     * not check a success code and uses a different Alipay icon.
     */
    @Override
    public void onOrderGetPosReportDetail(OrderGetPosReportDetailEntity getPosReportDetailEntity) {
        if (getPosReportDetailEntity != null) {
            entityData = getPosReportDetailEntity.getData();
            tv_money.setText(entityData.getShiShouMoney());
            tv_order_money.setText(entityData.getTotalMoney());
            tv_order_num.setText(entityData.getTotalOrderCount() + "笔");
            tv_privilege_num.setText(entityData.getYouHuiMoney());
            tv_youhuinum.setText(entityData.getYouHuiOrderCount() + "笔");
            tv_refund.setText(entityData.getRefundMoney());
            tv_tuikuannum.setText(entityData.getRefundOrderCount() + "笔");
            // As in requestnet, a non-numeric share makes parseFloat throw here.
            float aliPensPercentage = Float.parseFloat(entityData.getAlipayOrderZhanBi());
            tvPayment.setText("支付宝支付");
            ivPaymentType.setImageResource(R.drawable.img_order_zhifubao);
            tvMoneyNum.setText(entityData.getAlipayMoney());
            tvPensNum.setText(entityData.getAlipayOrderCount() + "笔");
            tvPercentage.setText(entityData.getAlipayOrderZhanBi() + "%");
            float QQPensPercentage = Float.parseFloat(entityData.getWxOrderZhanBi());
            float bankPensPercentage = Float.parseFloat(entityData.getYinLianOrderZhanBi());
            float cashPensPercentage = Float.parseFloat(entityData.getOtherOrderZhanBi());

            if (entityData.getOtherOrderZhanBi().equals("0") && entityData.getYinLianOrderZhanBi().equals("0") && entityData.getWxOrderZhanBi().equals("0") && entityData.getAlipayOrderZhanBi().equals("0")) {
                // the empty placeholder fills the whole circle
                datas.add(new SelectPieView.PieData(1, 360, R.color.grey_other, R.drawable.ic_for_bitmap));
                pie.setNumber("暂无数据");
                rlPaymentType.setVisibility(View.GONE);
                ivUp.setVisibility(View.GONE);
            } else {
                datas.add(new SelectPieView.PieData(1, aliPensPercentage, R.color.blue_alipay, R.drawable.ic_alipay_pie));
                datas.add(new SelectPieView.PieData(2, QQPensPercentage, R.color.green_wechat, R.drawable.ic_wechat_pie));
                datas.add(new SelectPieView.PieData(3, bankPensPercentage, R.color.orange_onionpay, R.drawable.ic_unionpay_pie));
                datas.add(new SelectPieView.PieData(4, cashPensPercentage, R.color.grey_other, R.drawable.ic_cash_pie));
                ivUp.setVisibility(View.VISIBLE);
                rlPaymentType.setVisibility(View.VISIBLE);
                pie.setNumber("");
            }
            // Draws from the datas field, which keeps the slices added by earlier calls.
            pie.reSetData(datas);
        }
    }

    /**
     * Empty: this screen shows nothing for the second report callback.
     */
    @Override
    public void onOrderGetPosReportDetail2(OrderGetPosReportDetailEntity getPosReportDetailEntity) {

    }

    /**
     * Gives the presenter the application from getApp.
     */
    @Override
    public OrderGetPosReportDetailPresenter createPresenter() {
        return new OrderGetPosReportDetailPresenter(getApp());
    }


    /**
     * Clears the query, the saved seller and shop choices, and sets the time type back to 0 for
     * the next screen that reads it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAddParams.clear();
        SharedPreferencesUtile.clearSellerName(getContext(), "seller_id");
        SharedPreferencesUtile.clearShopName(getContext(), "shop_id");
        SharedPreferencesUtile.savetime(getContext(), "timetype", 0);
    }

    /**
     * Layout that the base fragment inflates for this screen.
     */
    @Override
    public int getRootViewId() {
        return R.layout.fragment_home_bill;
    }

    /**
     * Empty: no progress indicator is shown.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * Empty: presenter errors show nothing here, while requestnet shows its own toast on failure.
     */
    @Override
    public void onError(Throwable e) {

    }
}
