/*
 * Result pop-up with two buttons whose behaviour the caller supplies: the close image runs
 * cancleClickListener and the congzhi button runs congzhiClickListener. The dialog does not
 * dismiss itself on either tap, so the listeners must do that when needed.
 */
package com.ralviria.code.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviria.code.R;

public class KaQuanHeXiaoChengGongDialog extends Dialog {

    Activity context;

    private Button congzhi;
    private  ImageView cancle;
    private  View.OnClickListener cancleClickListener;
    private  View.OnClickListener congzhiClickListener;
    private ImageView topCancel;
    private TextView tvname, tvphone, tvlevelname, tvdiscount, banlance;

    public KaQuanHeXiaoChengGongDialog(Activity context){
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor supplies the handlers. With the one-argument constructor both buttons
     * get null listeners and do nothing when tapped.
     */
    public KaQuanHeXiaoChengGongDialog(Activity context, int theme,
                                  View.OnClickListener cancleClickListener,
                                  View.OnClickListener congzhiClickListener) {
        super(context, theme);
        this.context = context;
        this.cancleClickListener = cancleClickListener;
        this.congzhiClickListener = congzhiClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kaquanhexiao_dailog);

        Window dialogWin = getWindow();

        Display disp = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWin.getAttributes();
        // The width is 80% of the activity's default display width, for example 720 px gives 576
        // px. The height is left to the theme and layout.
        params.width = (int) (disp.getWidth() * 0.8d);

        dialogWin.setAttributes(params);

        congzhi = findViewById(R.id.btn_congzhi);
        cancle = findViewById(R.id.btn_cancle_chahao);

        cancle.setOnClickListener(cancleClickListener);
        congzhi.setOnClickListener(congzhiClickListener);
        // The back key can still close the dialog without either listener running.
        setCancelable(true);

    }
}
