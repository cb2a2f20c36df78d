/*
 * Shows a report for one entry of a list of coupon activities passed in the launching Intent: a
 * set of counts in text views and a line chart with two series. onCreate binds the views and calls
 * initData, which collects the entries' names and, when there is at least one, has initUI select
 * the first and start two independent requests keyed by its ID. One request's result fills the
 * text views through onActivityChartView, and the other's is drawn by bandChartView. Tapping the
 * selector row opens a picker; picking an entry stores its name and ID and repeats both requests.
 * The names list and the entry list share one order, so a picker index is also an entry index.
 */
package com.ralviria.code.mvp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetCouponActivityChart;
import com.ralviria.code.entity.GetCouponActivityReport;
import com.ralviria.code.entity.GetCouponActivitysEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.MyBaseActivity;
import com.ralviria.code.util.NetUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class ActivityChart extends MyBaseActivity {

    /**
     * Entry names in the same order as data; the picker shows this list, and its chosen index is
     * used directly as an index into data.
     */
    private List<String> activitys;
    /**
     * Entries read from the Intent extra; each supplies the ID sent with both requests.
     */
    private List<GetCouponActivitysEntity.DataBean> data;
    /**
     * Name shown in activity_picker and used to preselect the picker; it is null until initUI
     * runs.
     */
    private String activityPickertext;
    /**
     * ID of the selected entry, sent as activityId in both requests.
     */
    private String activtiid;
    /**
     * Holds the subscriptions of every request made; onDestroy clears it so that no result handler
     * touches the views of a finished screen.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The annotated fields below are filled by ActivityChart_ViewBinding when ButterKnife.bind
     * runs and stay null until then.
     */
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.img_serch_member)
    ImageView imgSerchMember;

    @BindView(R.id.tv_lingquzhangshu_text)
    TextView tvLingquzhangshuText;
    @BindView(R.id.tv_lingquzhangshu)
    TextView tvLingquzhangshu;
    @BindView(R.id.tv_shiyongquan_count_text)
    TextView tvShiyongquanCountText;
    @BindView(R.id.tv_youhuiquan_number)
    TextView tvYouhuiquanNumber;
    @BindView(R.id.tv_huiyuanlingqureshu)
    TextView tvHuiyuanlingqureshu;
    @BindView(R.id.tv_huiyaunlingqurenshu_text)
    TextView tvHuiyaunlingqurenshuText;
    @BindView(R.id.tv_shiyongliang)
    TextView tvShiyongliang;
    @BindView(R.id.tv_shiyongliang_text)
    TextView tvShiyongliangText;
    @BindView(R.id.tv_lingquanjihuomember)
    TextView tvLingquanjihuomember;
    @BindView(R.id.tv_lingquanjihuomember_text)
    TextView tvLingquanjihuomemberText;
    @BindView(R.id.tv_lingquanjihuomember_count)
    TextView tvLingquanjihuomemberCount;
    @BindView(R.id.tv_lingquanjihuomember_count_text)
    TextView tvLingquanjihuomemberCountText;
    @BindView(R.id.tv_lingquanweijihuo_count)
    TextView tvLingquanweijihuoCount;
    @BindView(R.id.tv_lingquanweijihuo_count_text)
    TextView tvLingquanweijihuoCountText;
    @BindView(R.id.tv_lingquanweijihuo_shiyongliang)
    TextView tvLingquanweijihuoShiyongliang;
    @BindView(R.id.tv_lingquanweijihuo_shiyongliang_text)
    TextView tvLingquanweijihuoShiyongliangText;
    @BindView(R.id.linechart)
    LineChartView linecart;
    @BindView(R.id.activity_picker)
    TextView activity_picker;
    @BindView(R.id.rl_selecter_activity)
    AutoRelativeLayout rlSelecterActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        // Binding must follow setContentView so the views exist, and must come before initData,
        // because initUI writes activity_picker and the request results write the text views and
        // the chart.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        activitys = new ArrayList<>();
        // Requires the launching Intent to carry a GetCouponActivitysEntity under ActivitysBean
        // whose getData returns a list, because size is called on it at once.
        data = ((GetCouponActivitysEntity) getIntent().getSerializableExtra("ActivitysBean")).getData();

        // With no entries only a toast is shown: no request is made and activitys stays empty, so
        // the picker later opens with nothing to pick.
        if (data.size() > 0) {
            for (GetCouponActivitysEntity.DataBean datum : data) {
                activitys.add(datum.getName());
            }
            initUI();
        } else {
            ToastUtils.showToast(this, "没有数据");
        }
    }

    private void initUI() {
        // The first entry is the default selection, which is why initUI is reached only with a
        // non-empty list.
        activityPickertext = activitys.get(0);
        activity_picker.setText(activityPickertext);
        if (data != null) {
            activtiid = data.get(0).getID();
            // The two requests run independently; either may finish first, and each updates only
            // its own part of the screen.
            selecteActivityPostNetforData(activtiid);
            postNetForChartData(activtiid);
        }
    }

    /**
     * 查询活动接口
     */
    private void selecteActivityPostNetforData(String activityId) {
        // Parameters are built from activityId by RXRequest.getParams; the call runs on the io
        // scheduler and the handler on the main thread, where views may be changed.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("activityId", activityId + "");
        compositeDisposable.add(APIRetrofit.getAPIService()
                .GetCouponActivityReport(RXRequest.getParams(hashMap, ActivityChart.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCouponActivityReport -> {
                    // When Tools.isAvailable reports true for the response, the handler stops here
                    // with no toast and no change to the views.
                    if (Tools.isAvailable(getCouponActivityReport)) {
                        return;
                    }
                    ToastUtils.showToast(ActivityChart.this,"加载完成");
                    // Only success equal to 1 with non-null data updates the views; otherwise a
                    // toast shows either the error message or a no-data notice.
                    if (getCouponActivityReport.getSuccess() == 1) {
                        GetCouponActivityReport.DataBean data2 = getCouponActivityReport.getData();
                        if (data2 != null) {
                            onActivityChartView(data2);
                        } else {
                            ToastUtils.showToast(ActivityChart.this, "没有数据");
                        }
                    } else {
                        // Appending "" keeps the argument a String; a null message is shown as the
                        // text null.
                        ToastUtils.showToast(ActivityChart.this,getCouponActivityReport.getErrMsg()+"");
                    }

                }, throwable -> Toast.makeText(ActivityChart.this, "网络异常", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Writes eight counts from the report into text views. Appending "" makes each value a String,
     * so setText always receives text and never an int that it would read as a resource ID.
     */
    private void onActivityChartView(GetCouponActivityReport.DataBean getCouponActivityReport) {

        tvLingquzhangshuText.setText(getCouponActivityReport.getGetNum()+"");
        tvShiyongquanCountText.setText(getCouponActivityReport.getUseNum()+"");
        tvHuiyuanlingqureshu.setText(getCouponActivityReport.getOldVipGetNum()+"");
        tvShiyongliang.setText(getCouponActivityReport.getOldVipUseNum()+"");
        tvLingquanjihuomember.setText(getCouponActivityReport.getNewVipNum()+"");
        tvLingquanjihuomemberCount.setText(getCouponActivityReport.getNewVipUseNum()+"");
        tvLingquanweijihuoCount.setText(getCouponActivityReport.getNoVipGetNum()+"");
        tvLingquanweijihuoShiyongliang.setText(getCouponActivityReport.getNoVipUseNum()+"");

    }

    /**
     * 活动中折线图
     */
    private void postNetForChartData(String activityId) {
        // Follows the same request pattern as selecteActivityPostNetforData, but fetches the chart
        // series; its error toast goes through a different ToastUtils class.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("activityId", activityId + "");
        compositeDisposable.add(APIRetrofit.getAPIService()
                .GetCouponActivityChart(RXRequest.getParams(hashMap, ActivityChart.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCouponActivityChart -> {
                    if (Tools.isAvailable(getCouponActivityChart)) {
                        return;
                    }
                    ToastUtils.showToast(ActivityChart.this,"加载完成");
                    if (getCouponActivityChart.getSuccess() == 1) {
                        GetCouponActivityChart.DataBean data1 = getCouponActivityChart.getData();
                        if (data1 != null) {
                            bandChartView(data1);
                        } else {
                            ToastUtils.showToast(ActivityChart.this,"没有数据");
                        }
                    } else {
                        ToastUtils.showToast(ActivityChart.this,getCouponActivityChart.getErrMsg()+"");
                    }
                }, throwable -> com.blankj.utilcode.utils.ToastUtils.showShortToast("网络异常")));
    }

    /**
     * Draws two series over the same x positions 0 to size-1, where size is the length of xaxis:
     * yaxisGet as a red line with circle points and yaxisCost as a line with diamond points. Both
     * y lists need at least size items, each parseable by Float.parseFloat, or the method throws.
     * Each xaxis item becomes the axis label at its own index.
     */
    private void bandChartView(GetCouponActivityChart.DataBean data1) {
        List<Float> costValues = new ArrayList<>();

        List<AxisValue> axisValues = new ArrayList<>();
        List<String> xaxis = data1.getXaxis();
        int size = xaxis.size();
        String[] labels = new String[size];
        List<String> yaxisCost = data1.getYaxisCost();
        List<String> yaxisGet= data1.getYaxisGet();

        List<Line> lines = new ArrayList<Line>();
        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundAuto(true);
        data.setValueLabelTextSize(8);
        data.setValueLabelBackgroundColor(getResources().getColor(R.color.home_main_color));

        List<PointValue> values = new ArrayList<PointValue>();
        // Point i takes x = i, so three xaxis items put the points at x 0, 1 and 2.
        for (int i = 0; i < size; i++) {
            float yValue = Float.parseFloat(yaxisGet.get(i));
             values.add(new PointValue(i, yValue));
        }
        Line line = new Line(values);
        line.setShape(ValueShape.CIRCLE);
        line.setColor(Color.RED);
        line.setHasPoints(true);//显示圆点
        line.setFilled(false);//下面着色
        line.setStrokeWidth(1);//线宽
        line.setPointRadius(2);//定点圆的大小
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setCubic(true);//曲线是否平滑

        lines.add(line);


        // The cost values are also kept in costValues, which is used below to choose the top of
        // the viewport.
        List<PointValue> costPoints = new ArrayList<PointValue>();
        for (int i = 0; i < size; i++) {
            float yValue = Float.parseFloat(yaxisCost.get(i));
            costValues.add(yValue);
            costPoints.add(new PointValue(i, yValue));
        }
        Line costLine = new Line(costPoints);

        costLine.setColor(getResources().getColor(R.color.shiyongliang_color));
        costLine.setShape(ValueShape.DIAMOND);
        costLine.setHasPoints(true);//显示圆点
        costLine.setFilled(false);//下面着色
        costLine.setStrokeWidth(1);//线宽
        costLine.setPointRadius(2);//定点圆的大小
        costLine.setHasLabels(true);
        costLine.setHasLabelsOnlyForSelected(false);
        costLine.setCubic(true);//曲线是否平滑

        lines.add(costLine);
        data.setLines(lines);

        for (int i = 0; i < size; i++) {
            // Each xaxis item needs at least two hyphens; the label keeps the second and third
            // parts, so a-b-c becomes b-c.
            String[] split = xaxis.get(i).split("-");
            String cost = split[1]+"-"+split[2];
            labels[i] = cost;
        }

        for (int i = 0; i < labels.length; i++) {
            AxisValue value = new AxisValue(i).setLabel(labels[i]);
            axisValues.add(value);
        }

        Axis.generateAxisFromRange(0, 80, 5);

        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);//标签方向
        // The axis values use the same indexes as the points, which places each label under its
        // point.
        axisX.setValues(axisValues);
        Axis axisY = new Axis().setHasLines(true);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        linecart.setLineChartData(data);
        // Read after setLineChartData so that the maximum viewport reflects the two lines just
        // set; a copy is then adjusted.
        final Viewport maximumViewport = linecart.getMaximumViewport();
        Viewport viewport = new Viewport(maximumViewport);
        // Fixing bottom at 0 keeps the y range starting from zero.
        viewport.bottom = 0;
        // An empty cost list is treated as a maximum of 0.
        Float aFloat1 = costValues.isEmpty() ? 0f : Collections.max(costValues);

        // When every cost is 0, the top is at least 5 and is raised to cover the get series.
        if (aFloat1==0) {
            viewport.top = Math.max(5, linecart.getMaximumViewport().top * 1.05f);

        }else{
            // Adds 5% headroom above the highest point, e.g. a top of 40 gives a top of 42.
            viewport.top = linecart.getMaximumViewport().top * 1.05f;
        }
        linecart.setMaximumViewport(viewport);

        // After the maximum viewport is set, the same object is narrowed in x to form the current
        // window.
        viewport.left = 0;
        // The window spans at most six x units: with 10 points right is 6, and with 4 points right
        // is 4.
        viewport.right = (values.size()>6?6:values.size());
        linecart.setCurrentViewport(viewport);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // This only shows a toast; requests already in progress are not cancelled here.
        ToastUtils.showToast(ActivityChart.this, "网络不给力");
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request before the activity is torn down.
        compositeDisposable.clear();
        super.onDestroy();
    }
    /**
     * ActivityChart_ViewBinding attaches this handler to the back image and to the selector row.
     */
    @OnClick({R.id.img_break, R.id.rl_selecter_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                // The back image closes the screen.
                finish();

                break;
            case R.id.rl_selecter_activity:
                // activitys is null only before initData runs; after that the picker may open even
                // when the list is empty.
                if (activitys!=null) {
                    toActivitySelecter(activitys);
                }
                break;
        }
    }

    /**
     * 选择活动
     */
    private void toActivitySelecter(List<String> Data) {
        OptionPicker picker = new OptionPicker(this, Data);
        picker.setCanceledOnTouchOutside(false);

        picker.setDividerRatio(0);//间隔比例
        picker.setShadowColor(getResources().getColor(R.color.bg_default2),40);//间隔颜色,accuracy

        picker.setCycleDisable(true);
        //选中

        if (activityPickertext!=null) {
            picker.setSelectedItem(activityPickertext);

        }else{
            picker.setSelectedIndex(0);

        }
        picker.setTextSize(18);//字体大小
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

                // The picked index maps straight into data because activitys was filled from data
                // in the same order; the new ID then reloads both the counts and the chart.
                activityPickertext = item;
                activity_picker.setText(item);
                if (data != null) {
                    activtiid = data.get(index).getID();
                    selecteActivityPostNetforData(activtiid);
                    postNetForChartData(activtiid);
                }


            }
        });
        picker.show();


    }
}
