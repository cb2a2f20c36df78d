/*
 * Binds the scanning screen's layout views into fields of a NewScanningActivity and later releases
 * them. The constructor looks up each view by resource id under the given source view, casts it to
 * the declared type and stores it in the activity's matching field. Two of those views, the back
 * row and the capture image, also get debounced click listeners that forward to the activity's
 * onClick. unbind reverses all of this by clearing every field and detaching both listeners, and
 * it may be called only once per binding. Both constructors and unbind are marked for the UI
 * thread.
 */
package com.ralviria.code.mvp.new_activity.scanning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewScanningActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private NewScanningActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back row later.
     */
    private View llBackView;
    private View ivMakeFukuanmaCaptureView;

    @UiThread
    public NewScanningActivity_ViewBinding(NewScanningActivity activity) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's whole view tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewScanningActivity_ViewBinding(final NewScanningActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws an exception naming the quoted field if the id is
        // missing or the view has another type. The layout and the activity's field types must
        // therefore agree.
        target.mCpScanning = Utils.findRequiredViewAsType(source, R.id.cp_scanning, "field 'mCpScanning'", CameraPreview.class);
        target.mSvScanning = Utils.findRequiredViewAsType(source, R.id.sv_scanning, "field 'mSvScanning'", ScanView.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        // Looked up as a plain View first because it serves both as a field and as a click source.
        // The cast that follows gives the field its LinearLayout type.
        View llBack = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
        target.mLlBack = Utils.castView(llBack, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        llBackView = llBack;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the first one, so a rapid double tap reaches onClick once.
        llBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The back row and the capture image share this one onClick, so the activity must
                // tell them apart by the view passed in.
                target.onClick(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        target.mCaptureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'mCaptureMaskTop'", ImageView.class);
        target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
        target.mCaptureCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'mCaptureCropView'", RelativeLayout.class);
        target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
        target.mTvRealmoneyCapture = Utils.findRequiredViewAsType(source, R.id.tv_realmoney_capture, "field 'mTvRealmoneyCapture'", TextView.class);
        target.mBtnShurulajuanma = Utils.findRequiredViewAsType(source, R.id.btn_shurulajuanma, "field 'mBtnShurulajuanma'", Button.class);
        target.mShurulajuanma = Utils.findRequiredViewAsType(source, R.id.shurulajuanma, "field 'mShurulajuanma'", AutoRelativeLayout.class);
        target.mLlHuiyuanCode = Utils.findRequiredViewAsType(source, R.id.ll_huiyuan_code, "field 'mLlHuiyuanCode'", LinearLayout.class);
        target.mBtnBinging = Utils.findRequiredViewAsType(source, R.id.btn_binging, "field 'mBtnBinging'", Button.class);
        target.mArlBinding = Utils.findRequiredViewAsType(source, R.id.arl_binding, "field 'mArlBinding'", AutoRelativeLayout.class);
        // Same two-step lookup as the back row: the plain view receives the listener, and the cast
        // ImageView goes into the field.
        View ivMakeFukuanmaCapture = Utils.findRequiredView(source, R.id.iv_make_fukuanma_capture, "field 'mIvMakeFukuanmaCapture' and method 'onClick'");
        target.mIvMakeFukuanmaCapture = Utils.castView(ivMakeFukuanmaCapture, R.id.iv_make_fukuanma_capture, "field 'mIvMakeFukuanmaCapture'", ImageView.class);
        ivMakeFukuanmaCaptureView = ivMakeFukuanmaCapture;
        ivMakeFukuanmaCapture.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvMakeShoukuanma = Utils.findRequiredViewAsType(source, R.id.tv_make_shoukuanma, "field 'mTvMakeShoukuanma'", TextView.class);
        target.mLlAddErweima = Utils.findRequiredViewAsType(source, R.id.ll_add_erweima, "field 'mLlAddErweima'", LinearLayout.class);
        target.mCaptureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'mCaptureMaskBottom'", ImageView.class);
        target.mCaptureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'mCaptureMaskLeft'", ImageView.class);
        target.mCaptureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'mCaptureMaskRight'", ImageView.class);
        target.mCaptureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'mCaptureContainer'", RelativeLayout.class);
        target.mRlCapture = Utils.findRequiredViewAsType(source, R.id.rl_capture, "field 'mRlCapture'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the activity's fields can still be
        // nulled below.
        NewScanningActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any later use of these fields in the activity sees null, and the activity no
        // longer holds references to its views through them.
        target.mCpScanning = null;
        target.mSvScanning = null;
        target.mBtnBack = null;
        target.mLlBack = null;
        target.mTvTitle = null;
        target.mTvOk = null;
        target.mCaptureMaskTop = null;
        target.mCaptureScanLine = null;
        target.mCaptureCropView = null;
        target.mTvDescribe = null;
        target.mTvRealmoneyCapture = null;
        target.mBtnShurulajuanma = null;
        target.mShurulajuanma = null;
        target.mLlHuiyuanCode = null;
        target.mBtnBinging = null;
        target.mArlBinding = null;
        target.mIvMakeFukuanmaCapture = null;
        target.mTvMakeShoukuanma = null;
        target.mLlAddErweima = null;
        target.mCaptureMaskBottom = null;
        target.mCaptureMaskLeft = null;
        target.mCaptureMaskRight = null;
        target.mCaptureContainer = null;
        target.mRlCapture = null;

        // The listeners capture target, so they are removed to stop the views from keeping the
        // activity reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivMakeFukuanmaCaptureView.setOnClickListener(null);
        ivMakeFukuanmaCaptureView = null;
    }
}
