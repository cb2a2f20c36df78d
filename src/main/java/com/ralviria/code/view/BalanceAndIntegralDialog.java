/*
 * A popup with a title and a message that can be closed with back. Its width is 80% of the owning
 * activity's display. Callers show it and then fill both texts through setConten.
 */
package com.ralviria.code.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralviria.code.R;

public class BalanceAndIntegralDialog extends Dialog {
    /**
     * 上下文
     */
    Activity context;

    public BalanceAndIntegralDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public BalanceAndIntegralDialog(Activity context, int theme) {
        super(context, theme);
        this.context = context;
    }
    private TextView title;
    private TextView content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balanceandintegral_dialog);

        Window window = this.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

        // Height is left as the layout and theme set it; a display 720 px wide gives a width of
        // 576 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8，根据实际情况调整

        window.setAttributes(p); // 设置生效
        title = (TextView)findViewById(R.id.tv_title);
        content = (TextView)findViewById(R.id.tv_content);
        setCancelable(true);
    }
    // 设置提示内容
    public void setConten(String title,String content) {
        // The text views are found in onCreate, so this works only after the dialog has been
        // created, normally by show.
        this.title.setText(title);
        this.content.setText(content);
    }
}
