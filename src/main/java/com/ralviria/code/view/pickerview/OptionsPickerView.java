/*
 * Builds a dialog with an optional caller layout above a single NumberPicker column. setPicker
 * fills the column with one text per item, and returnData reports the picker's current index to
 * the listener given to the Builder, which is kept for that reason. show and dismiss only forward
 * to the dialog, so buttons in the caller layout, bound through CustomListener, decide when to
 * report and when to close.
 */
package com.ralviria.code.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 功能:单列选项选择器。顶部是调用方给的布局(按钮由调用方自己绑定),下面是选项滚轮;
 * returnData 把当前选中的下标回调给 OnOptionsSelectListener。
 */
public class OptionsPickerView<T> {

    private final Builder builder;
    private final Dialog dialog;
    private final View rootView;
    private final NumberPicker picker;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (builder.layoutRes != 0) {
            // Inflating against root without attaching lets the layout's own LinearLayout params
            // apply before it is added as the first child.
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) {
                // Runs once, right after the layout is attached and before the picker exists, so
                // it is where the caller binds its buttons.
                builder.customListener.customLayout(custom);
            }
        }
        picker = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so the column can be scrolled but
        // not typed into.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = root;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (builder.isDialog) {
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = getText(items.get(i));
        }
        // Displayed values are cleared before the range changes, so an earlier array of another
        // size is never paired with the new range. For example, 3 items give range 0 to 2, and an
        // empty list leaves range 0 to 0 with plain numbers shown.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(texts.length - 1, 0));
        if (texts.length > 0) {
            picker.setDisplayedValues(texts);
        }
        picker.setValue(0);
    }

    /**
     * 选项有 getPickerViewText() 就显示它,否则显示 toString()
     */
    private static String getText(Object item) {
        try {
            // getMethod finds only a public no-argument method. An exception thrown inside it
            // arrives wrapped as InvocationTargetException, so that case also falls back to
            // toString.
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (builder.optionsSelectListener != null) {
            // The second and third indexes are always 0 here, and the view passed is the whole
            // dialog content, custom layout included.
            builder.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, rootView);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
