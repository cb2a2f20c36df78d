/*
 * Lets the user choose a time range for a bill listing and returns it to the caller as the
 * activity result. onCreate binds the views and builds the range picker. It then restores the last
 * preset from shared preferences and loads the custom range from the launching intent, or falls
 * back to today. Tapping a preset marks its label, saves its index under "timetype" and sets
 * positon, while the custom picker writes begintime and endtime instead. Only the OK button turns
 * positon into begin_time, end_time and time_id extras, sets result code 4 and finishes.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.ralviria.code.util.SharedPreferencesUtile;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.pickerview.TimePicker2View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeBillTimeSelect extends AppCompatActivity {


	public static final String TAG = "HomeBillTimeSelect";
	/**
	 * Index of the chosen preset, 0 to 5, where 5 is the custom range. -1 means nothing is chosen
	 * yet, and OK then only shows a prompt. It also stays -1 when the stored "timetype" is outside
	 * 0 to 5, because no case of initSwichChecked matches.
	 */
	private int positon = -1;
	@BindView(R.id.btn_back)
	ImageView btnBack;
	@BindView(R.id.img_today)
	TextView imgToday;
	@BindView(R.id.tv_today)
	RelativeLayout tvToday;
	@BindView(R.id.img_yesterday)
	TextView imgYesterday;
	@BindView(R.id.tv_yesterday)
	RelativeLayout tvYesterday;
	@BindView(R.id.img_near7day)
	TextView imgNear7day;
	@BindView(R.id.tv_near7day)
	RelativeLayout tvNear7day;
	@BindView(R.id.img_thismonth)
	TextView imgThismonth;
	@BindView(R.id.tv_thismonth)
	RelativeLayout tvThismonth;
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
	@BindView(R.id.timpickerstarttime)
	TextView timpickerstarttime;
	@BindView(R.id.enddatatimepicker)
	TextView enddatatimepicker;
	@BindView(R.id.endtimetimepicker)
	TextView endtimetimepicker;
	private TimePicker2View pvTime2;
	private Intent intent;
	/**
	 * Set by the picker callback to the start day at 00:00:00.000 and the end day at 23:59:59.999.
	 */
	private Date beginDate;
	private Date endDate;
	/**
	 * Custom range strings in "date time" form, split by one space. They are what OK sends back
	 * when positon is 5.
	 */
	private String begintime;
	private String endtime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_bill_time_select);
		AppManager.getAppManager(getApplicationContext()).addActivity(this);
		// Binding must happen before initUI and initData, because both write to the bound views.
		// initEvent must run before any OK tap, since the result intent it creates is the one
		// swichpostionforselectertime fills.
		ButterKnife.bind(this);
		initTimePicker();
		initUI();
		initData();
		initEvent();
	}


	private void initData() {
		Intent intent = getIntent();
		begintime = intent.getStringExtra("begin_time");
		endtime = intent.getStringExtra("end_time");
		// Each extra needs a date, one space, then a time with at least hours and minutes
		// separated by colons. Only the first two time parts go into the labels, so seconds drop
		// from the display but stay in begintime and endtime. If either extra is missing, both
		// fall back to today's range and the labels read 00:00 to 23:59.
		if (begintime != null && endtime != null) {
			String[] begin = begintime.split(" ");
			String[] end = endtime.split(" ");
			timepickerstartdata.setText(begin[0]);
			String time[] = begin[1].split(":");
			timpickerstarttime.setText(time[0] + ":" + time[1]);
			enddatatimepicker.setText(end[0]);
			String time2[] = end[1].split(":");
			endtimetimepicker.setText(time2[0] + ":" + time2[1]);
		} else {
			begintime = DayWeekMoonTImeUtil.getTodayBeginTime();
			endtime = DayWeekMoonTImeUtil.getTodayEndTime();
			String[] begin = begintime.split(" ");
			timepickerstartdata.setText(begin[0]);
			timpickerstarttime.setText("00:00");
			String[] end = endtime.split(" ");
			enddatatimepicker.setText(end[0]);
			endtimetimepicker.setText("23:59");
		}
	}

	private void initUI() {
		// Restores the last preset tapped, defaulting to 0 when nothing was saved.
		int timetoppostion = SharedPreferencesUtile.gettime(this, "timetype", 0);
		initSwichChecked(timetoppostion);
	}


	private void initEvent() {
		intent = new Intent();
	}

	/**
	 * 负责切换选中状态，
	 * 定义一个变量，在最后按了按钮后才执行
	 *
	 * @param timetoppostion
	 */
	private void initSwichChecked(int timetoppostion) {
		// Every case clears all marks first, so at most one label stays selected. Case 5 must make
		// the custom panel visible after clearallchecked, because that call hides it.
		switch (timetoppostion) {
			case 0:
				clearallchecked();
				imgToday.setSelected(true);
				positon = 0;
				break;
			case 1:
				clearallchecked();
				imgYesterday.setSelected(true);
				positon = 1;
				break;
			case 2:
				clearallchecked();
				imgNear7day.setSelected(true);
				positon = 2;
				break;
			case 3:
				clearallchecked();
				imgThismonth.setSelected(true);
				positon = 3;
				break;
			case 4:
				clearallchecked();
				imgLastmonth.setSelected(true);
				positon = 4;
				break;
			case 5:
				clearallchecked();
				rl_dismisorshow.setVisibility(View.VISIBLE);
				imgcustom.setSelected(true);
				positon = 5;
				break;

		}
	}


	/**
	 * Preset taps save their index at once, so the choice is remembered even if the screen is left
	 * with back. The range itself is only returned on OK. Any of the four date/time labels opens
	 * the same picker, which sets start and end together.
	 */
	@OnClick({R.id.btn_back,
			R.id.tv_today, R.id.tv_yesterday, R.id.tv_near7day, R.id.tv_thismonth, R.id.tv_lastmonth,
			R.id.btn_ok, R.id.tv_timepicker, R.id.cusum, R.id.timepickerstartdata, R.id.timpickerstarttime,
			R.id.enddatatimepicker, R.id.endtimetimepicker})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.tv_today:
				SharedPreferencesUtile.savetime(this, "timetype", 0);
				clearallchecked();
				imgToday.setSelected(true);
				positon = 0;
				break;
			case R.id.tv_yesterday:
				SharedPreferencesUtile.savetime(this, "timetype", 1);
				clearallchecked();
				imgYesterday.setSelected(true);
				positon = 1;
				break;
			case R.id.tv_near7day:
				SharedPreferencesUtile.savetime(this, "timetype", 2);
				clearallchecked();
				imgNear7day.setSelected(true);
				positon = 2;
				break;
			case R.id.tv_thismonth:
				SharedPreferencesUtile.savetime(this, "timetype", 3);
				clearallchecked();
				imgThismonth.setSelected(true);
				positon = 3;
				break;
			case R.id.tv_lastmonth:
				SharedPreferencesUtile.savetime(this, "timetype", 4);
				clearallchecked();
				imgLastmonth.setSelected(true);
				positon = 4;
				break;
			case R.id.cusum:
				SharedPreferencesUtile.savetime(this, "timetype", 5);
				clearallchecked();
				rl_dismisorshow.setVisibility(View.VISIBLE);
				imgcustom.setSelected(true);
				positon = 5;
				break;
			case R.id.btn_ok:

				swichpostionforselectertime();
				break;

			case R.id.timepickerstartdata:
			case R.id.timpickerstarttime:
			case R.id.enddatatimepicker:
			case R.id.endtimetimepicker:
				pvTime2.show();
				break;
		}
	}

	/**
	 * 清除颜色
	 */
	private void clearallchecked() {
		imgToday.setSelected(false);
		imgYesterday.setSelected(false);
		imgNear7day.setSelected(false);
		imgThismonth.setSelected(false);
		imgLastmonth.setSelected(false);
		imgcustom.setSelected(false);
		// Hiding the custom panel here means any caller that selects custom has to show it again
		// afterwards.
		rl_dismisorshow.setVisibility(View.GONE);

	}

	/**
	 * 在最后点击按钮的时候进行的切换
	 */
	private void swichpostionforselectertime() {
		// Presets 0 to 4 take their bounds from DayWeekMoonTImeUtil when OK is tapped, not when
		// the preset was picked. time_id carries a display label for the preset. Case 5 sends
		// begintime and endtime as they stand: the values from launch, today's range, or the last
		// accepted picker result.
		switch (positon) {
			case -1:
				ToastUtils.showToast(HomeBillTimeSelect.this, "请选择时间");
				break;
			case 0://今日
				intent.putExtra("begin_time", DayWeekMoonTImeUtil.getTodayBeginTime());
				intent.putExtra("end_time", DayWeekMoonTImeUtil.getTodayEndTime());
				intent.putExtra("time_id", "今日");
				// Every preset returns result code 4, so the caller tells them apart by time_id
				// and the extras.
				setResult(4, intent);
				finish();
				break;
			case 1://昨日
				intent.putExtra("begin_time", DayWeekMoonTImeUtil.getYestdayBeginTime());
				intent.putExtra("end_time", DayWeekMoonTImeUtil.getYesdayEndTime());
				intent.putExtra("time_id", "昨日");
				setResult(4, intent);
				finish();
				break;
			case 2://近7日
				intent.putExtra("begin_time", DayWeekMoonTImeUtil.getLastWeekBeginTime());
				intent.putExtra("end_time", DayWeekMoonTImeUtil.getLastWeekEndTime());
				intent.putExtra("time_id", "近7日");
				setResult(4, intent);
				finish();
				break;
			case 3://本月
				intent.putExtra("begin_time", DayWeekMoonTImeUtil.getThisMoonBeginTime());
				intent.putExtra("end_time", DayWeekMoonTImeUtil.getThisMoonEndTime());
				intent.putExtra("time_id", "本月");
				setResult(4, intent);
				finish();
				break;
			case 4://上月
				intent.putExtra("begin_time", DayWeekMoonTImeUtil.getLastMoonBeginTime());
				intent.putExtra("end_time", DayWeekMoonTImeUtil.getLastMoonEndTime());
				intent.putExtra("time_id", "上月");

				setResult(4, intent);
				finish();
				break;
			case 5:

				LogUtils.e("Homebillselecter", begintime + "time" + endtime);
				intent.putExtra("begin_time", begintime);
				intent.putExtra("end_time", endtime);
				intent.putExtra("time_id", "自定义");

				setResult(4, intent);
				finish();
				break;
		}

	}


	/**
	 * 初始化自定义时间段的选择器
	 */
	private void initTimePicker() {
		Calendar selectedDate = Calendar.getInstance();//系统当前时间
		Calendar startDate = Calendar.getInstance();
		Log.e(TAG, "initTimePicker: " + startDate);
		// Calendar months are zero-based, so the month argument 1 here is the second month of the
		// year. This is the earliest day the picker offers.
		startDate.set(2013, 1, 23);
		Calendar endDate = Calendar.getInstance();
		Calendar now = Calendar.getInstance();
		// The upper bound is the current time to the minute. This call leaves the seconds field as
		// the instance already had it.
		endDate.set(
				now.get(Calendar.YEAR),
				now.get(Calendar.MONTH),
				now.get(Calendar.DAY_OF_MONTH),
				now.get(Calendar.HOUR_OF_DAY),
				now.get(Calendar.MINUTE)
		);


		pvTime2 = new TimePicker2View.Builder(this, new TimePicker2View.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date1, View v, Date date2) {//选中事件回调
				Date currentDate = new Date(System.currentTimeMillis());
				// A range is accepted only if the end is not before the start, with equal allowed,
				// and both are strictly before now. Otherwise a toast explains and nothing
				// changes.
				if (!date2.before(date1)) {
					if (date2.before(currentDate) && date1.before(currentDate)) {
						// Accepting a range switches to custom but neither saves "timetype" nor
						// clears the other marks.
						positon = 5;
						imgcustom.setSelected(true);
						SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
						String[] begin = format.format(date1).split(" ");
						timepickerstartdata.setText(begin[0]);
						timpickerstarttime.setText(begin[1]);
						String[] end = format.format(date2).split(" ");
						enddatatimepicker.setText(end[0]);
						endtimetimepicker.setText(end[1]);
						StringBuffer buffer = new StringBuffer();
						// The format stops at minutes, so seconds are added here. A start of 08:30
						// becomes "... 08:30:00" and an end of 17:45 becomes "... 17:45:59", so
						// the whole end minute is inside the range. The strings keep the "date
						// time" shape that initData parses.
						begintime = format.format(date1) + ":00";
						endtime = format.format(date2) + ":59";

						buffer.append("从" + begintime).append("至" + endtime);

						Calendar calendar = Calendar.getInstance();
						calendar.setTime(date1);
						calendar.set(Calendar.HOUR_OF_DAY, 0);
						calendar.set(Calendar.MINUTE, 0);
						calendar.set(Calendar.SECOND, 0);
						calendar.set(Calendar.MILLISECOND, 0);
						beginDate = calendar.getTime();

						calendar.setTime(date2);
						calendar.set(Calendar.HOUR_OF_DAY, 23);
						calendar.set(Calendar.MINUTE, 59);
						calendar.set(Calendar.SECOND, 59);
						calendar.set(Calendar.MILLISECOND, 999);
						HomeBillTimeSelect.this.endDate = calendar.getTime();


					} else {
						Toast.makeText(HomeBillTimeSelect.this, "时间不能大于当前时间", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(HomeBillTimeSelect.this, getResources().getString(R.string.pickerview_choosedate_error), Toast.LENGTH_SHORT).show();
				}


			}
		})
				.setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
				.setLabel("年", "月", "日", "时", "分", "")
				.isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
				.setDividerColor(Color.DKGRAY)  //设置分割线的颜色
				.setContentSize(16) //设置滚轮文字大小
				.setDate(selectedDate, selectedDate)// 默认选中当前时间
				.setRangDate(startDate, endDate, startDate, endDate)//起始终止年月日设定
				.setBackgroundId(0x33000000) //设置外部遮罩颜色
				.setDecorView(null)
				.setTitleText(getResources().getString(R.string.pickerview_choosedate))// 添加头部描述
				.setTitleBgColor(getResources().getColor(R.color.home_main_color))
				.setTitleColor(getResources().getColor(R.color.white))
				.setSubmitColor(getResources().getColor(R.color.white))// 设置 取消和确认按钮颜色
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
