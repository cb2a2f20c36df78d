/*
 * Shows a fixed success layout sized to 90% of the screen width and 40% of its height, with one
 * button that closes the dialog and then closes activities through AppManager. AppManager receives
 * the Activity kept in the context field. The Activity and theme constructors set that field,
 * while the cancelable constructor leaves it null.
 */
package com.ralviria.code.view;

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
import com.ralviria.code.mvp.activity.AddDelivererActivity;
import com.ralviria.code.util.AppManager;
import com.ruffian.library.widget.RTextView;

/**
 * 功能: 自定义提示框
 */
public class AccessSuccessfulDialog extends Dialog {


    public AccessSuccessfulDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // A plain Context that is not an Activity is still accepted by the dialog but leaves the
        // context field null.
        if (context instanceof Activity) this.context = (Activity) context;
    }

    protected AccessSuccessfulDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private Activity context;

    /**
     * This constructor stores the Activity; the theme constructor stores it when given one.
     * The display size is read through the dialog's own context.
     */
    public AccessSuccessfulDialog(@NonNull Activity context) {
        super(context, R.style.dialog);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_access_successful);
        Window window = this.getWindow();
       Display d = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

        // For example, a display 1920 px tall and 1080 px wide gives a dialog 768 px high and 972
        // px wide; the casts drop any fraction.
        p.height = (int) (d.getHeight()*0.4); // 高度设置为屏幕的0.4,根据实际情况调整
        p.width = (int) (d.getWidth()*0.9); // 宽度设置为屏幕的0.9，根据实际情况调整

        window.setAttributes(p); // 设置生效

        RTextView tvRemove = (RTextView) findViewById(R.id.tv_remove);
        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then finishes AddDelivererActivity by class, then calls
                // AppManager's no-argument finishActivity, in that order.
                dismiss();
                AppManager.getAppManager(context).finishActivity(AddDelivererActivity.class);
                AppManager.getAppManager(context).finishActivity();
            }
        });
    }
}
