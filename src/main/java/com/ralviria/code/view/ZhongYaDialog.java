/*
 * Shows a text in a non-cancelable dialog whose square window is half the display width on each
 * side. onCreate inflates the layout and finds the text view, so setcontent only works after the
 * dialog has been created, for example after show(); before that content is null.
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

public class ZhongYaDialog extends Dialog {

    private TextView content;

    Activity context;

    public ZhongYaDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public ZhongYaDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhongya_dialog);
        Window window = this.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // Height is derived from the display width too, which makes the window square: a 1080-wide
        // display gives 540x540.
        lp.height =  (int) (d.getWidth() * 0.5);
        lp.width =  (int) (d.getWidth() * 0.5);
        window.setAttributes(lp);
        content = findViewById(R.id.tv_zhongya_content);
        // Back and outside taps do not close it, so the caller has to dismiss it.
        setCancelable(false);
    }

    public void setcontent(String qrcode){
        content.setText(qrcode);
    }
}
