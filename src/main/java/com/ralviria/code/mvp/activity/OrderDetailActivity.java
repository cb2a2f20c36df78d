/*
 * Shows the details of one order handed over by the previous screen, and picks one of two
 * scrolling layouts from the order's pay state. onCreate inflates the layout, binds the views
 * through ButterKnife, registers the activity with AppManager and reads the order from the intent
 * extra "bodyitem". It then maps paystate 1, 2 or 3 to a label, and initUi uses that label to
 * choose which layout to show and fill. Paid orders fill the success layout. Refunded and unpaid
 * orders fill the same refund layout, with different headline and status text. onDestroy removes
 * from AppManager the instance that onCreate added.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.util.AppManager;

public class OrderDetailActivity extends AppCompatActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //上一页面传过来的订单数据
    private OrderGetPosOrderLEntity.DataBean.ListBean mlistBean;

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_real_money_number)
    TextView tvRealMoneyNumber;
    @BindView(R.id.tv_dingdanjiner)
    TextView tvDingdanjiner;
    @BindView(R.id.tv_shishouiner)
    TextView tvShishouiner;
    @BindView(R.id.tv_shangjiayouhui)
    TextView tvShangjiayouhui;
    @BindView(R.id.tv_guanfangyouhui)
    TextView tvGuanfangyouhui;
    @BindView(R.id.tv_shoukuanmendian)
    TextView tvShoukuanmendian;
    @BindView(R.id.tv_shouyinyuan)
    TextView tvShouyinyuan;
    @BindView(R.id.tv_fukuanshijian)
    TextView tvFukuanshijian;
    @BindView(R.id.tv_shoukuanfangshi)
    TextView tvShoukuanfangshi;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;

    //打印
    @BindView(R.id.btn_printer)
    Button btnPrinter;
    //退款
    @BindView(R.id.btn_tuikuan)
    Button btnTuikuan;
    //支付成功的
    @BindView(R.id.scrollView_success)
    NestedScrollView scrollViewSuccess;



    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_real_money_tuikuan)
    TextView tvRealMoneyTuikuan;
    @BindView(R.id.line_view_top)
    View lineViewTop;
    @BindView(R.id.tv_tuikuanjiner_tuikuan)
    TextView tvTuikuanjinerTuikuan;
    @BindView(R.id.rl_dingdanjiner)
    RelativeLayout rlDingdanjiner;
    @BindView(R.id.tv_tuikuanpaytype_tuikuan)
    TextView tvTuikuanpaytypeTuikuan;
    @BindView(R.id.rl_shangjiayouhui)
    RelativeLayout rlShangjiayouhui;
    @BindView(R.id.tv_dingdanjiner_tuikuan)
    TextView tvDingdanjinerTuikuan;
    @BindView(R.id.rl_shifujiner)
    RelativeLayout rlShifujiner;
    @BindView(R.id.tv_shishouiner_tuikuan)
    TextView tvShishouinerTuikuan;
    @BindView(R.id.tv_shangjiayouhui_tuikuan)
    TextView tvShangjiayouhuiTuikuan;
    @BindView(R.id.tv_guanfangyouhui_tuikuan)
    TextView tvGuanfangyouhuiTuikuan;
    @BindView(R.id.tv_shoukuanmendian_tuikuan)
    TextView tvShoukuanmendianTuikuan;
    @BindView(R.id.tv_shouyinyuan_tuikuan)
    TextView tvShouyinyuanTuikuan;
    @BindView(R.id.tv_fukuanshijian_tuikuan)
    TextView tvFukuanshijianTuikuan;
    @BindView(R.id.tv_tuikuan_time_tuikuan)
    TextView tvTuikuanTimeTuikuan;
    @BindView(R.id.tv_shoukuanfangshi_tuikuan)
    TextView tvShoukuanfangshiTuikuan;
    @BindView(R.id.tv_dingdanhao_tuikuan)
    TextView tvDingdanhaoTuikuan;
    @BindView(R.id.line_view_bottom)
    View lineViewBottom;
    //退款
    @BindView(R.id.btn_printer_failed_tuikuan)
    Button btnTuikuanTuikuan;
    /**
     * scrollViewTuikuan is shared by the refunded and the unpaid branches of initUi, while
     * scrollViewSuccess is used only for paid orders.
     */
    @BindView(R.id.scrollView_tuikuan)
    NestedScrollView scrollViewTuikuan;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the ids up in the
        // window's decor view and fails on any required id that is not present yet.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        //添加到Activity栈
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        //上一页面传过来的intent
        Intent   i = getIntent();
        // getSerializableExtra returns null when "bodyitem" is absent, and the getPaystate call on
        // the next line then throws NullPointerException; the cast throws ClassCastException if
        // the extra holds a different Serializable type.
        mlistBean = (OrderGetPosOrderLEntity.DataBean.ListBean)i.getSerializableExtra("bodyitem");
        int payState = mlistBean.getPaystate();
        // A paystate other than 1, 2 or 3 matches no case, so initUi is not called: this code
        // makes no layout visible and fills no text.
        switch (payState){
            //定义支付状态的状态流程
            // 1 已经支付
            // 2 已经退款
            // 3 未支付
            case 1:
                initUi("已付款");
                break;
            case 2:
                initUi("已退款");
                break;
            case 3:
                initUi("未支付");
                break;
        }

    }

    /**
     * 初始化ui
     * @param state 订单支付状态
     */
    private void initUi(String state) {
        //如果已经支付
        if (state.equals("已付款")) {
            //视图进行可视化
            scrollViewSuccess.setVisibility(View.VISIBLE);
            // For paid orders, getRealpay feeds both the headline amount and the received-amount
            // row, so the two always show the same value.
            tvRealMoneyNumber.setText(mlistBean.getRealpay());                  //支付金额
            tvDingdanjiner.setText(mlistBean.getOrdermoney());                  //订单金额
            tvShishouiner.setText(mlistBean.getRealpay());                  //实收金额
            tvShangjiayouhui.setText(mlistBean.getSelleryouhui());                  //商家优惠
            tvGuanfangyouhui.setText(mlistBean.getYouhui());                  //官方优惠
            tvShoukuanmendian.setText(mlistBean.getShopname());                  //收款门店
            // The paid branch takes the cashier row from getSiteusername, while both refund-layout
            // branches take that row from getUseraccount.
            tvShouyinyuan.setText(mlistBean.getSiteusername());                  //收银员（站点名）
            tvFukuanshijian.setText(mlistBean.getPaytime());                  //付款时间

            //支付类型 1微信 2支付宝 3现金 4银联 5其他
            switch (mlistBean.getPaytype())
            {
                // Pay types outside 1 to 5 match no case, so the label keeps whatever text the
                // layout gave it; for example, paytype 2 sets it to 支付宝 and paytype 7 changes
                // nothing.
                case 1:
                    //如果是微信
                    tvShoukuanfangshi.setText("微信");
                    break;
                case 2:
                    //如果是支付宝
                    tvShoukuanfangshi.setText("支付宝");
                    break;
                case 3:
                    //如果是现金
                    tvShoukuanfangshi.setText("现金");
                    break;
                case 4:
                    //如果是银联
                    tvShoukuanfangshi.setText("银联");
                    break;
                case 5:
                    //如果是其他
                    tvShoukuanfangshi.setText("其他");
                    break;
            }
            tvDingdanhao.setText(mlistBean.getOrderid());                  //订单编号


        }
        else if (state.equals("已退款")) {
            // In the refunded view, getRefund appears twice, in the headline and in the
            // refund-amount row, and the status text comes from a string resource rather than a
            // literal.
            scrollViewTuikuan.setVisibility(View.VISIBLE);
            tvRealMoneyTuikuan.setText(mlistBean.getRefund());                  //退款金额
            tvTuikuanjinerTuikuan.setText(mlistBean.getRefund());                  //金额退款
            tvTuikuanpaytypeTuikuan.setText(getResources().getString(R.string.text_dingdan_detail_tuikuanok));                       //退款状态

            tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney());                  //订单金额
            tvShishouinerTuikuan.setText(mlistBean.getRealpay());                  //实收金额
            tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui());                  //商家优惠
            tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui());                  //官方优惠
            tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());                  //收款门店
            tvShouyinyuanTuikuan.setText(mlistBean.getUseraccount());                  //收银员(站点名)
            tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());                  //付款时间
            tvTuikuanTimeTuikuan.setText(mlistBean.getRefundtime());                  //退款时间

            //支付类型 1微信 2支付宝 3现金 4银联 5其他
            switch (mlistBean.getPaytype())
            {
                // Same 1 to 5 mapping as the paid branch, but written to the refund layout's
                // label; any other value leaves that label unchanged.
                case 1:
                    //如果是微信
                    tvShoukuanfangshiTuikuan.setText("微信");
                    break;
                case 2:
                    //如果是支付宝
                    tvShoukuanfangshiTuikuan.setText("支付宝");
                    break;
                case 3:
                    //如果是现金
                    tvShoukuanfangshiTuikuan.setText("现金");
                    break;
                case 4:
                    //如果是银联
                    tvShoukuanfangshiTuikuan.setText("银联");
                    break;
                case 5:
                    //如果是其他
                    tvShoukuanfangshiTuikuan.setText("其他");
                    break;
            }
            tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());                  //订单编号
        }
        else if (state.equals("未支付")) {
            // Unpaid orders share the refund layout. Unlike the refunded branch, the headline amount
            // shows ordermoney instead of refund and the status reads 未支付.
            scrollViewTuikuan.setVisibility(View.VISIBLE);
            tvRealMoneyTuikuan.setText(mlistBean.getOrdermoney());                  //退款金额
            tvTuikuanpaytypeTuikuan.setText("未支付");                       //退款状态
            // Even though the status reads 未支付, the refund-amount row still shows getRefund here,
            // and the refund-time row below still shows getRefundtime.
            tvTuikuanjinerTuikuan.setText(mlistBean.getRefund());                  //金额退款

            tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney());                  //订单金额
            tvShishouinerTuikuan.setText(mlistBean.getRealpay());                  //实收金额
            tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui());                  //商家优惠
            tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui());                  //官方优惠
            tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());                  //收款门店
            tvShouyinyuanTuikuan.setText(mlistBean.getUseraccount());                  //收银员(站点名)
            tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());                  //付款时间
            tvTuikuanTimeTuikuan.setText(mlistBean.getRefundtime());                  //退款时间

            //支付类型 1微信 2支付宝 3现金 4银联 5其他
            switch (mlistBean.getPaytype())
            {
                // Identical mapping to the refunded branch, since both branches write the same
                // tvShoukuanfangshiTuikuan view.
                case 1:
                    //如果是微信
                    tvShoukuanfangshiTuikuan.setText("微信");
                    break;
                case 2:
                    //如果是支付宝
                    tvShoukuanfangshiTuikuan.setText("支付宝");
                    break;
                case 3:
                    //如果是现金
                    tvShoukuanfangshiTuikuan.setText("现金");
                    break;
                case 4:
                    //如果是银联
                    tvShoukuanfangshiTuikuan.setText("银联");
                    break;
                case 5:
                    //如果是其他
                    tvShoukuanfangshiTuikuan.setText("其他");
                    break;
            }
            tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());                  //订单编号

        }
    }

    /**
     * These seven ids match the seven listener fields kept by the binding class, so each click
     * reaches this method through one of its debouncing listeners.
     */
    @OnClick({R.id.btn_back, R.id.tv_title, R.id.scrollView_success, R.id.scrollView_tuikuan, R.id.btn_tuikuan, R.id.btn_printer, R.id.btn_printer_failed_tuikuan})
    public void onViewClicked(View view) {
        // Only the back button acts, by finishing the activity; every other listed id reaches a
        // case that returns without doing anything.
        switch (view.getId()) {
            //返回键
            case R.id.btn_back:
                finish();
                break;
            //标题
            case R.id.tv_title:
                break;
            //成功时候的scrollView
            case R.id.scrollView_success:
                break;
            case R.id.scrollView_tuikuan:
                break;
            case R.id.btn_printer:
                break;
            case R.id.btn_printer_failed_tuikuan:
                break;
            case R.id.btn_tuikuan:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate and removes the same instance that was
        // registered there.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
