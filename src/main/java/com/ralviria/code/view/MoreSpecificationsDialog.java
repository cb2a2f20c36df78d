/*
 * Collects one extra product specification: a title, a current price, an original price and a
 * delivery type. It hands that specification to MoreSpecificationsInterface. The caller passes an
 * AddMoreBean through setUnified, and on every show onStart clears the fields and uses the bean's
 * sweep and send flags and sku type to choose which radio buttons appear and start checked. On
 * add, all three texts are required, mType is derived from the sku type and the checked buttons,
 * and the listener runs before the dialog closes. setUnbind releases the view bindings.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.AddMoreBean;
import com.ralviria.code.util.DecimalInputTextWatcher;
import com.ralviria.code.util.JarvisToast;

public class MoreSpecificationsDialog extends Dialog {
    @BindView(R.id.et_dialog_title)
    EditText mEtDialogTitle;
    @BindView(R.id.et_dialog_present_price)
    EditText mEtDialogPresentPrice;
    @BindView(R.id.et_dialog_original_price)
    EditText mEtDialogOriginalPrice;
    @BindView(R.id.rb_dialog_sweep)
    RadioButton mRbDialogSweep;
    @BindView(R.id.rb_dialog_send)
    RadioButton mRbDialogSend;
    private Context mContext;
    private MoreSpecificationsInterface mSpecificationsInterface;
    private String mTitle, mPresentPrice, mOriginalPrice;
    /**
     * Starts at -1 and is assigned only when the sku type is 1 or 2, so otherwise it keeps its
     * value from an earlier submission.
     */
    private int mType = -1;
    private Unbinder mUnbinder;
    /**
     * Default bean until setUnified replaces it. onStart and the click handler both read it, so
     * set it before show.
     */
    private AddMoreBean mAddMoreBean = new AddMoreBean();

    public MoreSpecificationsDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    public MoreSpecificationsDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    protected MoreSpecificationsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setMoreSpecificationsInterface(MoreSpecificationsInterface moreSpecificationsInterface) {
        this.mSpecificationsInterface = moreSpecificationsInterface;
    }

    public void setUnified(AddMoreBean bean) {
        this.mAddMoreBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_specifications);
        // Binds against the window's decor view, so it must follow setContentView.
        mUnbinder = ButterKnife.bind(MoreSpecificationsDialog.this);
        Window dialogWin = getWindow();
        Display disp = dialogWin.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWin.getAttributes();
        // 50% of the display height and 90% of its width; for example, 1920x1080 gives a dialog
        // 960 px high and 972 px wide.
        params.height = (int) (disp.getHeight() * 0.5d);
        params.width = (int) (disp.getWidth() * 0.9d);
        dialogWin.setAttributes(params);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing on every show means a reopened dialog never carries the previous entry.
        mEtDialogTitle.setText("");
        mEtDialogPresentPrice.setText("");
        mEtDialogOriginalPrice.setText("");
        mRbDialogSweep.setChecked(false);
        mRbDialogSend.setChecked(false);
        //扫描配送都进行设置
        if (mAddMoreBean.isSweepBoolean() && mAddMoreBean.isSendBoolean()) {
            mRbDialogSweep.setVisibility(View.VISIBLE);
            mRbDialogSend.setVisibility(View.VISIBLE);
            // Sku type 1 checks both buttons and type 2 checks only sweep. Any other type leaves
            // both unchecked.
            if (mAddMoreBean.getSkuType() == 1) {
                mRbDialogSweep.setChecked(true);
                mRbDialogSend.setChecked(true);
            } else if (mAddMoreBean.getSkuType() == 2) {
                mRbDialogSweep.setChecked(true);
                mRbDialogSend.setChecked(false);
            }
        } else {
            // Only one mode is enabled here: its button is made visible and checked. The other
            // button keeps whatever visibility it already had.
            if (mAddMoreBean.isSweepBoolean()) {
                mRbDialogSweep.setVisibility(View.VISIBLE);
                mRbDialogSweep.setChecked(true);
            }
            if (mAddMoreBean.isSendBoolean()) {
                mRbDialogSend.setVisibility(View.VISIBLE);
                mRbDialogSend.setChecked(true);
            }
        }
    }

    public void initView() {
        mEtDialogPresentPrice.addTextChangedListener(new DecimalInputTextWatcher(mEtDialogPresentPrice, DecimalInputTextWatcher.Type.decimal, 2));
        mEtDialogOriginalPrice.addTextChangedListener(new DecimalInputTextWatcher(mEtDialogOriginalPrice, DecimalInputTextWatcher.Type.decimal, 2));
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_add, R.id.rb_dialog_sweep, R.id.rb_dialog_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_add:
                mTitle = mEtDialogTitle.getText().toString().trim();
                mPresentPrice = mEtDialogPresentPrice.getText().toString().trim();
                mOriginalPrice = mEtDialogOriginalPrice.getText().toString().trim();
                // Checks run in field order and stop at the first empty field, each with its own
                // toast. Nothing is sent until all three fields have text.
                if (mTitle.isEmpty()) {
                    JarvisToast.showToast(mContext, "请输入规格名称");
                    return;
                }
                if (mPresentPrice.isEmpty()) {
                    JarvisToast.showToast(mContext, "请输入现价");
                    return;
                }
                if (mOriginalPrice.isEmpty()) {
                    JarvisToast.showToast(mContext, "请输入原价");
                    return;
                }
                // Type 1 maps to 1. For type 2, a checked sweep button gives 2 and a checked send
                // button gives 3. The send check runs last, so it wins if both are checked, and
                // hidden buttons are ignored.
                if (mAddMoreBean.getSkuType() == 1) {
                    mType = 1;
                } else if (mAddMoreBean.getSkuType() == 2) {
                    if (mRbDialogSweep.getVisibility() == View.VISIBLE) {
                        if (mRbDialogSweep.isChecked()) {
                            mType = 2;
                        }
                    }
                    if (mRbDialogSend.getVisibility() == View.VISIBLE) {
                        if (mRbDialogSend.isChecked()) {
                            mType = 3;
                        }
                    }
                }
                // Called before dismiss. A null listener here throws NullPointerException.
                mSpecificationsInterface.setAddSpecifications(mTitle, mPresentPrice, mOriginalPrice, mType);
                dismiss();
                break;
            case R.id.rb_dialog_sweep:
                // When both modes exist and the sku type is 2, the two buttons act as an exclusive
                // pair: tapping one unchecks the other.
                if (mAddMoreBean.isSweepBoolean() && mAddMoreBean.isSendBoolean()) {
                    if (mAddMoreBean.getSkuType() == 2) {
                        mRbDialogSweep.setChecked(true);
                        mRbDialogSend.setChecked(false);
                    }
                }
                break;
            case R.id.rb_dialog_send:
                if (mAddMoreBean.isSweepBoolean() && mAddMoreBean.isSendBoolean()) {
                    if (mAddMoreBean.getSkuType() == 2) {
                        mRbDialogSweep.setChecked(false);
                        mRbDialogSend.setChecked(true);
                    }
                }
                break;
        }
    }

    /**
     * A second call throws IllegalStateException, because the unbinder refuses to clear its
     * bindings twice.
     */
    public void setUnbind() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public interface MoreSpecificationsInterface {
        /**
         * whereabouts receives mType as derived in onViewClicked: 1, 2, 3, or -1 or an earlier
         * value when the sku type is neither 1 nor 2.
         */
        void setAddSpecifications(String title, String presentPrice, String originalPrice, int whereabouts);
    }
}
