/*
 * Shows a payment QR code for the amount held by the host ContentActivity, then polls the server
 * until the order is paid, the time limit passes or the user leaves. initData picks where the code
 * comes from: a URL and order id passed in the Intent, or one of three presenter requests whose
 * result arrives in onGetMakeQrCodePay. Both paths end in payState, which re-schedules itself
 * every 2 seconds through retryPayState. The shared field looperTime is both the 2-minute limit
 * and a stop flag: the back actions set it to 0, and pending retries and timeout messages check
 * it. On success the order details are fetched and printed as a receipt while the screen returns
 * to MainActivity.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ralviria.code.App;
import com.ralviria.code.MainActivity;
import com.ralviria.code.R;
import com.ralviria.code.entity.MakeQrCodePayEntity;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.presenter.MakeQrCodePayPresenter;
import com.ralviria.code.mvp.view.IMakeQrCodePayView;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements IMakeQrCodePayView so the presenter can hand back the generated QR code through
 * onGetMakeQrCodePay.
 */
public class MakeQrCodePayFragment extends BaseFragment<IMakeQrCodePayView, MakeQrCodePayPresenter> implements IMakeQrCodePayView {
    public static final String TAG = "MakeQrCodePayFragment";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_makeqrcode_realmoney)
    TextView tvMakeqrcodeRealmoney;
    @BindView(R.id.iv_makeqrcode_fukuanma)
    ImageView ivMakeqrcodeFukuanma;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    Unbinder unbinder;


    private String realMoney;
    private String orderid = null;
    /**
     * Makes onBackPressed consume only the first back press; later presses return false.
     */
    private boolean hadIntercept;//按钮是否已经拦截过了
    /**
     * startDate is set when the fragment object is created, so the 2-minute window counts from
     * construction, not from the first poll; endDate is refreshed on each unpaid reply.
     */
    Date endDate, startDate = new Date(System.currentTimeMillis());
    /**
     * Polling limit in milliseconds (2 * 60 * 1000 = 120000). Setting it to 0 stops polling:
     * retryPayState skips the call and the timeout branches return without a toast.
     */
    private long looperTime = 2 * 60 * 1000;

    /**
     * The arguments Bundle is empty; all inputs come from the host activity and its Intent.
     */
    public static MakeQrCodePayFragment newInstance() {
        Bundle args = new Bundle();
        MakeQrCodePayFragment fragment = new MakeQrCodePayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_makeqrcodepay;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
        // The host must be a ContentActivity, which supplies the amount, remark and instalment
        // periods.
        ContentActivity activity = (ContentActivity) getActivity();
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.scan_shoukuan));
            // realMoney is assigned only when the views are bound, because it sits inside the
            // tvTitle null check; the branches below send whatever value it holds.
            realMoney = activity.getRealMoney();
            tvMakeqrcodeRealmoney.setText(realMoney);
            tvUserName.setText("收款员: " + Hawk.get("siteusername"));
        }
        // Intent carries a ready order: show its QR URL and start polling right away, with no
        // presenter request.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("MEMBER_ORDER_ID"))) {
            tvMakeqrcodeRealmoney.setText(realMoney);
            if (ivMakeqrcodeFukuanma != null) {
                Glide.with(this).load(getIntent().getStringExtra("QR_CODE_URL")).into(ivMakeqrcodeFukuanma);
            }
            orderid = getIntent().getStringExtra("MEMBER_ORDER_ID");
            payState(orderid);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("FromOrderID"))) {
            // Intent carries a source order id: ask the presenter for a QR code tied to that
            // order.
            getPresenter().getMakeQrCodePayHuiYuan(getActivity(), realMoney, activity.getBeizhu(), getIntent().getStringExtra("FromOrderID"));
        } else {
            Log.e(TAG, activity.getBeizhu() + "--initData: --" + activity.getmPeriods());
            // No instalment periods means a plain QR payment; otherwise the instalment request is
            // sent and the instalment badge is shown.
            if(TextUtils.isEmpty(activity.getmPeriods())){
                getPresenter().getMakeQrCodePay(getActivity(), realMoney, activity.getBeizhu());
                imageView8.setImageResource(R.drawable.img_make_zhifubaoweixin);
            }else{
                getPresenter().getMakeQrCodePayFlowers(getActivity(), realMoney, activity.getmPeriods(), activity.getBeizhu());
                imageView8.setImageResource(R.drawable.ic_alpay_flowers);
            }
        }
    }

    @Override
    public MakeQrCodePayPresenter createPresenter() {
        return new MakeQrCodePayPresenter(getApp());
    }

    @Override
    public void onGetMakeQrCodePay(MakeQrCodePayEntity makeQrCodePayEntity) {
        // Loads the QR image, keeps the order id in the field that printText later reads, and
        // starts polling that order.
        String url = makeQrCodePayEntity.getData().getQrcode();
        if (ivMakeqrcodeFukuanma != null) {
            Glide.with(this).load(url).into(ivMakeqrcodeFukuanma);
        }
        orderid = makeQrCodePayEntity.getData().getOrderid();
        payState(orderid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the btn_back click; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showProgress() {

    }

    /**
     * Polls once. On a non-success reply or a failed request it schedules another call 2 seconds
     * later on a one-shot Timer thread. Empty order ids are ignored.
     */
    final void payState(final String orderIDs) {
        // With no order id there is nothing to poll, so no request is made and no retry is
        // scheduled.
        if (TextUtils.isEmpty(orderIDs)) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderid", orderIDs);
        APIRetrofit.getAPIService().payState(RXRequest.getParams(hashMap, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payStateEntity -> {
                    // When Tools.isAvailable reports true for the reply, the reply is dropped and
                    // no retry is scheduled, so polling ends here.
                    if (Tools.isAvailable(payStateEntity)) {
                        return;
                    }
                    if (payStateEntity.getSuccess() == 1) {
                        ToastUtils.showToast(App.getApp(), "收款成功!");
                        // The detail request is asynchronous; the fragment starts MainActivity and
                        // finishes without waiting for the receipt.
                        getOrderDetailthanPrint(orderIDs);
                        startActivity(new Intent(getContext(), MainActivity.class));
                        finish();
                    } else {
                        endDate = new Date(System.currentTimeMillis());
                        // Elapsed time since startDate; for example, an unpaid reply at 125000 ms
                        // exceeds 120000 and closes the screen, while one at 60000 ms schedules
                        // another poll.
                        long tempLooperTime = endDate.getTime() - startDate.getTime();
                        LogUtils.e("轮询", "endDate.getTime()=" + endDate.getTime() + "startDate.getTime();" + startDate.getTime());
                        if (tempLooperTime > looperTime) {
                            //轮询超过2分钟后，退出收款界面
                            if (looperTime == 0) {
                                return;
                            }
                            ToastUtils.showToast(App.getApp(), getResources().getString(R.string.text_pay_overtime));
                            startActivity(new Intent(getContext(), MainActivity.class));
                            finish();
                            return;
                        }
                        // The next poll runs about 2 seconds later, so the interval is that delay
                        // plus request time.
                        try {
                            //重复执行的定时器
                            retryPayState(orderIDs);//2秒
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    // A failed request is retried while still inside the window; after it, the
                    // timeout toast and return to MainActivity happen only if the user has not
                    // already left.
                    if (System.currentTimeMillis() - startDate.getTime() <= looperTime) {
                        retryPayState(orderIDs);
                    } else if (looperTime != 0) {
                        ToastUtils.showToast(App.getApp(), App.getApp().getString(R.string.text_pay_overtime));
                        startActivity(new Intent(getContext(), MainActivity.class));
                        finish();
                    }
                });
    }

    /**
     * A new Timer is created for every retry and runs its task once on the Timer's own thread;
     * payState then moves the request to the io scheduler and the reply to the main thread.
     */
    private void retryPayState(final String orderIDs) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends this Timer's thread after its single task.
                timer.cancel();
                if (looperTime != 0) payState(orderIDs);
            }
        }, 2000);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // Zeroing looperTime first stops any retry already waiting in a Timer.
        looperTime = 0;
        finishAndAnimExit();
    }

    @Override
    public boolean onBackPressed() {
        looperTime = 0;
        // The first press finishes the screen and reports the event as handled; later presses fall
        // through to the default handling.
        if (hadIntercept)
            return false;
        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    private void finishAndAnimExit(){
        // Finishes, then sets the exit animation pair on the host activity.
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener set in onCreateView.
        unbinder.unbind();
    }

    /**
     * 获取订单详情后打印小票
     */
    private void getOrderDetailthanPrint(String OrderID) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderID", OrderID);
        APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(hashMap, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderGetPosOrderLEntity -> {
                    // An empty data list shows a toast and prints nothing; the success flag is
                    // checked only after this.
                    if (orderGetPosOrderLEntity.getData().size() == 0) {
                        ToastUtils.showToast(getContext(), getResources().getString(R.string.text_dingdanis_empty));
                        return;
                    }
                    // Only a reply with success == 1 is printed; other replies are ignored
                    // silently.
                    if (orderGetPosOrderLEntity.getSuccess() == 1) {
                        printText(orderGetPosOrderLEntity);
                    }
                }, throwable -> {
                    LogUtils.e(TAG, "getOrderDetailthanPrint: " + throwable);
                    ToastUtils.showToast(App.getApp(), "小票打印失败");
                });
    }


    public void printText(OrderGetPosOrderLEntity orderGetPosOrderLEntity) {
        HashMap<String, String> printKey = new HashMap<>();
        // Every receipt value comes from the first entry of the first data item's list.
        printKey.put("getRealpay", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getRealpay());
        // Pay state codes 1 to 3 map to labels; any other code leaves getPaystate out of the map.
        switch (orderGetPosOrderLEntity.getData().get(0).getList().get(0).getPaystate()) {
            case 1:
                printKey.put("getPaystate", "支付成功");
                break;
            case 2:
                printKey.put("getPaystate", "已退款");
                break;
            case 3:
                printKey.put("getPaystate", "未付款");
                break;
        }
        // Pay type codes 1 to 5 map to labels; any other code leaves getPaytype out of the map.
        switch (orderGetPosOrderLEntity.getData().get(0).getList().get(0).getPaytype()) {
            case 1:
                printKey.put("getPaytype", "微信");
                break;
            case 2:
                printKey.put("getPaytype", "支付宝");
                break;
            case 3:
                printKey.put("getPaytype", "现金");
                break;
            case 4:
                printKey.put("getPaytype", "银联");
                break;
            case 5:
                printKey.put("getPaytype", "其他");
                break;
        }
        printKey.put("getUseraccount", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getUseraccount());
        printKey.put("getPaytime", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getPaytime());
        printKey.put("getSiteusername", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getSiteusername());
        printKey.put("getRefund", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getRefund());
        printKey.put("getRefundtime", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getRefundtime());
        // This is the orderid field set by onGetMakeQrCodePay or initData, not the OrderID passed to
        // getOrderDetailthanPrint.
        printKey.put("orderid", orderid);
        // Printing needs both a connected WorkService thread and the ISOPEN flag in the connectble
        // preferences; if either is missing, nothing is printed and nothing is shown.
        SharedPreferences preferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean msgbuf = preferences.getBoolean("ISOPEN", false);
        if (WorkService.workThread.isConnected() && msgbuf) {
            SharedPreferences preferenceNumbers = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
            // PAGECOUNT sets the number of copies, 1 by default; 0 prints none, and 2 makes two
            // print calls with the same map.
            int msgbufs = preferenceNumbers.getInt("PAGECOUNT", 1);
            if (msgbufs == 0)
                return;
            for (int i = 0; i < msgbufs; i++) {
                JarvisCopyPrintUtil.printMakeQrCodePayFragment(printKey);
            }
        }
    }

}
