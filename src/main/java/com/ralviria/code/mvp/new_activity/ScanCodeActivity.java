/*
 * Shows a fixed description screen: the layout comes from contentViewLayoutRes, initView writes
 * two hard-coded texts into the detail views, and initToolbar, an override of the base hook, sets
 * the title from a string resource.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;

public class ScanCodeActivity extends ToolbarBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_restaurant_details)
    TextView tvRestaurantDetails;
    @BindView(R.id.tv_order_details)
    TextView tvOrderDetails;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }


    private void initView(){



        // Each \n splits a description over two lines.
        tvRestaurantDetails.setText("免去服务员亲自点餐环节，高峰期极速的订单管理！\n重构餐饮人力成本，提高工作效率。");
        tvOrderDetails.setText("无需等待，扫扫桌面的二维码即可快速点餐！\n数据同步，多人趣味点餐。");
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText(getString(R.string.text_scan_code));
    }








}
