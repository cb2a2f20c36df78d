/*
 * Pop-up for entering an amount, 80% of the activity's display width. Its cancel image only
 * dismisses it, and its confirm button runs the listener passed to the three-argument constructor.
 * The caller reads the typed text through getEditContent.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.ralviria.code.R;
import com.ralviria.code.util.MyWatcher;

public class HexiaoInputMoneyDialog extends Dialog {

    Activity context;
    private EditText add_content;
    private  ImageView cancle;
    private Button confrim;
    private  View.OnClickListener cancleClickListener = v -> dismiss();
    private  View.OnClickListener congzhiClickListener;
    private ImageView topCancel;

    public HexiaoInputMoneyDialog(Activity context){
        super(context);
        this.context = context;
    }

    public HexiaoInputMoneyDialog(Activity context, int theme,
                                  View.OnClickListener congzhiClickListener) {
        super(context, theme);
        this.context = context;
        this.congzhiClickListener = congzhiClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_money_dialog);

        Window dialogWin = getWindow();

        Display disp = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWin.getAttributes();
        // For example, a 1080 px wide display gives an 864 px wide dialog; the height is left to
        // the layout.
        params.width = (int) (disp.getWidth() * 0.8d);

        dialogWin.setAttributes(params);

        add_content = findViewById(R.id.add_content);
        confrim = findViewById(R.id.btn_confrim);
        cancle = findViewById(R.id.btn_cancle);

        cancle.setOnClickListener(cancleClickListener);
        // With the one-argument constructor this listener is null, so tapping confirm does
        // nothing.
        confrim.setOnClickListener(congzhiClickListener);
        setCancelable(true);

        add_content.addTextChangedListener(new MyWatcher(-1, 2));
    }

    /**
     * Works only after onCreate, where add_content is assigned. It returns the raw text, which may
     * be empty.
     */
    public String getEditContent(){
        return add_content.getText().toString();
    }
}
