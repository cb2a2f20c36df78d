/*
 * Bottom popup that offers 3-, 6- and 12-period installment plans for the amount held in
 * CalculatorActivity.money. On confirm, it opens the scan-to-pay screen with that amount and the
 * chosen period count. The constructor derives each plan's fee-inclusive total, per-period amount
 * and per-period fee, and renders them as title and detail strings in FlowersEntity rows. It also
 * wires the list, the pay button, the help icon and outside-touch dismissal. The chosen row lives
 * in the static index, which the list click sets and the pay button reads. Every instance
 * therefore shares the choice, it persists after the popup closes, and it starts at 0, the
 * 3-period plan.
 */
package com.ralviria.code.popu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.activity.CalculatorActivity;
import com.ralviria.code.mvp.new_activity.FlowersProblemActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_adapter.FlowersAdapter;
import com.ralviria.code.mvp.new_entity.FlowersEntity;
import com.ralviria.code.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class FlowersPopu extends PopupWindow {

    private RelativeLayout layout;
    private ListView lvFolwers;
    private ImageView ivDoubt;
    private TextView tvFlowersMoney;
    private TextView btnAlipay;
    private Context context;
    private List<FlowersEntity> entityList;
    public static int index;
    private LinearLayout llCashier;
    private FlowersAdapter adapter;//分期列表适配器
    public static final String TAG = "FlowersPopu";

    /**
     * Fee-inclusive totals for each plan, computed once in the constructor from the amount current
     * at that moment.
     */
    private double mThreePid;
    private double mSixPid;
    private double mTwelvePid;
    /**
     * Per-period fee for each plan: the plan's whole fee spread evenly over its period count.
     */
    private double mThreeService;
    private double mSixService;
    private double mTwelveService;

    public FlowersPopu(final Context context) {//给上下文赋值就行
        super(context);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);//动态加载布局文件
        View view = inflater.inflate(R.layout.popu_flowers, null);
        layout = (RelativeLayout) view.findViewById(R.id.rl_flowers);
        lvFolwers = (ListView) view.findViewById(R.id.lv_folwers);
        ivDoubt = (ImageView) view.findViewById(R.id.iv_doubt);
        tvFlowersMoney = (TextView) view.findViewById(R.id.tv_flowers_money);
        btnAlipay = (TextView) view.findViewById(R.id.btn_alipay);
        llCashier = (LinearLayout) view.findViewById(R.id.ll_popu);

        // The header shows the entered amount without fees; CalculatorActivity.money must be a
        // parseable number string, otherwise Double.valueOf throws here and the popup is never
        // built.
        tvFlowersMoney.setText("￥"+ Tools.totalMoney(Double.valueOf(CalculatorActivity.money)));

        // Each total is amount × (1 + rate), with rates 2.3%, 4.5% and 7.5% for 3, 6 and 12
        // periods; an amount of 100 gives 102.3, 104.5 and 107.5.
        mThreePid =Double.valueOf(CalculatorActivity.money)+(Double.valueOf(CalculatorActivity.money)*0.023);//三期花呗
        mSixPid =Double.valueOf(CalculatorActivity.money)+(Double.valueOf(CalculatorActivity.money)*0.045);//六期花呗
        mTwelvePid =Double.valueOf(CalculatorActivity.money)+(Double.valueOf(CalculatorActivity.money)*0.075);//十二期花呗
        // Per-period fee is amount / periods × rate; for 100 over 3 periods that is 100 / 3 ×
        // 0.023 ≈ 0.767.
        mThreeService=Double.valueOf(CalculatorActivity.money)/3*0.023;
        mSixService=Double.valueOf(CalculatorActivity.money)/6*0.045;
        mTwelveService=Double.valueOf(CalculatorActivity.money)/12*0.075;
        Log.e(TAG, "FlowersPopu: "+mThreePid );
        // Titles take the form "￥<per period>*<n>期" and the pay button parses n back out of this
        // text, so the '*' and '期' markers must stay; for 100 over 3 periods the per-period value
        // is 102.3 / 3 = 34.1.
        String[] titleArray= new String[]{"￥"+Tools.totalMoney(mThreePid/3)+"*3期","￥"+Tools.totalMoney(mSixPid/6)+"*6期","￥"+Tools.totalMoney(mTwelvePid/12)+"*12期"};
        //每期金额与实付、手续费
        String[] doubtArray= new String[]{"实付: "+Tools.totalMoney(mThreePid)+"(手续费￥"+Tools.totalMoney(mThreeService)+"/期)", "实付: "+Tools.totalMoney(mSixPid)+"(手续费￥"+Tools.totalMoney(mSixService)+"/期)", "实付: "+Tools.totalMoney(mTwelvePid)+"(手续费￥"+Tools.totalMoney(mTwelveService)+"/期)"};
        // Rows are added in array order, so a list position is also an index into titleArray and
        // doubtArray.
        entityList = new ArrayList<>();
        for (int i = 0; i < titleArray.length; i++) {
            FlowersEntity entity = new FlowersEntity();
            entity.setTitle(titleArray[i]);
            entity.setDoubt(doubtArray[i]);
            entityList.add(entity);
        }
        adapter = new FlowersAdapter(context, entityList);
        lvFolwers.setAdapter(adapter);
        lvFolwers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is notified so the rows are redrawn after the selection changes.
                index = position;
                adapter.notifyDataSetChanged();
            }
        });

        //点击跳转到扫码支付页面
        btnAlipay.setOnClickListener(v -> {
            //获取到*和期中间的期数
            int startPositon=titleArray[index].indexOf("*");
            int endPositon=titleArray[index].indexOf("期");
            Log.e(TAG, "onClick: "+titleArray[index].substring(startPositon+1,endPositon) );

            //获取到(之前到的金额
            int titleStartPositon=doubtArray[index].indexOf(":");
            int doubtEndPostion=doubtArray[index].indexOf("(");
            Log.e(TAG, titleArray[index].substring(1,titleArray[index].indexOf("*"))+"onClick: ---"+doubtArray[index].substring(titleStartPositon+2,doubtEndPostion) );
            // Passes the amount without fees, not the plan total, together with the period count
            // as text.
            goTosaomapay(Tools.totalMoney(Double.valueOf(CalculatorActivity.money)),titleArray[index].substring(startPositon+1,endPositon));
        });

        //点击跳转到常见问题页面
        ivDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the FAQ page without closing the popup.
                context.startActivity(new Intent(context, FlowersProblemActivity.class));
            }
        });
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // The window fills the screen, so a touch released above the top of the rl_flowers
            // panel counts as outside it and closes the popup; returning true consumes every touch
            // that reaches the root view.
            public boolean onTouch(View v, MotionEvent event) {

                int height = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * 扫码支付
     */
    private void goTosaomapay(String realMoney, String hua_bei_qi_shu) {



        String money = realMoney;
        // A string containing 'E' is exponent notation; it is rejected with a toast before any
        // parsing.
        if (money.contains("E")) {
            ToastUtils.showShortToast("请输入正确的金额");
            return;
        }
        // Only the part after the first '.' is checked; more than two digits, finer than a cent,
        // is rejected.
        if (money.contains(".")) {//判读小数点后有几位
            if (money.split("[.]")[1].length() > 2) {
                ToastUtils.showShortToast("输入金额只能精确到分");
                return;
            }
        }

        Double amount = Double.parseDouble(money);
        // Zero and negative amounts are rejected; after any failed check nothing is launched and
        // the popup stays open.
        if (amount < 0|| amount.doubleValue() == 0.0) {
            ToastUtils.showShortToast("输入金额必须大于0");
            return;
        }


        Intent intent = new Intent(context, NewScanningActivity.class);
        // The remark from CalculatorActivity is forwarded only when one is set.
        if (CalculatorActivity.note != null) {
            intent.putExtra("beizhu", CalculatorActivity.note);
            Log.e("CalculatorActivity", CalculatorActivity.note);
        }
        // Extras handed to NewScanningActivity: the capture mode constant, the amount string and
        // the period count.
        intent.putExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);
        intent.putExtra("realMoney",realMoney);
        intent.putExtra("hua_bei_qi_shu",hua_bei_qi_shu);
        context.startActivity(intent);

        // The popup closes only after the payment screen has been started.
        dismiss();
    }
}
