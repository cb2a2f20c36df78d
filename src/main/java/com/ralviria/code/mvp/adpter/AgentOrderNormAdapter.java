/*
 * Renders one product's SKU options as a RecyclerView of labels. Each label gets a solid or light
 * background and white or dark text, depending on its selected flag. A tap reports the option's
 * position to the registered OnItemClickListener. The adapter never toggles selected itself, so
 * the caller must update the beans and refresh for the highlight to move.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.AgentOrderGoodsEntity;

import java.util.List;

public class AgentOrderNormAdapter extends RecyclerView.Adapter<AgentOrderNormAdapter.ViewHolder> {

    private Context context;
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean> lists;
    private OnItemClickListener onItemClickListener;


    /**
     * With this constructor lists stays null, so getItemCount is 0.
     */
    public AgentOrderNormAdapter(Context context) {
        this.context = context;
    }

    public AgentOrderNormAdapter(Context context, List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agent_order_norm, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Throws if position lies outside lists; getItemCount must match the list's size.
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean = lists.get(position);
        holder.tvNorm.setText(skuBean.getName());

        // Background and text color are both set on every bind because a recycled label may still
        // carry the other state's styling.
        holder.tvNorm.setBackground(skuBean.isSelected() ? context.getResources().getDrawable(R.drawable.shape_corner_2_blue) :
                context.getResources().getDrawable(R.drawable.shape_corner_2_lignt_blue));
        holder.tvNorm.setTextColor(Color.parseColor(skuBean.isSelected() ? "#FFFFFF" : "#2B2B2B"));
        // The tag is refreshed on each bind so that the shared listener reports the label's
        // current position after recycling.
        holder.tvNorm.setTag(position);
        holder.tvNorm.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * One instance serves every label; it ignores taps until a listener is registered or when the
     * tag is missing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    };

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_norm)
        TextView tvNorm;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
