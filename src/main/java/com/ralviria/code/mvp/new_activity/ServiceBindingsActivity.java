/*
 * Shows the device-binding screen, titled 绑定设备, inside the shared toolbar base activity. Tapping
 * the service button opens NewScanningActivity to scan a binding QR code. The layout comes from
 * contentViewLayoutRes, ButterKnife fills the annotated view fields in onCreate, and the click
 * handler passes two extras that tell the scanning screen what it is capturing and which binding
 * type it is for.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 服务绑定管理页面
 */

public class ServiceBindingsActivity extends ToolbarBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_service)
    Button btnService;
    @BindView(R.id.rlv_service_list)
    RecyclerView rlvServiceList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_had_code)
    TextView tvHadCode;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.git_manager)
    TextView tvBinding;
    @BindView(R.id.go_toBinding)
    TextView tvGoBinding;


    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_services_binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before any code reads the annotated fields, because they stay null
        // until then.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("绑定设备");
    }

    private void initView() {


    }


    @OnClick(R.id.btn_service)
    public void onClick(View v) {
        // Only btn_service is wired to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.btn_service:
                Intent intent1 = new Intent(ServiceBindingsActivity.this, NewScanningActivity.class);
                // The "qrcode_caputer" and "bing_type" keys are spelled as they stand, and the
                // scanning screen must read these exact spellings.
                intent1.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent1.putExtra("bing_type", "service");
                startActivity(intent1);
                break;

        }

    }
}
