/*
 * Shows a date spinner and a 24-hour time spinner and, on confirm, returns the choice in the
 * result intent's "date" extra as "yyyy-MM-dd HH:mm". onCreate binds the views and seeds startdate
 * and enddate from DayWeekMoonTImeUtil, then init shrinks both pickers, reads type and the
 * optional bounds, and presets the time for types 66 and 67. The two buttons and the back key all
 * go through back. For a confirm, back formats the picked value, checks it against the bound that
 * matches its type, then requires it to be earlier than the current time before it sets RESULT_OK
 * and finishes.
 */
package com.ralviria.code.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.TimeUtil;
import com.ralviria.code.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//日期选择
public class DatePickActivity extends Activity implements View.OnClickListener {
    private DatePicker datePicker;
    /**
     * init switches this picker to 24-hour mode, so getCurrentHour gives 0 to 23 for formatting.
     */
    private TimePicker timePicker;
    private Button queding,quxiao;
    /**
     * datestr keeps the last confirmed string from getData, and datestrold is the value a cancel
     * puts into its intent.
     */
    private String datestr,datestrold;
    //自定义需要传的type;
    private int type = -1;
    /**
     * startdate bounds an end choice (type 67) and enddate bounds a start choice (type 66). Each
     * is replaced by the "first" or "end" extra when present, and is null if its text fails to
     * parse.
     */
    private Date  startdate,enddate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_pick);
        datePicker = (DatePicker) findViewById(R.id.date_picker);
        timePicker = (TimePicker) findViewById(R.id.time_picker);
        queding = (Button) findViewById(R.id.repair_date_sel_ok);
        quxiao = (Button) findViewById(R.id.repair_date_sel_cancel);
        queding.setOnClickListener(this);
        quxiao.setOnClickListener(this);
        // Paired with removeActivity in onDestroy, so AppManager holds this activity only while it
        // is alive.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);


        new TimeUtil();
        // These defaults have to be set before init, which overwrites them only when the matching
        // extra is present.
        startdate = stringToDate(DayWeekMoonTImeUtil.getYestdayBeginTime());
        enddate = stringToDate(DayWeekMoonTImeUtil.getYesdayEndTime());

        init();
    }


    /**
     * 初始化选择器并读取传入的参数
     */
    private void init() {
        datePicker.setCalendarViewShown(false);
        timePicker.setIs24HourView(true);
        //缩放时间选择器
        resizePikcer(datePicker);
        // The time picker's spinners get the same 45-wide treatment as the date picker's.
        resizePikcer(timePicker);
        Intent intent = getIntent();
        intent.getStringExtra("date");
        // A value of -1 means no type, and back then skips the bound check and only logs.
        type = intent.getIntExtra("type",-1);
        String first = intent.getStringExtra("first");
        if (first != null){
            startdate = stringToDate(first);
        }
        String dateend = intent.getStringExtra("end");
        if (dateend != null){
            enddate = stringToDate(dateend);
        }
        // Type 66 presets 00:00 and type 67 presets 23:59, so a start choice begins at the start
        // of the day and an end choice runs to its last minute. Any other type keeps the picker's
        // current time.
        if (type == 66){
            timePicker.setCurrentHour(0);
            timePicker.setCurrentMinute(0);

        }else if (type == 67){
            timePicker.setCurrentHour(23);
            timePicker.setCurrentMinute(59);
        }
    }
    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" pattern; on a ParseException it prints the trace and
     * returns null instead of throwing.
     */
    public static Date stringToDate(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }



    /**
     * @param datePicker
     * 重置其中各个NumberPicker的大小
     */
    private void resizePikcer(FrameLayout datePicker) {
        // Every spinner that findNumberPicker returns gets identical layout params.
        List<NumberPicker> npList = findNumberPicker(datePicker);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }
    }
    /**
     * @param np
     * 重置大小
     */
    private void resizeNumberPicker(NumberPicker np) {
        // The width is fixed at 45 and the margins at 5 on each side, all passed through
        // TimeUtil.dip2px, while the height wraps its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(TimeUtil.dip2px(this, 45), LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(TimeUtil.dip2px(this, 5), 0, TimeUtil.dip2px(this, 5), 0);
        np.setLayoutParams(params);
    }
    /**
     * @param viewGroup 获取对应控件
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        View child = null;
        if (null != viewGroup) {
            // NumberPicker children are collected directly, and each LinearLayout child is
            // searched recursively. The first LinearLayout that yields any picker is returned at
            // once, which drops pickers already gathered at this level and skips later siblings.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }


    @Override
    public void onBackPressed() {
        // Runs the cancel path before the default back handling.
        back(true);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.repair_date_sel_cancel:
                back(true);
                break;
            case R.id.repair_date_sel_ok:
                back(false);
                break;

        }
    }

    /**
     * The cancel path finishes without calling setResult, so the caller gets the default result.
     * On confirm, each early return leaves the picker open after a toast.
     */
    private void back(boolean isCancel) {
        Intent intent = new Intent();
        if (isCancel) {
            intent.putExtra("date", datestrold);
        } else {
            datestr = getData();
            // This pattern matches getData's output exactly, so the parsed Date carries the chosen
            // minute with zero seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date = format.parse(datestr);
                if (type != -1){
                    switch (type) {
                        // A start choice (66) must not be after enddate, and an end choice (67)
                        // must not be before startdate. A value equal to the bound passes in both
                        // cases.
                        case 66:
                            if (date.getTime() > enddate.getTime()) {
                                ToastUtils.showToast(this,"开始时间要小于结束时间");
                                return;
                            }
                            break;
                        case 67:
                            if (date.getTime() < startdate.getTime()) {
                                ToastUtils.showToast(this,"结束时间要大于开始时间");
                                return;
                            }

                            break;
                    }
                }else {
                    Log.e("默认没有选择", "back: " );
                }

                // Only a value that passes compare is returned with RESULT_OK.
                if (compare(date)) {
                    intent.putExtra("date", datestr);
                    setResult(RESULT_OK, intent);
                }else{
                    return;
                }
            } catch (ParseException e) {
                // A parse failure is only logged, and control falls through to finish with no
                // result set.
                e.printStackTrace();
            }
        }
        finish();
    }
    /**
     * 判断两个时间的大小
     */
    private boolean compare(Date date){
        // 比较当前时间
        Date date2 = new Date(System.currentTimeMillis());

        // 判断当前选择的时间是大于当前的系统时间还是小于当前的系统时间
        if (date.getTime() > date2.getTime()) {
            TimeUtil.showToast(this,"选择时间必须小于当前时间");
            return false;
        } else if (date.getTime() < date2.getTime()) {
			return true;
        }
        return  false;
    }




    /**
     * @return 获取选择的日期
     */
    private String getData() {
        // DatePicker months are 0-based, hence the +1. Each field is zero-padded to two digits, so
        // month index 2 gives "03".
        StringBuffer data = new StringBuffer().append(datePicker.getYear()).append("-");

        if (datePicker.getMonth() + 1 < 10) {
            data.append("0" + (datePicker.getMonth() + 1)).append("-");
        } else {
            data.append((datePicker.getMonth() + 1)).append("-");
        }

        if (datePicker.getDayOfMonth() < 10) {
            data.append("0" + datePicker.getDayOfMonth()).append(" ");
        } else {
            data.append(datePicker.getDayOfMonth()).append(" ");
        }

        // The hour is 0 to 23 because of 24-hour mode, so 7:05 appends "07:05" and 23:59 appends
        // "23:59".
        if (timePicker.getCurrentHour() < 10) {
            data.append("0" + timePicker.getCurrentHour()).append(":");
        } else {
            data.append(timePicker.getCurrentHour()).append(":");
        }

        if (timePicker.getCurrentMinute() < 10) {
            data.append("0" + timePicker.getCurrentMinute());
        } else {
            data.append(timePicker.getCurrentMinute());
        }

        return data.toString();
    }

    /**
     * Builds the same string as getData.
     */
    private String getDefaultData() {
        StringBuffer data = new StringBuffer().append(datePicker.getYear()).append("-");

        if (datePicker.getMonth() + 1 < 10) {
            data.append("0" + (datePicker.getMonth() + 1)).append("-");
        } else {
            data.append((datePicker.getMonth() + 1)).append("-");
        }

        if (datePicker.getDayOfMonth() < 10) {
            data.append("0" + datePicker.getDayOfMonth()).append(" ");
        } else {
            data.append(datePicker.getDayOfMonth()).append(" ");
        }

        if (timePicker.getCurrentHour() < 10) {
            data.append("0" + timePicker.getCurrentHour()).append(":");
        } else {
            data.append(timePicker.getCurrentHour()).append(":");
        }

        if (timePicker.getCurrentMinute() < 10) {
            data.append("0" + timePicker.getCurrentMinute());
        } else {
            data.append(timePicker.getCurrentMinute());
        }

        return data.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call from onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
