/*
 * Shows a member consumption summary for one of three periods: a total, a transaction count, an
 * average per transaction and a line chart. The two halves are fetched independently.
 * postNetForData fills the three figures through DataBindView, and postNetForchartData draws the
 * chart through bandChartView; both send type 1 and a timeType of 0, 1 or 2. On start the first
 * button is selected and period 0 is loaded, and each button click reselects and reloads both
 * halves. Each request keeps its own Disposable, which is disposed before a replacement starts and
 * when the view is destroyed, so a slower earlier response cannot overwrite the newer period.
 */
package com.ralviria.code.mvp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetMemberChargeChart;
import com.ralviria.code.entity.GetMemberChargeReport;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class MemberCusumFrament extends Fragment {

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind, which sets every bound view field
     * back to null.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_last7day)
    TextView tvLast7day;
    @BindView(R.id.tv_las30day)
    TextView tvLas30day;
    @BindView(R.id.ll_time_serch)
    AutoLinearLayout llTimeSerch;
    @BindView(R.id.tv_all_cusum)
    TextView tvAllCusum;
    @BindView(R.id.tv_xiaofeibishu)
    TextView tvXiaofeibishu;
    @BindView(R.id.tv_pinjunmeibi)
    TextView tvPinjunmeibi;
    @BindView(R.id.linechart)
    LineChartView linecart;

    /**
     * One live subscription per request kind, so disposing one never cancels the other.
     */
    private Disposable dataDisposable;
    private Disposable chartDisposable;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         View view =  LayoutInflater.from(getContext()).inflate(R.layout.fragment_member_cusum,null,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the first button selected to match the timeType 0 requests that initDate issues.
        tvYesterday.setSelected(true);
        initDate();
    }
    private void initDate() {
        postNetForData(1,0);
        postNetForchartData(1,0);
    }

    /**
     * Builds the request map from type and timeType and passes it through RXRequest.getParams. It
     * subscribes on the io scheduler and delivers results on the main thread, where the views may
     * be touched.
     */
    private void postNetForData(int type, int timeType) {
        Map<String,String> map = new HashMap<>();
        map.put("type",type+"");
        map.put("timeType",timeType+"");
        Map<String, String> data = RXRequest.getParams(map, getContext());
        // Cancelling the previous subscription drops its pending result, so fast clicks between
        // periods end with the last selected period on screen.
        if (dataDisposable != null) dataDisposable.dispose();
        dataDisposable = APIRetrofit.getAPIService().GetMemberChargeReport(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // When Tools.isAvailable reports true for the result, the callback
                            // stops without a toast or any update.
                            if (Tools.isAvailable(result)) {
                                return;
                            }
                            // Shown before the success check, so it also appears for unsuccessful
                            // responses; the chart request shows its own copy.
                            ToastUtils.showToast(getContext(), "加载完成");
                            if (result.getSuccess() == 1) {
                                    GetMemberChargeReport.DataBean data1 = result.getData();
                                    // A successful response without data leaves the previous
                                    // figures on screen.
                                    if(data1!=null){
                                        DataBindView(data1);
                                    }
                            } else{
                                ToastUtils.showToast(getContext(), result.getErrMsg()+"");
                            }

                        },
                        error -> {
                            // Any error from the stream lands here, and the figures keep their
                            // previous values.
                            Toast.makeText(getContext(),"网络异常",Toast.LENGTH_SHORT).show();
                        }
                );
    }

    private void DataBindView(GetMemberChargeReport.DataBean data) {
        // The reported amount is negated for display, so a money value of -150.5 shows as 150.5.
        double money = data.getMoney()*-1;
        int count = data.getCount();

        tvAllCusum.setText(Double.toString(money));
        tvXiaofeibishu.setText(count+"");
        // A zero count would make money/count Infinity or NaN, which new BigDecimal rejects with
        // NumberFormatException, so that case shows 0 instead; a zero total also shows 0.
        if (money==0|count==0){
            tvPinjunmeibi.setText("0");
        }else {
            // Rounds half up to two places: 100 over 3 transactions is 33.333…, shown as 33.33.
            BigDecimal decimal = new  BigDecimal(money/count).setScale(2,BigDecimal.ROUND_HALF_UP);
            tvPinjunmeibi.setText(""+decimal);
        }
    }

    /**
     * Same request pattern as postNetForData, but timeType is also handed to bandChartView, where
     * it picks the x label format.
     */
    private void postNetForchartData(int type, int timeType) {
        Map<String,String> map = new HashMap<>();
        map.put("type",type+"");
        map.put("timeType",timeType+"");
        Map<String, String> data = RXRequest.getParams(map, getContext());
        if (chartDisposable != null) chartDisposable.dispose();
        chartDisposable = APIRetrofit.getAPIService().GetMemberChargeChart(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (Tools.isAvailable(result)) {
                                return;
                            }
                            ToastUtils.showToast(getContext(), "加载完成");
                            if (result.getSuccess() == 1) {
                                GetMemberChargeChart.DataBean data1 = result.getData();
                                if(data1!=null){
                                    bandChartView(data1,timeType);
                                }
                            } else{
                                ToastUtils.showToast(getContext(), result.getErrMsg()+"");
                            }

                        },
                        error -> {
                            // In RxJava 2 an exception thrown inside the success lambda, such as a
                            // parse failure in bandChartView, is also routed to this handler and
                            // shows the same toast.
                            Toast.makeText(getContext(),"网络异常",Toast.LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * Draws one red, smoothed line whose point i has x = i and y = yaxis[i], labels the x axis
     * from xaxis and sets both viewports. yaxis must hold at least as many entries as xaxis, each
     * parseable by Float.parseFloat.
     */
    private void bandChartView(GetMemberChargeChart.DataBean data,int timeType) {
        List<Float> fristLineDatas = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        List<AxisValue> axisyValues = new ArrayList<>();
        List<String> xaxis = data.getXaxis();
        int size = xaxis.size();
        String[] xy = new String[size];
        String[] xAx = new String[size];
        List<String> yaxis = data.getYaxis();
        List<Line> lines = new ArrayList<Line>(); // 存放线的集合
        LineChartData lineChartData= new LineChartData();
        lineChartData.setValueLabelBackgroundAuto(false);
        lineChartData.setValueLabelTextSize(8);
        lineChartData.setValueLabelBackgroundColor(getResources().getColor(R.color.home_main_color));
        List<PointValue> dataPoints = new ArrayList<>();
        // x is the index rather than a value from xaxis, so points are evenly spaced and
        // AxisValue(i) below ties each label to the same index.
        for (int i = 0; i < size ; i++) {
            float fristdata = Float.parseFloat(yaxis.get(i)) ;
            fristLineDatas.add(fristdata) ;
            dataPoints.add(new PointValue(i, fristdata)); // 第一条线数据
        }
        Line fristLine = new Line(dataPoints); // 取出每一点的坐标
        fristLine.setShape(ValueShape.CIRCLE);
        fristLine.setColor(Color.RED);
        fristLine.setHasPoints(true); // 是否画点
        fristLine.setFilled(false);     //图形填充区域
        fristLine.setStrokeWidth(1);    // 像素
        fristLine.setPointRadius(2);    // 点的大小
        fristLine.setHasLabels(true);   // 显示每个点的数值标签
        fristLine.setHasLabelsOnlyForSelected(false);
        fristLine.setCubic(true);   // 曲线是否平滑,即是圆滑还是方正

        lines.add(fristLine);
        lineChartData.setLines(lines);
        if (timeType == 0) {
            for (int i = 0; i < size; i++) {
                xy[i] = xaxis.get(i);
                xAx[i] = yaxis.get(i);
            }
        }else {
            // 日期只保留月-日部分
            for (int i = 0; i < size; i++) {
                // Each label needs at least three dash-separated parts; a label a-b-c becomes b-c.
                String riqi = xaxis.get(i);
                String[] split = riqi.split("-");
                xy[i] = split[1]+"-"+split[2];
                xAx[i] = yaxis.get(i);
            }
        }
            // Index i matches the x of the i-th PointValue, so each label sits under its point.
            for (int i = 0; i < xy.length; i++) {
                axisValues.add(new AxisValue(i).setLabel(xy[i]));
                axisyValues.add(new AxisValue(i).setLabel(xAx[i]));
            }

        Axis.generateAxisFromRange(0,10,2);

        Axis axisX = new Axis(); // X轴
        axisX.setHasTiltedLabels(false);  // X轴下面坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setValues(axisValues);

        Axis axisY = new Axis().setHasLines(true); // Y轴
        lineChartData.setAxisXBottom(axisX); //x轴在底部
        lineChartData.setAxisYLeft(axisY);  //Y轴在左边


        // The data is set first because getMaximumViewport is derived from the lines just
        // installed; a copy of it is then adjusted.
        linecart.setLineChartData(lineChartData);
// 通过Viewport我们可以得到当前图表所看到的X轴Y轴的最大值，还可以对最大值进行更改。
        Viewport port = new Viewport(linecart.getMaximumViewport());
        // The y axis starts at zero even when every value is higher.
        port.bottom = 0;
// 设置纵轴最大为当前最大纵轴数的1.05倍，这样做是为了不让显示的图形充满整个区域；数据全为0时固定为10。
        float maxYData = fristLineDatas.isEmpty() ? 0f : (float) Collections.max(fristLineDatas);
        if(maxYData==0.0)
            port.top =10;
        else{
            // For example, a maximum value of 200 gives a top of 210.
            port.top = maxYData * 1.05f;
        }

        linecart.setMaximumViewport(port);
        port.left = 0;
        // The visible window starts at x 0 and its right edge is the point count capped at 6, so
        // with 30 points x 0 to 6 is shown and the rest is reached by scrolling.
        port.right = dataPoints.size()> 6 ?6: dataPoints.size();
        linecart.setCurrentViewport(port);
    }


    @Override
    public void onDestroyView() {
        // Both subscriptions are disposed before unbind; otherwise a late result would call
        // setText on fields that unbind has just set to null.
        super.onDestroyView();
        if (dataDisposable != null) dataDisposable.dispose();
        if (chartDisposable != null) chartDisposable.dispose();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_yesterday, R.id.tv_last7day, R.id.tv_las30day})
    public void onViewClicked(View view) {
        // Each button selects itself, clears the other two and reloads both halves; tv_yesterday,
        // tv_last7day and tv_las30day send timeType 0, 1 and 2.
        switch (view.getId()) {
            case R.id.tv_yesterday:
                tvYesterday.setSelected(true);
                tvLast7day.setSelected(false);
                tvLas30day.setSelected(false);
                postNetForData(1,0);
                postNetForchartData(1,0);
                break;

            case R.id.tv_last7day:
                tvYesterday.setSelected(false);
                tvLast7day.setSelected(true);
                tvLas30day.setSelected(false);
                postNetForData(1,1);
                postNetForchartData(1,1);
                break;
            case R.id.tv_las30day:
                tvYesterday.setSelected(false);
                tvLast7day.setSelected(false);
                tvLas30day.setSelected(true);
                postNetForData(1,2);
                postNetForchartData(1,2);
                break;
        }
    }
}
