/*
 * Sets the layout-fullscreen and layout-stable flags so content is drawn under the status bar,
 * then makes the bar transparent. setStatusBarColor needs API 21 or newer.
 */
package com.ralviria.code.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class ScreenUtil {

    /**
     * 内容铺到状态栏下面（状态栏透明），引导图从屏幕顶端开始显示。需在 setContentView 前调用。
     */
    public static void movePictureToTop(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
