/*
 * Shows the details of one redeemed card or order, picked by the "type" intent extra, and prints
 * them on a Bluetooth printer. onCreate binds the views, sets up the toolbar, registers with
 * AppManager and calls initDate. initDate shows the panel that matches the type and fills it from
 * the serialized "Data" extra, or starts a request (getIndustryInfo, getKouBeiDetail,
 * getMemberGiftDetail) whose callback fills the shared TextViews on the main thread. Pressing
 * btn_topay opens a PrintDialog; its startPrint callback runs printText, which copies the text of
 * every TextView into a map and sends it to the printer.
 */
package com.ralviria.code.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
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
import com.ralviria.code.entity.CardType;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.entity.OtherCardEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_activity.PrinterActivity;
import com.ralviria.code.mvp.new_entity.BarTicketEntity;
import com.ralviria.code.mvp.new_entity.IndustryEntity;
import com.ralviria.code.mvp.new_entity.KouBeiHeXiaoListEntity;
import com.ralviria.code.mvp.new_entity.WriteOffListEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.PrintDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

//核销详情页面
public class CardDetailNewActivity extends AppCompatActivity {
    /**
     * Back icon used when initToolbarWithBack is passed 0, which is what onCreate does.
     */
    private static int defalutBackIconResID = R.drawable.btn_back;

    @BindView(R.id.btn_topay)
    Button btnToPay;
    @BindView(R.id.about_content)
    TextView tvAboutContent;
    /**
     * Code row shared by all types: it gets the ticket code, the order ID or the gift sn code
     * depending on the branch, and printText sends it under "tvCardNum".
     */
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.card_num)
    TextView tvFinishHexiao;
    @BindView(R.id.hexiao_time)
    TextView tvHexiaoTime;

    /**
     * Only the WX branch with card type "3" writes to this view.
     */
    @BindView(R.id.tv_jine)
    TextView tvNeedPay;
    /**
     * Shared redeemer row: it is filled from siteusername, getLinkMan or the gift detail's user
     * name, and the request callbacks overwrite any earlier value.
     */
    @BindView(R.id.hexiao_person)
    TextView tvHeXiaoP;
    @BindView(R.id.hexiao_state)
    TextView tvHeXiaoState;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;


    @BindView(R.id.card_name)
    TextView tvWxCardName;
    @BindView(R.id.card_time)
    TextView tvWxCardTime;
    @BindView(R.id.tv_type)
    TextView tvWxType;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    /**
     * Hidden by every type block in initDate that runs, so this row shows only when no block
     * matches.
     */
    @BindView(R.id.rl_needpay)
    RelativeLayout rl_needpay;

    //        酒店
    @BindView(R.id.jiudian_name)
    TextView tvJiuDianName;
    @BindView(R.id.jiudian_type)
    TextView tvJiudianType;
    @BindView(R.id.jiudian_money)
    TextView tvJiuDianMoney;
    @BindView(R.id.jiudian_ordernum)
    TextView tvJiuDianOrderNum;
    @BindView(R.id.jiudian_state)
    TextView tvJiuDianState;
    @BindView(R.id.jiudian_contract)
    TextView tvJiudianContract;
    @BindView(R.id.order_jiudian_time)
    TextView tvJiudianOrderTime;
    @BindView(R.id.ll_jiudian)
    LinearLayout llJiuDian;


    //    口碑
    @BindView(R.id.order_name_koubei)
    TextView tvKouBeiName;
    @BindView(R.id.order_type_koubei)
    TextView tvKouBeiType;
    @BindView(R.id.koubei_nowmoney)
    TextView tvKouBeiNowMoney;
    @BindView(R.id.tv_koubei_realmoney)
    TextView tvKouBeiRealMoney;
    @BindView(R.id.koubei_shishou)
    TextView tvKouBeiShiShou;
    @BindView(R.id.ll_koubei)
    LinearLayout llKouBei;

    //    礼品
    @BindView(R.id.order_name_lipin)
    TextView tvLiPinName;
    @BindView(R.id.lipin_name)
    TextView tvLiPinUserName;
    @BindView(R.id.lipin_time)
    TextView tvLiPinTime;
    @BindView(R.id.lipin_jifen_state)
    TextView tvLiPinJifen;
    @BindView(R.id.ll_lipin)
    LinearLayout llLiPin;

    //    团购
    @BindView(R.id.order_money)
    TextView tvTuanGouMoney;
    @BindView(R.id.order_state)
    TextView tvTuanGouState;
    @BindView(R.id.tv_tuangou_num)
    TextView tvTuGouOrderID;
    @BindView(R.id.tv_tuangou_type)
    TextView tvTuanGouType;
    @BindView(R.id.tuangou_name)
    TextView tvTuanGouName;
    /**
     * Hidden when typeNum is 0, so ticket orders show no order-number row.
     */
    @BindView(R.id.ll_menpiao_order)
    RelativeLayout llMenPiaoOrder;
    @BindView(R.id.ll_tuangou)
    LinearLayout llTuanGou;
    @BindView(R.id.order_time)
    TextView tvTuanGouOderTime;

    //口碑核销
    @BindView(R.id.ll_koubei_about)
    LinearLayout llKouBeiAbout;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    //是核销从哪个页面过来的
    String type;
    /**
     * Read from the "typenum" extra, default -1, only in the JIUDIAN and MENPIAOANDTUANGOU
     * branches. getIndustryInfo sends it as the request "type" and uses it to choose the panel it
     * fills: 1 fills the hotel panel, 0 and 2 fill the group-buy panel. For other types it keeps
     * its default of 0 and is not read.
     */
    int typeNum;
    //    代金券 优惠券 折扣券 微信
    KaQuanXiangQingEntity.DataBean.ListBean kaquanxiangqingEntity;
    //    酒店 门票 团购
    BarTicketEntity.DataBean listBean;

    /**
     * List item passed in by the caller for the KOUBEI type; getKouBeiDetail reads its ticket code
     * and shows its description, site user and use time.
     */
    KouBeiHeXiaoListEntity.DataBean.ListBean kouDataBean;
    /**
     * Entity passed in for the LIPIN type; its sn code keys the getMemberGiftDetail request.
     */
    WriteOffListEntity.DataBean writeOffDataBean;
    IndustryEntity industryEntity;
    OtherCardEntity otherCardEntity;
    /**
     * Loading dialog that showDialog replaces on each call; the getIndustryInfo and
     * getKouBeiDetail callbacks close whichever dialog this field holds when they run.
     */
    LoadingDialog ld;
    Dialog dialog;
    /**
     * Holds the getIndustryInfo subscription so that onDestroy can drop it before its callback
     * reaches views that no longer exist.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    //  蓝牙打印
    private PrintDialog mPrintDialog;

    /**
     * The order matters: the layout must be set before ButterKnife.bind, and binding must come
     * before initToolbarWithBack and initDate because both use the bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail_success);
        ButterKnife.bind(this);
        initToolbarWithBack(0);
        // Registers with AppManager; onDestroy removes the same instance.
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
        // Cancels any getIndustryInfo request still in flight, so ld.close and the setText calls
        // do not run after destroy.
        mDisposables.clear();
    }

    /**
     * Sets the fixed title, then installs the back icon (0 selects defalutBackIconResID) and a
     * navigation click that finishes this activity.
     */
    public void initToolbarWithBack(@DrawableRes int backIconResId) {
        tvToolbarTitle.setText("卡券详情");

        // Only the toolbar is null-checked; without it the title is still set, but there is no
        // back icon or back action.
        if (mToolbar != null) {
            int realBackIconResId = backIconResId == 0 ? defalutBackIconResID : backIconResId;
            mToolbar.setNavigationIcon(realBackIconResId);
            mToolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    /**
     * Compares the "type" extra with the CardType constant names in separate if blocks; the names
     * differ, so at most one block runs. Each block casts the "Data" extra to its own class, so
     * the caller must pass the class that matches the type, or the cast throws ClassCastException.
     * With a null or unknown type no panel is changed, but the print callback is still installed.
     */
    private void initDate() {
        // Created before any branch and before the listener is attached, so mPrintDialog is never
        // null when btn_topay is clicked.
        mPrintDialog = new PrintDialog(this);
        type = getIntent().getStringExtra("type");
        if (CardType.WX.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.VISIBLE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            // A missing "Data" extra leaves this null, and the getName call below then throws.
            kaquanxiangqingEntity = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvWxCardName.setText(kaquanxiangqingEntity.getName());
            // Keeps only the part of each time before the first space: begin "A B" and end "C D"
            // show as "A~C".
            tvWxCardTime.setText(kaquanxiangqingEntity.getBegintime().split(" ")[0] + "~" +
                    kaquanxiangqingEntity.getEndtime().split(" ")[0]);
            // Type codes "0" to "5" each choose the label text and background color, then fill the
            // same description, code, redeemer and use-time rows. Any other code leaves the label
            // and those rows at their layout defaults.
            if ("0".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("优惠券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.y_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
            if ("1".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("抵用券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
            if ("2".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("折扣券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.z_color));
                rl_needpay.setVisibility(View.GONE);
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
            }
            if ("3".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("代金券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                rl_needpay.setVisibility(View.GONE);
                tvNeedPay.setText(kaquanxiangqingEntity.getMinmoney() + "元");
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
            }
            if ("4".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("礼品券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.l_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
            if ("5".equals(kaquanxiangqingEntity.getType())) {
                tvWxType.setText("团购券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.t_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
        }
        // The hotel panel shows only a type-specific header here; every field arrives later from
        // getIndustryInfo, which fills the hotel views only when typeNum is 1. The description row
        // is hidden and the state row is shown.
        if (CardType.JIUDIAN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            typeNum = getIntent().getIntExtra("typenum", -1);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.VISIBLE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            listBean = (BarTicketEntity.DataBean) getIntent().getSerializableExtra("Data");
            rl_needpay.setVisibility(View.GONE);
            rlAbout.setVisibility(View.GONE);
            rlState.setVisibility(View.VISIBLE);
            getIndustryInfo();
        }
        // Only the label is set here; the name, prices and code come from getKouBeiDetail, which
        // is keyed by the list item's ticket code.
        if (CardType.KOUBEI.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.VISIBLE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.VISIBLE);
            llTuanGou.setVisibility(View.GONE);
            rlAbout.setVisibility(View.VISIBLE);
            kouDataBean = (KouBeiHeXiaoListEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvKouBeiType.setText("口碑券");
            getKouBeiDetail();
            rl_needpay.setVisibility(View.GONE);
        }
        // Name, nickname, sn code and use time come straight from the entity. getMemberGiftDetail
        // then adds the points text and replaces the redeemer name with the server's value.
        if (CardType.LIPIN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.VISIBLE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            writeOffDataBean = (WriteOffListEntity.DataBean) getIntent().getSerializableExtra("Data");
            tvLiPinName.setText(writeOffDataBean.getName());
            tvLiPinUserName.setText(writeOffDataBean.getNickName());
            rlAbout.setVisibility(View.GONE);
            tvCardNum.setText(writeOffDataBean.getSnCode());
            tvHexiaoTime.setText(writeOffDataBean.getUseTime());
            rl_needpay.setVisibility(View.GONE);
            getMemberGiftDetail(writeOffDataBean.getSnCode());
        }
        if (CardType.MENPIAOANDTUANGOU.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            // A typeNum of 0 hides the order row and sets the label "门票". Any other value,
            // including the default -1, sets "团购券". Both labels use the same color.
            typeNum = getIntent().getIntExtra("typenum", -1);
            /*0门票 1酒店 2团购*/
            if (typeNum == 0) {
                llMenPiaoOrder.setVisibility(View.GONE);
                tvTuanGouType.setText("门票");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            } else {
                tvTuanGouType.setText("团购券");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            }
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.VISIBLE);
            listBean = (BarTicketEntity.DataBean) getIntent().getSerializableExtra("Data");
            rlAbout.setVisibility(View.VISIBLE);
            rlState.setVisibility(View.VISIBLE);
            rl_needpay.setVisibility(View.GONE);
            getIndustryInfo();
        }

        // 打印回调
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {

            @Override
            public void startPrint() {
                printText();
            }

        });

    }


    @SuppressLint("CheckResult")
    public void getIndustryInfo() {
        showDialog();
        HashMap<String, String> conditions = new HashMap<>();
        // The int is turned into a string here: 1 is sent as "1", and a missing extra is sent as
        // "-1".
        conditions.put("type", typeNum + "");
        conditions.put("id", listBean.getID() + "");
        mDisposables.add(APIRetrofit.getAPIService().getIndystryInfo(RXRequest.getParams(conditions, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ld.close();
                    if (entity.getSuccess() == 1) {
                        if (typeNum == 1) {
                            tvJiudianContract.setText(entity.getData().getTel());
                            tvJiudianOrderTime.setText(entity.getData().getCreateTime());
                            tvCardNum.setText(entity.getData().getOrderID());
                            tvHeXiaoP.setText(entity.getData().getLinkMan());
                            tvHexiaoTime.setText(entity.getData().getUsedTime());
                            tvJiudianType.setText("酒店");
                            tvJiuDianName.setText(entity.getData().getTitle());
                            tvJiuDianMoney.setText(entity.getData().getOrderMoney() + "元");
                            tvJiudianOrderTime.setText(entity.getData().getCreateTime());
                            tvJiuDianOrderNum.setText(entity.getData().getOrderID());
                            tvAboutContent.setText(entity.getData().getExplain());
                            // The order state is a string: "0" to "3" map to their own labels, and
                            // anything else, including null, shows "已取消".
                            if ("0".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("未付款");
                            } else if ("1".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("已支付");
                            } else if ("2".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("已到店");
                            } else if ("3".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("已离店");
                            } else {
                                tvJiuDianState.setText("已取消");
                            }
                        } else if (typeNum == 0) {
                            tvTuanGouOderTime.setText(entity.getData().getCreateTime());
                            tvCardNum.setText(entity.getData().getOrderID());
                            tvHeXiaoP.setText(entity.getData().getLinkMan());
                            tvHexiaoTime.setText(entity.getData().getUsedTime());
                            tvTuanGouName.setText(entity.getData().getTitle());
                            tvTuGouOrderID.setText(entity.getData().getOrderID());
                            tvTuanGouMoney.setText(entity.getData().getOrderMoney() + "元");
                            tvAboutContent.setText(entity.getData().getExplain());
                            // The ticket branch reads the int getState. Both 1 and 2 show "已支付", 3
                            // shows "已核销", and any value not listed shows "已取消".
                            if (entity.getData().getState() == 0) {
                                tvTuanGouState.setText("待支付");
                            } else if (1 == entity.getData().getState()) {
                                tvTuanGouState.setText("已支付");
                            } else if (2 == entity.getData().getState()) {
                                tvTuanGouState.setText("已支付");
                            } else if (3 == entity.getData().getState()) {
                                tvTuanGouState.setText("已核销");
                            } else {
                                tvTuanGouState.setText("已取消");
                            }
                        } else if (typeNum == 2) {
                            tvTuanGouOderTime.setText(entity.getData().getCreateTime());
                            tvCardNum.setText(entity.getData().getOrderID());
                            tvHeXiaoP.setText(entity.getData().getLinkMan());
                            tvHexiaoTime.setText(entity.getData().getUsedTime());
                            tvTuanGouName.setText(entity.getData().getTitle());
                            tvTuGouOrderID.setText(entity.getData().getOrderID());
                            tvTuanGouMoney.setText(entity.getData().getOrderMoney() + "元");
                            tvAboutContent.setText(entity.getData().getExplain());
                            // The group-buy branch reads getTgState instead: 0 to 5 each have a
                            // label, and any other value, such as 6, shows "已退款".
                            if (entity.getData().getTgState() == 0) {
                                tvTuanGouState.setText("未支付");
                            } else if (1 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已支付");
                            } else if (2 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已发货");
                            } else if (3 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已完成");
                            } else if (4 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已失效");
                            } else if (5 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("申请退款");
                            } else {
                                tvTuanGouState.setText("已退款");
                            }
                        }
                    } else {
                        // Concatenating with "" turns a null errMsg into the text "null" instead
                        // of passing null to the toast.
                        ToastUtils.showToast(CardDetailNewActivity.this, "" + entity.getErrMsg());
                    }
                }, throwable -> {
                    ld.close();
                    ToastUtils.showToast(CardDetailNewActivity.this, "加载失败，请重试");
                }));

    }

    //    口碑券详情
    @SuppressLint("CheckResult")
    public void getKouBeiDetail() {
        showDialog();
        HashMap<String, String> conditions = new HashMap<>();
        conditions.put("TicketID", kouDataBean.getTicketCode());
        APIRetrofit.getAPIService().getKouBeiquanDetail(RXRequest.getParams(conditions, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ld.close();
                    if (entity.getSuccess() == 1) {
                        tvKouBeiName.setText(entity.getData().getItemName());
                        tvKouBeiRealMoney.setText(entity.getData().getOriginalPrice() + "元");
                        tvKouBeiNowMoney.setText(entity.getData().getCurrentPrice() + "元");
                        tvKouBeiShiShou.setText(entity.getData().getCurrentPrice() + "元");
                        tvAboutContent.setText(kouDataBean.getDescription());
                        tvCardNum.setText(entity.getData().getTicketCode());
                        tvHeXiaoP.setText(kouDataBean.getSiteusername());
                        tvHexiaoTime.setText(kouDataBean.getUsetime());
                    } else {
                        ToastUtils.showToast(CardDetailNewActivity.this, "" + entity.getErrMsg());
                    }
                }, throwable -> {
                    ld.close();
                    ToastUtils.showToast(CardDetailNewActivity.this, "加载失败，请重试");
                });

    }

    //    礼品券详情
    @SuppressLint("CheckResult")
    public void getMemberGiftDetail(String code) {
        HashMap<String, String> conditions = new HashMap<>();
        conditions.put("code", code);
        APIRetrofit.getAPIService().getOtherCardDetail(RXRequest.getParams(conditions, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() == 1) {
                        tvLiPinJifen.setText(entity.getData().getNeedIntegral() + "积分");
                        tvHeXiaoP.setText(entity.getData().getUserName());
                    } else {
                        ToastUtils.showToast(CardDetailNewActivity.this, "" + entity.getErrMsg());
                    }
                }, throwable -> {
                    ToastUtils.showToast(CardDetailNewActivity.this, "加载失败，请重试");
                });
    }


    /**
     * 构件打印命令参数
     */
    private void printText() {
        HashMap<String, String> printText = new HashMap<>();
        printText.put("tvWxCardName", tvWxCardName.getText().toString());
        printText.put("tvWxType", tvWxType.getText().toString());
        printText.put("tvWxCardTime", tvWxCardTime.getText().toString());

        printText.put("tvCardNum", tvCardNum.getText().toString());
        printText.put("tvHexiaoTime", tvHexiaoTime.getText().toString());
        printText.put("tvHeXiaoP", tvHeXiaoP.getText().toString());
        printText.put("tvAboutContent", tvAboutContent.getText().toString());

        printText.put("tvJiuDianOrderNum", tvJiuDianOrderNum.getText().toString());
        printText.put("tvJiuDianMoney", tvJiuDianMoney.getText().toString());
        printText.put("tvJiuDianState", tvJiuDianState.getText().toString());
        printText.put("tvJiudianContract", tvJiudianContract.getText().toString());
        printText.put("tvJiudianOrderTime", tvJiudianOrderTime.getText().toString());
        // Type can be null when the extra is missing; HashMap accepts a null value.
        printText.put("type", type);
        printText.put("tvKouBeiName", tvKouBeiName.getText().toString());
        printText.put("tvKouBeiRealMoney", tvKouBeiRealMoney.getText().toString());
        printText.put("tvKouBeiNowMoney", tvKouBeiNowMoney.getText().toString());
        printText.put("tvKouBeiShiShou", tvKouBeiShiShou.getText().toString());
        printText.put("tvLiPinName", tvLiPinName.getText().toString());
        printText.put("tvLiPinTime", tvLiPinTime.getText().toString());
        printText.put("tvLiPinJifen", tvLiPinJifen.getText().toString());
        printText.put("tvLiPinUserName", tvLiPinUserName.getText().toString());

        printText.put("tvTuanGouName", tvTuanGouName.getText().toString());
        printText.put("tvTuGouOrderID", tvTuGouOrderID.getText().toString());
        printText.put("tvTuanGouMoney", tvTuanGouMoney.getText().toString());
        printText.put("tvTuanGouState", tvTuanGouState.getText().toString());
        printText.put("tvTuanGouOderTime", tvTuanGouOderTime.getText().toString());
        // Printing needs both the saved "ISOPEN" flag, which defaults to false, and a connected
        // WorkService worker thread; if either is missing, the user is sent to the printer screen.
        boolean ISOPEN = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE).getBoolean("ISOPEN", false);
        if (WorkService.workThread.isConnected() && ISOPEN) {
            //按设置的份数打印N次
            int pageCount = App.getApp().getSharedPreferences("printpage", MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (pageCount == 0) {
                return;
            }
            for (int i = 0; i < pageCount; i++) {
                JarvisCopyPrintUtil.printCardDetailNewActivity(printText);
            }
        } else {
            // Opens PrinterActivity on top of this one without finishing it, so the user comes
            // back to the same details after connecting.
            JarvisToast.showToast(CardDetailNewActivity.this, "请去我的-设置中连接蓝牙打印机");
            Intent io = new Intent(CardDetailNewActivity.this, PrinterActivity.class);
            startActivity(io);
        }

    }

    //加载圈
    public void showDialog() {
        // Each call makes a new dialog and overwrites ld, so a callback closes the dialog that is
        // current when it runs, not necessarily the one its own request opened.
        ld = new LoadingDialog(this);
        ld.show();
    }

    @OnClick({R.id.btn_topay})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topay:
                mPrintDialog.show();
                break;
        }
    }
}
