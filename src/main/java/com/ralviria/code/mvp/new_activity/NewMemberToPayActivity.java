/*
 * Shows a member's card, discount, phone and balance for an order amount passed in the launching
 * Intent, then lets staff either charge the member's balance or take another route. onCreate fills
 * the static fields first, then starts two independent requests. getMemberConfig sets the open
 * flag and the left button's label. getMemberConsumeInfo fills the discount, payable, red-packet
 * and coupon amounts. The right button parses the displayed payable amount and balance, so it
 * depends on the consume-info response having arrived. On success it posts a consume request and
 * hands the server's result to PayStateActivity.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.MemberConfigEntity;
import com.ralviria.code.entity.MemberConsumeEntity;
import com.ralviria.code.entity.MemberConsumeInfoEntity;
import com.ralviria.code.entity.MemberInfoEntity;
import com.ralviria.code.entity.MemberRechargeAndConsumeEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.PayStateActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;

public class NewMemberToPayActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_member_card_no)
    TextView tvMemberCardNo;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_level_discount)
    TextView tvLevelDiscount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_red_money)
    TextView tvRedMoney;
    @BindView(R.id.bt_left)
    Button btLeft;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;


    /**
     * Member passed in by the caller. fillData, both button branches and the consume callback all
     * read its getData().
     */
    private MemberInfoEntity memberInfo;
    /**
     * Order amount as received from the Intent. It is shown in tvMoney and sent unchanged as
     * OrderMoney in both the consume-info and consume requests.
     */
    private String money;
    private String scanMemberNo;
    private String remark;
    /**
     * Stays false until a successful config response sets it. It decides whether the left button
     * opens the scanner or the recharge screen.
     */
    private boolean open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_to_pay);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // The "memberInfo" extra must be present with non-null data, because fillData and the
        // member-id lookup dereference it straight away.
        memberInfo = (MemberInfoEntity) getIntent().getSerializableExtra("memberInfo");
        money = getIntent().getStringExtra("money");
        scanMemberNo = getIntent().getStringExtra("scanMemberNo");
        remark=getIntent().getStringExtra("remark");
        // Static member fields are filled before the two requests start. The two responses may
        // arrive in either order, since each updates separate views.
        fillData(memberInfo.getData());
        getMemberConfig();
        getMemberConsumeInfo(memberInfo.getData().getMemberId() + "", money);
    }

    private void fillData(MemberInfoEntity.DataBean data) {
        tvMemberCardNo.setText(data.getCardno());
        tvMemberName.setText(data.getName());
        // The discount value is shown as given, with the "折" suffix appended.
        tvLevelDiscount.setText(data.getDiscount() + "折");
        tvPhone.setText(data.getPhone());
        tvBalance.setText(data.getBalance() + "元");
        tvMoney.setText(money + "元");
    }

    @OnClick({R.id.img_break, R.id.bt_left, R.id.bt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_left:
                // open mirrors the config's aggregate-pay flag, so the left button's meaning
                // follows the label set in getMemberConfig.
                if (open) {
                    Intent intent = new Intent(this, NewScanningActivity.class);
                    intent.putExtra("qrcode_caputer", Constants.MEMBER_CONSUME_NEW);
                    // Strips the "元" suffix from the shown payable amount, e.g. "88.50元" becomes
                    // "88.50".
                    intent.putExtra("realMoney", tvRealMoney.getText().toString().replace("元", ""));
                    intent.putExtra("OrderMoney", money);
                    intent.putExtra("MemberId", memberInfo.getData().getMemberId() + "");
                    intent.putExtra("MemberName", memberInfo.getData().getName());
                    intent.putExtra("beizhu",remark);
                    startActivity(intent);
                    // The scanner path finishes this screen. The recharge path below does not, so
                    // the user comes back here after recharging.
                    finish();
                } else {
                    Intent intent = new Intent(this, ContentActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("memberInfoEntity", memberInfo);
                    intent.putExtras(args);
                    intent.putExtra("key_fragment", Constants.MEMBERRECHARGE_FRAGMENT);
                    // Passes the card number from the member data, not the scanMemberNo extra read
                    // in onCreate.
                    intent.putExtra("scanMemberNo", memberInfo.getData().getCardno());
                    startActivity(intent);
                }
                break;
            case R.id.bt_right:
                // Both amounts come back from the view text, e.g. "88.50元" and "100元" parse to
                // 88.50 and 100.
                BigDecimal realMoney = new BigDecimal(tvRealMoney.getText().toString().replace("元", ""));
                BigDecimal balance = new BigDecimal(tvBalance.getText().toString().replace("元", ""));
                // compareTo returns 1 only when realMoney is strictly larger, so an equal balance
                // passes. For example, 30.00 against 30 gives 0 and the payment proceeds.
                if (realMoney.compareTo(balance) == 1) {
                    ToastUtils.showToast(this, "余额不足");
                    return;
                }
                // Disabled before the request to block repeated submissions. Only the error
                // callback enables it again.
                btRight.setEnabled(false);
                HashMap params = new HashMap<>();
                params.put("MemberId", memberInfo.getData().getMemberId() + "");
                params.put("OrderMoney", money);
                params.put("Remark", remark);
                // The network call runs on the io scheduler, and the result is handled on the main
                // thread so views can be touched.
                APIRetrofit.getAPIService().memberConsume(RXRequest.getParams(params, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MemberConsumeEntity>() {
                            @Override
                            public void accept(MemberConsumeEntity memberConsumeEntity) throws Exception {
                                // When Tools.isAvailable reports true for the response, nothing
                                // further happens and the button stays disabled.
                                if (Tools.isAvailable(memberConsumeEntity)) {
                                    return;
                                }
                                // Builds a fresh entity carrying only the new balance from the
                                // server and the member's name, which is what PayStateActivity
                                // receives.
                                MemberRechargeAndConsumeEntity memberConsumeEntity1 = new MemberRechargeAndConsumeEntity();
                                MemberRechargeAndConsumeEntity.DataBean dataBean = new MemberRechargeAndConsumeEntity.DataBean();
                                dataBean.setBalance("" + memberConsumeEntity.getData().getBalance());
                                dataBean.setName("" + memberInfo.getData().getName());
                                memberConsumeEntity1.setData(dataBean);
                                Intent intent = new Intent(NewMemberToPayActivity.this, PayStateActivity.class);
                                Bundle args = new Bundle();
                                args.putSerializable("memberInfoEntity", memberConsumeEntity1);
                                intent.putExtras(args);
                                intent.putExtra("goto_paystate_type", Constants.MEMBER_PAYMENT_TO_STATE);
                                intent.putExtra("paystate", true);
                                // The amount shown on the result screen is the server's PayMoney,
                                // not the text from tvRealMoney.
                                intent.putExtra("realMoney", "" + memberConsumeEntity.getData().getPayMoney());
                                intent.putExtra("type", "xiaofei");
                                startActivity(intent);
                                AppManager.getAppManager(getApplicationContext()).finishActivity();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Restores the button so the user can retry after a failed
                                // request.
                                btRight.setEnabled(true);
                                ToastUtils.showToast(NewMemberToPayActivity.this, "网络异常");
                            }
                        });

                break;
        }
    }

    /**
     * 获取会员充值设置页
     */
    private void getMemberConfig() {
        // No business parameters. RXRequest.getParams builds the request body from this empty map
        // and the context.
        HashMap params = new HashMap<>();
        APIRetrofit.getAPIService().getMemberConfig(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberConfigEntity>() {
                    @Override
                    public void accept(MemberConfigEntity memberConfigEntity) throws Exception {
                        if (Tools.isAvailable(memberConfigEntity)) {
                            return;
                        }
                        // The button row is shown only on success == 1. Any other value leaves its
                        // visibility and the open flag untouched.
                        if (memberConfigEntity.getSuccess() == 1) {
                            llButton.setVisibility(View.VISIBLE);
                            // The aggregate-pay flag chooses between the scan-to-collect label and
                            // the recharge label below.
                            open = memberConfigEntity.getData().isIsAggregatePay();
                            if (open) {
                                btLeft.setText("扫码收款");
                            } else {
                                btLeft.setText("优惠充值");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showToast(NewMemberToPayActivity.this, "网络异常");
                    }
                });
    }


    /**
     * 会员消费信息
     */
    private void getMemberConsumeInfo(String memberId, String money) {
        HashMap params = new HashMap<>();
        params.put("MemberId", memberId);
        params.put("OrderMoney", money);
        // Asks the server to price the order for this member. The result replaces the payable
        // amount that the right button later parses.
        APIRetrofit.getAPIService().getMemberConsumeInfo(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberConsumeInfoEntity>() {
                    @Override
                    public void accept(MemberConsumeInfoEntity memberConsumeInfoEntity) throws Exception {
                        if (Tools.isAvailable(memberConsumeInfoEntity)) {
                            return;
                        }
                        // Each amount is shown with a "元" suffix, which the click handler strips
                        // off again before parsing.
                        if (memberConsumeInfoEntity.getSuccess() == 1) {
                            tvDiscountMoney.setText(memberConsumeInfoEntity.getData().getLevelDiscount() + "元");
                            tvRealMoney.setText(memberConsumeInfoEntity.getData().getPayMoney() + "元");
                            tvRedMoney.setText(memberConsumeInfoEntity.getData().getSellerHongBaoAmount() + "元");
                            tvCouponMoney.setText(memberConsumeInfoEntity.getData().getSellerCouponAmount() + "元");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showToast(NewMemberToPayActivity.this, "网络异常");
                    }
                });
    }
}
