// Stand-in for the screen-adapting layout library (com.zhy.autolayout.utils.AutoLayoutHelper):
// no scaling to a design size, so children keep the sizes they were given.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;

public class AutoLayoutHelper {

    public AutoLayoutHelper(ViewGroup host) {
    }

    /** 不做缩放 */
    public void adjustChildren() {
    }

    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        return new AutoLayoutInfo();
    }

    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }
}
