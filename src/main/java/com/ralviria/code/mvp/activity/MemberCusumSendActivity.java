/*
 * Shows the details of one coupon activity, passed in as a serializable
 * GetCouponActivitysEntity.DataBean under the "cunsumsend" intent extra. onCreate binds the views,
 * then initData reads the extra and initUI copies its name, amounts, quantity, quota and date
 * range into text views. That order matters because initUI reads dataBean. The back image finishes
 * the activity.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetCouponActivitysEntity;
import com.ralviria.code.mvp.base.MyBaseActivity;
import com.ralviria.code.util.NetUtils;
import com.ralviria.code.util.ToastUtils;

public class MemberCusumSendActivity extends MyBaseActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_send_money)
    TextView tvSendMoney;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_tiaojian_money)
    TextView tvTiaojianMoney;
    @BindView(R.id.tv_youhuiquan_number)
    TextView tvYouhuiquanNumber;
    @BindView(R.id.tv_time_picker)
    TextView tvTimePicker;
    @BindView(R.id.tv_lishixiaofei_money_text)
    TextView tvLishixiaofeiMoneyText;
    @BindView(R.id.tv_lishixiaofei_money)
    TextView tvLishixiaofeiMoney;
    @BindView(R.id.tv_lisixiaofeinumber_text)
    TextView tvLisixiaofeinumberText;
    @BindView(R.id.tv_lisixiaofeinumber)
    TextView tvLisixiaofeinumber;
    @BindView(R.id.tv_cusum)
    TextView tvCusum;
    @BindView(R.id.tv_canget)
    TextView tvCanget;
    @BindView(R.id.tv_huodong_name)
    TextView tvHuodongName;
    @BindView(R.id.img_serch_member)
    ImageView imgSerchMember;
    @BindView(R.id.tv_zhengsong_mainzhi)
    TextView tvZhengsongMainzhi;
    @BindView(R.id.tv_youhuiquan_number_text)
    TextView tvYouhuiquanNumberText;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    private GetCouponActivitysEntity.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_cusum_send);
        ButterKnife.bind(this);
        initData();
        initUI();
    }

    private void initUI() {
        // Without the extra, dataBean is null and every view keeps its layout text.
        if (dataBean != null) {
            tvTitleName.setText(dataBean.getName());
            tvSendMoney.setText(dataBean.getReduceCost());
            tvTiaojianMoney.setText(dataBean.getLeastCost());
            tvYouhuiquanNumber.setText(dataBean.getQuantity());
            // Only the part before the first space of each time is shown: a begin time "A 09:00"
            // and an end time "B 18:00" give "A - B". Both getters must return non-null strings,
            // because split is called on them directly.
            String[] beginTime = dataBean.getBeginTime().split(" ");
            String[] endTime = dataBean.getEndTime().split(" ");
            if (beginTime[0] != null & endTime[0] != null) {
                tvTimePicker.setText(beginTime[0] + " - " + endTime[0]);
            } else {
                tvTimePicker.setText("");
            }
            tvCanget.setText(dataBean.getQuota());
        }
    }

    private void initData() {
        dataBean = (GetCouponActivitysEntity.DataBean) getIntent().getSerializableExtra("cunsumsend");
    }

    /**
     * Network hooks inherited from MyBaseActivity: a restored connection needs no action on this
     * screen, and a lost one shows a toast.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
        ToastUtils.showToast(this, "网络不给力");
    }


    /**
     * The binding class attaches this handler to img_break through a debouncing click listener.
     */
    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();
    }
}
