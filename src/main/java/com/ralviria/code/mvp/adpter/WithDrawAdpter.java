/*
 * Shows withdrawal records in a RecyclerView with sticky month headers. refresh flattens each
 * DataBean's inner list into inlist, and that flat list drives the item count, row binding and
 * header ids. The sticky-headers library gives adjacent rows with the same getHeaderId one shared
 * header, built through onCreateHeaderViewHolder and onBindHeaderViewHolder. Each row shows the
 * amount, a status word in a status colour, and the time cut down to hours and minutes.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.TransQueryEntity;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class WithDrawAdpter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter {

    private Context context;
    /**
     * Keeps a copy of the last list given to refresh; the adapter reads it only to rebuild inlist.
     */
    private List<TransQueryEntity.DataBean> outdataBeen = new ArrayList<>();
    private List<TransQueryEntity.DataBean.ListBean> inlist = new ArrayList<>();
    /**
     * The last holders created or bound; the bind methods overwrite them with whichever holder
     * they are given.
     */
    private ViewHolder viewHolder;
    private HeaadViewHolder heaadViewHolder;


    public WithDrawAdpter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever the viewType.
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_record_end, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (inlist.size() > 0) {
            viewHolder = (ViewHolder) holder;
            viewHolder.tv_money.setText(inlist.get(position).getValue() + "");
            String state = inlist.get(position).getState();
            // Only "success" and "fail" have their own text and colour; any other state string
            // shows the in-progress text and colour.
            if (state.equals("success")) {

                viewHolder.tv_state.setText("提现成功");
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.bg_sucuss));
            } else if (state.equals("fail")) {
                viewHolder.tv_state.setText("提现失败");
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.bg_fail));
            } else {
                viewHolder.tv_state.setText("提现中");
                viewHolder.tv_state.setTextColor(context.getResources().getColor(R.color.bg_progress));
            }
            // The day must contain at least one colon, or dat[1] throws. For a value shaped
            // "YYYY-MM-DD hh:mm:ss", the parts before the second colon give "YYYY-MM-DD hh:mm", so
            // the seconds are dropped.
            String[] dat = inlist.get(position).getDay().split(":");
            String s = dat[0] + ":" + dat[1];
            viewHolder.tv_time.setText(s + "");
        }
    }

    @Override
    public int getItemCount() {
        return inlist != null ? inlist.size() : 0;
    }

    @Override
    public long getHeaderId(int position) {
        LogUtils.e("哈希", position + "*******************************" + inlist.size());
        if (inlist.size() > 0) {
            String day = inlist.get(position).getDay();
            if (!TextUtils.isEmpty(day)) {
                // Keeping only the first two dash-separated parts gives a year-month key, so every
                // row in one month shares one header id. Math.abs keeps the id non-negative, while
                // -1 marks a row with an empty day, which the library leaves without a header.
                String[] dat = day.split("-");
                String s = dat[0] + "-" + dat[1];
                LogUtils.e("哈希", s + "*********" + s.hashCode());
                return Math.abs(s.hashCode());
            } else {
                return -1L;
            }
        } else {
            return -1L;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Headers use their own layout, separate from the rows.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pmr_header, parent, false);
        heaadViewHolder = new HeaadViewHolder(view);
        return heaadViewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (inlist.size() > 0) {
            heaadViewHolder = (HeaadViewHolder) holder;
            String day = inlist.get(position).getDay();

            if (!TextUtils.isEmpty(day)) {
                String[] dat = day.split("-");
                // The header text joins the year and month parts with 年 and 月; a day "YYYY-MM-..."
                // becomes "YYYY年MM月".
                String s = dat[0] + "年" + dat[1] + "月";
                heaadViewHolder.tvTime.setText(s);
            }
        }
    }

    /**
     * Rebuilds the flat row list. If the new list is empty, a toast is shown and inlist is left as
     * it was, so the old rows stay on screen.
     */
    public void refresh(List<TransQueryEntity.DataBean> list) {
        outdataBeen.clear();
        outdataBeen.addAll(list);
        if (outdataBeen.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            inlist.clear();
            for (int i = 0; i < outdataBeen.size(); i++) {
                List<TransQueryEntity.DataBean.ListBean> list1 = outdataBeen.get(i).getList();
                // Groups whose inner list is null add no rows, and the inner rows keep their
                // order, group by group.
                if (list1 != null) {
                    for (int j = 0; j < list1.size(); j++) {
                        inlist.add(list1.get(j));
                    }
                }
            }
        }
        // The view is told to refresh in both branches, even when no rows changed.
        notifyDataSetChanged();

    }

    /**
     * Row holder whose three TextViews are filled by the BindView lookups that ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_time)
        TextView tv_time;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Header holder, bound the same way; the adapter sets only tvTime.
     */
    static class HeaadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_togo_item_pmr_header)
        ImageView ivTogoItemPmrHeader;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.top_rl)
        RelativeLayout topRl;
        HeaadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
