/*
 * Draws a filter list of OrderTypeBean rows, coloring a row's text blue when its bean is checked
 * and dark gray otherwise. The adapter only reports clicks and never changes a checked flag
 * itself. Moving the highlight therefore needs the beans updated and the adapter refreshed from
 * outside.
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
import com.ralviria.code.entity.OrderTypeBean;

import java.util.List;

/**
 * 订单类型/状态筛选行，选中的一行文字高亮
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {

    private Context context;
    private List<OrderTypeBean> lists;
    private OnItemClickListener onItemClickListener;

    public OrderTypeAdapter(Context context, List<OrderTypeBean> lists) {
        this.context = context;
        // The list is kept by reference, so edits to the caller's beans show up on the next bind.
        this.lists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderTypeBean bean = lists.get(position);
        holder.tvName.setText(bean.getName());
        // Both colors are set on every bind; otherwise a recycled row would keep the color of the
        // bean it showed before.
        holder.tvName.setTextColor(bean.isChecked() ? Color.parseColor("#3F8BFF") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read when clicked, so it matches the row's current place in the
                // list.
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
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
