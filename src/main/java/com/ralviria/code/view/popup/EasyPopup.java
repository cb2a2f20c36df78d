/*
 * Wraps PopupWindow in a chained setup. setContentView records a context and layout id, apply()
 * inflates that layout, sizes the window to its content and hands the view to OnViewListener, and
 * showAtAnchorView places the popup against an anchor. apply() must run after setContentView and
 * before showAtAnchorView, which reads the applied content view.
 */
package com.ralviria.code.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 功能:链式创建的 PopupWindow。create().setContentView(..)...apply() 后用 showAtAnchorView 显示在锚点旁。
 */
public class EasyPopup extends PopupWindow {

    // showAtAnchorView 的竖直位置
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    // showAtAnchorView 的水平位置
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;

    private Context mContext;
    private int mLayoutId;
    private boolean mFocusAndOutsideEnable = true;
    private OnViewListener mOnViewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    /**
     * Only stores the values; nothing is inflated until apply(), which calls PopupWindow's own
     * setContentView(View) overload.
     */
    public EasyPopup setContentView(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        return this;
    }

    /**
     * true:可获取焦点,点外面关闭
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
        return this;
    }

    public EasyPopup apply() {
        // Inflated without a parent, so the layout root's size params are dropped and the window
        // wraps the content instead.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(mFocusAndOutsideEnable);
        setOutsideTouchable(mFocusAndOutsideEnable);
        // 有背景点外面才能关闭
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mOnViewListener != null) {
            // Runs last, so the listener gets a fully configured popup and may override any
            // setting above.
            mOnViewListener.initViews(view, this);
        }
        return this;
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        View content = getContentView();
        // The popup has not been laid out yet, so it is measured with no limits to learn its
        // natural size.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        switch (horizGravity) {
            case HORIZONTAL_LEFT:
                x = -w;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            default:
                // Unknown gravity values fall through to horizontal centering here and to
                // placement below in the vertical switch.
                x = (anchor.getWidth() - w) / 2;
                break;
        }
        int y;
        switch (vertGravity) {
            case VERTICAL_ABOVE:
                y = -(anchor.getHeight() + h);
                break;
            case VERTICAL_CENTER:
                // Offsetting by half of anchor height plus popup height lines up both centers. An
                // anchor of 100 px and a popup of 40 px give y = -70, so the popup spans 70 to 30
                // px above the anchor's bottom, centered 50 px up.
                y = -(anchor.getHeight() + h) / 2;
                break;
            default:
                y = 0;
                break;
        }
        // showAsDropDown 以锚点左下角为原点
        showAsDropDown(anchor, x, y);
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
