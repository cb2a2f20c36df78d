/*
 * Shows the daily rates from a YuLiBaoPriceQuery.DataBean passed in the Intent, grouped under
 * sticky month headers. initDate joins each month's list into one list, keeping the order
 * received. It then sets up a vertical RecyclerView with a divider and a
 * StickyRecyclerHeadersDecoration and hands the list to MyAdpter. The adapter shows each day's
 * value as a percentage, its month and day, and a progress bar; rows whose dates share a year and
 * month get the same header id. The decoration's cached headers are invalidated whenever the
 * adapter reports a change.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.YuLiBaoPriceQuery;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;
import com.ralviria.code.util.ToastUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SevendayYearActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Intent payload and its month groups, kept after initDate runs.
     */
    private YuLiBaoPriceQuery.DataBean date;
    private List<YuLiBaoPriceQuery.DataBean.MonthRateListBean> monthRateList;
    /**
     * All days of all months in one list, in the order received; only this list is given to the
     * adapter.
     */
    private List<YuLiBaoPriceQuery.DataBean.MonthRateListBean.ListBeanX> alllist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sevenday_year);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    private void initDate() {
        // When the extra is missing, the list stays empty and no message is shown.
        date = (YuLiBaoPriceQuery.DataBean) getIntent().getSerializableExtra("date");
        if (date != null) {
            monthRateList = date.getMonthRateList();
            // An empty month list shows a "no data" toast instead of setting up the list.
            if (monthRateList.size() > 0) {
                alllist = new ArrayList<>();
                for (int i = 0; i < monthRateList.size(); i++) {
                    List<YuLiBaoPriceQuery.DataBean.MonthRateListBean.ListBeanX> list = monthRateList.get(i)
                            .getList();
                    alllist.addAll(list);
                }

                recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerview.addItemDecoration(new PeixiDividerGridItemDecoration(this, LinearLayoutManager
                        .VERTICAL, 8, R.color.bg_ios));
                MyAdpter adpter = new MyAdpter(this);
                StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adpter);
                // The observer is registered before setDate, so the notifyDataSetChanged in
                // setDate already clears the decoration's header cache.
                adpter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        headersDecor.invalidateHeaders();
                    }
                });
                recyclerview.addItemDecoration(headersDecor);
                recyclerview.setAdapter(adpter);
                adpter.setDate(alllist);
                LogUtils.e("", "");
            } else {
                ToastUtils.showToast(this, "没有数据");
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adapter and header source for the decoration; a single view type is used for rows, and
     * header ids come from each row's year and month.
     */
    class MyAdpter extends RecyclerView.Adapter implements
            StickyRecyclerHeadersAdapter {

        /**
         * Hold the most recently created or bound holders; each method that uses them assigns them
         * first, so they act as locals.
         */
        private ViewHolder nomalviewHolder;
        private HeaadViewHolder heaadViewHolder;
        List<YuLiBaoPriceQuery.DataBean.MonthRateListBean.ListBeanX> datebean = new ArrayList<>();
        private Context context;

        public MyAdpter(SevendayYearActivity context) {
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // Every row uses item_yulibao_seven; viewType is not checked because getItemViewType
            // is not overridden.
            View view = LayoutInflater.from(context).inflate(R.layout.item_yulibao_seven, parent,
                    false);
            nomalviewHolder = new ViewHolder(view);
            return nomalviewHolder;
        }

        //装载数据
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            nomalviewHolder = (ViewHolder) holder;
            // The value is a fraction shown as a percent with four decimals, e.g. 0.0325 shows as
            // "3.2500%".
            double value = datebean.get(position).getValue();
            String format = String.format("%.4f", value * 100);
            nomalviewHolder.percent.setText(format + "%");
            // getDay must have at least three hyphen-separated parts; the second and third (month
            // and day) are shown.
            String[] ss = datebean.get(position).getDay().split("-");
            nomalviewHolder.tvdate.setText(ss[1] + "-" + ss[2]);
            //这个代表百分比
            DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
            Double persent = Double.valueOf(df.format(value * 100));
            // Zero or negative rates leave the bar empty.
            if (persent > 0) {
                int intvalue = new Double(persent.toString()).intValue();
                nomalviewHolder.progressBar.setProgress(intvalue);
            } else {
                nomalviewHolder.progressBar.setProgress(0);
            }
        }

        /**
         * 按年月返回头部Id
         */
        @Override
        public long getHeaderId(int position) {
            // Rows whose year and month are the same give the same id, so the decoration draws one
            // header above each run of adjacent rows from one month; an empty list gives -1.
            if (datebean.size() > 0) {
                String[] ss = datebean.get(position).getDay().split("-");
                String time = ss[0] + "-" + ss[1];
                int newpos = Math.abs(time.hashCode());
                return newpos;
            }
            return -1;
        }

        /**
         * 创建头部
         */

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View viewhead = LayoutInflater.from(context).inflate(R.layout.item_pmr_header, parent,
                    false);
            heaadViewHolder = new HeaadViewHolder(viewhead);
            return heaadViewHolder;
        }

        /**
         * 将数据和头部绑定起来
         */

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            heaadViewHolder = (HeaadViewHolder) holder;
            // Labels the header with the year and month of the row at the given position, which
            // matches every row in its group because they share a header id.
            String[] ss = datebean.get(position).getDay().split("-");
            heaadViewHolder.tvTime.setText(ss[0] + "-" + ss[1]);
        }

        @Override
        public int getItemCount() {
            return datebean.size() != 0 ? datebean.size() : 0;
        }

        /**
         * Copies the given rows into the adapter's own list, replacing what was there, then
         * notifies so the registered observer invalidates the headers.
         */
        public void setDate(List<YuLiBaoPriceQuery.DataBean.MonthRateListBean.ListBeanX> alllist) {
            datebean.clear();
            datebean.addAll(alllist);
            notifyDataSetChanged();
        }

        /**
         * Daily row holder; its fields are filled by ButterKnife.bind in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_percent)
            TextView percent;
            @BindView(R.id.progressbar)
            ProgressBar progressBar;
            @BindView(R.id.tv_date)
            TextView tvdate;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }


        }

        /**
         * Month header holder; only tvTime is set by this adapter.
         */
        class HeaadViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_money)
            TextView tvMoney;
            @BindView(R.id.iv_togo_item_pmr_header)
            ImageView ivTogoItemPmrHeader;
            @BindView(R.id.top_rl)
            RelativeLayout topRl;

            HeaadViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
