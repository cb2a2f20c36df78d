/*
 * Shows a member top-up report for a chosen time range: a total amount, a count, an average per
 * entry and a line chart of values over time. Once the view is created, the first range button is
 * selected and two requests go out, one for the totals and one for the chart, both with the same
 * timeType. Clicking any of the three range buttons changes the selection and sends both requests
 * again. Responses are handled on the main thread and fill the views through DataBindView and
 * bandChartView. All subscriptions are held in one CompositeDisposable, which is cleared before
 * the view bindings are released in onDestroyView.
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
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

public class NewMemberInchargFrament extends Fragment {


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
    /**
     * Bound to R.id.linechart and filled only in bandChartView.
     */
    @BindView(R.id.linechart)
    LineChartView linecart;
    /**
     * Set in onCreateView and used once, in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Holds every in-flight request so they can all be cancelled together. clear, unlike dispose,
     * leaves it usable when the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and the container is not used, so layout params from a parent
        // are not applied to the root.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_member_new_incharg, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the first requests from initDate, which use timeType 0, the same value the
        // tv_yesterday button sends.
        tvYesterday.setSelected(true);
        initDate();
    }

    private void initDate() {
        postNetForData(0, 0);
        postNetForchartData( 0, 0);
    }

    /**
     * siteId is sent under the key "type" and timeType as a decimal string; every caller here
     * passes 0 for siteId. The request runs on an IO thread and its result is handled on the main
     * thread so the views can be updated.
     */
    private void postNetForData(int siteId, int timeType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", siteId+"");
        params.put("timeType", timeType+"");
        disposables.add(APIRetrofit.getAPIService().GetMemberChargeReport(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultFilterParent -> {
                    if (!Tools.isAvailable(resultFilterParent)) {
                        ToastUtils.showToast(getContext(), "加载完成");
                        // Only a success value of 1 with non-null data updates the views. Any
                        // other value shows the server's error message, and a request failure
                        // shows a network toast instead.
                        if (resultFilterParent.getSuccess() == 1) {
                            GetMemberChargeReport.DataBean data = resultFilterParent.getData();
                            if (data != null)
                                DataBindView(data);
                        } else {
                            ToastUtils.showToast(getContext(), "" + resultFilterParent.getErrMsg());
                        }
                    }
                }, throwable -> Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Shows the total, the count and the average per entry rounded half-up to two decimals. For
     * example, money 100.0 and count 3 gives 33.333… and shows 33.33. A zero in either value shows
     * 0, which also avoids dividing by zero.
     */
    private void DataBindView(GetMemberChargeReport.DataBean data) {
        double money = data.getMoney();
        int count = data.getCount();
        tvAllCusum.setText(money+"");
        tvXiaofeibishu.setText(""+count);
        if (money == 0 | count == 0){
            tvPinjunmeibi.setText("0");
        }else {
            BigDecimal bigDecimal = new BigDecimal(money / (double) count).setScale(2, BigDecimal.ROUND_HALF_UP);
            tvPinjunmeibi.setText(bigDecimal+"");
        }


    }

    /**
     * timeType is final because the response callback passes it to bandChartView, where it picks
     * the x-axis label format.
     */
    private void postNetForchartData( int siteId, final int timeType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", siteId+"");
        params.put("timeType", timeType+"");
        disposables.add(APIRetrofit.getAPIService().GetMemberChargeChart(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultFilterParent -> {
                    if (!Tools.isAvailable(resultFilterParent)) {
                        ToastUtils.showToast(getContext(), "加载完成");
                        if (resultFilterParent.getSuccess() == 1) {
                            GetMemberChargeChart.DataBean data = resultFilterParent.getData();
                            if (data != null)
                                bandChartView(data, timeType);
                        } else {
                            ToastUtils.showToast(getContext(), "" + resultFilterParent.getErrMsg());
                        }
                    }
                }, throwable -> Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Builds one cubic red line with a point for each x label, at x = its index and y = the parsed
     * yaxis entry at the same index, so yaxis must hold at least as many numeric strings as xaxis.
     * For timeType 0 the labels are used as given. Otherwise each label must contain at least two
     * hyphens and only its second and third parts are kept, so "a-b-c" becomes "b-c".
     */
    private void bandChartView(GetMemberChargeChart.DataBean data, int timeType) {
        List<Float> yValueList = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        List<String> xaxis = data.getXaxis();
        String[] xzhou = new String[xaxis.size()];
        List<String> yaxis = data.getYaxis();
        List<Line> lines = new ArrayList<>();
        LineChartData lineChartData = new LineChartData();
        //整体属性
        //是否显示点击数值，及全局颜色
        lineChartData.setValueLabelBackgroundAuto(false);
        lineChartData.setValueLabelTextSize(8);
        lineChartData.setValueLabelBackgroundColor(getResources().getColor(R.color.home_main_color));
        List<PointValue> arrayList = new ArrayList<>();
        for (int i = 0; i < xaxis.size(); i++) {

            float yValue = Float.parseFloat(yaxis.get(i));
            // The raw values are kept so their maximum can decide the viewport's top below.
            yValueList.add(yValue);
            arrayList.add(new PointValue(i, yValue));
        }
        //绘制ui
        Line line1 = new Line(arrayList);
        line1
                .setShape(ValueShape.CIRCLE)//内部图形
                .setColor(Color.RED)
                .setHasPoints(true)
                .setFilled(false)
                .setStrokeWidth(1)//基准线宽度
                .setPointRadius(2)//大小
                .setHasLabels(true)//是否标注数字
                .setHasLabelsOnlyForSelected(false)//标注的布局
                .setCubic(true);//是否贝赛尔
        lines.add(line1);
        //绘制所有的线
        lineChartData.setLines(lines);
        //xy轴
        if (timeType==0) {
            for (int i = 0; i < xzhou.length; i++) {
                String time = xaxis.get(i);
                xzhou[i] = time;

            }
        }else {
            for (int i = 0; i < xzhou.length; i++) {
                String[] split = xaxis.get(i).split("-");
                String timestr = split[1]+"-"+split[2];
                xzhou[i] = timestr;

            }
        }
        //设置标签
        for (int i = 0; i < xzhou.length; i++) {

            // AxisValue i lines up with PointValue i, so each label sits under its own point.
            axisValues.add(new AxisValue(i).setLabel(xzhou[i]));
        }

        //生成的刻度未被使用
        Axis.generateAxisFromRange(0, 80, 5);
        Axis axis = new Axis();
        //设置 x轴的现实方向
        axis.setHasTiltedLabels(false);
        //设置标签
        axis.setValues(axisValues);
        // The y axis gets no explicit values, so the chart library picks its labels; setHasLines
        // draws grid lines across the chart.
        Axis axisY = new Axis()
                .setHasLines(true);
        //绘制xy轴
        lineChartData.setAxisXBottom(axis);
        lineChartData.setAxisYLeft(axisY);
        linecart.setLineChartData(lineChartData);
        //图表可以上下左右拖动查看 所以设置初始显示状态
        Viewport v = new Viewport(linecart.getMaximumViewport());
        //x轴刻度 自己定义  y是自动生成默认原点是0开始的  ,只要当前图表不上下拖动那么y轴是不会动的
        v.bottom = 0;
        //当点超出x刻度之后 顶部折线点会被直接切掉，整体向上整体拖动一点 拖动范围正常是0到当前的最大值的最大高度，但是上面会节得很厉害，没有装饰感
        if (yValueList.isEmpty() || Collections.max(yValueList)==0) {
            // With no points, or a maximum of 0, the top is fixed at 10 so the chart still has
            // some height.
            v.top = 10;
        }else {
            // Otherwise the top is raised by 5 percent so the highest point and its label are not
            // cut off; a computed top of 200 becomes 210.
            v.top = linecart.getMaximumViewport().top * 1.05f;
        }
        // The maximum is set before the left and right edges are narrowed for the current
        // viewport.
        linecart.setMaximumViewport(v);
        //整体向左整体拖动一点
        v.left = 0;
        //x轴动态  当点过于多的时候 地下的刻度太挤
        v.right = arrayList.size()>6?6:arrayList.size();
        // Shows at most six points' width at once: with 10 points the view spans x 0 to 6 and the
        // rest is reached by scrolling, while with 4 points it spans 0 to 4.
        linecart.setCurrentViewport(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cleared first, so no response callback runs against the views that
        // unbind is about to null.
        disposables.clear();
        unbinder.unbind();
    }


    /**
     * Each button selects itself, deselects the other two and reloads both the report and the
     * chart with its own timeType: 0, 1 or 2, in the order the ids are listed.
     */
    @OnClick({R.id.tv_yesterday, R.id.tv_last7day, R.id.tv_las30day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yesterday:
                tvYesterday.setSelected(true);
                tvLast7day.setSelected(false);
                tvLas30day.setSelected(false);
                postNetForData(0, 0);
                postNetForchartData(0,0);
                break;
            case R.id.tv_last7day:
                tvYesterday.setSelected(false);
                tvLast7day.setSelected(true);
                tvLas30day.setSelected(false);
                postNetForData(0,1);
                postNetForchartData(0,1);
                break;
            case R.id.tv_las30day:
                tvYesterday.setSelected(false);
                tvLast7day.setSelected(false);
                tvLas30day.setSelected(true);
                postNetForData(0,2);
                postNetForchartData(0,2);
                break;
        }
    }
}
