/*
 * Shows the result screen after a card or coupon is written off, in one of two modes chosen by the
 * write_off_type intent extra. Mode "1" hides rows rl2 and rl3, labels the value as the coupon
 * code and shows the memberNo extra. Any other value shows the owner, card title and time extras
 * and keeps paymoney. Confirm then either closes the screen or, when paymoney is set, shows a
 * dialog with the amount still owed and opens NewScanningActivity to collect it. The activity
 * registers with AppManager in onCreate and removes itself in onDestroy.
 */
package com.ralviria.code.mvp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.util.AppManager;

/**
 * 核销结果
 */

public class CardUseSuccessActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_paysuccess)
    ImageView ivPaysuccess;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_cardname)
    TextView tvCardname;
    @BindView(R.id.tv_hexiao_time)
    TextView tvHexiaoTime;
    @BindView(R.id.tv_confim)
    TextView tvConfim;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    public static final String TAG = "CardUseSuccessActivity";
    /**
     * Amount still owed, taken as text from the paymoney extra in the non-"1" mode; it stays null
     * when that extra is absent, and that null decides whether the payment dialog appears.
     */
    private String paymoney;
    /**
     * initDate replaces this empty default with the extra, so callers must put write_off_type in
     * the intent: equals is called on it directly here and in onViewClicked.
     */
    private String mWriteOffType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_use_success);
        // Binding must come after setContentView because it looks the annotated ids up in the
        // inflated layout, and initDate then relies on those fields.
        ButterKnife.bind(this);
        // Registered through the application context and paired with removeActivity in onDestroy,
        // so the manager only holds this screen while it exists.
        AppManager.getAppManager(CardUseSuccessActivity.this.getApplicationContext()).addActivity(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(CardUseSuccessActivity.this.getApplicationContext()).removeActivity(this);
    }

    private void initDate() {
        String member;
        String uTime;
        String biztype;
        String touse;
        String title;
        tvTitle.setText("核销结果");
        Intent intent = getIntent();
        mWriteOffType = intent.getStringExtra("write_off_type");
        // Example: write_off_type "1" with memberNo "A123" leaves only the top row visible,
        // labelled coupon code (券码) with value A123, and the button reads done (完成).
        if (mWriteOffType.equals("1")) {
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.GONE);
            tvNum.setText("券码");
            member = intent.getStringExtra("memberNo");
            tvMemberName.setText(member);
            tvConfim.setText("完成");
        } else {
            rl2.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);
            tvNum.setText("卡券所属人");
            member = intent.getStringExtra("member");
            uTime = intent.getStringExtra("uTime");
            biztype = intent.getStringExtra("biztype");
            touse = intent.getStringExtra("touse");
            // Kept in a field, unlike the other extras, because onViewClicked and the dialog read
            // it after initDate returns.
            paymoney = intent.getStringExtra("paymoney");
            title = intent.getStringExtra("title");
            tvMemberName.setText(member);
            tvCardname.setText(title);
            tvConfim.setText("确认核销");
            tvHexiaoTime.setText(uTime);
        }


    }

    /**
     * Both ids share this handler and are told apart by view id; the back arrow always just closes
     * the screen.
     */
    @OnClick({R.id.btn_back, R.id.tv_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_confim:
                // Payment is only offered outside mode "1" with a non-null paymoney; for example,
                // write_off_type "2" and paymoney "15.00" shows a message that 15.00 yuan is still
                // due, while the same mode without paymoney simply closes.
                if (mWriteOffType.equals("1")) {
                    finish();
                } else {
                    if (paymoney != null) {
                        toShowDialog();
                    } else {
                        finish();
                    }
                }
                break;
        }
    }

    private void toShowDialog() {
        // Not cancelable, so back and outside taps cannot dismiss it; its one button is the only
        // way out, and it leads on to the scanner.
        AlertDialog dq = new AlertDialog.Builder(
                CardUseSuccessActivity.this)
                .setCancelable(false)
                .setMessage("您还需要支付" + paymoney + "元")
                .setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                                // Dismissed before the new screen starts, so the dialog's window
                                // is gone before finish tears down this activity.
                                arg0.dismiss();
                                //进入扫码页面
                                Intent intent = new Intent(CardUseSuccessActivity.this, NewScanningActivity.class);
                                // The scanner receives the collection QR mode constant and the
                                // owed amount under realMoney; finish after startActivity removes
                                // this result screen from the back stack.
                                intent.putExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);
                                intent.putExtra("realMoney", paymoney);
                                startActivity(intent);
                                finish();

                            }
                        }).create();
        dq.show();
    }
}
