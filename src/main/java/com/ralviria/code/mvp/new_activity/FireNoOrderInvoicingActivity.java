/*
 * Shows one order and moves it through three screen states taken from the "state" extra: 0 accepts
 * or refuses a waiting order, 1 collects payment in cash or by scanning, and 2 shows the finished
 * payment. initUI decodes the order from the "gsonBean" JSON extra, sets up the views for the
 * state, then calls getOrderInstanceQuery, which fills the item list and the total that later
 * payment calls send. The accept, refuse and payment requests each close mLoadingDialog on reply,
 * and on success post a BaseBean on EventBus and finish the screen. An EventBus event with code
 * 987 can also start a payment.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.bleprint.Global;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_adapter.FireMenuAdapter;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.OrderInstanceQueryBean;
import com.ralviria.code.mvp.new_entity.OrderQueryBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.view.FireRefusedOrderDialog;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RefusedOrderInterface so the refusal dialog created in initUI can call
 * setRefusedOrder, which sends the refusal.
 */
public class FireNoOrderInvoicingActivity extends AppCompatActivity implements FireRefusedOrderDialog.RefusedOrderInterface {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_place_time)
    TextView mTvPlaceTime;
    @BindView(R.id.recycler_menu)
    RecyclerView mRecyclerMenu;
    @BindView(R.id.tv_combined)
    TextView mTvCombined;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_left)
    RTextView mTvLeft;
    @BindView(R.id.tv_order)
    RTextView mTvOrder;
    @BindView(R.id.tv_sweep)
    RTextView mTvSweep;
    @BindView(R.id.relative_scan)
    RRelativeLayout mRelativeScan;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;
    @BindView(R.id.include_linear_details)
    LinearLayout mIncludeLinearDetails;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    private Unbinder mUnbinder;
    private FireMenuAdapter mFireMenuAdapter;
    /**
     * The same list object is handed to mFireMenuAdapter, so items appended here appear after
     * notifyDataSetChanged; its size is the count shown in mTvCombined.
     */
    private ArrayList<OrderInstanceQueryBean.DataBean> mMenuBeanArrayList = new ArrayList<>();

    private OrderQueryBean.DataBean mDataBean;
    /**
     * Sent by the item query in states other than 0, and by every payment request.
     */
    private String erweihuoOrderId;
    /**
     * Sent by the item query in state 0 and by both accept and refuse requests.
     */
    private String waitingOrderId;
    private String shopId;
    private String mPeopleCount;
    private String mOrderTime;

    private LoadingDialog mLoadingDialog;
    /**
     * Set only by onMoonEvent and cleared by the setCashReceipts call that follows it, so it turns
     * exactly one request into isCash "0"; every other call sends "1".
     */
    private boolean isCollection = false;
    private FireRefusedOrderDialog refusedOrderDialog;
    /**
     * Stays -1 when the extra is missing; only 0, 1 and 2 change the layout, and the value also
     * picks which id the item query sends.
     */
    private int mState = -1;
    /**
     * Kept so onDestroy can dispose the item query while it is still running.
     */
    private BlockingBaseObserver<OrderInstanceQueryBean> mQueryObserver;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoicing_order);
        // Binding has to come before initUI, which writes to the bound views; mUnbinder is kept
        // for onDestroy.
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Needed for onMoonEvent to receive posts; undone in onDestroy.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initUI();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing keeps a late item-query reply from reaching onNext after the views are unbound
        // below.
        if (mQueryObserver != null) {
            mQueryObserver.dispose();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    public void initUI() {
        mTvTitle.setText("订单详情");
        Gson gson = new Gson();
        String gsonBean = getIntent().getStringExtra("gsonBean");
        shopId = getIntent().getStringExtra("shopId");
        // The "gsonBean" extra is required: Gson returns null for a null string, and mDataBean is
        // read on the next lines.
        mDataBean = gson.fromJson(gsonBean, OrderQueryBean.DataBean.class);
        erweihuoOrderId = mDataBean.getErweihuoOrderId();
        waitingOrderId = mDataBean.getWaitingOrderId();
        mPeopleCount = mDataBean.getPeopleCount() + "";
        mOrderTime = mDataBean.getTime();
        mState = getIntent().getIntExtra("state", -1);
        refusedOrderDialog = new FireRefusedOrderDialog(this);
        refusedOrderDialog.setRefusedOrderInterface(this);
        // Only states 0 and 1 create mLoadingDialog, with the text matching the request their
        // buttons start.
        if (mState == 0) {
            mTvLeft.setVisibility(View.VISIBLE);
            mTvOrder.setVisibility(View.VISIBLE);
            mTvPlaceTime.setText("下单时间：" + mOrderTime);
            mLoadingDialog = new LoadingDialog(this, "正在接单");
        } else if (mState == 1) {
            // The same tv_left view refuses in state 0 and takes cash in state 1; onClick picks
            // the action from mState.
            mTvLeft.setText("现金收款");
            mTvLeft.setVisibility(View.VISIBLE);
            mRelativeScan.setVisibility(View.VISIBLE);
            mTvPlaceTime.setText("接单时间：" + mOrderTime);
            mLoadingDialog = new LoadingDialog(this, "正在收款");
        } else if (mState == 2) {
            mTvPlaceTime.setText("完成时间：" + mOrderTime);
            mIncludeLinearDetails.setVisibility(View.VISIBLE);
            mTvPayWay.setText(mDataBean.getPayType());
            mTvPayTime.setText(mDataBean.getPayTime());
            mTvPayOrder.setText(mDataBean.getErweihuoOrderId());
        }

        tvRemark.setText("备注:" + mDataBean.getMemo());
        mRecyclerMenu.setLayoutManager(new MyLinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mFireMenuAdapter = new FireMenuAdapter(this, mMenuBeanArrayList);
        mRecyclerMenu.setAdapter(mFireMenuAdapter);
        // Runs last, after the adapter exists, since its onNext calls
        // mFireMenuAdapter.notifyDataSetChanged.
        getOrderInstanceQuery();

    }


    public void getOrderInstanceQuery() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // Waiting orders are looked up by waitingOrderId, all other states by erweihuoOrderId;
        // shopId goes with both.
        if (mState == 0) {
            map.put("waitingOrderId", waitingOrderId);
        } else {
            map.put("erweihuoOrderId", erweihuoOrderId);
        }
        Observable<OrderInstanceQueryBean> orderInstanceQueryBeanObservable = APIRetrofit.getAPIService()
                .orderInstanceQuery(RXRequest.getParams(map, this));
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views can be updated.
        orderInstanceQueryBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mQueryObserver = new BlockingBaseObserver<OrderInstanceQueryBean>() {
                    @Override
                    public void onNext(OrderInstanceQueryBean orderInstanceQueryBean) {
                        if (orderInstanceQueryBean.getSuccess() == 1) {
                            // Items are appended, not replaced; the list starts empty and this
                            // query runs once from initUI, so it ends up holding just this reply.
                            mMenuBeanArrayList.addAll(orderInstanceQueryBean.getData());
                            mFireMenuAdapter.notifyDataSetChanged();

                            // Adds getRatioFee over all items and formats the sum to two decimals,
                            // e.g. 12.5 and 3 give "15.50", and no items give "0.00"; this text is
                            // what payments later send as fee.
                            double fee = 0.0d;
                            for (int i = 0; i < mMenuBeanArrayList.size(); i++) {
                                fee = fee + mMenuBeanArrayList.get(i).getRatioFee();
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            String p = df.format(fee);

                            mTvPrice.setText(p);
                            mTvCombined.setText(mMenuBeanArrayList.size() + "");
                        } else {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, "订单查询失败");
                            // A failed query closes the screen. Errors in onError show a message
                            // and leave it open.
                            AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        JarvisToast.showToast(FireNoOrderInvoicingActivity.this, "订单查询失败");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)//事件处理..
    public void onMoonEvent(BaseBean baseBean) {
        if (baseBean.getSuccess() == 987) {
            isCollection = true;
            setCashReceipts();
        }
    }


    /**
     * Sends the payment for erweihuoOrderId with charge "0"; callers show mLoadingDialog first,
     * and both reply paths close it.
     */
    public void setCashReceipts() {
        HashMap<String, String> map = new HashMap<>();
        map.put("erweihuoOrderId", erweihuoOrderId);
        // fee is read back from mTvPrice, so it is the two-decimal total written by the item
        // query, e.g. "15.50".
        map.put("fee", mTvPrice.getText().toString());
        map.put("charge", "0");
        map.put("shopId", shopId);
        // Cleared before sending so a later cash-button call goes back to isCash "1".
        if (isCollection) {
            isCollection = false;
            map.put("isCash", "0");
        } else {
            map.put("isCash", "1");
        }


        Observable<BaseBean> baseBeanObservable = APIRetrofit.getAPIService()
                .orderCollectPay(RXRequest.getParams(map, this));
        baseBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mLoadingDialog.close();
                        // On success code 2 is posted and the screen finishes; otherwise the
                        // server message is shown and the screen stays open for another try.
                        if (baseBean.getSuccess() == 1) {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, "结账成功");
                            BaseBean mBaseBean = new BaseBean("", 2);
                            EventBus.getDefault().post(mBaseBean);
                            AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                        } else {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, baseBean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingDialog.close();
                        JarvisToast.showToast(FireNoOrderInvoicingActivity.this, e.toString());
                    }
                });
    }


    /**
     * Clicks on bound views without a case fall through the switch and do nothing.
     */
    @OnClick({R.id.btn_back, R.id.tv_order, R.id.relative_scan, R.id.tv_left, R.id.tv_pay_way, R.id.tv_pay_time, R.id.tv_pay_order, R.id.tv_sweep, R.id.include_linear_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                break;
            case R.id.relative_scan:
                // An empty total ends the click before the dialog or the scan screen opens.
                if (mTvPrice.getText().toString().trim().isEmpty()) {
                    return;
                }
                mLoadingDialog.show();

                // Hands the shown total and the order id to NewScanningActivity for the scanned
                // payment.
                Intent intent = new Intent(this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.ER_HOT_CODE);
                intent.putExtra("realMoney", mTvPrice.getText().toString());
                intent.putExtra("OrderID", mDataBean.getOrderId());
                startActivity(intent);
                break;
            case R.id.tv_left:
                // In state 0 this opens the refusal dialog, whose result comes back through
                // setRefusedOrder; in state 1 it asks for confirmation before a cash payment.
                if (mState == 0) {
                    refusedOrderDialog.show();
                }else if (mState == 1) {
                    if (mTvPrice.getText().toString().trim().isEmpty()) {
                        return;
                    }
                    new AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("现金收款：" + mTvPrice.getText().toString() + "元成功后无法退款,确定收款?")
                            .setPositiveButton("确定", (di, i) -> {
                                mLoadingDialog.show();
                                setCashReceipts();
                            }).setNegativeButton("取消", null)
                            .show();
                }
                break;
            case R.id.tv_order://蓝牙打印
                // With a printer connected the order is accepted at once; otherwise the positive
                // button opens the printer screen without accepting, and the negative button
                // accepts anyway.
                if (isConnected()) {
                    mLoadingDialog.show();
                    setPlaceOrder(true);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("蓝牙打印设备未连接，是否连接打印接单单据？")
                            .setPositiveButton("确定", (di, i) -> {
                                toOpenBal();
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mLoadingDialog.show();
                            setPlaceOrder(true);
                        }
                    })
                            .show();
                }


                break;
        }
    }

    /**
     * True only when WorkService.workThread exists and reports a connection; a null thread counts
     * as not connected.
     */
    private Boolean isConnected() {
        if (WorkService.workThread != null) {
            if (WorkService.workThread.isConnected()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * accept true sends pass "1" to accept and accept false sends pass "0" to refuse. Both send
     * waitingOrderId, so this belongs to state 0.
     */
    public void setPlaceOrder(boolean accept) {
        HashMap<String, String> map = new HashMap<>();
        map.put("waitingOrderId", waitingOrderId);
        map.put("shopId", shopId);
        if (accept) {
            map.put("pass", "1");
        } else {
            map.put("pass", "0");
        }

        APIRetrofit.getAPIService().orderAudit(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On success accepting posts code 0 and refusing posts code 1226, then the
                        // screen finishes; a failure code or error leaves it open with a toast.
                        mLoadingDialog.close();
                        if (baseBean.getSuccess() == 1) {
                            if (accept) {
                                JarvisToast.showToast(FireNoOrderInvoicingActivity.this, "接单" + baseBean.getErrMsg());
                                BaseBean mBaseBean = new BaseBean("", 0);
                                EventBus.getDefault().post(mBaseBean);
                                AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                            } else {
                                JarvisToast.showToast(FireNoOrderInvoicingActivity.this, baseBean.getErrMsg());
                                BaseBean mBaseBean = new BaseBean("", 1226);
                                EventBus.getDefault().post(mBaseBean);
                                AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                            }

                        } else {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, baseBean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingDialog.close();
                        JarvisToast.showToast(FireNoOrderInvoicingActivity.this, e.toString());
                    }
                });
    }


    /**
     * 跳转到蓝牙 打开页面
     */
    public void toOpenBal() {
        // The order stays unaccepted and this screen stays open beneath PrinterActivity, so
        // tv_order has to be tapped again after connecting.
        Toast.makeText(FireNoOrderInvoicingActivity.this, Global.toast_notconnect, Toast.LENGTH_SHORT).show();
        Intent intent2 = new Intent(FireNoOrderInvoicingActivity.this, PrinterActivity.class);
        startActivity(intent2);
    }

    @Override
    public void setRefusedOrder() {

        setPlaceOrder(false);
    }
}
