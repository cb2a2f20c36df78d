/*
 * Shows a date-only spinner picker and, on confirm, returns the chosen day in the result intent's
 * "date" extra as a "yyyy-MM-dd " string. onCreate binds the views and seeds startdate and enddate
 * from DayWeekMoonTImeUtil, then init hides the calendar, shrinks the spinners and lets the
 * launching intent replace type and both bounds. The two buttons and the back key all go through
 * back. For a confirm, back builds the string in getData, applies the type check and then compare,
 * and finishes only if both pass.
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
public class DatePick2Activity extends Activity implements View.OnClickListener {
    private DatePicker datePicker;
    private Button queding,quxiao;
    /**
     * datestr keeps the last confirmed string from getData, and datestrold is the value a cancel
     * puts into its intent.
     */
    private String datestr,datestrold;
    //自定义需要传的type;
    private int type = -1;
    /**
     * These are the bounds for the type checks in back. onCreate fills them, init replaces them
     * when "first" or "end" is passed, and each is null if its text fails to parse.
     */
    private Date  startdate,enddate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_pick1);
        datePicker = (DatePicker) findViewById(R.id.date_picker);

        queding = (Button) findViewById(R.id.repair_date_sel_ok);
        quxiao = (Button) findViewById(R.id.repair_date_sel_cancel);
        queding.setOnClickListener(this);
        quxiao.setOnClickListener(this);
        // Paired with removeActivity in onDestroy, so AppManager holds this activity only while it
        // is alive.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);


        new TimeUtil();
        // These defaults have to be set before init runs, because init overwrites them only when
        // the matching extra is present.
        startdate = stringToDate(DayWeekMoonTImeUtil.getYestdayBeginTime());
        enddate = stringToDate(DayWeekMoonTImeUtil.getYesdayEndTime());

        init();
    }


    /**
     * 初始化选择器并读取传入的参数
     */
    private void init() {
        // With the calendar view hidden, only the spinners remain for resizePikcer to narrow.
        datePicker.setCalendarViewShown(false);
        //缩放时间选择器
        resizePikcer(datePicker);
        Intent intent = getIntent();
        intent.getStringExtra("date");
        // A value of -1 means no type was passed, and back then skips the range check and only
        // logs.
        type = intent.getIntExtra("type",-1);
        String first = intent.getStringExtra("first");
        // "first" and "end" must follow stringToDate's "yyyy-MM-dd HH:mm:ss" pattern.
        if (first != null){
            startdate = stringToDate(first);
        }
        String dateend = intent.getStringExtra("end");
        if (dateend != null){
            enddate = stringToDate(dateend);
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
            // getData ends with a space, which parse(String) ignores after reading the day, so the
            // Date is midnight of the chosen day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = format.parse(datestr);
                if (type != -1){
                    switch (type) {
                        // Type 66 has no check here. Type 67 rejects a day that falls before
                        // startdate; for example, if startdate is 10:00 on the chosen day, that
                        // day's midnight is earlier and is rejected.
                        case 66:
                            break;
                        case 67:
                            if (date.getTime() < startdate.getTime()) {
                                ToastUtils.showToast(this,"开始时间要小于结束时间");
                                return;
                            }

                            break;
                    }
                }else {
                    Log.e("默认没有选择", "back: " );
                }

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
     *
     * @throws ParseException
     */
    private boolean compare(Date date) throws ParseException {
        // 比较今天的开始时间
        SimpleDateFormat formate =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // compare passes when the chosen midnight is at or after today's begin time, so today
        // itself is accepted. Any earlier day shows a toast and returns false.
        Date date2 =formate.parse(DayWeekMoonTImeUtil.getTodayBeginTime());
        // 判断当前选择的时间是否早于今天的开始时间
        if (date.getTime() >= date2.getTime()) {

        } else if (date.getTime() < date2.getTime()) {
            TimeUtil.showToast(this,"选择时间必须大于当前时间");
            return false;
        }
        return  true;
    }




    /**
     * @return 获取选择的日期
     */
    private String getData() {
        // DatePicker months are 0-based, hence the +1. Month and day are zero-padded to two
        // digits, so month index 2 gives "03" and day 7 gives "07".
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

        return data.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call from onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
