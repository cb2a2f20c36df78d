/*
 * Shows a dialog sized to a fraction of the screen, with a refresh action and a close button.
 * Refresh dismisses the dialog and then calls the registered DistributionRefreshInterface; close
 * only dismisses. onCreate reads the display through the stored Activity, which only the
 * single-argument constructor sets, so that constructor is the one onCreate relies on.
 */
package com.ralviria.code.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralviria.code.R;

public class DistributionDialog extends Dialog {
    private Activity context;
    /**
     * The listener for the refresh action; it is called without a null check, so it must be set
     * before refresh can be tapped.
     */
    private DistributionRefreshInterface mDistributionRefreshInterface;

    public DistributionDialog(@NonNull Activity context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public void setDistributionRefreshInterface(DistributionRefreshInterface mDistributionRefreshInterface) {
        this.mDistributionRefreshInterface = mDistributionRefreshInterface;
    }

    public DistributionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DistributionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_distribution);
        Window window = this.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Height is half the display and width 0.9 of it, truncated by the int cast. For example,
        // a 1920 x 1080 display gives 960 high and 972 wide.
        params.height = (int) (d.getHeight() * .5);//自定义dialog占屏幕高度
        params.width = (int) (d.getWidth() * .9);
        window.setAttributes(params);
        // Listeners are attached after setContentView, because findViewById searches the layout
        // that was just set.
        findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DistributionDialog.this.dismiss();
                // The dialog is dismissed before the refresh callback runs.
                mDistributionRefreshInterface.setRefreshList();//刷新列表
            }
        });
        findViewById(R.id.iv_round_cancel).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                DistributionDialog.this.dismiss();
            }
        });
    }

    public interface DistributionRefreshInterface {
        void setRefreshList();
    }
}
