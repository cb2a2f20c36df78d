/*
 * Lets a user refund a member's consumption order. The screen shows the paid, order and discount
 * amounts, fills the refund amount with the full paid amount, then asks for a six-character
 * password in a dialog before sending the refund request. onCreate reads the order from the intent
 * extra "dataBean", and every later step depends on it. A click on togo_member_number_input opens
 * the password dialog, whose confirm button calls toTuikuan. toTuikuan posts the amount, password
 * and remark, and closes the screen on success. The request runs on an io thread, and its results
 * are handled on the main thread.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumeDetailEntity;
import com.ralviria.code.entity.OrderRefundMEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.MyWatcher;
import com.ralviria.code.util.NumUtil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LastInputEditText;
import com.ralviria.code.view.SecurityCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MemberRefundActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_input_number)
    LastInputEditText etInputNumber;
    @BindView(R.id.tv_input_input_shishoujiner)
    TextView tvInputInputShishoujiner;
    @BindView(R.id.tv_input_input_digndanjiner)
    TextView tvInputInputDigndanjiner;
    @BindView(R.id.tv_input_input_youhuijiner)
    TextView tvInputInputYouhuijiner;
    @BindView(R.id.tv_input_input_pay_method)
    TextView tvInputInputPayMethod;
    @BindView(R.id.tv_money_description)
    TextView tvMoneyDescription;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Order being refunded. The caller must supply it under the key "dataBean"; without it,
     * onCreate throws a NullPointerException when reading its amounts.
     */
    private MemberConsumeDetailEntity.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_input_recharge_fragment);
        // Must come after setContentView, because binding searches the window's decor view for
        // each required id.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.text_input_tuikuan));
        tvMoneyDescription.setText(getResources().getString(R.string.intput_refund));
        etInputNumber.addTextChangedListener(new MyWatcher(-1, 2));
        dataBean = (MemberConsumeDetailEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        tvInputInputShishoujiner.setText(dataBean.getPayMoney() + "");
        tvInputInputDigndanjiner.setText(dataBean.getOrderMoney() + "");
        // The displayed discount is the sum of the two discounts. For example, 3.5 plus 1.5 shows
        // NumUtil's rendering of 5.0.
        tvInputInputYouhuijiner.setText(NumUtil.formatFloat((dataBean.getDiscountMoney() + dataBean.getLevelDiscount())));
        // Defaults to the full paid amount, so confirming without editing asks to refund
        // everything that was paid.
        etInputNumber.setText(dataBean.getPayMoney() + "");
        tvInputInputPayMethod.setText(dataBean.getPayType());
    }

    /**
     * Both ids reach this method through MemberRefundActivity_ViewBinding, with its click
     * debouncing applied.
     */
    @OnClick({R.id.ll_back, R.id.togo_member_number_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.togo_member_number_input:
                toDialogActivity();
                break;
        }
    }

    /**
     * Both fields are replaced on each toDialogActivity call. The dialog's click listeners read
     * these fields when tapped, not the values captured at creation.
     */
    Dialog dialog;
    SecurityCodeView securityCodeView;

    private void toDialogActivity() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tuikuan, null);
        dialog = new Dialog(this);
        // A transparent window background means only the custom layout is drawn. The title is
        // removed before show() and before the content is set, which Dialog requires.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Stretches the window to the full display width after show(), when the window's
        // attributes can be changed and applied.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setContentView(dialogView);//自定义布局和参数
        // Keeps the soft keyboard open, so the password can be typed as soon as the dialog
        // appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextView confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        securityCodeView = dialogView.findViewById(R.id.scv_edittext);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            // Accepts exactly six characters. For example, a five-character entry shows the toast
            // and keeps the dialog open, while six characters close it and start the request.
            if (TextUtils.isEmpty(securityCodeView.getEditContent()) || securityCodeView.getEditContent().length() != 6) {
                ToastUtils.showToast(MemberRefundActivity.this, "请输入正确密码");
            } else {
                dialog.dismiss();
                toTuikuan(securityCodeView.getEditContent());
            }
        });
        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void deleteContent(boolean isDelete) {
            }
        });
    }

    private void toTuikuan(String operatePass) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", dataBean.getOrderId());
        // An empty amount field is sent as "0". Otherwise the text is sent as typed, for example
        // "12.50".
        if (TextUtils.isEmpty(etInputNumber.getText())) {
            map.put("remoney", "0");
        } else {
            map.put("remoney", etInputNumber.getText() + "");
        }

        map.put("operatePass", operatePass);
        map.put("refundReason", etRemark.getText().toString());
        // RXRequest.getParams builds the request parameters from the map. Both callbacks run on
        // the main thread, so they can show toasts and finish the activity.
        APIRetrofit.getAPIService().orderRefundM(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((OrderRefundMEntity entity) -> {
                    // When Tools.isAvailable(entity) is true, the response is dropped without any
                    // message.
                    if (Tools.isAvailable(entity)) return;
                    // Only a success value of 1 closes the screen. Any other value shows the
                    // server's error message and leaves the screen open for another try.
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(MemberRefundActivity.this, "退款成功");
                        finish();
                    } else {
                        ToastUtils.showToast(MemberRefundActivity.this, entity.getErrMsg());
                    }
                }, e -> {
                    // Any error from the request or its handling shows a generic failure toast and
                    // keeps the screen open.
                    ToastUtils.showToast(MemberRefundActivity.this, "退款失败");
                });
    }
}
