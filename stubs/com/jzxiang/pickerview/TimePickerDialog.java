// Stand-in for com.jzxiang.pickerview.TimePickerDialog (TimePickerDialog library): the platform
// DatePicker (and TimePicker for Type.ALL) in a dialog; the sure button hands the chosen moment,
// kept within min/max, to the OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener callBack;
    private String cancelText = "";
    private String sureText = "";
    private String title = "";
    private long min = Long.MIN_VALUE;
    private long max = Long.MAX_VALUE;
    private long current = System.currentTimeMillis();
    private Type type = Type.ALL;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(current);
        DatePicker date = new DatePicker(getActivity());
        date.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        if (min != Long.MIN_VALUE) date.setMinDate(min);
        if (max != Long.MAX_VALUE) date.setMaxDate(max);
        root.addView(date);
        TimePicker time = null;
        // Only Type.ALL adds the time picker; any other type shows just the date picker, whereas
        // the library's wheels show the fields that type names.
        if (type == Type.ALL) {
            time = new TimePicker(getActivity());
            time.setIs24HourView(true);
            time.setHour(c.get(Calendar.HOUR_OF_DAY));
            time.setMinute(c.get(Calendar.MINUTE));
            root.addView(time);
        }
        final TimePicker timeView = time;
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(root)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(sureText, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    if (timeView != null) {
                        picked.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), timeView.getHour(), timeView.getMinute());
                    } else {
                        picked.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                    }
                    long ms = Math.max(min, Math.min(max, picked.getTimeInMillis()));
                    if (callBack != null) callBack.onDateSet(this, ms);
                })
                .create();
    }

    public static class Builder {
        private final TimePickerDialog d = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            d.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            d.cancelText = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            d.sureText = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            d.title = text;
            return this;
        }

        // 滚轮单位文字和外观，系统选择器自带
        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setHourText(String text) {
            return this;
        }

        public Builder setMinuteText(String text) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setMinMillseconds(long ms) {
            d.min = ms;
            return this;
        }

        public Builder setMaxMillseconds(long ms) {
            d.max = ms;
            return this;
        }

        public Builder setCurrentMillseconds(long ms) {
            d.current = ms;
            return this;
        }

        public Builder setType(Type type) {
            d.type = type;
            return this;
        }

        public TimePickerDialog build() {
            return d;
        }
    }
}
