// Stand-in for cn.qqtheme.framework.picker.OptionPicker (AndroidPicker library): a single-choice
// dialog instead of a wheel; tapping an item hands it to the OnOptionPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

public class OptionPicker {
    private final Activity activity;
    private final String[] items;
    private int selectedIndex;
    private boolean canceledOnTouchOutside = true;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public OptionPicker(Activity activity, List<String> items) {
        this(activity, items.toArray(new String[0]));
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    // 以下几项只管滚轮外观，这里没有滚轮
    public void setDividerRatio(float ratio) {
    }

    public void setShadowColor(int color, int alpha) {
    }

    public void setCycleDisable(boolean disable) {
    }

    public void setTextSize(int size) {
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.length) selectedIndex = index;
    }

    public void setSelectedItem(String item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(item)) selectedIndex = i;
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        choose(activity, items, selectedIndex, canceledOnTouchOutside, (dialog, which) -> {
            if (listener != null) listener.onOptionPicked(which, items[which]);
        });
    }

    /** 单选列表对话框：点一项即关闭并回调 */
    static void choose(Activity activity, String[] items, int checked, boolean cancelOutside,
                       DialogInterface.OnClickListener onPick) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, checked, (d, which) -> {
                    // Tapping an item closes the dialog and reports that item at once, whereas the
                    // library's wheel picker reports the chosen item only when its confirm button
                    // is pressed.
                    d.dismiss();
                    onPick.onClick(d, which);
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
