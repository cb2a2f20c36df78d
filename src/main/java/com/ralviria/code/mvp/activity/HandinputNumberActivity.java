/*
 * Screen where the user keys a code on an on-screen digit pad and submits it. The "type" intent
 * extra picks the flow: card-voucher lookup or write-off, refund order lookup, or
 * pre-authorisation order entry. onCreate binds the views and calls initUI, which copies the
 * intent extras into fields and sets the title and a text-size watcher. onViewClicked then sends
 * pad keys to writeNum, writeBackup and writeClear, which rewrite etInputNumber, and sends the
 * submit key to toKaQuanDetail, toTuikuanDetail, responseNetForHexiao or PreAuthoOrderActivity.
 * Requests run on the io scheduler and are handled on the main thread; a success opens the next
 * screen and finishes this one, and a failure writes to tvNotify or shows a toast.
 */
package com.ralviria.code.mvp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanHeXiaoEntity;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_activity.PreAuthoOrderActivity;
import com.ralviria.code.mvp.new_entity.KouBeiTicktEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.LoadingDialog;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Registered with AppManager for its whole lifetime: added in onCreate and removed again in
 * onDestroy, so the two calls stay paired.
 */
public class HandinputNumberActivity extends AppCompatActivity {


    /**
     * Loading dialog created by showDialog just before the write-off request; both the result and
     * the error callback of that request close it, so it must be assigned before either can run.
     */
    LoadingDialog ld;


    /**
     * Values copied from the intent in initUI. type picks the flow, mWriteOffType decides whether
     * a voucher is looked up first ("0") or written off after a confirmation, and tag picks the
     * voucher endpoint and the record screen. The empty-string initialisers are replaced by
     * whatever the intent supplies.
     */
    private String type, mWriteOffType = "", tag = "";

    @BindView(R.id.btnNum1)
    Button btnNum1;
    @BindView(R.id.btnNum2)
    Button btnNum2;
    @BindView(R.id.btnNum3)
    Button btnNum3;
    @BindView(R.id.btnNum4)
    Button btnNum4;
    @BindView(R.id.btnNum5)
    Button btnNum5;
    @BindView(R.id.btnNum6)
    Button btnNum6;
    @BindView(R.id.btnNum7)
    Button btnNum7;
    @BindView(R.id.btnNum8)
    Button btnNum8;
    @BindView(R.id.btnNum9)
    Button btnNum9;
    @BindView(R.id.btnNum0)
    Button btnNum0;
    @BindView(R.id.btnNumclear)
    Button btnNumclear;
    @BindView(R.id.btnNumdeleteOne)
    Button btnNumdeleteOne;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.togo_member_number_input)
    Button togoMemberNumberInput;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_input_input_digndanjiner)
    TextView tvInputInputDigndanjiner;
    @BindView(R.id.tv_input_input_youhuijiner)
    TextView tvInputInputYouhuijiner;
    @BindView(R.id.tv_input_input_shishoujiner)
    TextView tvInputInputShishoujiner;
    @BindView(R.id.tv_input_input_pay_method)
    TextView tvInputInputPayMethod;
    @BindView(R.id.ll_tuikuan_listinfo)
    AutoLinearLayout llTuikuanListinfo;
    @BindView(R.id.cal_top_ll)
    AutoLinearLayout calTopLl;
    @BindView(R.id.cal_top2_ll)
    AutoLinearLayout calTop2Ll;
    @BindView(R.id.cal_top3_ll)
    AutoLinearLayout calTop3Ll;
    @BindView(R.id.cal_top4_ll)
    AutoLinearLayout calTop4Ll;
    @BindView(R.id.cal_top5_ll)
    AutoLinearLayout calTop5Ll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Holds the typed code and is the only input source for every submit path; each pad method
     * reads its current text, changes it and writes it back with setText.
     */
    @BindView(R.id.et_input_number)
    EditText etInputNumber;
    /**
     * Shows lookup errors inline: cleared on a successful lookup, set to the server message on
     * error code -4, or set to a not-found text when the payload is empty.
     */
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_money_description)
    TextView tvMoneyDescription;

    /**
     * The layout must be set before ButterKnife.bind, and binding must finish before initUI,
     * because initUI writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handinput_number);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * Runs once from onCreate. The type extra must be present, since equals is called on it at
     * once; a type other than the three handled ones keeps the layout's default title.
     */
    private void initUI() {
        type = getIntent().getStringExtra("type");
        mWriteOffType = getIntent().getStringExtra("write_off_type");
        tag = getIntent().getStringExtra("tag");
        // Voucher mode also turns tvOk into a link to the write-off records.
        if (type.equals("123321")) {
            tvTitle.setText("卡券核销");
            tvMoneyDescription.setText("请输入卡券码:");
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
            tvOk.setText("核销记录");
            // With tag "koubei" the link opens ContentActivity on the KOUBEIHEXIAO fragment and
            // closes this screen; any other tag opens HexiaoJiluActivity and leaves this screen on
            // the back stack.
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getStringExtra("tag").equals("koubei")) {
                        Intent intent = new Intent(HandinputNumberActivity.this, ContentActivity.class);
                        intent.putExtra("key_fragment", Constants.KOUBEIHEXIAO);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(HandinputNumberActivity.this, HexiaoJiluActivity.class));
                    }

                }
            });

        } else if (type.equals("123322")) {
            tvTitle.setText("退款");
        } else if (type.equals("pre_autho_input")) {
            tvTitle.setText("预授权完成/撤销");
        }

        // Sets the font size from the code length after every edit, including edits made by
        // setText in the pad methods: 13 or more characters use size 20, shorter text uses 36. For
        // example a 12-digit code shows at 36 and the 13th digit switches it to 20.
        etInputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 13) {
                    etInputNumber.setTextSize(20);
                } else {
                    etInputNumber.setTextSize(36);
                }
            }
        });

    }


    /**
     * Single handler for every pad key, the back arrow and the submit button, dispatched by view
     * id. The btnNumclear key calls writeClear, whose effect is to append a decimal point.
     */
    @OnClick({R.id.btn_back, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3, R.id.btnNum4, R.id.btnNum5, R.id.btnNum6, R.id.btnNum7,
            R.id.btnNum8, R.id.btnNum9, R.id.btnNum0, R.id.btnNumdeleteOne, R.id.btnNumclear, R.id.togo_member_number_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnNum0:
                writeNum(0);
                break;
            case R.id.btnNum1:
                writeNum(1);
                break;
            case R.id.btnNum2:
                writeNum(2);
                break;
            case R.id.btnNum3:
                writeNum(3);
                break;
            case R.id.btnNum4:
                writeNum(4);
                break;
            case R.id.btnNum5:
                writeNum(5);
                break;
            case R.id.btnNum6:
                writeNum(6);
                break;
            case R.id.btnNum7:
                writeNum(7);
                break;
            case R.id.btnNum8:
                writeNum(8);
                break;
            case R.id.btnNum9:
                writeNum(9);
                break;
            case R.id.btnNumdeleteOne:
                writeBackup();
                break;
            case R.id.btnNumclear:
                writeClear();
                break;
            case R.id.togo_member_number_input:
                // Surrounding whitespace is trimmed before the check and before sending. Empty
                // input shows a mode-specific prompt (voucher code, or order number for refund and
                // pre-authorisation) and stops; with an unknown mode it stops with no message.
                String handinput = etInputNumber.getText().toString().trim();
                if (TextUtils.isEmpty(handinput)) {
                    if (type.equals("123321")) {
                        ToastUtils.showToast(HandinputNumberActivity.this, "请输入卡券码");
                    } else if (type.equals("123322")) {
                        ToastUtils.showToast(HandinputNumberActivity.this, "请输入订单号");
                    } else if (type.equals("pre_autho_input")) {
                        ToastUtils.showToast(HandinputNumberActivity.this, "请输入订单号");
                    }
                    return;
                }
                if (type.equals("123321")) {//卡券核销

                    // With write-off type "0" the code is only looked up and the detail screen
                    // takes over; any other value writes the voucher off directly, but only after
                    // the user confirms.
                    if (mWriteOffType.equals("0")) {
                        toKaQuanDetail(handinput);
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle("是否确认核销卡券?");
                        alertDialog.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        responseNetForHexiao(handinput);
                                    }
                                });
                        alertDialog.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        // Non-cancelable, so the dialog can only be left through one of its two
                        // buttons, and only the positive one sends the request.
                        alertDialog.setCancelable(false);
                        AlertDialog dialog = alertDialog.create();
                        dialog.show();
                    }

                } else if (type.equals("123322")) {
                    // Refund mode hands the raw input to toTuikuanDetail as an order id.
                    toTuikuanDetail(handinput);
                } else if (type.equals("pre_autho_input")) {
                    // Pre-authorisation does no lookup here: the raw input goes to
                    // PreAuthoOrderActivity as "orderid" with tag "detail", and this screen
                    // closes.
                    Intent intent = new Intent(HandinputNumberActivity.this, PreAuthoOrderActivity.class);
                    intent.putExtra("orderid", handinput);
                    intent.putExtra("tag", "detail");
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Looks up a voucher and, on success, opens KaQuanDetailNewActivity with the entity as "Data",
     * the typed code as "erWeiMaResult" and a CardType name as "type", then finishes. The tag
     * extra selects the endpoint: "xianxia" uses one of two offline lookups chosen by code prefix,
     * and any other tag uses the Koubei ticket lookup. A network error on any path only shows a
     * retry toast and keeps the input.
     */
    private void toKaQuanDetail(String handinput) {
        if (getIntent().getStringExtra("tag").equals("xianxia")) {//线下卡券就调线下规则
            // Prefix routing: codes starting "21", "34", "8" or "25" go to getOtherCardDetail
            // under key "code"; every other code goes to getKaQuanXiangQingDetail under key
            // "scanTicketNo".
            if (handinput.startsWith("21") || handinput.startsWith("34") || handinput.startsWith("8") || handinput.startsWith("25")) {
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("code", handinput);


                APIRetrofit.getAPIService().getOtherCardDetail(RXRequest.getParams(params2, HandinputNumberActivity.this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((kaQuanXiangQingEntity1) -> {
                            int success1 = kaQuanXiangQingEntity1.getSuccess();
                            // Only success code 1 opens the detail screen; -4 shows the server
                            // message in tvNotify, and any other code leaves the screen unchanged.
                            if (success1 == 1) {
                                if (kaQuanXiangQingEntity1 != null) {
                                    tvNotify.setText("");
                                    Intent intent = new Intent(HandinputNumberActivity.this, KaQuanDetailNewActivity.class);
                                    // The card type comes from the same prefixes, checked in
                                    // order: "21" gives JIUDIAN, "34" and "25" give
                                    // MENPIAOANDTUANGOU, and the remaining case, codes starting
                                    // "8", gives LIPIN. For example "8001" fails the first three
                                    // checks and lands on LIPIN.
                                    if (handinput.startsWith("21")){
                                        intent.putExtra("type", CardType.JIUDIAN.name());
                                    } else if (handinput.startsWith("34")) {
                                        intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    } else if (handinput.startsWith("25")) {
                                        intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    } else {
                                        intent.putExtra("type", CardType.LIPIN.name());
                                    }
                                    intent.putExtra("tag", "xianxia");
                                    intent.putExtra("Data", kaQuanXiangQingEntity1);
                                    intent.putExtra("erWeiMaResult", handinput);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    tvNotify.setText("没有该卡券码");
                                }
                            } else {
                                if (success1 == -4){
                                    String errMsg = kaQuanXiangQingEntity1.getErrMsg();
                                    tvNotify.setText(errMsg);
                                }
                            }
                        }, (throwable) -> {
                            ToastUtils.showToast(HandinputNumberActivity.this, "查询卡券失败，请稍后重试");
                        });
            } else {
                /**
                 * 卡券详情
                 */
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("scanTicketNo", handinput);


                APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(params1, HandinputNumberActivity.this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((kaQuanXiangQingEntity) -> {
                            int success = kaQuanXiangQingEntity.getSuccess();
                            if (success == 1) {
                                List<KaQuanXiangQingEntity.DataBean> data = kaQuanXiangQingEntity.getData();
                                // An empty data list means no match and shows the not-found text.
                                // Otherwise only the first list item of the first data entry is
                                // passed to the detail screen.
                                if (data.size() > 0) {
                                    tvNotify.setText("");
                                    KaQuanXiangQingEntity.DataBean firstDataBean = data.get(0);
                                    List<KaQuanXiangQingEntity.DataBean.ListBean> listFirstBean = firstDataBean.getList();
                                    KaQuanXiangQingEntity.DataBean.ListBean listBean = listFirstBean.get(0);
                                    Intent intent = new Intent(HandinputNumberActivity.this, KaQuanDetailNewActivity.class);
                                    int i = Integer.parseInt(listBean.getType());
                                    // This path always labels the voucher CardType.WX with tag
                                    // "xianxia", whatever the item's own type field holds.
                                    intent.putExtra("type", CardType.WX.name());
                                    intent.putExtra("tag", "xianxia");

                                    intent.putExtra("Data", listBean);
                                    intent.putExtra("erWeiMaResult", handinput);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    tvNotify.setText("没有该卡券码");
                                }
                            } else {
                                if (success == -4){
                                    String errMsg = kaQuanXiangQingEntity.getErrMsg();
                                    tvNotify.setText(errMsg);

                                }
                            }

                        }, (throwable) -> {
                            ToastUtils.showToast(HandinputNumberActivity.this, "查询卡券失败，请稍后重试");
                        });
            }
        } else {
            // Koubei path: the code is sent as "TicketID", and on success the single data object
            // is passed with type KOUBEI and tag "koubei".
            HashMap<String, String> params = new HashMap<>();
            params.put("TicketID", handinput);
            APIRetrofit.getAPIService().getKouBeiquanDetail(RXRequest.getParams(params, HandinputNumberActivity.this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((kouBeiTicktEntity) -> {
                        int success = kouBeiTicktEntity.getSuccess();
                        if (success == 1) {
                            KouBeiTicktEntity.DataBean kouBeiTicktEntityData = kouBeiTicktEntity.getData();
                            if (kouBeiTicktEntityData != null) {
                                tvNotify.setText("");
                                Intent intent = new Intent(HandinputNumberActivity.this, KaQuanDetailNewActivity.class);
                                intent.putExtra("type", CardType.KOUBEI.name());
                                intent.putExtra("tag", "koubei");

                                intent.putExtra("Data", kouBeiTicktEntityData);
                                intent.putExtra("erWeiMaResult", handinput);
                                startActivity(intent);
                                finish();
                            } else {
                                tvNotify.setText("没有该卡券码");
                            }
                        } else {
                            // Unlike the offline paths, every code other than 1 shows the server's
                            // error message here, whether it is -4 or not.
                            if (success == -4){
                                String errMsg = kouBeiTicktEntity.getErrMsg();
                                tvNotify.setText(errMsg);

                            } else {
                                tvNotify.setText(kouBeiTicktEntity.getErrMsg());
                            }
                        }

                    }, (throwable) -> {
                        ToastUtils.showToast(HandinputNumberActivity.this, "查询卡券失败，请稍后重试");
                    });
        }
    }

    /**
     * Opens the refund screen, ContentActivity on the NUMBERINPUT_FRAGMENT fragment, with the
     * typed code as "refund_order_id". Codes starting "960" go there at once with no server query.
     * Any other code is first looked up with orderGetPosOrderLNew under key "OrderID", and the
     * response is forwarded as well.
     */
    private void toTuikuanDetail(String handinput) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OrderID", handinput);
        if (handinput.startsWith("960")) {
            Intent intent = new Intent(HandinputNumberActivity.this, ContentActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
            intent.putExtra("refund_order_id", handinput);
            startActivity(intent);
            // On this branch the screen is closed through AppManager's finishActivity rather than
            // this activity's own finish().
            AppManager.getAppManager(getApplicationContext()).finishActivity();

        } else {

            APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(params, HandinputNumberActivity.this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((resp) -> {
                        // The empty-data check comes before the success code, so an empty list
                        // shows the not-found toast whatever the code is. With data present, only
                        // code 1 goes on and any other code shows nothing.
                        if (resp.getData().size() == 0) {
                            ToastUtils.showToast(HandinputNumberActivity.this, HandinputNumberActivity.this.getResources().getString(R.string.text_dingdanis_empty));
                        } else {
                            int resultCode = resp.getSuccess();
                            if (resultCode == 1) {
                                Intent intent = new Intent(HandinputNumberActivity.this, ContentActivity.class);
                                Bundle bundle = new Bundle();
                                // The whole response travels as the Serializable extra
                                // "orderGetPosOrderLEntity", alongside the typed order id.
                                bundle.putSerializable("orderGetPosOrderLEntity", resp);
                                intent.putExtras(bundle);
                                intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
                                intent.putExtra("refund_order_id", handinput);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, (throwable) -> {
                        ToastUtils.showToast(HandinputNumberActivity.this, "查询订单失败，请稍后重试");
                    });
        }
    }

    /**
     * Creates a new LoadingDialog on each call and stores it in ld, replacing any earlier
     * reference; in this class only responseNetForHexiao calls it.
     */
    public void showDialog() {

        ld = new LoadingDialog(HandinputNumberActivity.this, "核销中...");
        ld.show();
    }

    //网络请求卡券核销
    private void responseNetForHexiao(String handinput) {

        HashMap<String, String> params = new HashMap<>();
        params.put("scanTicketNo", handinput);
        showDialog();
        APIRetrofit.getAPIService().getKaQuanHeXiao(RXRequest.getParams(params, HandinputNumberActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<KaQuanHeXiaoEntity>() {
                    @Override
                    public void onNext(KaQuanHeXiaoEntity kaQuanHeXiaoEntity) {
                        if (kaQuanHeXiaoEntity.getSuccess() == 1) {
                            ld.close();
                            Intent intent = new Intent(HandinputNumberActivity.this, CardUseSuccessActivity.class);
                            intent.putExtra("memberNo", handinput);
                            intent.putExtra("write_off_type", "1");
                            startActivity(intent);
                            finish();

                        } else {
                            ld.close();
                            String errMsg = kaQuanHeXiaoEntity.getErrMsg();
                            // Concatenating with an empty string turns a null message into the
                            // text "null", so the toast always receives a non-null string.
                            ToastUtils.showToast(HandinputNumberActivity.this, errMsg + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ld.close();
                        // After a transport error the outcome is unknown, so the toast points the
                        // user to the write-off records instead of asking for a retry.
                        ToastUtils.showToast(HandinputNumberActivity.this, "核销请求失败，请在核销记录中确认结果");
                    }
                });
    }

    //输入数字键盘
    private void writeNum(int num) {
        // Appends one digit to the current text. Every case from 0 to 9 adds the same
        // String.valueOf(num), so a value outside 0–9 adds nothing but still rewrites the field.
        String handInputStr = etInputNumber.getText().toString();
        switch (num) {
            case 1:
                handInputStr += String.valueOf(num);
                break;
            case 2:
                handInputStr += String.valueOf(num);
                break;
            case 3:
                handInputStr += String.valueOf(num);
                break;
            case 4:
                handInputStr += String.valueOf(num);
                break;
            case 5:
                handInputStr += String.valueOf(num);
                break;
            case 6:
                handInputStr += String.valueOf(num);
                break;
            case 7:
                handInputStr += String.valueOf(num);
                break;
            case 8:
                handInputStr += String.valueOf(num);
                break;
            case 9:
                handInputStr += String.valueOf(num);
                break;
            case 0:
                handInputStr += String.valueOf(num);
                break;
        }
        String unMoneyStr = handInputStr;
        // Long input gets smaller sizes: over 14 characters 18, over 20 characters 14. setText
        // below then fires the watcher from initUI, which sets its own size from the new length
        // after these calls.
        if (unMoneyStr.length() > 14) {
            etInputNumber.setTextSize(18);
        }
        if (unMoneyStr.length() > 20) {
            etInputNumber.setTextSize(14);
        }

        etInputNumber.setText(unMoneyStr);
    }

    //追加小数点
    private void writeClear() {
        // Appends a single "."; an empty field or one that already holds a dot is left unchanged.
        // For example "12" becomes "12.", and a second press does nothing.
        String handInputStr = etInputNumber.getText().toString();
        if (handInputStr.length() == 0) {
            return;
        }
        if (handInputStr.contains(".")) {
            return;
        }
        handInputStr += String.valueOf(".");
        etInputNumber.setText("" + handInputStr);
    }


    //后退键盘
    private void writeBackup() {
        // Removes the last character: a one-character field becomes empty, and an empty field is
        // left as it is.
        String handInputStr = etInputNumber.getText().toString();
        if (handInputStr.length() == 0) {
            return;
        }
        String moneyNumStr = "";
        if (handInputStr.length() == 1) {
            moneyNumStr = moneyNumStr + "";
        } else {
            moneyNumStr = moneyNumStr + handInputStr.substring(0, handInputStr.length() - 1);
        }
        // At 12 characters or fewer the font goes back to 36. For example, deleting from
        // "1234567890123" leaves 12 digits at size 36, and the watcher applies the same rule again
        // when setText runs.
        if (moneyNumStr.length() <= 12) {
            etInputNumber.setTextSize(36);
        }
        etInputNumber.setText(moneyNumStr);
    }


}
