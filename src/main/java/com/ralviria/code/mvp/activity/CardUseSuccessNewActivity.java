/*
 * Shows the result screen after a card or voucher has been redeemed, and lets the user print it or
 * go on to collect payment. onCreate binds the views, sets up the toolbar and calls initDate.
 * initDate reads the "type" extra and shows one detail panel. It fills that panel from
 * Serializable intent extras and fills the shared rows for code, redeemer and time. The print
 * dialog's callback runs printText, which copies the text of every panel into a map for the
 * Bluetooth print utility. The pay button hands the amount due to the scanning screen.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanHeXiaoEntity;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.entity.OtherCardEntity;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_entity.KouBeiTicktEntity;
import com.ralviria.code.mvp.new_entity.KouBeiUseEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.PrintDialog;

import java.util.HashMap;

/**
 * Registered with AppManager in onCreate and removed in onDestroy, so each instance is tracked
 * only while it is alive.
 */
public class CardUseSuccessNewActivity extends AppCompatActivity {
    /**
     * Fallback navigation icon, used by initToolbarWithBack when it is passed 0, as onCreate does.
     */
    private static int defalutBackIconResID = R.drawable.btn_back;
    /**
     * Shown only where a branch of initDate leaves it alone (WX types "2" and "3"); its click
     * passes the amount due to the scanning screen.
     */
    @BindView(R.id.btn_topay)
    Button btnToPay;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_jiudian)
    LinearLayout llJiuDian;
    @BindView(R.id.ll_lipin)
    LinearLayout llLiPin;
    @BindView(R.id.ll_koubei)
    LinearLayout llKouBei;
    @BindView(R.id.ll_tuangou)
    LinearLayout llTuanGou;
    /**
     * Row holding the amount still to pay; made visible only for WX types "2" and "3" and hidden
     * in every other branch.
     */
    @BindView(R.id.rl_needpay)
    RelativeLayout rl_needpay;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.ll_koubei_about)
    LinearLayout llKouBeiAbout;
    @BindView(R.id.ll_menpiao_order)
    RelativeLayout llMenPiaoOrder;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.card_num)
    TextView tvFinishHexiao;
    @BindView(R.id.hexiao_person)
    TextView tvHeXiaoP;
    @BindView(R.id.card_time)
    TextView tvWxCardTime;
    @BindView(R.id.card_name)
    TextView tvWxCardName;
    @BindView(R.id.tv_type)
    TextView tvWxType;
    /**
     * Shared by every card type; each branch writes the scanned code into it.
     */
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.hexiao_time)
    TextView tvHexiaoTime;
    @BindView(R.id.hexiao_state)
    TextView tvHeXiaoState;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_jine)
    TextView tvNeedPay;
    @BindView(R.id.about_content)
    TextView tvAboutContent;
    @BindView(R.id.jiudian_name)
    TextView tvJiuDianName;
    @BindView(R.id.jiudian_money)
    TextView tvJiuDianMoney;
    @BindView(R.id.jiudian_state)
    TextView tvJiuDianState;
    @BindView(R.id.order_jiudian_time)
    TextView tvJiudianOrderTime;
    @BindView(R.id.jiudian_contract)
    TextView tvJiudianContract;
    @BindView(R.id.jiudian_ordernum)
    TextView tvJiuDianOrderNum;
    @BindView(R.id.order_name_koubei)
    TextView tvKouBeiName;
    @BindView(R.id.koubei_nowmoney)
    TextView tvKouBeiNowMoney;
    @BindView(R.id.tv_koubei_realmoney)
    TextView tvKouBeiRealMoney;
    @BindView(R.id.koubei_shishou)
    TextView tvKouBeiShiShou;
    @BindView(R.id.tuangou_name)
    TextView tvTuanGouName;
    @BindView(R.id.tv_tuangou_num)
    TextView tvTuGouOrderID;
    @BindView(R.id.order_money)
    TextView tvTuanGouMoney;
    @BindView(R.id.order_state)
    TextView tvTuanGouState;
    @BindView(R.id.order_time)
    TextView tvTuanGouOderTime;
    @BindView(R.id.order_name_lipin)
    TextView tvLiPinName;
    @BindView(R.id.lipin_time)
    TextView tvLiPinTime;
    @BindView(R.id.lipin_jifen_state)
    TextView tvLiPinJifen;
    @BindView(R.id.lipin_name)
    TextView tvLiPinUserName;
    @BindView(R.id.order_type_koubei)
    TextView tvKouBeiType;
    @BindView(R.id.tv_tuangou_type)
    TextView tvTuanGouType;
    /**
     * Scanned code taken from the "erWeiMaResult" extra; it is shown, printed, and its prefix
     * picks the label in the MENPIAOANDTUANGOU branch.
     */
    String erWeiMaResult;
    /**
     * Which of these entity fields gets filled depends on type, because the "Data" extra holds a
     * different class for each card type.
     */
    KaQuanXiangQingEntity.DataBean.ListBean kaquanxiangqingEntity;
    OtherCardEntity otherCardEntity;
    KouBeiUseEntity kouBeiUseEntity;
    KouBeiTicktEntity.DataBean kouDataBean;
    /**
     * Redemption result from the "kaquan" extra; every branch but KOUBEI reads the redeemer name
     * and use time from it, and the pay button reads needpay from it.
     */
    KaQuanHeXiaoEntity kaQuanHeXiaoEntity;
    /**
     * Compared against CardType enum names, so the extra must carry a name such as "WX" exactly to
     * select a panel.
     */
    String type;
    private PrintDialog mPrintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_use_new_success);
        ButterKnife.bind(this);
        initToolbarWithBack(0);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * 初始化Toolbar
     */
    public void initToolbarWithBack(int iconResId) {
        // The title is set even when the toolbar is missing; the icon and back handling below need
        // the toolbar.
        tvToolbarTitle.setText("卡券详情");
        if (mToolbar != null) {
            // 0 means use the default, so onCreate's initToolbarWithBack(0) shows btn_back; any
            // other value is used as the drawable id.
            int icon = (iconResId == 0) ? defalutBackIconResID : iconResId;
            mToolbar.setNavigationIcon(icon);
            // The navigation arrow closes the screen just as btn_finish does.
            mToolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    /**
     * Each card type is checked with a separate if, but type equals at most one enum name, so at
     * most one block runs. A type matching none leaves every panel as the layout set it. The print
     * callback is attached in all cases.
     */
    private void initDate() {
        mPrintDialog = new PrintDialog(this);
        type = getIntent().getStringExtra("type");
        erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
        kaQuanHeXiaoEntity = (KaQuanHeXiaoEntity) getIntent().getSerializableExtra("kaquan");
        // WX: only the WX panel stays visible. The sub-type code "0" to "5" picks the label text
        // and colour and which rows appear.
        if (CardType.WX.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.VISIBLE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            // Cast to the WX list item class; this branch relies on the "Data" extra being that
            // class.
            kaquanxiangqingEntity = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvWxCardName.setText(kaquanxiangqingEntity.getName());
            // Keeps the text before the first space of each bound, so "B 09:00" and "E 18:00" give
            // "B~E"; text with no space is kept whole.
            tvWxCardTime.setText(kaquanxiangqingEntity.getBegintime().split(" ")[0] + "~" + kaquanxiangqingEntity.getEndtime().split(" ")[0]);
            // Types "0", "1", "4" and "5" all show the usage notes and hide the pay button and
            // amount row, differing only in label and colour.
            if ("0".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("优惠券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.y_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
            if ("1".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("抵用券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
            // Types "2" and "3" show the amount due from needpay, hide the notes and print rows,
            // and do not touch btnToPay, so it keeps its layout visibility.
            if ("2".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("折扣券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.z_color));
                rl_needpay.setVisibility(View.VISIBLE);
                rlAbout.setVisibility(View.GONE);
                ll_print.setVisibility(View.GONE);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                tvNeedPay.setText(kaQuanHeXiaoEntity.getData().getNeedpay());
                tvCardNum.setText(erWeiMaResult);
            }
            if ("3".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("代金券");
                // Uses the same colour as type "1".
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                rl_needpay.setVisibility(View.VISIBLE);
                tvNeedPay.setText(kaQuanHeXiaoEntity.getData().getNeedpay());
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                rlAbout.setVisibility(View.GONE);
                ll_print.setVisibility(View.GONE);
                tvCardNum.setText(erWeiMaResult);
            }
            if ("4".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("礼品券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.l_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
            if ("5".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("团购券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.t_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
        }
        // JIUDIAN: hotel-order panel, with both the notes and state rows hidden.
        if (CardType.JIUDIAN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.VISIBLE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            rlAbout.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
            tvJiuDianName.setText(otherCardEntity.getData().getUserName());
            tvJiuDianMoney.setText(otherCardEntity.getData().getOrderMoney());
            tvJiudianOrderTime.setText(otherCardEntity.getData().getCreatetime());
            // The raw state code written here is replaced by the text mapping a few lines below.
            tvJiuDianState.setText(otherCardEntity.getData().getOrderState());
            tvJiuDianOrderNum.setText(otherCardEntity.getData().getOrderID());
            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
            tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);
            // Codes "0" to "3" map to fixed texts; any other value, including null, shows the last
            // label.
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
        // KOUBEI: unlike the other branches, the redeemer name and use time come from the
        // KouBeiUseEntity, not from kaQuanHeXiaoEntity.
        if (CardType.KOUBEI.name().equals(type)) {
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.VISIBLE);
            llTuanGou.setVisibility(View.GONE);
            tvKouBeiType.setText("口碑券");
            llKouBeiAbout.setVisibility(View.VISIBLE);
            // Read from the "koubei" extra; the rest of this branch reads only kouBeiUseEntity.
            kouDataBean = (KouBeiTicktEntity.DataBean) getIntent().getSerializableExtra("koubei");
            kouBeiUseEntity = (KouBeiUseEntity) getIntent().getSerializableExtra("Data");
            tvKouBeiName.setText(kouBeiUseEntity.getData().getItemName());
            tvKouBeiRealMoney.setText(kouBeiUseEntity.getData().getOriginalPrice());
            tvKouBeiNowMoney.setText(kouBeiUseEntity.getData().getCurrentPrice());
            // The received-amount row shows the current price, the same value as the row above.
            tvKouBeiShiShou.setText(kouBeiUseEntity.getData().getCurrentPrice());
            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kouBeiUseEntity.getData().getSiteUserName());
            tvHexiaoTime.setText(kouBeiUseEntity.getData().getUseDate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);
            rlAbout.setVisibility(View.GONE);
        }
        // LIPIN: gift panel with title, validity range, points needed and user name.
        if (CardType.LIPIN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.VISIBLE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvLiPinName.setText(otherCardEntity.getData().getTitle());
            // Same date trimming as the WX validity range, applied to begtime and endtime.
            tvLiPinTime.setText(otherCardEntity.getData().getBegtime().split(" ")[0] + "~" + otherCardEntity.getData().getEndtime().split(" ")[0]);
            tvLiPinJifen.setText(otherCardEntity.getData().getNeedIntegral());
            tvLiPinUserName.setText(otherCardEntity.getData().getUserName());
            rlAbout.setVisibility(View.GONE);
            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
            tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);
        }
        // MENPIAOANDTUANGOU: the notes and state rows are shown. The panel label comes from the
        // scanned code's prefix, so erWeiMaResult must be non-null here.
        if (CardType.MENPIAOANDTUANGOU.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.VISIBLE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvTuanGouName.setText(otherCardEntity.getData().getTitle());
            rlAbout.setVisibility(View.VISIBLE);
            tvAboutContent.setText(otherCardEntity.getData().getExplain());
            rlState.setVisibility(View.VISIBLE);
            tvTuGouOrderID.setText(otherCardEntity.getData().getOrderID());
            tvTuanGouMoney.setText(otherCardEntity.getData().getOrderMoney());
            tvTuanGouOderTime.setText(otherCardEntity.getData().getCreatetime());
            tvTuanGouState.setText(otherCardEntity.getData().getOrderState());
            // A code starting with "34" gets the first label and hides the order row.
            if (erWeiMaResult.startsWith("34")) {
                tvTuanGouType.setText("门票");
                llMenPiaoOrder.setVisibility(View.GONE);
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.d_color));
            }
            // A code starting with "25" gets the second label; a code with neither prefix keeps
            // the layout's label text.
            if (erWeiMaResult.startsWith("25")) {
                tvTuanGouType.setText("团购券");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            }
            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
            tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);
            // The same state code reads differently by order type. For example, "2" shows the paid
            // text when getType() is "1" and the shipped text otherwise.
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
                    // Under type "1", codes other than "0" to "3", including null, fall through to
                    // the last label.
                    tvTuanGouState.setText("已取消");
                }
            } else {
                // Codes "0" to "5" map in turn; anything else falls to the last label.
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
        // The callback fires from the dialog that btn_print opens; printText reads the views at
        // that moment, after initDate has filled them.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                printText();
            }
        });
    }

    /**
     * Copies the current text of every panel's views, hidden or not, into one map keyed by field
     * name. "type" and a fixed heading are added so the print utility gets the whole screen in one
     * call.
     */
    private void printText() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tvWxCardName", tvWxCardName.getText().toString());
        hashMap.put("tvWxType", tvWxType.getText().toString());
        hashMap.put("tvWxCardTime", tvWxCardTime.getText().toString());
        // Stored as the raw extra rather than view text, so the map gets exactly what was scanned.
        hashMap.put("erWeiMaResult", erWeiMaResult);
        hashMap.put("tvHexiaoTime", tvHexiaoTime.getText().toString());
        hashMap.put("tvHeXiaoP", tvHeXiaoP.getText().toString());
        hashMap.put("tvAboutContent", tvAboutContent.getText().toString());
        hashMap.put("tvJiuDianOrderNum", tvJiuDianOrderNum.getText().toString());
        hashMap.put("tvJiuDianMoney", tvJiuDianMoney.getText().toString());
        hashMap.put("tvJiuDianState", tvJiuDianState.getText().toString());
        hashMap.put("tvJiudianContract", tvJiudianContract.getText().toString());
        hashMap.put("tvJiudianOrderTime", tvJiudianOrderTime.getText().toString());
        hashMap.put("tvKouBeiName", tvKouBeiName.getText().toString());
        hashMap.put("tvKouBeiRealMoney", tvKouBeiRealMoney.getText().toString());
        hashMap.put("tvKouBeiNowMoney", tvKouBeiNowMoney.getText().toString());
        hashMap.put("tvKouBeiShiShou", tvKouBeiShiShou.getText().toString());
        hashMap.put("tvTuanGouName", tvTuanGouName.getText().toString());
        hashMap.put("tvTuGouOrderID", tvTuGouOrderID.getText().toString());
        hashMap.put("tvTuanGouMoney", tvTuanGouMoney.getText().toString());
        hashMap.put("tvTuanGouState", tvTuanGouState.getText().toString());
        hashMap.put("tvTuanGouOderTime", tvTuanGouOderTime.getText().toString());
        hashMap.put("tvLiPinName", tvLiPinName.getText().toString());
        hashMap.put("tvLiPinTime", tvLiPinTime.getText().toString());
        hashMap.put("tvLiPinJifen", tvLiPinJifen.getText().toString());
        hashMap.put("tvLiPinUserName", tvLiPinUserName.getText().toString());
        hashMap.put("type", type);
        hashMap.put("headtext", "卡券凭据");
        // Two checks: the saved "ISOPEN" flag from the "connectble" preferences, and the live
        // connection state of WorkService's work thread.
        SharedPreferences preferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean isOpen = preferences.getBoolean("ISOPEN", false);//蓝牙打印
        // Both must hold; otherwise the user is told to connect a printer and taken to
        // PrinterActivity.
        if (WorkService.workThread.isConnected() && isOpen) {
            SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
            // Number of copies, 1 when never saved; a stored 0 ends the call silently, with no
            // toast.
            int printpage = sharedPreferences.getInt("PAGECOUNT", 1);
            if (printpage == 0){
                return;
            }
            // Sends the same map once per copy, so PAGECOUNT 3 makes three print calls.
            for (int i = 0; i < printpage; i++) {
                JarvisCopyPrintUtil.printCardUseSuccessNewActivity(hashMap);//卡券详情
            }
        } else {
            JarvisToast.showToast(CardUseSuccessNewActivity.this, "请去我的-设置中连接蓝牙打印机");
            Intent intent = new Intent(CardUseSuccessNewActivity.this, PrinterActivity.class);
            startActivity(intent);
        }
    }

    /**
     * One handler for three buttons, switched on the clicked view's id.
     */
    @OnClick({R.id.btn_topay, R.id.btn_finish, R.id.btn_print})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_print:
                // Only opens the dialog; printing starts when the dialog calls startPrint.
                mPrintDialog.show();
                break;
            case R.id.btn_topay:
                // Opens the scanner in the mode given by SCANCODECOLLECTION_QR, passing needpay as
                // "realMoney". This screen then finishes, so Back from the scanner does not return
                // here.
                Intent intent = new Intent(CardUseSuccessNewActivity.this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer",Constants.SCANCODECOLLECTION_QR);
                intent.putExtra("realMoney", kaQuanHeXiaoEntity.getData().getNeedpay());
                startActivity(intent);
                finish();
                break;
        }
    }
}
