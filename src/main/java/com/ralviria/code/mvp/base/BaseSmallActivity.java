/*
 * Activity base that registers itself with AppManager, sets the subclass layout, binds ButterKnife
 * and then calls initPrepare, so that hook can use bound views. It also offers title and back
 * setup that tolerates missing views, a reusable loading dialog and toasts. On destroy it closes
 * the dialog and unregisters from AppManager.
 */
package com.ralviria.code.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.LoadingDialog;

import butterknife.ButterKnife;

/**
 * 小程序页面基类：布局、ButterKnife、加载框与提示
 */
public abstract class BaseSmallActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity activity;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        AppManager.getAppManager(this).addActivity(this);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initPrepare();
    }

    /**
     * 绑定完成后的准备工作
     */
    public void initPrepare() {
    }

    /**
     * 标题与返回：布局里有 tv_title 时显示在其中
     */
    public void initToolbarWithBack(int type, String title, int menuRes, final Runnable back) {
        // The title goes to the activity and also to a tv_title view when the layout has one.
        setTitle(title);
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View backView = findViewById(R.id.iv_back);
        // With no iv_back in the layout, no back handling is set. When there is one, back must be
        // non-null or a tap throws.
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back.run();
                }
            });
        }
    }

    public void showLoading() {
        // One dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity is torn down, so its window is not left
        // attached to it.
        dismissLoading();
        AppManager.getAppManager(this).finishActivity(this);
        super.onDestroy();
    }
}
