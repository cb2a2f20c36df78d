/*
 * Runs a camera scanning screen whose behaviour depends on the int extra "qrcode_caputer", and
 * hands each decoded string to a handler for that mode. onCreate binds the views and calls
 * initVoid, which copies the intent extras into fields and starts the scan view. onResume restarts
 * the camera, attaches resultCallback and sets the title, hints and buttons for the mode;
 * resultCallback plays a beep and calls setProcessingResults. Handlers either pass the text on to
 * another screen or to EventBus, or send a Retrofit request on the io scheduler and handle the
 * reply on the main thread. Payment modes then poll a status endpoint every two seconds through
 * one-shot Timers until success or until the 30-second window in looperTime has passed, sharing
 * startDate, endDate and loadingDialog.
 */
package com.ralviria.code.mvp.new_activity.scanning;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.ScanCallback;
import cn.bertsir.zbar.view.ScanView;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.AcquirePayEntity;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.entity.MemberConsumeEntity;
import com.ralviria.code.entity.MemberInfoEntity;
import com.ralviria.code.entity.PreAuthoOrderEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.HandinputNumberActivity;
import com.ralviria.code.mvp.activity.HexiaoJiluActivity;
import com.ralviria.code.mvp.activity.KaQuanDetailNewActivity;
import com.ralviria.code.mvp.activity.MemberPayStateActivity;
import com.ralviria.code.mvp.activity.PayStateActivity;
import com.ralviria.code.mvp.new_activity.BingingsActivity;
import com.ralviria.code.mvp.new_activity.NewMemberToPayActivity;
import com.ralviria.code.mvp.new_activity.OrderDetailActivity;
import com.ralviria.code.mvp.new_activity.PreAuthoOrderActivity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.KouBeiTicktEntity;
import com.ralviria.code.popu.BindingCodePopu;
import com.ralviria.code.popu.BingingServicePopu;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.BasedDialog;
import com.ralviria.code.view.LoadingDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class NewScanningActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.iv_make_fukuanma_capture)
    ImageView mIvMakeFukuanmaCapture;
    @BindView(R.id.tv_make_shoukuanma)
    TextView mTvMakeShoukuanma;
    @BindView(R.id.shurulajuanma)
    AutoRelativeLayout mShurulajuanma;
    @BindView(R.id.tv_realmoney_capture)
    TextView mTvRealmoneyCapture;
    @BindView(R.id.sv_scanning)
    ScanView mSvScanning;
    @BindView(R.id.cp_scanning)
    CameraPreview mCpScanning;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_add_erweima)
    LinearLayout mLlAddErweima;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_capture)
    RelativeLayout mRlCapture;
    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.capture_crop_view)
    RelativeLayout mCaptureCropView;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.capture_mask_left)
    ImageView mCaptureMaskLeft;
    @BindView(R.id.capture_mask_right)
    ImageView mCaptureMaskRight;
    @BindView(R.id.capture_mask_bottom)
    ImageView mCaptureMaskBottom;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.btn_shurulajuanma)
    Button mBtnShurulajuanma;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.ll_huiyuan_code)
    LinearLayout mLlHuiyuanCode;
    @BindView(R.id.capture_container)
    RelativeLayout mCaptureContainer;
    @BindView(R.id.btn_binging)
    Button mBtnBinging;
    @BindView(R.id.arl_binding)
    AutoRelativeLayout mArlBinding;
    /**
     * Remark text from the "beizhu" extra. It is sent as the "bz" or "Remark" request parameter
     * and forwarded to later screens, and it is replaced only when that extra is present.
     */
    private String beizhu;
    /**
     * Set to the current time just before the first status poll of each payment flow. Every later
     * poll measures its elapsed time from this value.
     */
    private Date startDate;
    /**
     * Polling window in milliseconds shared by payState, payStateFlowswer, preAuthoPayState and
     * memberScanConsumeState. With a 2000 ms gap between polls, an order that never succeeds is
     * polled roughly fifteen times, or fewer when each request is slow, before the timeout path
     * runs.
     */
    private long looperTime = 30000;
    /**
     * Created lazily by the first Observer whose onSubscribe runs and then reused. Each terminal
     * outcome (success, timeout, error, rejected request) closes it if it is showing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Amount string from the "realMoney" extra. toScanPayMoney, toMemberScanPayMoney,
     * getMemberInfo, toHuiyuanMoney and preAuthoMoney return without doing anything when it is
     * null or empty.
     */
    private String realMoney;
    /**
     * Order id from the "FromOrderID" extra. toMemberScanPayMoney refuses to run without it.
     */
    private String fromOrderID;
    /**
     * This is read once from "qrcode_caputer" in initVoid, defaulting to SCANCODECOLLECTION_QR. Both onResume and
     * setProcessingResults switch on it.
     */
    private int captureType;
    private String mScanResults;
    private SoundPool soundPool;
    private Date endDate;
    private Unbinder mUnbinder;
    /**
     * When it is non-empty, toScanPayMoney sends it as CheckLaterNm. When it is non-null, onResume
     * swaps the hint text in the two collection modes.
     */
    private String mPeriods;  // 分期数量
    /**
     * Written only by getMemberInfo on a successful lookup. showLessDialog reads its data, so that
     * dialog needs getMemberInfo to have succeeded earlier in this screen.
     */
    private MemberInfoEntity memberInfoEntity;
    /**
     * Builder of whichever member dialog was built last. Both dialog methods overwrite it, and
     * their click handlers dismiss through it, so they act on the most recent dialog.
     */
    private BasedDialog.Builder mDilogB;
    /**
     * Sub-mode for SERVICE_BINGING_QR, read from "bing_type". The values "code", "product" and
     * "yanhuo" each get their own branch, and every other value, null included, is treated as
     * device binding.
     */
    private String bingType;
    /**
     * Passed unchanged to the manual coupon-entry screen as "write_off_type".
     */
    private String mWriteOffType;
    /**
     * Sent as FromOrderID only when captureType is ER_HOT_CODE.
     */
    private String mOrderID;   // 立减金扫码支付  订单id

    /**
     *      处理扫码结果
     */
    public void setProcessingResults(String scanResults) {
        // TextUtils.isEmpty is true for both null and "", so either case only shows the
        // scan-failed toast and no request is made.
        if (TextUtils.isEmpty(scanResults)) {
            ToastUtils.showToast(this, this.getResources().getString(R.string.text_member_recharge_saomashibai));
        } else {
            mScanResults = scanResults;
            // captureType comes from the "qrcode_caputer" extra, and a value with no case here is
            // ignored. SCANCODECOLLECTION_QR and ER_HOT_CODE both go to toScanPayMoney, which adds
            // FromOrderID only for ER_HOT_CODE.
            switch (captureType) {
                case Constants.MEMBER_CONSUME_NEW:
                    memberScanConsume(scanResults);
                    break;
                // Treats the scanned text as a pre-authorisation order id: it opens the order
                // screen with tag "detail" and closes this scanner without asking the server.
                case Constants.PRE_AUTHO_REFUND: {
                    /**
                     *   预授权  完成/撤销
                     */
                    Intent intent = new Intent(this, PreAuthoOrderActivity.class);
                    intent.putExtra("orderid", scanResults);
                    intent.putExtra("tag", "detail");
                    startActivity(intent);
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                    break;
                }
                // Starts a pre-authorisation payment that uses the scanned text as the customer's
                // auth code.
                case Constants.PRE_AUTHO_MONEY:
                    // 预授权
                    preAuthoMoney(scanResults);
                    break;
                case Constants.ER_HOT_JS_CODE:
                    // Here the result is the first BaseBean argument and the tag is the second.
                    // The WIFI_BINDING case uses the reverse order.
                    EventBus.getDefault().post(new BaseBean(scanResults, "FIRE_JS_CODE"));
                    AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                    break;
                case Constants.ER_HOT_CODE:
                    toScanPayMoney(scanResults);
                    break;
                // The posted tag "WIFI_BINDING" lets the listener tell this scan apart from the
                // manual-entry event "WIFI_BINDING_NULL" posted in initlisner.
                case Constants.WIFI_BINDING:
                    EventBus.getDefault().post(new BaseBean("WIFI_BINDING", scanResults));
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                    break;
                // Both member-lookup modes call toScanMemberInfor. The list tag used here opens
                // the points fragment, and MEMBER_RECHARGE_QR at the end of the switch passes the
                // camp tag to open the recharge fragment.
                case Constants.MEMBER_SCANCODEJIFEN_QR:
                    toScanMemberInfor(scanResults , type_toScanMemberInfo_list);
                    break;
                case Constants.SERVICE_BINGING_QR:
                    scanResults.contains("&employ");
                    // bingType picks one of four sub-flows: payment-code binding, returning a
                    // product barcode, goods inspection, or device binding.
                    if ("code".equals(bingType)) {

                        String codeID = "";
                        // Text with nothing after a "?" gets the scan-failed toast. The part
                        // after the first "?" is lowercased, so the key match ignores case and
                        // the extracted code comes out lowercase. Example:
                        // "x?shop=1&UserCode=AB12" gives codeID "ab12".
                        String[] queryParts = scanResults.split("\\?");
                        if (queryParts.length < 2) {
                            ToastUtils.showToast(this, this.getResources().getString(R.string.text_member_recharge_saomashibai));
                            return;
                        }
                        final String uriString = queryParts[1].toLowerCase();
                        String[] splitString = uriString.split("&");
                        // The first query part that contains "usercode=" wins and the loop stops,
                        // so "x?usercode=a1&usercode=b2" gives "a1". If no part has the key,
                        // codeID keeps its initial value and the request is still sent.
                        for (int i = 0; i < splitString.length; i++) {
                            String temp = splitString[i];
                            final String usercode = "usercode=";
                            if (temp.contains(usercode)) {
                                codeID = temp.split("=")[1];
                                break;
                            }
                        }
                        // The server lookup runs asynchronously; this scanner stays open until the
                        // user acts on the popup it shows.
                        getCodeInfo(codeID);

                    }else if ("product".equals(bingType)){
                        // Returns the raw barcode to the calling screen as the "tiaoma" result
                        // with RESULT_OK, then closes. No server call is made.
                        Intent intent = new Intent();
                        intent.putExtra("tiaoma",scanResults);
                        setResult(RESULT_OK, intent);
                        AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                        Log.e("=========>",scanResults);
                    }else if ("yanhuo".equals(bingType)){
                        // Goods inspection: the "shopId" extra of this screen and the scanned
                        // barcode go to OrderDetailActivity as "productCode", and the scanner
                        // closes.
                        Intent intent = new Intent(NewScanningActivity.this, OrderDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId",getIntent().getStringExtra("shopId"));
                        bundle.putString("productCode",scanResults);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                    } else {
                        // Device binding uses the same query parsing as the "code" branch,
                        // lowercasing included, but sends the value to getServiceInfo;
                        // "x?UserCode=D9" yields "d9".
                        String serviceID = "";
                        String[] queryParts = scanResults.split("\\?");
                        if (queryParts.length < 2) {
                            ToastUtils.showToast(this, this.getResources().getString(R.string.text_member_recharge_saomashibai));
                            return;
                        }
                        final String uriString = queryParts[1].toLowerCase();
                        String[] splitString = uriString.split("&");
                        for (int i = 0; i < splitString.length; i++) {
                            String temp = splitString[i];
                            final String usercode = "usercode=";
                            if (temp.contains(usercode)) {
                                serviceID = temp.split("=")[1];
                                break;
                            }
                        }
                        getServiceInfo(serviceID);
                    }
                    break;
                // Member-side collection, which also requires the FromOrderID extra.
                case Constants.MEMBER_SCANCODECOLLECTION_QR:
                    toMemberScanPayMoney(scanResults);
                    break;
                // Looks up the member behind the scanned code before paying with the member
                // balance.
                case Constants.MEMBER_PAYMENT_QR:
                    getMemberInfo(scanResults);
                    break;
                case Constants.SCANCODECOLLECTION_QR:
                    toScanPayMoney(scanResults);
                    break;
                // Resolves the scanned order number for a refund.
                case Constants.REFUND_QR:
                    toTuikuanDetail(scanResults);
                    break;
                // Checks a coupon code; the endpoint is chosen by the "tag" extra and the code
                // prefix.
                case Constants.CARD_COUPONS_VERIFY_QR:
                    toKaQuanDetail(scanResults);
                    break;
                case Constants.MEMBER_RECHARGE_QR:
                    toScanMemberInfor(scanResults , type_toScanMemberInfo_camp);
                    break;
            }
        }
    }


    /**
     *  商品条码绑定服务
      */

    private void getServiceInfo(String serviceID){

        // Device binding sends the code together with type "1" to the same getQrcodeInfo endpoint
        // that getCodeInfo calls without a type.
        HashMap<String, String> cashParems = new HashMap<>();
        cashParems.put("usercode", serviceID);
        cashParems.put("type", "1");

        APIRetrofit.getAPIService().getQrcodeInfo(RXRequest.getParams(cashParems, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getQrcodeInfoEntity ->{
                    // When Tools.isAvailable reports true, nothing is shown. Request errors show
                    // a toast and the scanner stays open.
                    if (Tools.isAvailable(getQrcodeInfoEntity)) return;
                    // The device-binding popup gets the response and the parsed id, and is
                    // anchored to the bottom of the rl_capture view.
                    new BingingServicePopu(this,getQrcodeInfoEntity,serviceID).showAtLocation((View) findViewById(R.id.rl_capture), Gravity.BOTTOM,0,0);
        } ,throwable -> {
            ToastUtils.showToast(this, "" + throwable.getMessage());
        });
    }


    /**
     * Looks up a payment code for binding. A usable reply opens BindingCodePopu at the bottom of
     * rl_capture, and a failed request shows the error text as a toast.
     */
    private void getCodeInfo(String codeID) {

        HashMap<String, String> cashParems = new HashMap<>();
        cashParems.put("usercode", codeID);

        APIRetrofit.getAPIService().getQrcodeInfo(RXRequest.getParams(cashParems, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getQrcodeInfoEntity ->{
                    if (Tools.isAvailable(getQrcodeInfoEntity)) return;
                    new BindingCodePopu(this , getQrcodeInfoEntity ,codeID).showAtLocation((View) findViewById(R.id.rl_capture) ,Gravity.BOTTOM, 0 ,0);
                } ,throwable -> {
                    ToastUtils.showToast(this, "" + throwable.getMessage());
                });

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_new_scanning);




        // Registers with AppManager so that the AppManager.finishActivity calls used throughout
        // this screen can close it.
        AppManager.getAppManager(getApplication()).addActivity(this);
        // Binding must happen before initVoid, which calls methods on the bound scan view and
        // scan-line image.
        mUnbinder = ButterKnife.bind(this);

        // These are static fields of the scanner library's Symbol class, so the values stay in
        // force for any later scanner use in the process until something changes them.
        Symbol.scanType = 3;
        Symbol.scanFormat = 13;
        Symbol.is_only_scan_center = false;

        // Reads the extras and starts the scan view. Camera start and result delivery wait for
        // onResume.
        initVoid();
    }







    /**
     *  初始化view
      */

    public void initVoid(){
         /*
        加载音效
         */
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        // SoundPool.load is asynchronous; the beep is later played by sound ID in resultCallback.
        soundPool.load(this, R.raw.qrcode, 1);
        /*
        启动扫描
         */
        mSvScanning.setType(1);
        // The scan view here only draws the frame; decoding comes from mCpScanning, whose callback
        // is attached in onResume.
        mSvScanning.startScan();




        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("beizhu");
        // Without the extra, beizhu keeps its previous value rather than being set to null
        // explicitly here.
        if (stringExtra != null) {
            beizhu = stringExtra;
        }
        fromOrderID = intent.getStringExtra("FromOrderID");
        realMoney = intent.getStringExtra("realMoney");
        // Without this extra the screen behaves as SCANCODECOLLECTION_QR, which routes results to toScanPayMoney.
        captureType = intent.getIntExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);

        mPeriods = intent.getStringExtra("hua_bei_qi_shu");   // 分期
        bingType = intent.getStringExtra("bing_type"); //  绑定
        mWriteOffType = intent.getStringExtra("write_off_type");
        mOrderID = intent.getStringExtra("OrderID");  // 立减金 扫码支付  订单id

                /*
        扫描线一直移动
         */
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        // The line moves only vertically, from 0 to 0.9 of the parent height; in a 1000 px parent
        // it travels 0 to 900 px over 2500 ms, then jumps back to the top because of RESTART and
        // repeats forever.
        animation.setDuration(2500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        mCaptureScanLine.startAnimation(animation);

        // Listeners only read fields at click time, so attaching them here, after the extras are
        // read, is enough.
        initlisner();





        //改变扫码框的颜色
        mSvScanning.setLineColor(Color.parseColor("#0094ED"));
        mSvScanning.setCornerColor(Color.parseColor("#0094ED"));
        mSvScanning.setLineSpeed(3000);




    }


    private void initlisner() {


        // This button's action is chosen by its label, and the label is set per mode in onResume:
        // the coupon label (CARD_COUPONS_VERIFY_QR) and the order-number label (REFUND_QR) open
        // manual entry with different type codes, the device-number label (WIFI_BINDING) posts an
        // event, and the pre-authorisation label (PRE_AUTHO_REFUND) opens pre-authorisation entry.
        // Any other label makes a click do nothing, so changing a label in onResume means changing
        // the matching text here too.
        mBtnShurulajuanma.setOnClickListener(v->{
            Button b = (Button)v;
            if (b.getText().equals("输入卡券核销码")){
                Intent intent = new Intent(NewScanningActivity.this, HandinputNumberActivity.class);
                intent.putExtra("type","123321");
                // The coupon path also forwards the write-off type and this screen's "tag" extra,
                // so manual entry can keep the online/offline split that toKaQuanDetail uses.
                intent.putExtra("write_off_type",mWriteOffType);
                intent.putExtra("tag",getIntent().getStringExtra("tag"));
                startActivity(intent);
                AppManager.getAppManager(getApplicationContext()).finishActivity();

            }else if (b.getText().equals("输入订单号")){
                Intent intent = new Intent(NewScanningActivity.this, HandinputNumberActivity.class);
                intent.putExtra("type","123322");
                startActivity(intent);
                AppManager.getAppManager(getApplicationContext()).finishActivity();

            } else  if (b.getText().equals("手动输入编号")){
                // Posts WIFI_BINDING_NULL with an empty payload instead of a scanned number and
                // closes, leaving the number to be entered on the listening screen.
                EventBus.getDefault().post(new BaseBean("WIFI_BINDING_NULL", ""));
                AppManager.getAppManager(getApplicationContext()).finishActivity();

            }else  if (b.getText().equals("输入预授权订单号")){
                Intent intent = new Intent(NewScanningActivity.this, HandinputNumberActivity.class);
                intent.putExtra("type","pre_autho_input");
                startActivity(intent);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            }
        });


        // Reads the "tag" extra on each click, so the extra must be present. "xianxia" opens the
        // write-off records and leaves this scanner open; "koubei" opens the KOUBEIHEXIAO fragment
        // and closes the scanner; other values do nothing.
        mTvOk.setOnClickListener(view -> {
            Intent intent = new Intent(NewScanningActivity.this, HexiaoJiluActivity.class);
            if (getIntent().getStringExtra("tag").equals("xianxia")){
                intent.putExtra("tag","xianxia");
                startActivity(intent);
            }

            if (getIntent().getStringExtra("tag").equals("koubei")){

                Intent newIntent = new Intent(NewScanningActivity.this, ContentActivity.class);
                newIntent.putExtra("key_fragment", Constants.KOUBEIHEXIAO);
                startActivity(newIntent);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            }

        });


        // This button is only in the binding panel shown for SERVICE_BINGING_QR, and onResume
        // hides it for "product" and "yanhuo".
        mBtnBinging.setOnClickListener(view -> {

            transferValue(bingType);
        });




    }


    /**
     * Posts the type as a sticky event before starting BingingsActivity. Because sticky events are
     * kept by EventBus, the new screen receives the type even though it subscribes after this
     * post.
     */
    private void transferValue(String type){
        //传值
        EventBus.getDefault().postSticky(type);
        Intent intent2 = new Intent(this, BingingsActivity.class);
        startActivity(intent2);
    }

    @Override
    protected void onDestroy() {
        // Turns off the flash and stops the camera before teardown so the hardware is released
        // with this screen.
        if (mCpScanning != null) {
            mCpScanning.setFlash(false);
            mCpScanning.stop();
        }
        // Frees the loaded beep. soundPool is created in initVoid, so this relies on onCreate
        // having completed.
        soundPool.release();
        // Closes a loading dialog still showing from an unfinished payment flow so it does not
        // outlive its window.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
        startDate = endDate;
        // Unbinds last, just before super, because the earlier steps still use bound views.
        mUnbinder.unbind();
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Closes any loading dialog, then leaves through finishAndAnimExit with its custom
        // transition instead of calling super.onBackPressed.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
        startDate = endDate;
        finishAndAnimExit();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground; onResume starts it again.
        if (mCpScanning != null) {
            mCpScanning.stop();
        }
        mSvScanning.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCpScanning != null) {
            // The callback is attached and the camera started again on every resume, so scanning
            // picks up again after returning from another screen.
            mCpScanning.setScanCallback(resultCallback);
            mCpScanning.start();
        }
        mSvScanning.onResume();
  /*
        根据扫码类型设置标题和提示
         */
        switch (captureType) {
            case Constants.MEMBER_CONSUME_NEW:

                mTvTitle.setText(this.getResources().getString(R.string.text_saoma_pay));
                // The instalment hint replaces the default description only when the
                // "hua_bei_qi_shu" extra was supplied.
                if (mPeriods != null) {
                    mTvDescribe.setText(this.getResources().getString(R.string.text_describe_saoflowers));
                }
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                // realMoney is passed through caveTwo here. The ER_HOT_JS_CODE and ER_HOT_CODE cases show
                // realMoney exactly as it was passed.
                mTvRealmoneyCapture.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                break;

            // Shows the manual-entry row, and its label here is the one initlisner matches to open
            // pre-authorisation order entry.
            case Constants.PRE_AUTHO_REFUND:

                mTvTitle.setText("预授权完成/撤销");
                mTvDescribe.setText("请扫描订单条形码");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");

                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("输入预授权订单号");

                break;

            case Constants.PRE_AUTHO_MONEY:

                mTvDescribe.setText("请对准顾客的微信/支付宝付款码");
                mTvTitle.setText("收款");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");

                break;

            // The manual-entry row is made visible, but its button is hidden, so this mode offers
            // scanning only.
            case Constants.ER_HOT_JS_CODE:

                mTvTitle.setText("餐桌");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvDescribe.setText("请扫描桌面二维码");
                mTvRealmoneyCapture.setText(realMoney);
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setVisibility(View.GONE);


                break;
            case Constants.ER_HOT_CODE:
                mTvTitle.setText("餐桌");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvDescribe.setText("请扫描支付宝或微信付款码");
                mTvRealmoneyCapture.setText(realMoney);
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setVisibility(View.GONE);


                break;

            // The manual-entry label set here makes initlisner post WIFI_BINDING_NULL; mTvOk is
            // shown with empty text.
            case Constants.WIFI_BINDING:
                mTvDescribe.setText("请扫描设备二维码");
                mTvTitle.setText("扫码绑定");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");

                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("手动输入编号");
                mTvOk.setVisibility(View.VISIBLE);
                mTvOk.setText("");
                break;
            // Shows the member-code row and hides the description. No amount is shown because a
            // lookup needs none.
            case Constants.MEMBER_SCANCODEJIFEN_QR:
                mLlHuiyuanCode.setVisibility(View.VISIBLE);


                mTvTitle.setText("获取会员");
                mTvDescribe.setVisibility(View.GONE);
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");

                break;
            // Texts come from bingType with the same four-way split as setProcessingResults. The
            // payment-QR image and its caption are hidden so they cannot be tapped in binding
            // modes.
            case Constants.SERVICE_BINGING_QR:

                mArlBinding.setVisibility(View.VISIBLE);
                if ("code".equals(bingType)) {
                    mTvTitle.setText("绑定收款码");
                    mBtnBinging.setText("输入收款码编号");
                    mTvDescribe.setText("请扫描收款码");
                }else if ("product".equals(bingType)){
                    mTvTitle.setText("识别商品条码");
                    mBtnBinging.setText("下一步，填写商品信息");
                    mTvDescribe.setText("");
                    mBtnBinging.setVisibility(View.GONE);
                }else if ("yanhuo".equals(bingType)){
                    mTvTitle.setText("扫码验货");
                    mTvDescribe.setText("用识别框对准条形码进行验证");
                    mTvDescribe.setVisibility(View.VISIBLE);
                    mBtnBinging.setVisibility(View.GONE);
                }  else {
                    mTvTitle.setText("绑定设备");
                    mBtnBinging.setText("输入设备编号");
                    mTvDescribe.setText("");
                }


                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);


                mIvMakeFukuanmaCapture.setVisibility(View.GONE);
                mTvMakeShoukuanma.setVisibility(View.GONE);



                break;
            // Only the title and the formatted amount change; other views keep their layout
            // defaults.
            case Constants.MEMBER_SCANCODECOLLECTION_QR:

                mTvTitle.setText(getResources().getString(R.string.text_saoma_pay));
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                break;
            // Shows the member-code row and the formatted amount that getMemberInfo passes on as
            // "money".
            case Constants.MEMBER_PAYMENT_QR:
                mLlHuiyuanCode.setVisibility(View.VISIBLE);
                mTvTitle.setText(this.getResources().getString(R.string.text_huiyuan_pay));
                mTvDescribe.setVisibility(View.GONE);
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                break;
            case Constants.SCANCODECOLLECTION_QR:

                mTvTitle.setText(this.getResources().getString(R.string.text_saoma_pay));
                if (mPeriods != null) {
                    mTvDescribe.setText(this.getResources().getString(R.string.text_describe_saoflowers));
                }
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.ralviria.code.util.TextUtils.caveTwo(realMoney));
                break;
            // Its label makes the manual-entry button open order-number entry with type "123322".
            case Constants.REFUND_QR:
                mTvTitle.setText(this.getResources().getString(R.string.tuikuan));
                mTvDescribe.setText("请扫描订单条形码");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");


                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("输入订单号");
                break;
            // Shows both the coupon-code entry button and the blue records link handled by mTvOk.
            case Constants.CARD_COUPONS_VERIFY_QR:
                mTvDescribe.setText("请扫描卡劵二维码");
                mTvTitle.setText(this.getResources().getString(R.string.kaquanhexiao));
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");


                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("输入卡券核销码");
                mTvOk.setVisibility(View.VISIBLE);
                mTvOk.setText("核销记录");
                mTvOk.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
                break;
            // Same layout as MEMBER_SCANCODEJIFEN_QR; only the tag that setProcessingResults
            // passes on differs.
            case Constants.MEMBER_RECHARGE_QR:
                mLlHuiyuanCode.setVisibility(View.VISIBLE);
                mTvDescribe.setVisibility(View.GONE);
                mTvTitle.setText("获取会员");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                break;
        }
    }


    /**
     * Receives each decoded string from the camera preview. It is attached in onResume, and the
     * work it does is all handed to setProcessingResults.
     */
    private final ScanCallback resultCallback = new ScanCallback() {
        @Override
        public void onScanResult(String result) {
            Log.d("扫码啊",result);

            // Plays sound ID 1 at full left and right volume with no loop and normal rate, as
            // audible feedback for every result, including ones later rejected.
            soundPool.play(1, 1, 1, 0, 0, 1);
            if (mCpScanning != null) {
                // Turns the flash off as soon as a code is read, before the result is processed.
                mCpScanning.setFlash(false);
            }
            setProcessingResults(result);
        }
    };

    /**
     * Delay in milliseconds used with myHandler.sendEmptyMessageDelayed after failed lookups,
     * rejected payments and dismissed dialogs.
     */
    public int timeDelay = 3000;

    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    /**
     * Sets the exit animation pair and then closes this screen through AppManager.
     */
    private void finishAndAnimExit() {
        overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
        AppManager.getAppManager(getApplicationContext()).finishActivity();
    }

    /**
     * 提示去设置开启相机权限，确认或取消后关闭页面
     */
    private void displayFrameworkBugMessageAndExit() {
        // Both OK and cancelling the dialog close the screen, so the user cannot stay on the
        // scanner from here.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("去设置开启Camera权限");
        builder.setPositiveButton("OK", (dialogInterface, i) -> AppManager.getAppManager(getApplicationContext()).finishActivity());
        builder.setOnCancelListener(dialogInterface ->
                AppManager.getAppManager(getApplicationContext()).finishActivity());
        builder.show();
    }

    /**
     * Resolves the status bar height through the internal dimension class by reflection: it reads
     * the static resource id of status_bar_height and converts it to pixels. Any failure along the
     * way is printed and 0 is returned.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 卡券核销
     */

    private void toKaQuanDetail(final String scanResults) {

        // Reads the "tag" extra, so it must be present. "xianxia" means offline coupons checked by
        // prefix or ticket number, and any other value sends the code to the Koubei ticket lookup.
        if (getIntent().getStringExtra("tag").equals("xianxia")){
            // Codes starting with 21, 34, 8 or 25 use the other-card endpoint. Because the test is
            // startsWith, "8" catches every code whose first digit is 8, for example "81234".
            if (scanResults.startsWith("21") || scanResults.startsWith("34") || scanResults.startsWith("8")|| scanResults.startsWith("25")){
                HashMap<String, String> cashParems = new HashMap<>();
                cashParems.put("code", scanResults);
                APIRetrofit.getAPIService()
                        .getOtherCardDetail(RXRequest.getParams(cashParems, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(otherCardEntity -> {
                            // Only success 1 opens the detail screen and -4 shows the server
                            // message. Any other value is handled by neither branch, so nothing
                            // visible happens and the scanner stays open.
                            int success = otherCardEntity.getSuccess();
                            if (success == 1) {
                                if (otherCardEntity != null) {
                                    Intent intent = new Intent(NewScanningActivity.this, KaQuanDetailNewActivity.class);
                                    // The card type follows the same prefixes: 21 is hotel, 34 or
                                    // 25 is ticket/group-buy, and the remaining prefix, 8, falls
                                    // to the gift type. "2500" therefore maps to
                                    // MENPIAOANDTUANGOU.
                                    if (scanResults.startsWith("21")) {
                                        intent.putExtra("type", CardType.JIUDIAN.name());
                                    } else if (scanResults.startsWith("34")){
                                        intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    } else if (scanResults.startsWith("25")){
                                        intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    }else {
                                        intent.putExtra("type", CardType.LIPIN.name());

                                    }
                                    intent.putExtra("tag", "xianxia");
                                    intent.putExtra("Data", otherCardEntity);
                                    intent.putExtra("erWeiMaResult", scanResults);
                                    startActivity(intent);
                                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                                } else {
                                    myHandler.sendEmptyMessageDelayed(1, timeDelay);
                                    ToastUtils.showToast(this, otherCardEntity.getErrMsg());
                                }
                            } else if (success == -4) {
                                ToastUtils.showToast(this, "" + otherCardEntity.getErrMsg());
                            }
                        }, throwable -> {
                            ToastUtils.showToast(this, "" + throwable.getMessage());
                        });
            }else {
                // Every other offline code is sent as scanTicketNo to the coupon detail endpoint.
                HashMap<String, String> cashParems = new HashMap<>();
                cashParems.put("scanTicketNo", scanResults);
                APIRetrofit.getAPIService()
                        .getKaQuanXiangQingDetail(RXRequest.getParams(cashParems, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(kaQuanDetailEntity -> {
                            int success = kaQuanDetailEntity.getSuccess();
                            if (success == 1) {
                                List<KaQuanXiangQingEntity.DataBean> data = kaQuanDetailEntity.getData();
                                if (data.size() > 0) {

                                    // Only the first data entry and its first list item are used,
                                    // and this branch always labels the result as type WX.
                                    KaQuanXiangQingEntity.DataBean dataBean = data.get(0);
                                    KaQuanXiangQingEntity.DataBean.ListBean bean = dataBean.getList().get(0);
                                    Intent intent = new Intent(NewScanningActivity.this, KaQuanDetailNewActivity.class);
                                    Integer.parseInt(bean.getType());

                                    intent.putExtra("type", CardType.WX.name());

                                    intent.putExtra("tag", "xianxia");
                                    intent.putExtra("Data", bean);
                                    intent.putExtra("erWeiMaResult", scanResults);
                                    startActivity(intent);
                                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                                } else {
                                    myHandler.sendEmptyMessageDelayed(1, timeDelay);
                                    ToastUtils.showToast(this, "" + kaQuanDetailEntity.getErrMsg());
                                }
                            } else if (success == -4) {
                                ToastUtils.showToast(this, "" + kaQuanDetailEntity.getErrMsg());
                            }
                        }, throwable -> {
                            ToastUtils.showToast(this, "" + throwable.getMessage());
                        });
            }
        } else {
            // Online coupons send the code as TicketID. A null data block gets a "no such coupon"
            // toast, and every success value other than 1 shows the server's error message.
            HashMap<String, String> cashParems = new HashMap<>();
            cashParems.put("TicketID", scanResults);
            APIRetrofit.getAPIService()
                    .getKouBeiquanDetail(RXRequest.getParams(cashParems, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(kouBeiTicktEntity -> {
                        int success = kouBeiTicktEntity.getSuccess();
                        if (success == 1) {
                            KouBeiTicktEntity.DataBean dataBean = kouBeiTicktEntity.getData();
                            if (dataBean != null ) {

                                Intent intent = new Intent(NewScanningActivity.this, KaQuanDetailNewActivity.class);
                                intent.putExtra("type", CardType.KOUBEI.name());
                                intent.putExtra("tag", "koubei");
                                intent.putExtra("Data", dataBean);
                                intent.putExtra("erWeiMaResult", scanResults);
                                startActivity(intent);
                                AppManager.getAppManager(getApplicationContext()).finishActivity();

                            } else {

                                ToastUtils.showToast(this, "没有该卡券码");
                            }
                        } else if (success == -4) {
                            ToastUtils.showToast(this, "" + kouBeiTicktEntity.getErrMsg());
                        } else {
                            ToastUtils.showToast(this, "" + kouBeiTicktEntity.getErrMsg());
                        }
                    }, throwable -> {
                        ToastUtils.showToast(this, "" + throwable.getMessage());
                    });
        }

    }

    /**
     * 退款账单详情
     */

    private void toTuikuanDetail(String scanResults) {
        HashMap<String, String> postParems = new HashMap<>();
        postParems.put("orderid", scanResults);
        // Order numbers starting with "960" skip the lookup and open the refund fragment with only
        // refund_order_id, so "960001" opens at once while "123001" is first queried.
        if (scanResults.startsWith("960")){

            Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
            intent.putExtra("refund_order_id", scanResults);
            startActivity(intent);
            AppManager.getAppManager(getApplicationContext()).finishActivity();

        }else {
            APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(postParems, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(orderGetPosOrderLEntity -> {
                        // The empty-data check runs before the success code is read, so an empty
                        // list shows the "order is empty" toast whatever the code says.
                        if (Tools.isAvailable(orderGetPosOrderLEntity)) return;
                        if (orderGetPosOrderLEntity.getData().size() == 0) {
                            ToastUtils.showToast(this,this.getResources().getString(R.string.text_dingdanis_empty));
                            return;
                        }
                        int success = orderGetPosOrderLEntity.getSuccess();
                        if (success == 1) {
                            Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole response travels in the bundle, so the refund fragment
                            // gets the order data without a second request.
                            bundle.putSerializable("orderGetPosOrderLEntity", orderGetPosOrderLEntity);
                            intent.putExtras(bundle);
                            intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
                            intent.putExtra("refund_order_id", scanResults);
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        } else {
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }
                    }, throwable -> {
                        ToastUtils.showToast(this, "" + throwable.getMessage());
                    });
        }







    }


    /**
     * 会员扫码支付
     */

    private void toMemberScanPayMoney(String scanPayNo) {
        // All three guards return silently with no toast. A code such as "13a4" fails the digits
        // check and nothing happens.
        if (TextUtils.isEmpty(realMoney)) return;
        if (TextUtils.isEmpty(fromOrderID)) return;
        if (!isNumeric(scanPayNo)) return;

        HashMap<String, String> addParams = new HashMap<>();
        // Unlike toScanPayMoney, this request always carries FromOrderID and never the instalment
        // count.
        addParams.put("FromOrderID",fromOrderID);
        addParams.put("payMoney", realMoney);
        addParams.put("PayType", "2");
        addParams.put("bz", "" + beizhu);
        addParams.put("scanPayNo", scanPayNo);
        Observer<AcquirePayEntity> acquirePayObsever = new Observer<AcquirePayEntity>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The dialog is shown as soon as the request subscribes and stays up through every
                // status poll until a terminal outcome closes it.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                }
                loadingDialog.show();
            }

            @Override
            public void onNext(@NonNull AcquirePayEntity acquirePayEntity) {
                Log.e("response==","paramssage"+RXRequest.getParams(addParams, NewScanningActivity.this));
                if (Tools.isAvailable(acquirePayEntity)) return;
                int success = acquirePayEntity.getSuccess();
                // Success here only means the payment was accepted. startDate is set before the
                // first status poll so the 30-second window starts at that moment.
                if (success == 1) {
                    String orderid = acquirePayEntity.getData().getOrderid();
                    startDate = new Date(System.currentTimeMillis());
                    payState(orderid);
                } else {
                    if (loadingDialog != null && loadingDialog.isShow()) {
                        loadingDialog.close();
                    }
                    myHandler.sendEmptyMessageDelayed(1, timeDelay);
                    ToastUtils.showToast(NewScanningActivity.this, acquirePayEntity.getErrMsg());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (loadingDialog != null && loadingDialog.isShow()) {
                    loadingDialog.close();
                }
            }

            @Override
            public void onComplete() {

            }
        };


        APIRetrofit.getAPIService().questAcquirePay(RXRequest.getParams(addParams, NewScanningActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acquirePayObsever);
    }

    /**
     * 查询会员付款状态
     *
     * @param mOrderId 唯一订单号
     */
    final void payState(final String mOrderId) {
        // Empty order ids stop the loop before any request is made.
        if (TextUtils.isEmpty(mOrderId)) return;

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderid", mOrderId);

        APIRetrofit.getAPIService().payState(RXRequest.getParams(paramsMap, NewScanningActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payStateEntity -> {
                    if (Tools.isAvailable(payStateEntity)) return;
                    int success = payStateEntity.getSuccess();
                    // The status screen gets the FromOrderID extra of this screen rather than the
                    // polled order id, with tag "congzhi".
                    if (success == 1) {
                        Intent intent = new Intent(NewScanningActivity.this, MemberPayStateActivity.class);
                        intent.putExtra("orderid",getIntent().getStringExtra("FromOrderID"));
                        intent.putExtra("tag","congzhi");
                        startActivity(intent);
                        AppManager.getAppManager(getApplicationContext()).finishActivity();
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }

                    } else {
                        endDate = new Date(System.currentTimeMillis());
                        // For example, with startDate at t, a failed reply at t+31 s gives 31000 >
                        // 30000 and ends the loop, while a reply at t+28 s schedules another poll.
                        // The comparison is strict, so exactly 30000 ms still retries.
                        if (endDate.getTime() - startDate.getTime() > looperTime) {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            // If looperTime were 0 the elapsed test would pass on the first
                            // failure, and this return would close the dialog and leave without
                            // the toast or navigation.
                            if (looperTime == 0) return;
                            ToastUtils.showToast(NewScanningActivity.this, NewScanningActivity.this.getResources().getString(R.string.text_pay_overtime));

                            // On timeout, the same status screen opens as on success, after a
                            // timeout toast, so that screen decides the final state.
                            Intent intent = new Intent(NewScanningActivity.this, MemberPayStateActivity.class);
                            intent.putExtra("orderid",getIntent().getStringExtra("FromOrderID"));
                            intent.putExtra("tag","congzhi");
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();

                        } else {
                            try {
                                // A new one-shot Timer is made for each retry and cancelled inside
                                // its own task, so its thread ends after that task. The next
                                // request is issued from the timer thread, but the schedulers
                                // still deliver the reply on the main thread.
                                final Timer timer = new Timer();
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        payState(mOrderId);
                                    }
                                };
                                timer.schedule(timerTask, 2000);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }, e -> {
                    if (loadingDialog != null && loadingDialog.isShow()) {
                        loadingDialog.close();
                    }
                });


    }

    /**
     * 获取会员信息
     *
     * @param scanMemberNo
     *      会员码
     */
    private void getMemberInfo(String scanMemberNo) {
        // Without an amount or with a code that is not all digits, the lookup is skipped silently.
        if (TextUtils.isEmpty(realMoney)) return;
        if (!isNumeric(scanMemberNo)) return;
        HashMap<String, String> memberParams = new HashMap<>();
        memberParams.put("scanMemberNo", scanMemberNo);
        APIRetrofit.getAPIService().memberGetMemberInfo(RXRequest.getParams(memberParams, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberInfoEntity -> {
                    if (Tools.isAvailable(memberInfoEntity)) return;
                    int success = memberInfoEntity.getSuccess();
                    if (success == 1) {


                            // Kept in the field because showLessDialog later reads the member
                            // details from it.
                            this.memberInfoEntity = memberInfoEntity;
                                Intent intent = new Intent(NewScanningActivity.this, NewMemberToPayActivity.class);
                                intent.putExtra("memberInfo", memberInfoEntity);
                                intent.putExtra("money", realMoney);
                                intent.putExtra("scanMemberNo", scanMemberNo);
                                intent.putExtra("remark", beizhu);
                                startActivity(intent);
                                // Closes with finish() directly rather than through AppManager
                                // like the other exits.
                                finish();

                    } else {
                        // A failed lookup leaves the scanner open with a toast so the member code
                        // can be scanned again.
                        ToastUtils.showToast(this,"会员不存在，重新扫描");
                        myHandler.sendEmptyMessageDelayed(1, timeDelay);
                    }
                }, throwable -> {

                });
    }


    /**
     * 判断是否是数字
     */
    public boolean isNumeric(String str) {
        // matches() needs the whole string to match, so "0123" passes and "12a" or "1.5" fail; an
        // empty string also passes because of the star.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    /**
     * 显示扫描成功后的会员信息
     */

    public void showMemberInfoDialog(MemberInfoEntity memberInfoEntity,String erWeiMaResult) {

        // The dialog has to be created and shown before getDialog() can be used for the window
        // size and view lookups below.
        mDilogB = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_member_info);
        mDilogB.create().show();
        mDilogB.getDialog().setCanceledOnTouchOutside(false);


        Window w = mDilogB.getDialog().getWindow();
        Display d = getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度自适应
        // Width is 80% of the display width, so a 1080 px wide display gives 864 px. The height
        // wraps its content.
        lp.width = (int) (d.getWidth() * 0.8);      // 宽度设置
        w.setAttributes(lp);

        ImageView ivClose = mDilogB.getDialog().findViewById(R.id.iv_close);
        TextView tvMoney = mDilogB.getDialog().findViewById(R.id.tv_money);
        TextView tvName = mDilogB.getDialog().findViewById(R.id.tv_name);
        TextView tvLevel = mDilogB.getDialog().findViewById(R.id.tv_level);
        TextView tvDiscount= mDilogB.getDialog().findViewById(R.id.tv_discount);
        TextView tvPhone = mDilogB.getDialog().findViewById(R.id.tv_phone);
        TextView tvDiscountcharge = mDilogB.getDialog().findViewById(R.id.tv_discountcharge);
        TextView tvZhifuyue = mDilogB.getDialog().findViewById(R.id.tv_zhifu_yue);

        ivClose.setOnClickListener(view -> mDilogB.getDialog().dismiss());

        // Fills the fields from the entity passed in, not from the memberInfoEntity field.
        tvMoney.setText(memberInfoEntity.getData().getBalance());
        tvName.setText(memberInfoEntity.getData().getName());
        tvLevel.setText(memberInfoEntity.getData().getLevelname());
        // The discount is wrapped as "会员" + value + "折", so a discount of 9 shows "会员9折".
        tvDiscount.setText("会员"+memberInfoEntity.getData().getDiscount()+"折");
        tvPhone.setText(memberInfoEntity.getData().getPhone());






        // This listener replaces the one set on ivClose just above, so a close click both
        // dismisses and sends the delayed message.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDilogB.getDialog().dismiss();
                myHandler.sendEmptyMessageDelayed(1, timeDelay);


            }
        });

        tvDiscountcharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //会员折扣充值跳转
                toScanMemberInfor(erWeiMaResult ,type_toScanMemberInfo_camp);
                mDilogB.getDialog().dismiss();

            }
        });

        tvZhifuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //使用会员余额支付
                toHuiyuanMoney(erWeiMaResult);
                mDilogB.getDialog().dismiss();

            }
        });
    }

    /**
     * These two values are only tags compared in toScanMemberInfor. camp selects the recharge
     * fragment, and any other value selects the points fragment.
     */
    private final static int type_toScanMemberInfo_camp = -1024;
    private final static int type_toScanMemberInfo_list = -524288;


    /**
     * 会员扫码成功后动作
     *
     * @param scanMemberNo 会员编号
     */
    private void toScanMemberInfor(String scanMemberNo , int type_toScanMemberInfo) {

        // Unlike getMemberInfo, the scanned text is sent without the digits-only or amount check.
        HashMap<String, String> memberParams = new HashMap<>();
        memberParams.put("scanMemberNo", scanMemberNo);

        APIRetrofit.getAPIService()
                .memberGetMemberInfo(RXRequest.getParams(memberParams, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberInfoEntity -> {
                    // Here an unusable response also sends the delayed handler message before
                    // returning.
                    if (Tools.isAvailable(memberInfoEntity)) {
                        myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        return;
                    }
                    int success = memberInfoEntity.getSuccess();
                    if (success == 1) {
                        Intent intent = new Intent(this, ContentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("memberInfoEntity", memberInfoEntity);
                        intent.putExtras(bundle);
                        // The camp tag selects MEMBERRECHARGE_FRAGMENT; every other tag, list
                        // included, selects HUIYUNJIFEN_CHONGZHIFRAGMENT.
                        if (type_toScanMemberInfo == type_toScanMemberInfo_camp) {
                            intent.putExtra("key_fragment", Constants.MEMBERRECHARGE_FRAGMENT);
                        } else {
                            intent.putExtra("key_fragment", Constants.HUIYUNJIFEN_CHONGZHIFRAGMENT);
                        }

                        intent.putExtra("scanMemberNo" , scanMemberNo);
                        startActivity(intent);
                        AppManager.getAppManager(getApplicationContext()).finishActivity();

                    } else {

                        ToastUtils.showToast(this,"" + memberInfoEntity.getErrMsg());
                        myHandler.sendEmptyMessageDelayed(1, timeDelay);
                    }
                }, throwable -> {

                });

    }

    /**
     * 会员余额付款
     *
     * @param scanMemberNo
     *      会员码
     */
    private void toHuiyuanMoney(String scanMemberNo ) {
        // Same silent guards as getMemberInfo: an amount is required and the member code must be
        // digits only.
        if (TextUtils.isEmpty(realMoney)) return;
        if (!isNumeric(scanMemberNo)) return;
        HashMap<String, String> paramsMap = new HashMap<>();

        paramsMap.put("scanMemberNo", scanMemberNo);
        // The amount is sent as a negative change, so realMoney "12.50" becomes "-12.50".
        paramsMap.put("payMoney", "-" + realMoney);


        APIRetrofit.getAPIService()
                .memberToPayAndConsume(RXRequest.getParams(paramsMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payStateEntity -> {
                    if (Tools.isAvailable(payStateEntity)) return;
                    int success = payStateEntity.getSuccess();
                    // Only -1 means insufficient balance. Every other success value goes to the
                    // payment status screen with paystate true.
                    if (success == -1) {
                        // 会员余额不足
                        showLessDialog(scanMemberNo);
                    } else {
                        Intent intent = new Intent(this, PayStateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("memberInfoEntity", payStateEntity);
                        intent.putExtras(bundle);
                        intent.putExtra("goto_paystate_type", Constants.MEMBER_PAYMENT_TO_STATE);
                        // replace removes every minus sign, so a change of "-12.50" is shown as
                        // "12.50".
                        if(payStateEntity.getData().getChangemoney().contains("-")){
                            intent.putExtra("realMoney", payStateEntity.getData().getChangemoney().replace("-",""));
                        }else {
                            intent.putExtra("realMoney", payStateEntity.getData().getChangemoney());
                        }
                        intent.putExtra("paystate", true);
                        // For ER_HOT_CODE the status screen gets PAYSTATE_FIRE set to false; other
                        // types leave the extra unset.
                        if (Constants.ER_HOT_CODE == captureType) {
                            intent.putExtra("PAYSTATE_FIRE", false);
                        }
                        intent.putExtra("type", "xiaofei");
                        startActivity(intent);
                        AppManager.getAppManager(getApplicationContext()).finishActivity();
                    }
                }, throwable -> {

                });
    }

    /**
     *  余额不足弹窗
     * @param erWeiMaResult 会员码
     */
    public void showLessDialog(String erWeiMaResult) {

        // Built the same way as the member info dialog but with the low-balance layout and a fixed
        // height.
        mDilogB = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_member_less);
        mDilogB.create().show();
        mDilogB.getDialog().setCanceledOnTouchOutside(false);


        Window w = mDilogB.getDialog().getWindow();
        Display d = getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高
        WindowManager.LayoutParams lp = w.getAttributes();
        // Both sides are 80% of the display, so 1080×1920 gives 864×1536.
        lp.height = (int) (d.getHeight() * 0.8); // 高度设置
        lp.width = (int) (d.getWidth() * 0.8);      // 宽度设置
        w.setAttributes(lp);

        ImageView ivClose = mDilogB.getDialog().findViewById(R.id.iv_close);
        TextView tvMoney = mDilogB.getDialog().findViewById(R.id.tv_money);
        TextView tvName = mDilogB.getDialog().findViewById(R.id.tv_name);
        TextView tvLevel = mDilogB.getDialog().findViewById(R.id.tv_level);
        TextView tvDiscount= mDilogB.getDialog().findViewById(R.id.tv_discount);
        TextView tvPhone = mDilogB.getDialog().findViewById(R.id.tv_phone);
        TextView tvCancel = mDilogB.getDialog().findViewById(R.id.tv_cancel);
        TextView tvCharge = mDilogB.getDialog().findViewById(R.id.tv_charge);
        ivClose.setOnClickListener(view -> mDilogB.getDialog().dismiss());

        // Reads the memberInfoEntity field set by getMemberInfo, not a parameter, so that lookup
        // must have succeeded first.
        tvMoney.setText(memberInfoEntity.getData().getBalance());
        tvName.setText(memberInfoEntity.getData().getName());
        tvLevel.setText(memberInfoEntity.getData().getLevelname());
        tvDiscount.setText("会员"+memberInfoEntity.getData().getDiscount()+"折");
        tvPhone.setText(memberInfoEntity.getData().getPhone());






        // Cancelling dismisses the dialog and sends the delayed handler message, leaving the
        // scanner open.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDilogB.getDialog().dismiss();
                myHandler.sendEmptyMessageDelayed(1, timeDelay);


            }
        });

        tvCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //会员折扣充值跳转
                toScanMemberInfor(erWeiMaResult,type_toScanMemberInfo_camp);
                mDilogB.getDialog().dismiss();

            }
        });

    }


    /**
     * 收银台扫码支付
     * scanPayNo    扫码获取的付款码
     */
    private void toScanPayMoney(String scanPayNo) {

        // Requires an amount and an all-digit payment code; otherwise the method returns without a
        // request or a toast.
        if (TextUtils.isEmpty(realMoney)) return;
        if (!isNumeric(scanPayNo)) return;
        HashMap<String, String> addParams = new HashMap<>();
        addParams.put("payMoney", realMoney);
        addParams.put("PayType", "2");
        addParams.put("bz", "" + beizhu);
        addParams.put("scanPayNo", scanPayNo);
        // The instalment count is added only when the "hua_bei_qi_shu" extra was given.
        if (!TextUtils.isEmpty(mPeriods)) {      // 花呗分期 个数
            addParams.put("CheckLaterNm", mPeriods);
        }
        // Only ER_HOT_CODE links the payment to an order, using the value read from the "OrderID"
        // extra.
        if (Constants.ER_HOT_CODE == captureType) {
            addParams.put("FromOrderID", mOrderID);
        }


        Observer<AcquirePayEntity> acquirePayFlowersEntityObsever = new Observer<AcquirePayEntity>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                }
                loadingDialog.show();
            }

            @Override
            public void onNext(@NonNull AcquirePayEntity acquirePayEntity) {

                // This reply is read without a Tools.isAvailable check, and success 1 moves
                // straight to polling.
                int success = acquirePayEntity.getSuccess();
                if (success == 1) {
                    String orderid = acquirePayEntity.getData().getOrderid();
                    // The polling window starts here, just before the first payStateFlowswer call.
                    startDate = new Date(System.currentTimeMillis());
                    payStateFlowswer(orderid);
                } else {
                    if (loadingDialog != null && loadingDialog.isShow()) {
                        loadingDialog.close();
                    }
                    ToastUtils.showToast(NewScanningActivity.this, acquirePayEntity.getErrMsg());
                    myHandler.sendEmptyMessageDelayed(1, timeDelay);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (loadingDialog != null && loadingDialog.isShow()) {
                    loadingDialog.close();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        APIRetrofit.getAPIService().questAcquirePay(RXRequest.getParams(addParams, NewScanningActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acquirePayFlowersEntityObsever);

    }


    /**
     * 查询付款状态  立即支付
     *
     * @param mOrderId 唯一订单号
     */
    @SuppressLint("CheckResult")
    final void payStateFlowswer(final String mOrderId) {
        if (TextUtils.isEmpty(mOrderId)) return;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderid", mOrderId);   // orderid
        APIRetrofit.getAPIService().payState(RXRequest.getParams(paramsMap, NewScanningActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payStateEntity -> {
                    if (Tools.isAvailable(payStateEntity)) return;
                    int success = payStateEntity.getSuccess();
                    if (success == 1) {

                        // The local copy holds the same value as the field and is used for the
                        // ER_HOT_CODE check below.
                        int captureType = this.captureType;
                        Intent intent = new Intent(this, PayStateActivity.class);
                        Bundle bundle = new Bundle();
                        // On success the status screen gets the full status response, the amount
                        // and paystate true.
                        bundle.putSerializable("payStateEntity", payStateEntity);
                        intent.putExtras(bundle);
                        intent.putExtra("goto_paystate_type", Constants.SCANCODECOLLECTION_TO_STATE);
                        intent.putExtra("realMoney", realMoney);
                        intent.putExtra("paystate", true);
                        // For ER_HOT_CODE, an EventBus event with code 987 is posted before leaving,
                        // and the status screen gets PAYSTATE_FIRE set to false.
                        if (Constants.ER_HOT_CODE == captureType) {
                            BaseBean messageEvent = new BaseBean("", 987);
                            EventBus.getDefault().post(messageEvent);
                            intent.putExtra("PAYSTATE_FIRE", false);
                        }
                        startActivity(intent);
                        // This screen is closed before the dialog is closed.
                        AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }

                    } else {

                        endDate = new Date(System.currentTimeMillis());
                        // Same 30-second rule as payState. On timeout the status screen opens with
                        // paystate false and beizhu but no status response, and no 987 event is
                        // posted.
                        if (endDate.getTime() - startDate.getTime() > looperTime) {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            if (looperTime == 0) return;
                            ToastUtils.showToast(NewScanningActivity.this, NewScanningActivity.this.getResources().getString(R.string.text_pay_overtime));
                            Intent intent = new Intent(this, PayStateActivity.class);
                            intent.putExtra("goto_paystate_type", Constants.SCANCODECOLLECTION_TO_STATE);
                            intent.putExtra("realMoney", realMoney);
                            intent.putExtra("paystate", false);
                            intent.putExtra("beizhu", beizhu);
                            if (Constants.ER_HOT_CODE == captureType) {
                                intent.putExtra("PAYSTATE_FIRE", false);
                            }
                            startActivity(intent);
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        } else {
                            try {
                                // One-shot Timer per retry, cancelled inside its own task; the
                                // next poll runs two seconds after this reply.
                                final Timer timer = new Timer();
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        payStateFlowswer(mOrderId);
                                    }
                                };
                                timer.schedule(timerTask, 2000);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }, e -> {
                    if (loadingDialog != null && loadingDialog.isShow()) {
                        loadingDialog.close();
                    }
                });

    }



    /**
     * 预授权
     *
     * @param authCode
     *      付款码
     */
    private void preAuthoMoney(String authCode) {
        // realMoney only gates the call; the amounts sent come from the pre_autho_pay_* extras.
        if (TextUtils.isEmpty(realMoney)) return;

        HashMap<String, String> paramsMap = new HashMap<>();
        // GoodsMoney is the total minus the deposit in BigDecimal, so "100.00" and "20.00" give
        // "80.00". Both extras must be numeric strings or the constructor throws before any
        // request.
        paramsMap.put("GoodsMoney", new BigDecimal(getIntent().getStringExtra("pre_autho_pay_money"))
                .subtract(new BigDecimal(getIntent().getStringExtra("pre_autho_pay_deposit"))).toString());
        paramsMap.put("DepositMoney", getIntent().getStringExtra("pre_autho_pay_deposit"));
        paramsMap.put("Remark", getIntent().getStringExtra("pre_autho_pay_remark"));
        paramsMap.put("AuthCode", authCode);

        APIRetrofit.getAPIService().preAuthoPay(RXRequest.getParams(paramsMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PreAuthoOrderEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull PreAuthoOrderEntity preAuthoOrderEntity) {
                        if (Tools.isAvailable(preAuthoOrderEntity)) return;

                        int success = preAuthoOrderEntity.getSuccess();
                        if (success == 1) {
                            // Polling uses the order id returned by the server, and the window
                            // starts here.
                            startDate = new Date(System.currentTimeMillis());
                            preAuthoPayState(preAuthoOrderEntity.getData().getOrderID());
                        } else {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            ToastUtils.showToast(NewScanningActivity.this, preAuthoOrderEntity.getErrMsg());
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询预授权支付状态
     *
     * @param mOrderId
     *      唯一订单号
     */
    final void preAuthoPayState(final String mOrderId) {
        if (TextUtils.isEmpty(mOrderId)) return;

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("OrderID", mOrderId);

        APIRetrofit.getAPIService().preAuthoPayState(RXRequest.getParams(paramsMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preAuthoCompleteEntity -> {
                    if (Tools.isAvailable(preAuthoCompleteEntity)) return;

                    int success = preAuthoCompleteEntity.getSuccess();
                    // Completion needs both success 1 and order state 1. A successful reply with
                    // any other order state keeps polling.
                    if (success == 1 && preAuthoCompleteEntity.getData().getOrderState() == 1) {
                        Intent intent = new Intent(NewScanningActivity.this, PreAuthoOrderActivity.class);
                        intent.putExtra("orderid", mOrderId);
                        intent.putExtra("tag", "result");
                        startActivity(intent);
                        AppManager.getAppManager(getApplicationContext()).finishActivity();

                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    } else {
                        endDate = new Date(System.currentTimeMillis());
                        if (endDate.getTime() - startDate.getTime() > looperTime) {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            if (looperTime == 0) return;
                            ToastUtils.showToast(NewScanningActivity.this, NewScanningActivity.this.getResources().getString(R.string.text_pay_overtime));

                            // On timeout the same order screen with tag "result" opens after the
                            // toast, so that screen shows the actual state.
                            Intent intent = new Intent(NewScanningActivity.this, PreAuthoOrderActivity.class);
                            intent.putExtra("orderid", mOrderId);
                            intent.putExtra("tag", "result");
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();

                        } else {
                            try {
                                final Timer timer = new Timer();
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        preAuthoPayState(mOrderId);
                                    }
                                };
                                timer.schedule(timerTask, 2000);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }, throwable -> {
                    if (loadingDialog != null && loadingDialog.isShow()) {
                        loadingDialog.close();
                    }
                });
    }

    /**
     * 二维码扫码支付
     */

    private void getPayQrCode() {
        // Builds the consume request from the "MemberId" and "OrderMoney" extras with IsQrCodePay
        // "True" and no scanned code, asking the server for a QR code.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("MemberId", getIntent().getStringExtra("MemberId"));
        paramsMap.put("OrderMoney", getIntent().getStringExtra("OrderMoney"));
        paramsMap.put("IsQrCodePay", "True");
        paramsMap.put("Remark", beizhu);


        APIRetrofit.getAPIService().memberConsume(RXRequest.getParams(paramsMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberConsumeEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MemberConsumeEntity memberConsumeEntity) {
                        if (Tools.isAvailable(memberConsumeEntity)) return;

                        // Opens the QR payment fragment with the server's order id and QR URL. No
                        // loading dialog is used and this scanner stays open.
                        Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
                        intent.putExtra("key_fragment", Constants.MAKEQRCODEPAY_FRAGMENT);
                        intent.putExtra("MEMBER_ORDER_ID", memberConsumeEntity.getData().getPosOrderId());
                        intent.putExtra("QR_CODE_URL", memberConsumeEntity.getData().getQrCodeUrl());
                        intent.putExtra("realMoney", realMoney);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 会员扫码消费
     */
    private void memberScanConsume(String scanMemberNo) {
        // Same consume endpoint as getPayQrCode, but the scanned member code goes in ScanCode in
        // place of IsQrCodePay.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("MemberId", getIntent().getStringExtra("MemberId"));
        paramsMap.put("OrderMoney", getIntent().getStringExtra("OrderMoney"));
        paramsMap.put("ScanCode", scanMemberNo);
        paramsMap.put("Remark", beizhu);
        APIRetrofit.getAPIService().memberConsume(RXRequest.getParams(paramsMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberConsumeEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull MemberConsumeEntity memberConsumeEntity) {
                        if (Tools.isAvailable(memberConsumeEntity)) return;

                        if (memberConsumeEntity.getSuccess() == 1) {
                            startDate = new Date(System.currentTimeMillis());
                            // Balance and pay money are turned into strings with "" + and passed,
                            // with the "MemberName" extra, to the status poll.
                            memberScanConsumeState(memberConsumeEntity.getData().getPosOrderId(),
                                    "" + memberConsumeEntity.getData().getBalance(),
                                    getIntent().getStringExtra("MemberName"),
                                    "" + memberConsumeEntity.getData().getPayMoney());
                        } else {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            ToastUtils.showToast(NewScanningActivity.this, memberConsumeEntity.getErrMsg());
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 查询会员付款状态
     *
     * @param mOrderId 唯一订单号
     */
    final void memberScanConsumeState(final String mOrderId,
                                      final String balance,
                                      final String memberName,
                                      final String payMoney) {
        // balance, memberName and payMoney are carried unchanged into each retry, while the status
        // screen is built from the status response and realMoney.
        if (TextUtils.isEmpty(mOrderId)) return;

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderid", mOrderId);

        APIRetrofit.getAPIService()
                .payState(RXRequest.getParams(paramsMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payStateEntity -> {
                    if (Tools.isAvailable(payStateEntity)) return;

                    int success = payStateEntity.getSuccess();
                    if (success == 1) {
                        Intent intent = new Intent(this, PayStateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payStateEntity", payStateEntity);
                        intent.putExtras(bundle);
                        intent.putExtra("goto_paystate_type", Constants.SCANCODECOLLECTION_TO_STATE);
                        intent.putExtra("realMoney", realMoney);
                        intent.putExtra("paystate", true);
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                        startActivity(intent);
                        AppManager.getAppManager(getApplicationContext()).finishActivity();
                    } else {
                        endDate = new Date(System.currentTimeMillis());
                        // Unlike the other polls, a timeout here shows the toast and closes the
                        // scanner without opening a status screen.
                        if (endDate.getTime() - startDate.getTime() > looperTime) {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            if (looperTime == 0) return;
                            ToastUtils.showToast(this, getResources().getString(R.string.text_pay_overtime));
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        } else {
                            try {
                                final Timer timer = new Timer();
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        memberScanConsumeState(mOrderId, balance, memberName, payMoney);
                                    }
                                };
                                timer.schedule(timerTask, 2000);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }, e -> {
                    if (loadingDialog != null && loadingDialog.isShow()) {
                        loadingDialog.close();
                    }
                });

    }


    @Override
    @OnClick({R.id.iv_make_fukuanma_capture, R.id.ll_back})
    public void onClick(View v) {
        // Only the two ids bound by @OnClick are handled; any other view reaching this method does
        // nothing.
        switch (v.getId()) {

            case R.id.ll_back:
                // Closes through AppManager directly, without the custom exit transition that
                // onBackPressed uses.
                AppManager.getAppManager(getApplicationContext()).finishActivity();
                break;


            case R.id.iv_make_fukuanma_capture:
                // Only MEMBER_CONSUME_NEW requests a QR code from the server. Every other type opens
                // fragment 4 with the local amount.
                if (captureType == Constants.MEMBER_CONSUME_NEW) {
                    getPayQrCode();
                } else {
                    Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
                    intent.putExtra("key_fragment", Constants.MAKEQRCODEPAY_FRAGMENT);
                    intent.putExtra("realMoney", realMoney);
                    intent.putExtra("hua_bei_qi_shu", mPeriods);
                    // beizhu + "" turns the remark into a String before it is passed on.
                    intent.putExtra("beizhu", beizhu + "");
                    // FromOrderID is forwarded only when this screen received a non-empty one.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("FromOrderID"))) {
                        intent.putExtra("FromOrderID", getIntent().getStringExtra("FromOrderID"));
                    }
                    startActivity(intent);
                    break;
                }
        }
    }
}
