/*
 * Shows one record passed in the launching Intent, in one of two modes picked by the "tag" extra.
 * With "jifen", it reads an IntegralRecordEntity.DataBean under "IntegralDetails", shows a points
 * record, and hides the points-change, order-number and success rows. With any other tag, it reads
 * a MemberConsumptionAndRechargeEntity.DataBean under "dataBean", relabels the rows for a member
 * transaction and shows the order number.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.new_entity.IntegralRecordEntity;

//会员积分详情
public class IntegralDetailsActivity extends ToolbarBaseActivity {

    public static final String TAG = "IntegralDetailsActivity";
    @BindView(R.id.iv_integral_title_pic)
    ImageView ivIntegralTitlePic;
    @BindView(R.id.tv_integral_title)
    TextView tvIntegralTitle;
    @BindView(R.id.tv_integral_details_num)
    TextView tvIntegralDetailsNum;
    @BindView(R.id.tv_menmber_name)
    TextView tvMenmberName;
    @BindView(R.id.tv_cashier_name)
    TextView tvCashierName;
    @BindView(R.id.tv_found_time)
    TextView tvFoundTime;
    @BindView(R.id.tv_integral_balance_num)
    TextView tvIntegralBalanceNum;
    @BindView(R.id.tv_remarks_content)
    TextView tvRemarksContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_jinfenchange)
    TextView tv_jinfenchange;
    @BindView(R.id.tv_jifen_change)
    TextView tv_jifen_change;
    @BindView(R.id.tv_jifen_yue)
    TextView tv_jifen_yue;
    @BindView(R.id.ll_jinfen_change)
    LinearLayout ll_jinfen_change;
    @BindView(R.id.ll_order_num)
    LinearLayout ll_order_num;
    @BindView(R.id.member_success)
    TextView member_success;
    @BindView(R.id.ll_jifen_rest)
    LinearLayout ll_jifen_rest;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    /**
     * Filled only in transaction mode; dataBeans below is filled only in points mode.
     */
    MemberConsumptionAndRechargeEntity.DataBean dataBean;

    private String tag;
    private IntegralRecordEntity.DataBean dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initDatas();
    }

    private void initDatas() {
        tag = getIntent().getStringExtra("tag");
        // The launcher must supply "tag": getStringExtra returns null without it, and the equals
        // call here would then throw.
        if (tag.equals("jifen")) {
            ll_jinfen_change.setVisibility(View.GONE);
            ll_order_num.setVisibility(View.GONE);
            member_success.setVisibility(View.GONE);

            dataBeans = (IntegralRecordEntity.DataBean) getIntent().getSerializableExtra("IntegralDetails");
            // Type "1" is shown as a top-up with a plus sign, e.g. money "50" shows "+50". Any
            // other type is shown as spending, with the amount exactly as given.
            if (dataBeans.getType().equals("1")) {
                ivIntegralTitlePic.setImageResource(R.drawable.img_member_congzhi);
                tvIntegralDetailsNum.setText("+" + dataBeans.getMoney());
            } else {
                ivIntegralTitlePic.setImageResource(R.drawable.img_member_xiaofei);
                tvIntegralDetailsNum.setText(dataBeans.getMoney());
            }
            tvIntegralTitle.setText(dataBeans.getShopname());
            tvMenmberName.setText(dataBeans.getName());
            tvCashierName.setText(dataBeans.getSiteusername());
            tvFoundTime.setText(dataBeans.getCreatetime());
            // The points balance gets a points unit appended, e.g. "120" shows "120 积分".
            tvIntegralBalanceNum.setText(dataBeans.getHavemoney() + " 积分");
            tvRemarksContent.setText(dataBeans.getDescrip());
        } else {
            tvTitle.setText("交易详情");
            // This mode expects the extra under "dataBean"; a missing extra leaves dataBean null
            // and the next line throws.
            dataBean = (MemberConsumptionAndRechargeEntity.DataBean) getIntent().getSerializableExtra("dataBean");
            tvIntegralTitle.setText(dataBean.getShopname());
            tvIntegralDetailsNum.setText(dataBean.getMoney());
            member_success.setText("会员消费成功");
            tvMenmberName.setText(dataBean.getName());
            tv_yue.setText("会员余额");
            tvIntegralBalanceNum.setText(dataBean.getHavemoney());
            tv_jinfenchange.setText("积分变动");
            tv_jifen_change.setText(dataBean.getTotalrecharge());
            tv_jifen_yue.setText("积分余额");
            tvCashierName.setText(dataBean.getTotalrecharge());
            tvRemarksContent.setText(dataBean.getDescrip());

            tvFoundTime.setText(dataBean.getCreatetime());
            // Only this mode fills the order number; the points mode hides that row.
            tv_order_num.setText(dataBean.getOrderid());
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Default title; the transaction branch in initDatas writes its own title to the same
        // view.
        tvTitle.setText("积分详情");
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_integral_details;
    }

}
