/*
 * Shows a calendar and, when the user picks a date, dismisses itself and posts that date on the
 * default EventBus as a zero-padded year-month-day string. The event name ends in OF_START or
 * OF_END, following the flag last given to setType; it is OF_END until setType(true) is called.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.CalendarView;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.mvp.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class CalendarDialog extends BaseDialog {
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    private String mMonth;
    private String mDayOfMonth;
    private boolean isStart;

    public CalendarDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_calendar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            dismiss();
            // CalendarView months start at 0, so 1 is added. Example: picking March 5 gives month
            // 2, which becomes "3" and is padded to "03", with the day padded to "05".
            mMonth = month + 1 + "";
            mDayOfMonth = dayOfMonth + "";
            MessageEvent messageEvent = new MessageEvent("CREATE_DATE_" + (isStart ? "OF_START" : "OF_END"));
            if (mMonth.length() == 1) {
                mMonth = "0" + mMonth;
            }
            if (mDayOfMonth.length() == 1) {
                mDayOfMonth = "0" + mDayOfMonth;
            }
            messageEvent.setO(year + "-" + mMonth + "-" + mDayOfMonth);
            EventBus.getDefault().post(messageEvent);
        });
    }
    public void setType(boolean isStart){
        this.isStart = isStart;
    }
}
