/*
 * Shows a refund screen for one order: it fills in the paid, order and discount amounts, lets the
 * user build the refund amount on an on-screen digit keypad, and submits it after a six-character
 * password dialog. initData reads the order id passed to newInstance. Ids starting with "960" have
 * their amounts fetched from the server by deliverOrderInfo, while other ids take them from order
 * data held by the hosting ContentActivity. Keypad clicks arrive in onViewClicked and rewrite
 * etInputNumber through writeNum, writeClear and writeBackup. The submit button opens the dialog
 * in toDialogActivity, whose confirm action calls toTuikuan; that sends the order id, amount,
 * password and remark, then either finishes or opens PayStateActivity.
 */
package com.ralviria.code.mvp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.entity.OrderRefundMEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.PayStateActivity;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.util.MyWatcher;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LastInputEditText;
import com.ralviria.code.view.SecurityCodeView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NumberInputFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    /**
     * Holds the refund amount as text. The keypad methods rewrite it, and toTuikuan sends its
     * contents as remoney.
     */
    @BindView(R.id.et_input_number)
    LastInputEditText etInputNumber;
    @BindView(R.id.tv_money_description)
    TextView tvMoneyDescription;

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>(getApp());
    }

    /**
     * Stores the order id in the arguments under "orderId", where initData reads it. initData
     * dereferences the arguments and the id without null checks, so the fragment should be created
     * through this method.
     */
    public static NumberInputFragment newInstance(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        NumberInputFragment f = new NumberInputFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * The first back press is consumed: it finishes with the exit animation and returns true.
     * Every later press returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (!hadIntercept) {
            finishAndAnimExit();
            hadIntercept = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assumes context is an Activity. The transition override comes right after finish, so the
     * exit uses these two animations.
     */
    private void finishAndAnimExit() {
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @Override
    public int getRootViewId() {
        return R.layout.number_input_recharge_fragment;
    }

    @Override
    public void initUI() {
    }

    Unbinder unbinder1;
    /**
     * Set after the first intercepted back press and never reset, so onBackPressed consumes at
     * most one press.
     */
    private boolean hadIntercept;
    private OrderGetPosOrderLEntity orderGetPosOrderLEntity;
    private OrderGetPosOrderLEntity.DataBean.ListBean orderGetPosOrderLEntityListBean;
    /**
     * Order id from the arguments. It picks the data source in initData, is sent with both
     * requests, and decides the success path in toTuikuan.
     */
    private String orderid;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initData() {
        tvTitle.setText(getResources().getString(R.string.text_input_tuikuan));
        tvMoneyDescription.setText(getResources().getString(R.string.intput_refund));
        orderid = getArguments().getString("orderId");
        etInputNumber.addTextChangedListener(new MyWatcher(-1, 2));
        // The host is cast to ContentActivity before the branch, so this fragment must be hosted
        // by one even when its data comes from the server.
        ContentActivity contentActivity = ((ContentActivity) getActivity());
        // Ids beginning with "960" load their amounts asynchronously, so the labels and the amount
        // stay empty until the response arrives.
        if (orderid.startsWith("960")) {
            deliverOrderInfo();
        } else {
            orderGetPosOrderLEntity = contentActivity.getOrderGetPosOrderLEntity();
            orderGetPosOrderLEntityListBean = contentActivity.getOrderGetPosOrderLEntityListBean();
            // The full entity wins when both are set. If neither is set, the labels and the amount
            // are left as the layout defines them.
            if (orderGetPosOrderLEntity != null) {
                // Uses the first list item of the first data entry, so both lists must be
                // non-empty when the entity is present.
                OrderGetPosOrderLEntity.DataBean.ListBean listBean = orderGetPosOrderLEntity.getData().get(0).getList().get(0);
                tvInputInputShishoujiner.setText(listBean.getRealpay());
                tvInputInputDigndanjiner.setText(listBean.getOrdermoney());
                tvInputInputYouhuijiner.setText(listBean.getYouhui());
                // The amount field starts at the real paid amount, so a full refund needs no
                // typing.
                etInputNumber.setText(listBean.getRealpay());
                // Pay types 1 to 5 map to fixed labels; any other code leaves the pay method label
                // unchanged.
                switch (listBean.getPaytype()) {
                    case 1:
                        tvInputInputPayMethod.setText("微信");
                        break;
                    case 2:
                        tvInputInputPayMethod.setText("支付宝");
                        break;
                    case 3:
                        tvInputInputPayMethod.setText("现金");
                        break;
                    case 4:
                        tvInputInputPayMethod.setText("银联");
                        break;
                    case 5:
                        tvInputInputPayMethod.setText("其他");
                        break;
                    default:
                        break;
                }
            } else if (orderGetPosOrderLEntityListBean != null) {
                tvInputInputShishoujiner.setText(orderGetPosOrderLEntityListBean.getRealpay());
                tvInputInputDigndanjiner.setText(orderGetPosOrderLEntityListBean.getOrdermoney());
                tvInputInputYouhuijiner.setText(orderGetPosOrderLEntityListBean.getYouhui());
                etInputNumber.setText(orderGetPosOrderLEntityListBean.getRealpay());
                switch (orderGetPosOrderLEntityListBean.getPaytype()) {
                    case 1:
                        tvInputInputPayMethod.setText("微信");
                        break;
                    case 2:
                        tvInputInputPayMethod.setText("支付宝");
                        break;
                    case 3:
                        tvInputInputPayMethod.setText("现金");
                        break;
                    case 4:
                        tvInputInputPayMethod.setText("银联");
                        break;
                    case 5:
                        tvInputInputPayMethod.setText("其他");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Bindings are released only after the base class tears down the view. unbinder1 is set
        // only in onCreateView.
        super.onDestroyView();
        unbinder1.unbind();
    }

    @BindView(R.id.tv_input_input_shishoujiner)
    TextView tvInputInputShishoujiner;
    @BindView(R.id.tv_input_input_digndanjiner)
    TextView tvInputInputDigndanjiner;
    @BindView(R.id.tv_input_input_youhuijiner)
    TextView tvInputInputYouhuijiner;
    @BindView(R.id.tv_input_input_pay_method)
    TextView tvInputInputPayMethod;
    @BindView(R.id.btnNum0)
    TextView btnNum0;
    @BindView(R.id.btnNum1)
    TextView btnNum1;
    @BindView(R.id.btnNum2)
    TextView btnNum2;
    @BindView(R.id.btnNum3)
    TextView btnNum3;
    @BindView(R.id.btnNum4)
    TextView btnNum4;
    @BindView(R.id.btnNum5)
    TextView btnNum5;
    @BindView(R.id.btnNum6)
    TextView btnNum6;
    @BindView(R.id.btnNum7)
    TextView btnNum7;
    @BindView(R.id.btnNum8)
    TextView btnNum8;
    @BindView(R.id.btnNum9)
    TextView btnNum9;
    @BindView(R.id.btnNumdeleteOne)
    TextView btnNumdeleteOne;
    @BindView(R.id.btnNumclear)
    TextView btnNumclear;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.togo_member_number_input)
    Button togoMemberNumberInput;
    @BindView(R.id.ll_tuikuan_listinfo)
    AutoLinearLayout llTuikuanListinfo;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @OnClick({R.id.ll_back, R.id.togo_member_number_input, R.id.btnNum0, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3, R.id.btnNum4, R.id.btnNum5, R.id.btnNum6,
            R.id.btnNum7, R.id.btnNum8, R.id.btnNum9, R.id.btnNumdeleteOne, R.id.et_input_number, R.id.btnNumclear})
    public void onViewClicked(View view) {
        // Each bound id is dispatched by view id. Back and submit leave the screen or open the
        // password dialog, and the remaining ids edit the amount.
        switch (view.getId()) {
            case R.id.ll_back:
                finishAndAnimExit();
                break;
            case R.id.togo_member_number_input:
                toDialogActivity();
                break;
            case R.id.et_input_number:
                etInputNumber.setEnabled(true);
                etInputNumber.setFocusable(true);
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
            // The key bound as btnNumclear does not clear the field; writeClear appends a decimal
            // point.
            case R.id.btnNumclear:
                writeClear();
                break;
            case R.id.btnNumdeleteOne:
                writeBackup();
                break;
        }
    }

    Dialog dialog;
    SecurityCodeView securityCodeView;
    /**
     * Builds a new dialog on each call and stores it and its SecurityCodeView in fields, so the
     * click lambdas can reach them.
     */
    private void toDialogActivity() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_tuikuan, null);
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The dialog is shown before its attributes are changed. The width is then set to the
        // display width so the dialog spans the screen.
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);     //设置生效

        dialog.getWindow().setContentView(contentView);
        // Keeps the soft keyboard visible while the dialog is up, so the password can be typed at
        // once.
        dialog.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        securityCodeView = (SecurityCodeView) contentView.findViewById(R.id.scv_edittext);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Confirm proceeds only when the entered code is non-empty and exactly six characters, and
        // the dialog closes before the request is sent. Any other input leaves the dialog open and
        // shows a prompt toast.
        tvConfirm.setOnClickListener(v -> {
            //密码必须是6位长度
            if (!TextUtils.isEmpty(securityCodeView.getEditContent()) && securityCodeView.getEditContent().length() == 6) {
                dialog.dismiss();
                toTuikuan(securityCodeView.getEditContent());
            } else
                ToastUtils.showToast(getContext(), "请输入正确密码");
        });

        // Both callbacks are empty; the code is read only when confirm is tapped.
        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void deleteContent(boolean isDelete) {
            }
        });
    }

    /**
     * 提交退款请求
     */
    private void toTuikuan(String pwd) {
        // The request map holds orderId, remoney, operatePass and refundReason, and it is passed
        // through RXRequest.getParams before the call.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderId", orderid);       //订单ID
        // An empty amount field is sent as "0". Otherwise the field's text goes as typed, for
        // example "12.5".
        if (TextUtils.isEmpty(etInputNumber.getText())) {
            maps.put("remoney", "0");
        } else {
            maps.put("remoney", etInputNumber.getText() + "");
        } //退款金额
        maps.put("operatePass", pwd);   //操作密码
        maps.put("refundReason", etRemark.getText().toString());
        APIRetrofit.getAPIService().orderRefundM(RXRequest.getParams(maps, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(entity -> {
                // When Tools.isAvailable returns true for the response, the handler stops without
                // any message.
                if (Tools.isAvailable(entity)) {
                    return;
                }
                if (entity.getSuccess() == 1) {
                    // On success, "960" orders just show a toast and close. Other orders open
                    // PayStateActivity with the response entity, the refund state type, a true
                    // paystate flag and the order id, then close.
                    if (orderid.startsWith("960")) {
                        ToastUtils.showToast(context, "退款成功");
                        finish();
                    } else {
                        Intent intent = new Intent(context, PayStateActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("orderRefundMEntity", entity);
                        intent.putExtras(b);
                        intent.putExtra("goto_paystate_type", Constants.TUIKUAN_TO_STATE);
                        intent.putExtra("paystate", true);
                        intent.putExtra("orderid", orderid);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A failed refund shows the server's error message and keeps the screen open
                    // for another try.
                    ToastUtils.showToast(context, entity.getErrMsg());
                }
            }, throwable -> {
                // Errors from the call show the throwable's message, and the screen stays open.
                ToastUtils.showToast(context, throwable.getMessage());
            });
    }

    /**
     * 获取订单信息并填入金额
     */
    public void deliverOrderInfo() {
        // Fetches the order's pay, order and discount amounts and prefills the refund amount with
        // the pay amount. A response whose success value is not 1 changes nothing and shows no
        // message.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderId", orderid);
        APIRetrofit.getAPIService().deliverOrderInfo(RXRequest.getParams(maps, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(entity -> {
                if (Tools.isAvailable(entity)) {
                    return;
                }
                if (entity.getSuccess() == 1) {
                    tvInputInputShishoujiner.setText(entity.getData().getPayMoney() + "");
                    tvInputInputDigndanjiner.setText(entity.getData().getOrderMoney() + "");
                    tvInputInputYouhuijiner.setText(entity.getData().getDiscount() + "");
                    etInputNumber.setText(entity.getData().getPayMoney() + "");
                }
            }, throwable -> {
                ToastUtils.showToast(context, throwable.getMessage());
            });
    }

    /**
     * Adds a decimal point at most once and never to an empty field: "" stays "", "12" becomes
     * "12.", and "12.5" stays "12.5".
     */
    private void writeClear() {

        String tempStr = etInputNumber.getText().toString();
        if (tempStr.length() == 0) {
            return;
        }
        if (tempStr.contains(".")) {
            return;
        }
        tempStr = tempStr + String.valueOf(".");
        etInputNumber.setText(tempStr);
    }

    /**
     * Removes the last character: "12." becomes "12" and "7" becomes "", while an empty field is
     * left alone.
     */
    private void writeBackup() {


        String tempStr = etInputNumber.getText().toString();
        if (tempStr.length() == 0) {
            return;
        }

        if (tempStr.length() == 1) {
            tempStr = "";
        } else {
            tempStr = tempStr.substring(0, tempStr.length() - 1);
        }
        etInputNumber.setText(tempStr);
    }

    /**
     * Appends the digit to the current text, so pressing 3 on "12" gives "123". Values outside 0
     * to 9 leave the text as it was but still rewrite the field.
     */
    private void writeNum(int num) {
        String tempStr = etInputNumber.getText().toString();
        switch (num) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                tempStr += String.valueOf(num);
                break;
            default:
                break;
        }
        etInputNumber.setText(tempStr);
    }


}
