/*
 * A dialog for entering a note, with a close button and a confirm button whose listeners the
 * caller supplies. onCreate sizes it to 80% of the activity's display width and finds the views.
 * It then fills the text box with any existing note and switches the title. Callers read the typed
 * text back through getEditContent.
 */
package com.ralviria.code.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviria.code.R;

public class BeiZhuDialog extends Dialog {

    public static final String TAG = "BeiZhuDialog";
    private TextView banlance;
    private Button congzhi;
    /**
     * 上下文
     */
    Activity context;
    private TextView tvlevelname;
    private TextView tvname;
    private TextView tvphone;

    private EditText add_content;
    private View.OnClickListener cancleClickListener;
    private TextView tvdiscount;
    private ImageView cancle;
    private ImageView topCancel;
    private TextView tv_beizhu_title;
   private View.OnClickListener congzhiClickListener;
    private String beizhu="";

    /**
     * add_content is set in onCreate, so this works only after the dialog has been created; the
     * result is never null.
     */
    public String getEditContent(){
        return ""+add_content.getText().toString();
    }
    /**
     * The listeners are attached only in onCreate, so they must be passed here; the note may be
     * null or empty to start blank.
     */
    public BeiZhuDialog(Activity context, int theme, View.OnClickListener cancleClickListener,View.OnClickListener congzhiClickListener,String beizhu) {
        super(context, theme);
        this.context = context;
        this.cancleClickListener = cancleClickListener;
        this.congzhiClickListener = congzhiClickListener;
        this.beizhu =beizhu;
    }

    /**
     * Leaves both listeners null and the note empty, so the title stays the blank-note one and the
     * buttons get no handler from this class.
     */
    public BeiZhuDialog( Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beizhu_dialog);
        Log.e(TAG, "onCreate: "+beizhu );

        Window window = this.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8，根据实际情况调整

        window.setAttributes(p); // 设置生效

        add_content = (EditText) findViewById(R.id.add_content);
        congzhi = (Button) findViewById(R.id.btn_congzhi);
        cancle = (ImageView) findViewById(R.id.btn_cancle);
        tv_beizhu_title = (TextView) findViewById(R.id.tv_beizhu_title);

        // TextUtils.isEmpty treats null and "" alike, so both leave the text box empty.
        if(TextUtils.isEmpty(beizhu)){
            tv_beizhu_title.setText("备注");
        }else{
            add_content.setText(beizhu);
            tv_beizhu_title.setText("已备注");
        }

        cancle.setOnClickListener(cancleClickListener);
        congzhi.setOnClickListener(congzhiClickListener);
        setCancelable(true);
    }


}
