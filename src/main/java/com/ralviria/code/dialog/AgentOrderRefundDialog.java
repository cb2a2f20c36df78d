/*
 * A centered dialog shows the given order id as a barcode, drawn with the id as text under it, and
 * closes when the confirm button is tapped.
 */
package com.ralviria.code.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.utils.QRUtils;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseDialog;

/**
 * 描述:退货码弹窗
 */
public class AgentOrderRefundDialog extends BaseDialog {

    private Context context;
    @BindView(R.id.iv_bar_code)
    ImageView ivBarCode;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    private String orderId;

    public AgentOrderRefundDialog(FragmentActivity context, String orderId) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        setContentView(R.layout.dialog_agent_refund, -1, -2, false);
        setGravity(Gravity.CENTER);
        //设置条码文字
        QRUtils.TextViewConfig textViewConfig = new QRUtils.TextViewConfig();
        textViewConfig.setSize(24); //文字大小
        // The bitmap is built once in the constructor from orderId, so the image does not change
        // while the dialog is open.
        Bitmap bitmap = QRUtils.getInstance().createBarCodeWithText(App.getContext(), orderId, 300 * 3, 300, textViewConfig);
        ivBarCode.setImageBitmap(bitmap);

    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        dismiss();
    }
}
