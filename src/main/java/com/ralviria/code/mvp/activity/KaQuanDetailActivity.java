/*
 * Shows the details of a scanned coupon passed in through the intent and lets the operator redeem
 * it. The intent's "tag" extra picks one of two paths. With "koubei", the "Data" extra is read as
 * a KouBeiTicktEntity.DataBean; otherwise it is read as a KaQuanXiangQingEntity.DataBean.ListBean.
 * The scanned code comes from "erWeiMaResult". initData fills the views, or switches to a greyed
 * used layout with the confirm button hidden. Confirm either sends the request at once or first
 * asks for an amount; responseNetForHexiao then calls the endpoint chosen by the same tag and, on
 * success, opens the matching success screen and finishes.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.KaQuanHeXiaoEntity;
import com.ralviria.code.entity.KaQuanXiangQingEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.KouBeiTicktEntity;
import com.ralviria.code.mvp.new_entity.KouBeiUseEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.HexiaoInputMoneyDialog;
import com.ralviria.code.view.KaQuanHeXiaoChengGongDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Package com.ralviria.code.mvp.activity
 * @Description: 卡券核销详情
 */
public class KaQuanDetailActivity extends AppCompatActivity {

    /**
     * Log tag for the Log.e calls in initData.
     */
    public static final String TAG = "KaQuanDetailActivity";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img_isuse)
    ImageView img_isuse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_kaquandetail_title)
    TextView tvKaquandetailTitle;
    @BindView(R.id.tv_kaquandetail_content)
    TextView tvKaquandetailContent;
    @BindView(R.id.tv_kaquandetail_tiaojian)
    TextView tvKaquandetailTiaojian;
    @BindView(R.id.tv_kaquandetail_time)
    TextView tvKaquandetailTime;
    @BindView(R.id.tv_querenhexiao)
    TextView tvQuerenhexiao;
    @BindView(R.id.tv_usershuoming)
    TextView tv_usershuoming;
    @BindView(R.id.rl_bg_color)
    AutoRelativeLayout bg;

    private KaQuanXiangQingEntity.DataBean kaQuanData;
    /**
     * Amount typed into the dialog, sent as payMoney; on the koubei path it stays null unless set
     * earlier, and that request ignores it anyway.
     */
    private String editordermony;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it and read its text.
     */
    private HexiaoInputMoneyDialog hexiaoInputMoneyDialog;
    /**
     * Scanned code from the intent, sent as scanTicketNo on the "xianxia" request and as TicketID
     * on the koubei one.
     */
    private String erWeiMaResult;
    private KaQuanHeXiaoChengGongDialog kaQuanHeXiaoChengGongDialog;
    /**
     * Usage flag from the list bean: 1 selects the used layout, 0 the normal one, and any other
     * value leaves the views as the layout defines them.
     */
    private int isuse;
    private KaQuanXiangQingEntity.DataBean.ListBean listBean;
    private String minmoney;
    /**
     * Coupon read on the koubei path; shared by initData and initKouBeiView.
     */
    private KouBeiTicktEntity.DataBean kouBeiTicktEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ka_quan_detail);
        // Binding must follow setContentView so the ids resolve, and must precede initUI and
        // initData, which write to the bound fields.
        ButterKnife.bind(this);
        // Registered with AppManager here and removed again in onDestroy.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
        initData();
    }

    private void initData() {

        // Putting the literal first means a missing "tag" extra compares false instead of
        // throwing, so it falls through to the list-bean path.
        if ("koubei".equals(getIntent().getStringExtra("tag"))) {
            kouBeiTicktEntity = (KouBeiTicktEntity.DataBean) getIntent().getSerializableExtra("Data");
            // A missing "Data" extra leaves every view as laid out and the scanned code unread.
            if (kouBeiTicktEntity != null) {

                erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
                // A "USED" ticket gets the greyed layout; every other status fills the normal one
                // below.
                if (kouBeiTicktEntity.getTicketStatus().equals("USED")) {    //卡券已被使用，隐藏核销按钮，设置卡券状态已被使用，弄灰图片
                    initKouBeiView();
                } else {
                    //全都显示
                    tvKaquandetailTitle.setText(kouBeiTicktEntity.getItemName());
                    tvKaquandetailContent.setText("商品现价：" + kouBeiTicktEntity.getCurrentPrice() + "元");
                    // The status checks are exclusive, so at most one sets the condition line.
                    // "EFFECTIVE" shows the original price; the listed other statuses show the
                    // status description. An unknown status leaves the line as laid out.
                    if (StringUtils.equals("EFFECTIVE", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
                        tvKaquandetailTiaojian.setText("商品原价：" + kouBeiTicktEntity.getOriginalPrice() + "元");
                        tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.equals("UN EFFECTIVE", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
                        tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
                        tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.equals("REFUNDED", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
                        tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
                        tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.equals("USING", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
                        tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
                        tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.equals("REFUNDING", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
                        tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
                        tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
                    }
                    // Validity shown as the start and end values joined by "~".
                    tvKaquandetailTime.setText(kouBeiTicktEntity.getEffectDate() + "~" + kouBeiTicktEntity.getExpireDate());
                    // The empty-string prefix turns a null description into the text "null"
                    // instead of failing.
                    tv_usershuoming.setText("" + kouBeiTicktEntity.getTicketStatusDesc());

                }

            }

        } else {

            // Same "Data" key as the koubei path, but a different type; the scanned code is read
            // before the null check, unlike the koubei path.
            listBean = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
            if (listBean != null) {
                Log.e(TAG, "initData: " + listBean.getName());
                minmoney = listBean.getMinmoney();

                isuse = listBean.getIsuse();
                // 1 means already redeemed; only 0 fills the normal layout.
                if (isuse == 1) {    //卡券已被使用，隐藏核销按钮，设置卡券状态已被使用，弄灰图片

                    initHideHasHeXiaoView();
                } else if (isuse == 0) {
                    tvKaquandetailTitle.setText(listBean.getName());
                    Log.e(TAG, "initData: " + listBean.getName());
                    tvKaquandetailContent.setText(listBean.getDescription());
                    // Type "2" hides the condition line; INVISIBLE keeps its space, so the views
                    // below do not shift.
                    if (StringUtils.equals("2", String.valueOf(listBean.getType()))) {
                        tvKaquandetailTiaojian.setVisibility(View.INVISIBLE);
                    } else {
                        tvKaquandetailTiaojian.setText(listBean.getUsershuoming());
                        tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
                    }

                    tvKaquandetailTime.setText(listBean.getBegintime() + "~" + listBean.getEndtime());
                    tv_usershuoming.setText("" + listBean.getUsershuoming());
                }

            }
        }

    }

    /**
     * Used layout for koubei tickets: expired background, confirm hidden, used stamp shown, then
     * the same fields as the normal branch. initData calls it only for "USED", so in practice the
     * USED check is the one that matches.
     */
    private void initKouBeiView() {
        bg.setBackgroundResource(R.drawable.img_shixiao);
        tvQuerenhexiao.setVisibility(View.INVISIBLE);
        img_isuse.setVisibility(View.VISIBLE);
        tvKaquandetailTitle.setText(kouBeiTicktEntity.getItemName());
        tvKaquandetailContent.setText("商品现价：" + kouBeiTicktEntity.getCurrentPrice() + "元");
        if (StringUtils.equals("USED", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
            tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
            tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals("EFFECTIVE", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
            tvKaquandetailTiaojian.setText("商品原价：" + kouBeiTicktEntity.getOriginalPrice() + "元");
            tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals("UN EFFECTIVE", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
            tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
            tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals("REFUNDED", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
            tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
            tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals("USING", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
            tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
            tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals("REFUNDING", String.valueOf(kouBeiTicktEntity.getTicketStatus()))) {
            tvKaquandetailTiaojian.setText(kouBeiTicktEntity.getTicketStatusDesc());
            tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
        }
        tvKaquandetailTime.setText(kouBeiTicktEntity.getEffectDate() + "~" + kouBeiTicktEntity.getExpireDate());
        tv_usershuoming.setText("" + kouBeiTicktEntity.getTicketStatusDesc());
    }

    /**
     * Used layout for list-bean coupons; it mirrors the normal branch of initData, but with
     * confirm hidden and the used stamp and expired background shown.
     */
    private void initHideHasHeXiaoView() {
        bg.setBackgroundResource(R.drawable.img_shixiao);
        tvQuerenhexiao.setVisibility(View.INVISIBLE);
        img_isuse.setVisibility(View.VISIBLE);
        tvKaquandetailTitle.setText("" + listBean.getName());
        tvKaquandetailContent.setText("" + listBean.getDescription());
        if (StringUtils.equals("2", String.valueOf(listBean.getType()))) {
            tvKaquandetailTiaojian.setVisibility(View.INVISIBLE);
        } else {
            tvKaquandetailTiaojian.setVisibility(View.VISIBLE);
            tvKaquandetailTiaojian.setText("" + listBean.getUsershuoming());
        }
        tvKaquandetailTime.setText(listBean.getBegintime() + "~" + listBean.getEndtime());
        tv_usershuoming.setText("" + listBean.getUsershuoming());
    }


    /**
     * Sets the header text; the header is the same for both coupon sources.
     */
    private void initUI() {
        tvTitle.setText("卡券核销");
    }

    /**
     * Handles the back button and the confirm button; both are wired in
     * KaQuanDetailActivity_ViewBinding through a debouncing listener.
     */
    @OnClick({R.id.btn_back, R.id.tv_querenhexiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_querenhexiao:
                // Koubei tickets skip the amount dialog and go straight to the request.
                if ("koubei".equals(getIntent().getStringExtra("tag"))) {
                    responseNetForHexiao(erWeiMaResult, editordermony);
                } else {
                    // A new dialog is built on each tap; its listener runs when the dialog's
                    // button is pressed.
                    hexiaoInputMoneyDialog = new HexiaoInputMoneyDialog(this, R.style.loading_dialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hexiaoInputMoneyDialog.dismiss();
                            editordermony = hexiaoInputMoneyDialog.getEditContent();
                            // An empty amount shows a toast asking for one, and nothing is sent.
                            if (TextUtils.isEmpty(editordermony)) {
                                ToastUtils.showToast(KaQuanDetailActivity.this, "请输入核销的金额");
                                return;
                            } else if (erWeiMaResult != null && !TextUtils.isEmpty(editordermony)) {

                                responseNetForHexiao(erWeiMaResult, editordermony);
                            }
                        }
                    });
                    hexiaoInputMoneyDialog.show();
                }
                // Runs at tap time, before the dialog's listener, so on that path it logs the
                // amount from any earlier confirmation, or null.
                LogUtils.e("editContent", "editContent=" + editordermony);
                break;
        }
    }

    /**
     * 请求网络新，调用核销接口
     *
     * @param scanTicketNo
     * @param payMoney
     */
    private void responseNetForHexiao(final String scanTicketNo, String payMoney) {

        // The request is chosen by tag again. "xianxia" posts the code and amount, and "koubei"
        // posts only TicketID. Since a tag matches at most one check, any other tag sends no
        // request.
        if ("xianxia".equals(getIntent().getStringExtra("tag"))) {
            HashMap<String, String> map = new HashMap<>();
            map.put("scanTicketNo", scanTicketNo);
            map.put("payMoney", payMoney);

            // The parameter map is wrapped by RXRequest.getParams. Work runs on the io scheduler,
            // and results come back on the main thread so the callbacks can start activities and
            // show toasts.
            APIRetrofit.getAPIService().getKaQuanHeXiao(RXRequest.getParams(map, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseObserver<KaQuanHeXiaoEntity>() {
                        @Override
                        public void onNext(KaQuanHeXiaoEntity entity) {
                            // A success value of 1 means redeemed; any other value shows the
                            // server's message.
                            if (entity.getSuccess() == 1) {

                                //核销成功后跳转到核销成功界面，有待付金额时一并传递
                                Intent intent = new Intent(KaQuanDetailActivity.this, CardUseSuccessActivity.class);
                                intent.putExtra("memberNo", scanTicketNo);
                                intent.putExtra("member", entity.getData().getMembername());
                                intent.putExtra("uTime", entity.getData().getTousedate());
                                intent.putExtra("title", entity.getData().getTitle());
                                intent.putExtra("touse", entity.getData().getTouse());
                                // Both success screens receive write_off_type "0".
                                intent.putExtra("write_off_type", "0");
                                String needpay = entity.getData().getNeedpay();

                                // needpay is parsed as a double, and "paymoney" is added only when
                                // it is above zero. For example, "12.5" adds the extra, while "0"
                                // or "0.00" leaves it out, so the success screen sees no amount
                                // due.
                                if (Double.parseDouble(needpay) > 0) {


                                    intent.putExtra("paymoney", needpay);
                                }
                                startActivity(intent);
                                // Finishing removes this screen, so going back from the success
                                // screen does not return to the redeemed coupon.
                                finish();

                            } else {
                                // The empty-string prefix shows a null message as "null".
                                String errMsg = entity.getErrMsg();
                                ToastUtils.showToast(KaQuanDetailActivity.this, "" + errMsg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error delivered by the stream gets the same network toast.
                            ToastUtils.showToast(KaQuanDetailActivity.this, "核销失败，请检查网络后重试");
                        }
                    });
        }


        if ("koubei".equals(getIntent().getStringExtra("tag"))) {
            HashMap<String, String> map = new HashMap<>();
            map.put("TicketID", scanTicketNo);

            APIRetrofit.getAPIService().useKoubeiQuan(RXRequest.getParams(map, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseObserver<KouBeiUseEntity>() {
                        @Override
                        public void onNext(KouBeiUseEntity entity) {
                            if (entity.getSuccess() == 1) {

                                Intent intent = new Intent(KaQuanDetailActivity.this, CardUseSuccessKouBeiActivity.class);
                                // The whole response is passed as one extra, which compiles only
                                // because KouBeiUseEntity fits one of putExtra's Serializable or
                                // Parcelable overloads.
                                intent.putExtra("kouBeiUseEntity", entity);
                                intent.putExtra("write_off_type", "0");
                                startActivity(intent);
                                finish();
                            } else {
                                String errMsg = entity.getErrMsg();
                                ToastUtils.showToast(KaQuanDetailActivity.this, "" + errMsg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(KaQuanDetailActivity.this, "核销失败，请检查网络后重试");
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
