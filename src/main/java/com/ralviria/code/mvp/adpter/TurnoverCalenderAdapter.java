/*
 * Fills calendar cells from TurnoverDayEntity.DataBean items, one cell per item in list order, so
 * leading blank items pad the start of the month. Each bind picks the day text, the amount and the
 * day color from the item's type. Every cell reports clicks by position whatever its type.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.TurnoverDayEntity;

import java.util.List;

/**
 * 营业额日历格子。type 0 可点的日子；1 月初空白；2 未到的日子；3 不可点的日子（灰色，仍显示金额）
 */
public class TurnoverCalenderAdapter extends RecyclerView.Adapter<TurnoverCalenderAdapter.ViewHolder> {

    private Context context;
    private List<TurnoverDayEntity.DataBean> lists;
    private OnItemClickListener onItemClickListener;

    public TurnoverCalenderAdapter(Context context, List<TurnoverDayEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_turnover_calender, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TurnoverDayEntity.DataBean bean = lists.get(position);
        int type = bean.getType();
        // A cell with no day string is blanked like a type 1 cell, which also keeps the substring
        // below from failing on null.
        if (type == 1 || bean.getDay() == null) {
            holder.tvDay.setText("");
            holder.tvMoney.setText("");
        } else {
            // Day 形如 yyyy-MM-dd，只显示日
            String day = bean.getDay();
            // The last two characters are parsed as a number to drop a leading zero: a day ending
            // in "-07" shows 7, and one ending in "-23" shows 23.
            holder.tvDay.setText(String.valueOf(Integer.parseInt(day.substring(day.length() - 2))));
            // Type 2 hides the amount; types 0 and 3 show PayMoney as text.
            holder.tvMoney.setText(type == 2 ? "" : String.valueOf(bean.getPayMoney()));
            // Only type 0 gets the dark color; types 2 and 3 are drawn gray.
            holder.tvDay.setTextColor(type == 0 ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
        // The listener is called for every cell, blanks included, so it has to check the item's
        // type itself.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tvMoney;

        ViewHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
