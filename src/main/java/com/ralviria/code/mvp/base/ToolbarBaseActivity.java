/*
 * Activity base that places the subclass layout inside a shared toolbar layout. onCreate registers
 * with AppManager, runs prepareContentView and sets activity_toolbar_base. It then inflates
 * contentViewLayoutRes into the fl_content frame, binds ButterKnife and calls initToolbar.
 */
package com.ralviria.code.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 带标题栏的 Activity 基类：标题栏在上，子类布局放进内容区
 */
public abstract class ToolbarBaseActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    protected Context context;

    protected abstract int contentViewLayoutRes();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager(this).addActivity(this);
        prepareContentView();
        setContentView(R.layout.activity_toolbar_base);
        FrameLayout content = findViewById(R.id.fl_content);
        // attachToRoot is true, so the content is added straight into the frame with the frame's
        // layout params.
        LayoutInflater.from(this).inflate(contentViewLayoutRes(), content, true);
        // Binding must come after both inflations so fields in both the toolbar layout and the
        // subclass content are found.
        ButterKnife.bind(this);
        // Called after binding because it uses the toolbar field. An override that skips super
        // loses the click that finishes the activity.
        initToolbar();
    }

    /**
     * 设置布局之前的准备
     */
    protected void prepareContentView() {
    }

    /**
     * 返回键关闭页面；子类在此设置标题与菜单
     */
    protected void initToolbar() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager(this).finishActivity(this);
        super.onDestroy();
    }
}
