/*
 * Shows one role entry from a GetsiteuserrolelistBean in a dialog: head image, name, phone and
 * shop, plus two buttons that pass the action to a RemoveInterface and then dismiss. The
 * constructor taking an Activity and the bean is the one to use, since onCreate and initUI read
 * both and the other constructors leave them null. onCreate inflates the layout, binds the views,
 * sizes the window and then fills it through initUI. setRemoveInterface must be called before
 * either button is tapped, because the click handlers call the callback without a null check.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.GetsiteuserrolelistBean;
import com.ruffian.library.widget.RTextView;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 权限管理 对话框
 */
public class RightsManagementDialog extends Dialog implements DialogInterface.OnDismissListener{

    @BindView(R.id.iv_rights_head)
    CustomRoundImageView mIvRightsHead;

    @BindView(R.id.tv_rights_name)
    TextView mTvRightsName;

    @BindView(R.id.tv_rights_phone)
    TextView mTvRightsPhone;

    @BindView(R.id.tv_rights_shop)
    TextView mTvRightsShop;

    @BindView(R.id.tv_remove)
    RTextView mTvRemove;

    @BindView(R.id.tv_phone_call)
    RTextView mTvPhoneCall;

    private RemoveInterface mRemoveInterface;
    private GetsiteuserrolelistBean.DataBean.FoodListBean mFoodListBean;

    private Activity context;

    /**
     * Stores the Activity because onCreate reads its WindowManager for the display size and initUI
     * hands it to Glide.
     */
    public RightsManagementDialog(@NonNull Activity context, GetsiteuserrolelistBean.DataBean.FoodListBean mFoodListBean) {
        super(context,R.style.dialog);
        this.context = context;
        this.mFoodListBean = mFoodListBean;
    }

    public RightsManagementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RightsManagementDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public void setRemoveInterface(RemoveInterface removeInterface) {
        mRemoveInterface = removeInterface;
    }

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rights_management);
        // Binding has to follow setContentView so the ids resolve inside the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        Window window = this.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window takes 40% of the display height and 90% of its width; a 1080x1920 display
        // gives a 972x768 window.
        lp.height =  (int) (d.getHeight() * 0.4);
        lp.width =  (int) (d.getWidth() * 0.9);
        window.setAttributes(lp);

        initUI();
    }

    public void initUI(){
        // The image is loaded only when the head image string is non-blank, cropped to a circle by
        // Glide; otherwise the layout's own image stays.
        if (!mFoodListBean.getHeadImg().toString().trim().isEmpty()){
            Glide.with(context).load(mFoodListBean.getHeadImg()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(mIvRightsHead);
        }
        mTvRightsName.setText("名称："+mFoodListBean.getName());
        mTvRightsPhone.setText("电话："+mFoodListBean.getMobile());
        mTvRightsShop.setText("所属门店："+mFoodListBean.getShopName());
        mTvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host acts on the removal first, and the dialog closes only after the
                // callback returns.
                mRemoveInterface.removeItem();
                RightsManagementDialog.this.dismiss();
            }
        });
        mTvPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's mobile string goes to the host unchanged, and the host places the
                // call.
                mRemoveInterface.callPhone(mFoodListBean.getMobile());
                RightsManagementDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // mUnbinder is null until onCreate has run, so dismissing a dialog that was never created
        // skips the unbind.
        if (mUnbinder != null){
            mUnbinder.unbind();
        }
    }

    /**
     * Implemented by the host to carry out the two button actions, since this dialog only reports
     * them.
     */
    public interface RemoveInterface{
        void removeItem();
        void callPhone(String mobile);
    }
}
