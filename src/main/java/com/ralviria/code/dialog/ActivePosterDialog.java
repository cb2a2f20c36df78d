/*
 * Shows a poster image and saves it to storage on confirm, in one of two modes picked by the
 * constructor's type. Type 0 shows the image inside the mRlPosters layout and saves a snapshot of
 * that whole layout; type 1 shows the plain image and saves a fresh download of the URL instead.
 * Downloads go through one static single-thread executor shared by every instance, so saves run
 * one at a time in submit order. Any other type shows no poster and saves nothing, though confirm
 * still closes the dialog.
 */
package com.ralviria.code.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.mvp.interfaces.ImageDownLoadCallBack;
import com.ralviria.code.service.DownLoadImageService;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.screenshots.SimpleUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ActivePosterDialog extends BaseDialog {
    @BindView(R.id.iv_posters)
    ImageView mIvPosters;
    @BindView(R.id.iv_deposits_posters)
    ImageView mIvDepositsPosters;
    @BindView(R.id.rl_posters)
    RelativeLayout mRlPosters;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    private String mImgUrl;
    private int mType;
    private Activity mActivity;
    private Bitmap mBitmap;
    private static ExecutorService singleExecutor;
    public ActivePosterDialog(FragmentActivity activity, String imgUrl, int type) {
        super(activity);
        setContentView(R.layout.dialog_active_poster, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);
        mType = type;
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window is sized from the display: a 1080 by 1920 screen gives 972 wide by 1536 high.
        lp.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(lp);
        mImgUrl = imgUrl;
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mType == 0) {
            mRlPosters.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(mImgUrl)
                    .into(mIvDepositsPosters);
        } else if (mType == 1) {
            mIvPosters.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(mImgUrl)
                    .into(mIvPosters);

        }
    }

    @OnClick(R.id.confirmBtn)
    public void onViewClicked() {
        if (mType == 0) {
            // The snapshot is taken once and reused, so a second confirm on the same dialog saves
            // the same picture even if the view has changed.
            if (mBitmap == null) {
                mBitmap = SimpleUtils.getCacheBitmapFromView(mRlPosters);
            }
            // The file is named by the current time in milliseconds, so each save writes a new
            // file.
            SimpleUtils.saveBitmapToSdCard(mActivity, mBitmap, System.currentTimeMillis() + "");
        } else if (mType == 1) {
            imageDown();
        }
        dismiss();
    }

    public void imageDown() {
        runOnQueue(new DownLoadImageService(mActivity, mImgUrl, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                // The downloaded file is decoded in full, then saved under a new time-based name.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                SimpleUtils.saveBitmapToSdCard(mActivity, bitmap, System.currentTimeMillis() + "");
            }

            @Override
            public void onDownLoadFailed() {
                JarvisToast.showToast(mActivity, "保存失败");
            }
        }));
    }

    public void runOnQueue(Runnable runnable) {
        // The executor is created lazily on first use and never shut down, so later dialogs reuse
        // the same worker thread.
        if (singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();//ExecutorService实现类
        }
        singleExecutor.submit(runnable);
    }
}
