/*
 * Shows the details of one scanned card or coupon and redeems it when the button is tapped.
 * onCreate binds the views, sets up the toolbar, and lets initUI fill one of five layout sections.
 * initUI picks the section from the "type" extra and casts the "Data" extra to that section's
 * entity. The tap handler either hands the coupon to KaQuanInputMoneyActivity or calls
 * responseNetForHexiao. That method posts the code to one of two services, chosen by the "tag"
 * extra, and on success opens CardUseSuccessNewActivity with the entity kept by initUI.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanHeXiaoEntity;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.entity.OtherCardEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.KouBeiTicktEntity;
import com.ralviria.code.mvp.new_entity.KouBeiUseEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Fields set in initUI are read later by onViewClicked and by the network callbacks: type,
 * erWeiMaResult and the one entity that matches the type. initUI must therefore run before any tap
 * is handled.
 */
public class KaQuanDetailNewActivity extends AppCompatActivity {


    public static final String TAG = "KaQuanNewDetailActivity";
    /**
     * Fallback navigation icon, used when initToolbarWithBack is passed 0.
     */
    private static int defalutBackIconResID = R.drawable.btn_back;
    @BindView(R.id.card_num)
    TextView tvCardNum;
    @BindView(R.id.btn_hexiao)
    Button btnHeXiao;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.card_time)
    TextView tvWxCardTime;
    @BindView(R.id.card_name)
    TextView tvWxCardName;
    @BindView(R.id.tv_type)
    TextView tvWxType;
    @BindView(R.id.daijin_order)
    TextView tvDaiJinOrder;
    @BindView(R.id.zhekou_order)
    TextView tvZheKouOrder;

    /**
     * Raw "type" extra, compared against CardType constant names. A null or unknown value matches
     * no branch in initUI, and onViewClicked sends it to the generic redeem path.
     */
    String type;
    /**
     * Scanned code string. It is shown as the card number and sent as the ticket id. Its leading
     * digits pick the ticket or group-buy label in initUI and the success-screen type after
     * redemption.
     */
    String erWeiMaResult;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tuangou_name)
    TextView tvTuanGouName;
    @BindView(R.id.order_time)
    TextView tvTuanGouOderTime;
    @BindView(R.id.order_money)
    TextView tvTuanGouMoney;
    @BindView(R.id.tv_tuangou_type)
    TextView tvTuanGouType;
    @BindView(R.id.order_state)
    TextView tvTuanGouState;
    @BindView(R.id.ll_wxzhekou)
    LinearLayout llWXZheKou;
    @BindView(R.id.ll_wxdaijin)
    LinearLayout llWXDaiJin;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_jiudian)
    LinearLayout llJiuDian;
    @BindView(R.id.ll_lipin)
    LinearLayout llLiPin;
    @BindView(R.id.ll_tuangou)
    LinearLayout llTuanGou;

    @BindView(R.id.daijin_order_detail)
    TextView tvDaiJinOrderDetail;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.jiudian_name)
    TextView tvJiuDianName;
    @BindView(R.id.order_jiudian_time)
    TextView tvJiudianOrderTime;
    @BindView(R.id.jiudian_money)
    TextView tvJiuDianMoney;
    @BindView(R.id.jiudian_state)
    TextView tvJiuDianState;
    @BindView(R.id.jiudian_contract)
    TextView tvJiudianContract;
    @BindView(R.id.about_content)
    TextView tvAboutContent;
    /**
     * Holds the "Data" extra for the JIUDIAN, LIPIN and MENPIAOANDTUANGOU types. It stays null for
     * WX and KOUBEI, but is still passed onward if the code prefix points to one of those three
     * types.
     */
    OtherCardEntity otherCardEntity;
    @BindView(R.id.order_type_linpin)
    TextView tvOrderTypeLiPin;
    @BindView(R.id.order_name_lipin)
    TextView tvLiPinName;
    @BindView(R.id.lipin_time)
    TextView tvLiPinTime;
    @BindView(R.id.lipin_jifen_state)
    TextView tvLiPinJifen;
    @BindView(R.id.lipin_name)
    TextView tvLiPinUserName;
    /**
     * Set only in the KOUBEI branch. It is forwarded under the "koubei" extra after a successful
     * koubei redemption.
     */
    KouBeiTicktEntity.DataBean kouBeiTicktEntity;

    /**
     * Set only in the WX branch. onViewClicked reads its type, so a WX card must have come through
     * initUI with a non-null type.
     */
    KaQuanXiangQingEntity.DataBean.ListBean kaquanxiangqingEntity;

    @BindView(R.id.ll_koubei)
    LinearLayout llKouBei;

    @BindView(R.id.ll_koubei_about)
    LinearLayout llKouBeiAbout;

    @BindView(R.id.koubei_time)
    TextView tvKouBeiTime;

    @BindView(R.id.order_type_koubei)
    TextView tvKouBeiType;

    @BindView(R.id.order_name_koubei)
    TextView tvKouBeiName;

    @BindView(R.id.koubei_order)
    TextView tvKouBeiOrder;

    @BindView(R.id.koubei_nowmoney)
    TextView tvKouBeiNowMoney;

    @BindView(R.id.tv_koubei_realmoney)
    TextView tvKouBeiRealMoney;

    @BindView(R.id.koubei_shishou)
    TextView tvKouBeiShiShou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initToolbarWithBack and initUI, because both write to
        // the bound views; otherwise the views would still be null. Registering with AppManager
        // here is paired with removal in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaquandetail);
        ButterKnife.bind(this);
        initToolbarWithBack(0);
        AppManager.getAppManager(this).addActivity(this);
        initUI();
        initData();
    }


    /**
     * Passing 0 means "use the default icon". The title is changed only when the "tag" extra
     * equals "koubei"; otherwise the layout's own title text stays.
     */
    public void initToolbarWithBack(int backIconResId) {
        if ("koubei".equals(getIntent().getStringExtra("tag"))) {
            toolbarTitle.setText("口碑券详情");
        }
        if (mToolbar != null) {
            // For example, initToolbarWithBack(0) from onCreate resolves to R.drawable.btn_back,
            // while any non-zero resource id is used as given.
            backIconResId = backIconResId == 0 ? defalutBackIconResID : backIconResId;
            mToolbar.setNavigationIcon(backIconResId);
            mToolbar.setNavigationOnClickListener(v -> finish());
        }
    }


    private void initData() {


    }

    private void initUI() {
        // Both extras are read once here and cached in fields for the click handler and network
        // callbacks.
        type = getIntent().getStringExtra("type");
        erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
        //微信
        if (CardType.WX.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.VISIBLE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            // The cast assumes the caller put a KaQuanXiangQingEntity.DataBean.ListBean under
            // "Data" for this type; any other class throws ClassCastException.
            kaquanxiangqingEntity=(KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            tvWxCardName.setText(kaquanxiangqingEntity.getName());
            // Splitting on a space keeps only the part before the first space. A value holding a
            // date and a time therefore shows just the date, and the two dates are joined by "~".
            tvWxCardTime.setText(kaquanxiangqingEntity.getBegintime().split(" ")[0] + "~" + kaquanxiangqingEntity.getEndtime().split(" ")[0]);
            // Codes "0" to "5" each set a label and background color. "2" and "3" also reveal the
            // discount or amount block. Any other code leaves the label as laid out, and getType()
            // must not be null because equals is called on it.
            if (kaquanxiangqingEntity.getType().equals("0")) {
                tvWxType.setText("优惠券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.y_color));
            }
            if (kaquanxiangqingEntity.getType().equals("1")) {
                tvWxType.setText("抵用券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));

            }
            if (kaquanxiangqingEntity.getType().equals("2")) {
                tvWxType.setText("折扣券");
                llWXZheKou.setVisibility(View.VISIBLE);
                llWXDaiJin.setVisibility(View.GONE);
                SpannableString s = new SpannableString(kaquanxiangqingEntity.getDescription());
                // Sets the first four characters of the description to 100 px. setSpan needs the
                // description to be at least four characters long.
                s.setSpan(new AbsoluteSizeSpan(100), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvZheKouOrder.setText(s);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.z_color));
            }
            if (kaquanxiangqingEntity.getType().equals("3")) {
                tvWxType.setText("代金券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.VISIBLE);
                // The whole amount string gets the 100 px size span.
                SpannableString s1 = new SpannableString(kaquanxiangqingEntity.getAmount());
                s1.setSpan(new AbsoluteSizeSpan(100), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDaiJinOrder.setText(s1 + "元");
                // With a min money of "50" this reads "满50元可用", meaning usable on spending of 50
                // yuan or more.
                tvDaiJinOrderDetail.setText("满" + kaquanxiangqingEntity.getMinmoney() + "元可用");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
            }
            if (kaquanxiangqingEntity.getType().equals("4")) {
                tvWxType.setText("礼品券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.l_color));
            }
            if (kaquanxiangqingEntity.getType().equals("5")) {
                tvWxType.setText("团购券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.t_color));
            }
            // The usage notes fill the shared about panel, which the WX branch leaves at its
            // layout default visibility.
            tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
        }
        //酒店
        if (CardType.JIUDIAN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.VISIBLE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            rlAbout.setVisibility(View.GONE);
            tvJiuDianName.setText(otherCardEntity.getData().getTitle());
            tvJiuDianMoney.setText(otherCardEntity.getData().getOrderMoney() + "元");
            tvJiudianOrderTime.setText(otherCardEntity.getData().getCreatetime());
            // Maps order state "0" to unpaid, "1" to paid, "2" to checked in and "3" to checked
            // out. Any other value, including null, shows cancelled.
            if ("0".equals(otherCardEntity.getData().getOrderState())) {
                tvJiuDianState.setText("未付款");
            } else if ("1".equals(otherCardEntity.getData().getOrderState())) {
                tvJiuDianState.setText("已支付");
            } else if ("2".equals(otherCardEntity.getData().getOrderState())) {
                tvJiuDianState.setText("已到店");
            } else if ("3".equals(otherCardEntity.getData().getOrderState())) {
                tvJiuDianState.setText("已离店");
            } else {
                tvJiuDianState.setText("已取消");
            }
            tvJiudianContract.setText(otherCardEntity.getData().getPhone());
        }

        //口碑
        if (CardType.KOUBEI.name().equals(type)) {
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.VISIBLE);
            llTuanGou.setVisibility(View.GONE);
            llKouBeiAbout.setVisibility(View.VISIBLE);
            rlAbout.setVisibility(View.GONE);
            kouBeiTicktEntity = (KouBeiTicktEntity.DataBean) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            // Uses the same split-on-space date trimming as the WX branch, applied to the effect
            // and expire dates.
            tvKouBeiTime.setText(kouBeiTicktEntity.getEffectDate().split(" ")[0] + "~" + kouBeiTicktEntity.getExpireDate().split(" ")[0]);
            tvKouBeiOrder.setText(kouBeiTicktEntity.getTicketCode());
            tvKouBeiType.setText("口碑券");
            tvKouBeiName.setText(kouBeiTicktEntity.getItemName());
            tvKouBeiRealMoney.setText(kouBeiTicktEntity.getOriginalPrice() + "元");
            // The current price fills both the now-price and the received-amount lines, so those
            // two always match.
            tvKouBeiNowMoney.setText(kouBeiTicktEntity.getCurrentPrice() + "元");
            tvKouBeiShiShou.setText(kouBeiTicktEntity.getCurrentPrice() + "元");
        }
        //礼品卡
        if (CardType.LIPIN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.VISIBLE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            tvOrderTypeLiPin.setText("礼品券");
            tvLiPinName.setText(otherCardEntity.getData().getTitle());
            tvLiPinTime.setText(otherCardEntity.getData().getBegtime().split(" ")[0] + "~" + otherCardEntity.getData().getEndtime().split(" ")[0]);
            tvLiPinJifen.setText(otherCardEntity.getData().getNeedIntegral() + "积分");
            tvLiPinUserName.setText(otherCardEntity.getData().getUserName());
            rlAbout.setVisibility(View.GONE);
        }
        //门票与团购
        if (CardType.MENPIAOANDTUANGOU.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.VISIBLE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            tvTuanGouMoney.setText(otherCardEntity.getData().getOrderMoney() + "元");
            tvTuanGouName.setText(otherCardEntity.getData().getTitle());
            tvTuanGouOderTime.setText(otherCardEntity.getData().getCreatetime());
            rlAbout.setVisibility(View.VISIBLE);
            tvAboutContent.setText(otherCardEntity.getData().getExplain());
            // Only the code prefix decides the label: "34" gives 门票 and "25" gives 团购券. A code
            // with neither prefix keeps the layout's label, and erWeiMaResult must not be null
            // here.
            if (erWeiMaResult.startsWith("34")) {

                tvTuanGouType.setText("门票");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.d_color));
            }
            if (erWeiMaResult.startsWith("25")) {
                tvTuanGouType.setText("团购券");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            }
            // Data type "1" uses the first state table, and "2" shows paid just like "1". Every
            // other type uses the second table, where any state beyond "5" falls through to
            // refunded.
            if ("1".equals(otherCardEntity.getData().getType())) {
                if ("0".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("待支付");
                } else if ("1".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已支付");
                } else if ("2".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已支付");
                } else if ("3".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已核销");
                } else {
                    tvTuanGouState.setText("已取消");
                }
            } else {
                if ("0".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("未支付");
                } else if ("1".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已支付");
                } else if ("2".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已发货");
                } else if ("3".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已完成");
                } else if ("4".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已失效");
                } else if ("5".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("申请退款");
                } else {
                    tvTuanGouState.setText("已退款");
                }
            }


        }
    }

    /**
     * For WX coupons of type "2" (discount) or "3" (voucher), an amount must be entered first. The
     * code and coupon go to KaQuanInputMoneyActivity and this screen closes. Every other WX type
     * and every other card type is redeemed directly.
     */
    @OnClick({R.id.btn_hexiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hexiao:
                //微信
                if (CardType.WX.name().equals(type)) {
                    if (kaquanxiangqingEntity.getType().equals("2") || kaquanxiangqingEntity.getType().equals("3")) {
                        Intent intent2 = new Intent(KaQuanDetailNewActivity.this, KaQuanInputMoneyActivity.class);
                        intent2.putExtra("erWeiMaResult", erWeiMaResult);
                        intent2.putExtra("Data", kaquanxiangqingEntity);
                        startActivity(intent2);
                        finish();
                    } else {
                        responseNetForHexiao(erWeiMaResult);
                    }
                } else if (CardType.KOUBEI.name().equals(type)) {
                    responseNetForHexiao(erWeiMaResult);
                } else {
                    responseNetForHexiao(erWeiMaResult);
                }
                break;
        }
    }

    //点击核销
    private void responseNetForHexiao(String erWeiMaResult) {
        //线下
        if ("xianxia".equals(getIntent().getStringExtra("tag"))) {
            // The "xianxia" tag sends the code as scanTicketNo to getKaQuanHeXiao. The "koubei"
            // tag below sends it as TicketID to useKoubeiQuan. With any other tag, no request is
            // made and the tap does nothing.
            HashMap<String, String> hexiaoMap = new HashMap<>();
            hexiaoMap.put("scanTicketNo", erWeiMaResult);
            // The request runs on the io scheduler and results arrive on the main thread, so
            // onNext and onError can show toasts and start activities directly.
            APIRetrofit.getAPIService().getKaQuanHeXiao(RXRequest.getParams(hexiaoMap, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseObserver<KaQuanHeXiaoEntity>() {

                        @Override
                        public void onNext(KaQuanHeXiaoEntity kaQuanNewEntity) {
                            // Only a success value of 1 counts as redeemed. Otherwise the server's
                            // errMsg is shown, and appending "" turns a null message into the text
                            // "null" instead of passing null.
                            if (kaQuanNewEntity.getSuccess() == 1) {
                                Intent   intent1 = new Intent(KaQuanDetailNewActivity.this, CardUseSuccessNewActivity.class);
                                // Prefixes are tested in order: "21" gives JIUDIAN, "34" and "25"
                                // give MENPIAOANDTUANGOU, and "8" gives LIPIN, each carrying
                                // otherCardEntity. Any other code is treated as WX and carries
                                // kaquanxiangqingEntity. A code such as "2512" therefore matches
                                // "25", not "21".
                                if (erWeiMaResult.startsWith("21")) {

                                    intent1.putExtra("type", CardType.JIUDIAN.name());
                                    intent1.putExtra("Data", otherCardEntity);
                                } else if (erWeiMaResult.startsWith("34")) {

                                    intent1.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    intent1.putExtra("Data", otherCardEntity);

                                } else if (erWeiMaResult.startsWith("25")) {

                                    intent1.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    intent1.putExtra("Data", otherCardEntity);

                                } else if (erWeiMaResult.startsWith("8")) {

                                    intent1.putExtra("type", CardType.LIPIN.name());
                                    intent1.putExtra("Data", otherCardEntity);

                                } else {
                                    intent1.putExtra("type", CardType.WX.name());
                                    intent1.putExtra("Data", kaquanxiangqingEntity);
                                }
                                // The success screen gets the server response, the "xianxia" tag
                                // and the original code as well as the card data.
                                intent1.putExtra("kaquan", kaQuanNewEntity);
                                intent1.putExtra("tag", "xianxia");
                                intent1.putExtra("erWeiMaResult", erWeiMaResult);
                                startActivity(intent1);
                                // Finishing here removes the detail screen, so going back from the
                                // success screen does not return to the card just redeemed.
                                finish();
                            } else {
                                String errMsg = kaQuanNewEntity.getErrMsg();
                                ToastUtils.showToast(KaQuanDetailNewActivity.this, errMsg + "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any transport or parsing error shows the same message: redemption
                            // failed, check the network and retry.
                            ToastUtils.showToast(KaQuanDetailNewActivity.this, "核销失败，请检查网络后重试");
                        }


                    });
        }
        //口碑
        if ("koubei".equals(getIntent().getStringExtra("tag"))) {
            // The koubei service takes the same scanned code under the key TicketID.
            HashMap<String, String> map = new HashMap<>();
            map.put("TicketID",erWeiMaResult);
            APIRetrofit.getAPIService().useKoubeiQuan(RXRequest.getParams(map,this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseObserver<KouBeiUseEntity>() {
                        @Override
                        public void onNext(KouBeiUseEntity kouBeiUseEntity) {
                            // On success, the success screen gets both the use response ("Data")
                            // and the ticket kept by initUI ("koubei").
                            if (kouBeiUseEntity.getSuccess() == 1) {
                                Intent intent3 = new Intent(KaQuanDetailNewActivity.this, CardUseSuccessNewActivity.class);
                                intent3.putExtra("type", CardType.KOUBEI.name());
                                intent3.putExtra("Data", kouBeiUseEntity);
                                intent3.putExtra("koubei", kouBeiTicktEntity);
                                intent3.putExtra("erWeiMaResult",erWeiMaResult);
                                startActivity(intent3);
                                finish();
                            } else {
                                String errMsg2 = kouBeiUseEntity.getErrMsg();
                                ToastUtils.showToast(KaQuanDetailNewActivity.this, errMsg2 + "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(KaQuanDetailNewActivity.this, "核销失败，请检查网络后重试");
                        }


                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate, so AppManager no longer holds this destroyed
        // activity.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
