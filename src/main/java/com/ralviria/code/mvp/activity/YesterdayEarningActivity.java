/*
 * Shows daily income rows from the serialized DataBean passed under the date extra, flattening
 * every month's day list into one list in month order and showing a toast when none are found. The
 * activity registers with AppManager in onCreate and removes itself in onDestroy. IncomeAdapter
 * renders each day as its date plus its value prefixed with a plus sign.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.YuLiBaoPriceQuery;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日收益：按月份顺序列出 "date" extra 里 MonthIncomeList 的每一天
 */
public class YesterdayEarningActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yesterday_earning);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        List<YuLiBaoPriceQuery.DataBean.MonthIncomeListBean.ListBean> days = new ArrayList<>();
        // A missing extra gives null and is handled below; an extra of another Serializable class
        // throws ClassCastException here.
        YuLiBaoPriceQuery.DataBean data = (YuLiBaoPriceQuery.DataBean) getIntent().getSerializableExtra("date");
        if (data != null && data.getMonthIncomeList() != null) {
            // E.g. months holding three and two days give five rows, the first month's three
            // first; a month with a null list adds nothing.
            for (YuLiBaoPriceQuery.DataBean.MonthIncomeListBean month : data.getMonthIncomeList()) {
                if (month.getList() != null) {
                    days.addAll(month.getList());
                }
            }
        }
        // An empty list still gets an adapter below, so after the toast the screen shows an empty
        // list rather than nothing.
        if (days.isEmpty()) {
            ToastUtils.showToast(this, "没有数据");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(new IncomeAdapter(this, days));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration made in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    static class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {
        private Context context;
        /**
         * The same list instance built in onCreate; it is never null there, so getItemCount needs
         * no null check.
         */
        private List<YuLiBaoPriceQuery.DataBean.MonthIncomeListBean.ListBean> days;

        IncomeAdapter(Context context, List<YuLiBaoPriceQuery.DataBean.MonthIncomeListBean.ListBean> days) {
            this.context = context;
            this.days = days;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yesterday_earning, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvDate.setText(days.get(position).getDay());
            // Built by string concatenation, e.g. a value of 1.25 shows +1.25; the concatenation
            // also keeps setText from treating a numeric value as a resource id.
            holder.tvIncome.setText("+" + days.get(position).getValue());
        }

        @Override
        public int getItemCount() {
            return days.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate;
            TextView tvIncome;

            ViewHolder(View itemView) {
                super(itemView);
                tvDate = (TextView) itemView.findViewById(R.id.tv_date);
                tvIncome = (TextView) itemView.findViewById(R.id.tv_income);
            }
        }
    }
}
