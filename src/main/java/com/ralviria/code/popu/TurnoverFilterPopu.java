/*
 * Turnover filter popup that passes the activity to BasePopupWindow and adds no behaviour of its
 * own.
 */
package com.ralviria.code.popu;

import android.support.v4.app.FragmentActivity;

import com.ralviria.code.mvp.base.BasePopupWindow;

/**
 * 营业额筛选弹框
 */

public class TurnoverFilterPopu extends BasePopupWindow {
    public TurnoverFilterPopu(FragmentActivity activity) {
        super(activity);
    }
}
