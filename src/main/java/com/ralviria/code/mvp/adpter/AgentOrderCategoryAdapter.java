/*
 * Renders the order-for-guest category column from CategoryListBean items, colouring each row by
 * its selected flag and showing a count badge only for a positive count. Clicks are forwarded to
 * an optional listener with the holder's current position; the adapter never changes selection
 * itself, so rows change only after the beans are updated and the adapter is notified.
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
import com.ralviria.code.entity.AgentOrderGoodsEntity;

import java.util.List;

/**
 * 代客点餐左侧分类：选中的分类白底，已点商品数作角标，为 0 时隐藏
 */
public class AgentOrderCategoryAdapter extends RecyclerView.Adapter<AgentOrderCategoryAdapter.ViewHolder> {

    private Context context;
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean> lists;
    private OnItemClickListener onItemClickListener;

    public AgentOrderCategoryAdapter(Context context, List<AgentOrderGoodsEntity.DataBean.CategoryListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_agent_order_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgentOrderGoodsEntity.DataBean.CategoryListBean bean = lists.get(position);
        holder.tvName.setText(bean.getCategoryName());
        // Background and badge are set on every bind because holders are recycled and would
        // otherwise keep a previous row's state.
        holder.itemView.setBackgroundColor(bean.isSelected() ? Color.WHITE : Color.parseColor("#F5F5F5"));
        if (bean.getCount() > 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
            // Converted to a string because setText(int) would treat the count as a string
            // resource id.
            holder.tvCount.setText("" + bean.getCount());
        } else {
            holder.tvCount.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Position is read at click time rather than captured, so it stays right after
                // moves, but it can be NO_POSITION (-1) for a row removed before layout; the
                // listener is also looked up then, so setting it after binding works.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return lists == null ? 0 : lists.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }
}
