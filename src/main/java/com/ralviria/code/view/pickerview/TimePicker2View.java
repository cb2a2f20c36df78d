/*
 * Builds a bottom dialog with a cancel, title and confirm bar above two rows of NumberPicker
 * columns: one row for a start time and one for an end time, each with its own optional bounds and
 * initial value. The Builder's type flags choose which of the six FIELDS columns appear, and
 * labels add suffixes. Each Row resets its day maximum whenever a column changes, and it builds a
 * Date by filling hidden columns from its clamped initial time. Confirm dismisses and passes both
 * dates to the listener; cancel only dismisses.
 */
package com.ralviria.code.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 功能:开始、结束两组时间滚轮的选择器。type 决定显示年月日时分秒中的哪几列,
 * 确定后把两个时间(限制在各自范围内)回调给 OnTimeSelectListener。
 */
public class TimePicker2View {

    // Calendar 字段,顺序同 type 和 label
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog dialog;

    private TimePicker2View(Builder b) {
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(b.titleBgColor);
        // At density 2 this is 28 px of side padding, and text() halves it to 14 px above and
        // below.
        int pad = (int) (14 * density);
        TextView cancel = text(context, "取消", b.cancelColor, pad);
        TextView title = text(context, b.titleText, b.titleColor, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, "确定", b.submitColor, pad);
        titleBar.addView(cancel);
        // Width 0 with weight 1 makes the title fill the space between the two buttons, so its
        // text is centered there.
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        final Row start = new Row(context, b, b.startMin, b.startMax, b.date1);
        final Row end = new Row(context, b, b.endMin, b.endMax, b.date2);
        root.addView(text(context, "开始时间", 0xFF666666, pad));
        root.addView(start.layout);
        root.addView(text(context, "结束时间", 0xFF666666, pad));
        root.addView(end.layout);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog closes before the callback. Both dates are read at that moment, and each is
        // clamped only to its own row's bounds.
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (b.listener != null) {
                b.listener.onTimeSelect(start.getDate(), v, end.getDate());
            }
        });
    }

    private static TextView text(Context context, String s, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 一组滚轮:隐藏的列沿用初始时间的值
     */
    private static class Row {
        final LinearLayout layout;
        /**
         * Indexed like FIELDS. An entry stays null when its column is hidden, which value() and
         * updateDays() test for.
         */
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        final Calendar min;
        final Calendar max;
        final Calendar initial;

        Row(Context context, Builder b, Calendar min, Calendar max, Calendar date) {
            this.min = min;
            this.max = max;
            // Cloned so that clamping never changes the caller's Calendar. The copy is clamped
            // once, so hidden columns inherit a value inside the bounds.
            initial = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
            clamp(initial);
            layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            // Only the year range follows the bounds, with 1900 and 2100 as fallbacks. Months show
            // 1 to 12, and the day cap of 31 is lowered by updateDays(). Finer limits come from
            // clamp() in getDate().
            int[] low = {min != null ? min.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
            int[] high = {max != null ? max.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
            for (int i = 0; i < FIELDS.length; i++) {
                // A column is skipped only when type has a false entry for it, so a null or
                // shorter type shows the remaining columns.
                if (b.type != null && i < b.type.length && !b.type[i]) {
                    continue;
                }
                NumberPicker picker = new NumberPicker(context);
                picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                picker.setMinValue(low[i]);
                picker.setMaxValue(high[i]);
                final String label = b.labels != null && i < b.labels.length && b.labels[i] != null ? b.labels[i] : "";
                final int field = FIELDS[i];
                // Values other than the year get a leading zero below 10, then the label; with
                // label "h", 7 shows as "07h".
                picker.setFormatter(value -> (field != Calendar.YEAR && value < 10 ? "0" + value : "" + value) + label);
                // Calendar months count from 0, so the picker shows one more; MONTH 0 shows as 1.
                picker.setValue(initial.get(field) + (field == Calendar.MONTH ? 1 : 0));
                picker.setOnValueChangedListener((p, oldVal, newVal) -> updateDays());
                pickers[i] = picker;
                layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            updateDays();
        }

        /**
         * 按选中的年月改日的上限
         */
        private void updateDays() {
            // When the day column is hidden there is no cap to set, and the day comes from
            // initial.
            if (pickers[2] == null) {
                return;
            }
            Calendar c = Calendar.getInstance();
            // clear() drops the other fields, so getActualMaximum depends only on year and month;
            // year 2024 with month 2 gives 29. NumberPicker lowers a current value above the new
            // maximum.
            c.clear();
            c.set(value(0), value(1) - 1, 1);
            pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        private int value(int i) {
            if (pickers[i] != null) {
                return pickers[i].getValue();
            }
            // Hidden columns read the clamped initial time, with months shifted by one to match
            // what a picker would show.
            return initial.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        }

        private void clamp(Calendar c) {
            if (min != null && c.before(min)) {
                c.setTimeInMillis(min.getTimeInMillis());
            }
            if (max != null && c.after(max)) {
                c.setTimeInMillis(max.getTimeInMillis());
            }
        }

        Date getDate() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(value(0), value(1) - 1, 1);
            // The day is capped for the chosen month first. A hidden day of 31 with April chosen
            // becomes 30 instead of rolling into May under lenient Calendar.
            int day = Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(value(0), value(1) - 1, day, value(3), value(4), value(5));
            // Bounds are enforced here down to the second, because the columns only limit the
            // year. For example, a start minimum of March 15 turns a chosen January 1 of that year
            // into March 15.
            clamp(c);
            return c.getTime();
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date1, View v, Date date2);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Null leaves every column shown.
         */
        private boolean[] type;
        /**
         * In FIELDS order; a null entry shows no suffix.
         */
        private String[] labels;
        private Calendar date1;
        private Calendar date2;
        /**
         * A null bound leaves that side unclamped and the year column at 1900 or 2100.
         */
        private Calendar startMin;
        private Calendar startMax;
        private Calendar endMin;
        private Calendar endMax;
        private String titleText = "";
        private int titleBgColor = 0xFFF5F5F5;
        private int titleColor = 0xFF000000;
        private int submitColor = 0xFF0090FF;
        private int cancelColor = 0xFF0090FF;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * 年、月、日、时、分、秒是否显示
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * date1 seeds the start row and date2 the end row; either may be null, which means the
         * current time.
         */
        public Builder setDate(Calendar date1, Calendar date2) {
            this.date1 = date1;
            this.date2 = date2;
            return this;
        }

        public Builder setRangDate(Calendar startMin, Calendar startMax, Calendar endMin, Calendar endMax) {
            this.startMin = startMin;
            this.startMax = startMax;
            this.endMin = endMin;
            this.endMax = endMax;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        // 以下几项只关外观细节(标签位置、分割线、字号、遮罩、挂在哪个父布局),这里用默认样式
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePicker2View build() {
            return new TimePicker2View(this);
        }
    }
}
