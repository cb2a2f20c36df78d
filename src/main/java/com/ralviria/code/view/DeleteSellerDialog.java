/*
 * Shows a delete confirmation whose two buttons call the constructor's listeners directly, so the
 * caller decides when to dismiss. beginCountdown disables the confirm button and relabels it each
 * second until a CountDownTimer finishes; the timer is kept in a field so that dismissing can
 * cancel it.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ralviria.code.R;

/**
 * 功能:删除确认弹窗。beginCountdown 后确定按钮要等倒计时结束才能点,防止误删。
 * setContent 和 beginCountdown 要在 show() 之后调用。
 */
public class DeleteSellerDialog extends Dialog {

    private static final int COUNT_SECONDS = 3;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private TextView tvContent;
    private TextView tvConfirm;
    private CountDownTimer timer;

    public DeleteSellerDialog(Context context, int themeResId, View.OnClickListener cancelListener,
                              View.OnClickListener confirmListener) {
        super(context, themeResId);
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_seller);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(cancelListener);
        tvConfirm.setOnClickListener(confirmListener);
        // Stops ticks from touching the button after the dialog is gone.
        setOnDismissListener(d -> {
            if (timer != null) {
                timer.cancel();
            }
        });
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void beginCountdown() {
        // A disabled view ignores clicks, so confirmListener cannot fire during the count.
        tvConfirm.setEnabled(false);
        tvConfirm.setText("确定(" + COUNT_SECONDS + "s)");
        // 3000 ms in total, one tick per 1000 ms.
        timer = new CountDownTimer(COUNT_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, e.g. 2980 ms left shows 3s and 1990 ms shows 2s.
                tvConfirm.setText("确定(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvConfirm.setText("确定");
                tvConfirm.setEnabled(true);
            }
        };
        timer.start();
    }
}
