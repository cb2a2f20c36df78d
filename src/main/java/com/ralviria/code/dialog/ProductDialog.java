/*
 * Centered dialog showing one product's picture, title, price and struck-through original price.
 * Callers construct it, pass a ProductListBean to setData and then show it. The cancel view only
 * dismisses it.
 */
package com.ralviria.code.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.mvp.new_entity.ProductListBean;

public class ProductDialog extends BaseDialog {

    @BindView(R.id.productIv)
    ImageView productIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.feeTv)
    TextView feeTv;
    @BindView(R.id.oldFeeTv)
    TextView oldFeeTv;
    private Context context;

    public ProductDialog(FragmentActivity context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_product, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);
    }

    /**
     * The image loads asynchronously through Glide from getPic into productIv. Both prices get a
     * currency-sign prefix and are printed as returned, with no formatting. setData reads data's
     * getters immediately, so a null argument throws.
     */
    public void setData(ProductListBean data) {
        Glide.with(context).load(data.getPic()).into(productIv);
        nameTv.setText(data.getTitle());
        feeTv.setText("￥" + data.getPrice());
        oldFeeTv.setText("￥" + data.getOriginPrice());
        // Strike-through is added to the existing paint flags of this text.
        oldFeeTv.getPaint().setFlags(oldFeeTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @OnClick(R.id.cancelV)
    public void onViewClicked() {
        dismiss();
    }
}
