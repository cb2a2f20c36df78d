/*
 * Lets the user pick a time option on one screen and sends the choice back to the screen that
 * opened it. On start it reads begin_time, end_time and time_id from the launching intent and
 * re-checks the matching option. Each option click stores an index in positon, clears the other
 * checks and may show the day-count row or the custom date row. The two date fields open
 * DatePick2Activity for a result, and onActivityResult stores the picked dates in begintime and
 * endtime. Pressing OK turns positon into three extras and finishes with result code 4, while
 * AppManager tracks the activity from onCreate to onDestroy.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.pickerview.TimePicker2View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RedPackageTimeSelect extends AppCompatActivity {

    public static final String TAG = "RedPackageTimeSelect";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img_today)
    TextView imgToday;
    @BindView(R.id.tv_today)
    RelativeLayout tvToday;
    @BindView(R.id.rl_inputday)
    RelativeLayout rlInputDay;
    @BindView(R.id.img_near7day)
    TextView imgNear7day;
    @BindView(R.id.tv_near7day)
    RelativeLayout tvNear7day;
    @BindView(R.id.img_lastmonth)
    TextView imgLastmonth;
    @BindView(R.id.img_cusum)
    TextView imgcustom;
    @BindView(R.id.tv_lastmonth)
    RelativeLayout tvLastmonth;
    @BindView(R.id.cusum)
    RelativeLayout cusum;
    @BindView(R.id.rl_dismisorshow)
    RelativeLayout rl_dismisorshow;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.timepickerstartdata)
    TextView timepickerstartdata;
    @BindView(R.id.enddatatimepicker)
    TextView enddatatimepicker;

    /**
     * Index of the chosen option: -1 none, 0 claim day, 1 days after claim (needs a typed count),
     * 2 no limit, 3 custom range. swichpostionforselectertime switches on it, so a new option
     * needs a case there as well.
     */
    private int positon = -1;
    /**
     * Start and end of the range: filled from the intent or with today's bounds in initData, and
     * replaced by onActivityResult. Case 3 sends only their first ten characters.
     */
    private String begintime;
    private String endtime;
    private Intent timeintent;
    /**
     * Result intent, created once in initEvent and filled by swichpostionforselectertime, so
     * initEvent must run before any OK click is handled.
     */
    private Intent intent;
    private String time_id;
    /**
     * Set only by the picker callback in initTimePicker: the picked start day at midnight and the
     * picked end day at 23:59:59.999.
     */
    private Date beginDate;
    private Date endDate;
    @BindView(R.id.et_redpackage_day)
    EditText etRedpackageDay;
    /**
     * Built by initTimePicker.
     */
    private TimePicker2View pvTime2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpackage_time_select);
        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        // initData restores the earlier choice before initEvent creates the result intent.
        initData();
        initEvent();
    }

    private void initData() {
        //返回时的时间数据
        Intent intent = getIntent();
        // Any of these extras may be absent; a null time_id falls to the outer else, which shows
        // today's bounds with nothing checked.
        begintime = intent.getStringExtra("begin_time");
        endtime = intent.getStringExtra("end_time");
        time_id = intent.getStringExtra("time_id");

        if (time_id != null) {
            // Each label must match the string swichpostionforselectertime writes into time_id, or
            // the earlier option is not restored.
            if ("领取当日".equals(time_id)) {
                clearallchecked();
                imgToday.setSelected(true);
                positon = 0;
            }
            if ("领取后几日".equals(time_id)) {
                clearallchecked();
                // Only this option shows the day-count row, and clearallchecked never hides it
                // again.
                rlInputDay.setVisibility(View.VISIBLE);
                imgNear7day.setSelected(true);
                positon = 1;
            }
            if ("无时间限制".equals(time_id)) {
                clearallchecked();
                imgLastmonth.setSelected(true);
                positon = 2;
            }
            // The else below belongs to this check only. Every time_id other than 自定义时间 with both
            // times, including the three above, resets begin/end to today's bounds.
            if ("自定义时间".equals(time_id) && begintime != null && endtime != null) {
                positon = 3;
                // Both times are present here, so the custom option is shown checked.
                if (begintime != null && endtime != null) {
                    clearallchecked();
                    imgcustom.setSelected(true);
                    rl_dismisorshow.setVisibility(View.VISIBLE);
                    // Only the text before the first space is shown, so a value shaped like
                    // "yyyy-MM-dd HH:mm:ss" shows just its date part.
                    String[] split = begintime.split(" ");
                    String[] split1 = endtime.split(" ");
                    timepickerstartdata.setText(split[0]);
                    enddatatimepicker.setText(split1[0]);

                }
            } else {
                // Today's bounds also seed begintime and endtime, so case 3 has values even if the
                // user chooses custom without opening either date picker.
                begintime = DayWeekMoonTImeUtil.getTodayBeginTime();
                endtime = DayWeekMoonTImeUtil.getTodayEndTime();


                String[] split = begintime.split(" ");
                timepickerstartdata.setText(split[0]);

                String[] split1 = endtime.split(" ");
                enddatatimepicker.setText(split1[0]);

            }
        } else {
            // No earlier choice: the same defaults as above, and positon stays -1, so OK asks the
            // user to choose.
            begintime = DayWeekMoonTImeUtil.getTodayBeginTime();
            endtime = DayWeekMoonTImeUtil.getTodayEndTime();


            String[] split = begintime.split(" ");
            timepickerstartdata.setText(split[0]);

            String[] split1 = endtime.split(" ");
            enddatatimepicker.setText(split1[0]);

        }


    }

    private void initEvent() {
        // One intent serves every OK branch, and each branch writes all three keys before
        // finishing.
        intent = new Intent();
    }


    @OnClick({R.id.btn_back, R.id.timepickerstartdata, R.id.tv_today, R.id.btn_ok, R.id.tv_near7day, R.id.enddatatimepicker, R.id.cusum, R.id.tv_lastmonth, R.id.tv_timepicker})
    public void onViewClicked(View view) {

        // Option rows only set positon and move the check; nothing reaches the caller until OK
        // succeeds.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_today:
                clearallchecked();
                imgToday.setSelected(true);
                positon = 0;

                break;

            case R.id.tv_near7day:
                clearallchecked();
                rlInputDay.setVisibility(View.VISIBLE);
                imgNear7day.setSelected(true);
                positon = 1;

                break;
            case R.id.tv_lastmonth:
                clearallchecked();
                imgLastmonth.setSelected(true);
                positon = 2;
                break;

            case R.id.btn_ok:
                //点击确定返回上一页 并把选中id返回过去
                swichpostionforselectertime();
                break;


            case R.id.cusum:
                clearallchecked();
                // Shows the start/end date row; clearallchecked hides it again when another option
                // is picked.
                rl_dismisorshow.setVisibility(View.VISIBLE);
                imgcustom.setSelected(true);
                positon = 3;
                break;
            case R.id.timepickerstartdata:
                // Request code 1 marks the start field and 2 the end field; onActivityResult
                // depends on this pairing. The type extra also differs per field.
                timeintent = new Intent(this, DatePick2Activity.class);
                timeintent.putExtra("first", DayWeekMoonTImeUtil.getCurruntTime());
                timeintent.putExtra("type", 66);
                startActivityForResult(timeintent, 1);
                break;
            case R.id.enddatatimepicker:

                timeintent = new Intent(this, DatePick2Activity.class);
                timeintent.putExtra("first", DayWeekMoonTImeUtil.getCurruntTime());
                timeintent.putExtra("type", 67);
                startActivityForResult(timeintent, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all four option checks and hides the custom date row; it leaves rlInputDay as it is.
     */
    private void clearallchecked() {
        imgToday.setSelected(false);
        imgNear7day.setSelected(false);
        imgLastmonth.setSelected(false);
        imgcustom.setSelected(false);
        rl_dismisorshow.setVisibility(View.GONE);
    }

    /**
     * Turns positon into begin_time, end_time and time_id extras and closes with result code 4.
     * For -1, or for option 1 with an empty day count, it only shows a toast and stays open.
     */
    private void swichpostionforselectertime() {
        switch (positon) {
            case -1:
                ToastUtils.showToast(this, "请选择时间");
                break;
            case 0:
                // Today's bounds are computed again here, not read from begintime and endtime.
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getTodayBeginTime());
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getTodayEndTime());
                intent.putExtra("time_id", "领取当日");
                setResult(4, intent);
                finish();

                break;
            case 1:

                //输入的天数
                if (TextUtils.isEmpty(etRedpackageDay.getText().toString())) {
                    ToastUtils.showToast(this, "请输入天数");

                } else {
                    // For this option end_time holds the typed day count, not a time: typing 7
                    // sends "7". begin_time comes from getLastWeekBeginTime.
                    intent.putExtra("begin_time", DayWeekMoonTImeUtil.getLastWeekBeginTime());
                    intent.putExtra("end_time", etRedpackageDay.getText().toString());
                    intent.putExtra("time_id", "领取后几日");
                    setResult(4, intent);
                    finish();
                }


                break;
            case 2:
                // Empty strings, not null, mark the no-limit choice.
                intent.putExtra("begin_time", "");
                intent.putExtra("end_time", "");
                intent.putExtra("time_id", "无时间限制");
                setResult(4, intent);
                finish();
                break;
            case 3:

                LogUtils.e("Homebillselecter", begintime +"time"+ endtime);

                // substring(0,10) keeps the first ten characters, such as "yyyy-MM-dd" from
                // "yyyy-MM-dd HH:mm:ss". It throws StringIndexOutOfBoundsException if either
                // string is shorter.
                intent.putExtra("begin_time", begintime.substring(0,10));
                intent.putExtra("end_time", endtime.substring(0,10));
                intent.putExtra("time_id", "自定义时间");
                setResult(4, intent);
                finish();

                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回自定义时间1
        if (resultCode == RESULT_OK && requestCode == 1) {
            String date = data.getStringExtra("date");
            timepickerstartdata.setText(date);
            // The returned string replaces begintime whole, so its length decides what case 3 can
            // cut.
            begintime = date;
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            //返回自定义时间2
            String date = data.getStringExtra("date");
            enddatatimepicker.setText(date);
            endtime = date;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {// 初始化时间
        // 所有时间
        Calendar selectedDate = Calendar.getInstance();
        // 起始时间
        Calendar startDate = Calendar.getInstance();
        Log.e(TAG, "initTimePicker: " + startDate);
        // Calendar months are zero-based, so month 1 here is February.
        startDate.set(2013, 1, 23);
        // 终止时间
        Calendar endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        endDate.set(2099, 12, 31, 00, 00);


        // 时间选择器
        pvTime2 = new TimePicker2View.Builder(this,
                new TimePicker2View.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date1, View v, Date date2) {//选中事件回调

                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

                        // Accepts the range only when the end is not before the start (equal
                        // passes) and both are strictly before now. Otherwise one of two toasts
                        // shows and nothing changes.
                        if (!date2.before(date1)) {
                            if (date2.before(curDate) && date1.before(curDate)) {
                                positon = 5;
                                imgcustom.setSelected(true);
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                // The pattern gives "yyyy-MM-dd HH:mm", and only the date before
                                // the space is shown.
                                String[] split = format.format(date1).split(" ");
                                timepickerstartdata.setText(split[0]);
                                String[] split1 = format.format(date2).split(" ");
                                enddatatimepicker.setText(split1[0]);




                                StringBuffer sb = new StringBuffer();
                                // Seconds are appended: picking 10:30 to 18:45 gives begintime
                                // ending 10:30:00 and endtime ending 18:45:59.
                                begintime = format.format(date1) + ":00";
                                endtime = format.format(date2) + ":59";
                                sb.append("从" + begintime).append("至" + endtime);

                                Calendar calendar = Calendar.getInstance();
                                // beginDate is the start day at 00:00:00.000, dropping the picked
                                // hour and minute.
                                calendar.setTime(date1);
                                calendar.set(Calendar.HOUR_OF_DAY, 0);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.MILLISECOND, 0);
                                beginDate = calendar.getTime();

                                // The same Calendar is reused. Every field below the day is
                                // overwritten, so nothing from date1 carries over.
                                calendar.setTime(date2);
                                calendar.set(Calendar.HOUR_OF_DAY, 23);
                                calendar.set(Calendar.MINUTE, 59);
                                calendar.set(Calendar.SECOND, 59);
                                calendar.set(Calendar.MILLISECOND, 999);
                                // Qualified with the outer class because the local Calendar named
                                // endDate in initTimePicker hides the field.
                                RedPackageTimeSelect.this.endDate = calendar.getTime();

                            } else {
                                Toast.makeText(RedPackageTimeSelect.this, "时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(RedPackageTimeSelect.this, getResources().getString(R.string.pickerview_choosedate_error), Toast.LENGTH_SHORT).show();
                        }

                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setDate(selectedDate, startDate)// 起始终止年月日设定
                .setRangDate(startDate, endDate, startDate, endDate)// 起始终止年月日设定的范围
                .setBackgroundId(0x33000000)
                .setDecorView(null)
                .setTitleText(getResources().getString(R.string.pickerview_choosedate))
                .setTitleBgColor(getResources().getColor(R.color.common_blue_0090FF))
                .setTitleColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(android.R.color.transparent))
                .build();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
