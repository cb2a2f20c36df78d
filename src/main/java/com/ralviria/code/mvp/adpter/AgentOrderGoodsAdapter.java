/*
 * Lists an agent order's products in a RecyclerView and lets the user pick quantities. Each row
 * shows a picture, title, sales and price. Products without SKU names get inline add and subtract
 * controls, and products with SKU names get a spec area with its own count instead. Taps are
 * reported by position to one OnItemClickListener through shared listeners that read the position
 * from view tags; the adapter only displays the count each bean already holds.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.AgentOrderGoodsEntity;

import java.util.List;

public class AgentOrderGoodsAdapter extends RecyclerView.Adapter<AgentOrderGoodsAdapter.ViewHolder> {

    private Context context;
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean> lists;
    private OnItemClickListener onItemClickListener;

    /**
     * Leaves lists null, so getItemCount returns 0 and nothing is shown.
     */
    public AgentOrderGoodsAdapter(Context context) {
        this.context = context;
    }

    public AgentOrderGoodsAdapter(Context context, List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agent_order_goods, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Throws if position lies outside lists; this relies on getItemCount matching the list's
        // size.
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean goodsBean = lists.get(position);
        Glide.with(context).load(goodsBean.getPic()).into(holder.ivPic);
        holder.tvName.setText(goodsBean.getTitle());
        // Sales and price are appended to fixed prefixes as they are, with no number formatting or
        // rounding.
        holder.tvSales.setText("销量：" + goodsBean.getSalesAmount());
        holder.tvPrice.setText("￥" + goodsBean.getPrice());

        // A null or empty SKU name list selects the inline add/subtract layout; any entries switch
        // the row to the spec area.
        if (goodsBean.getSkuNameList() == null || goodsBean.getSkuNameList().size() == 0) {
            holder.rlNorm.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            // At zero only the add button shows; for example, count 0 hides the minus button and
            // the number, and count 2 shows both with the text "2".
            if (goodsBean.getCount() == 0) {
                holder.ivSub.setVisibility(View.GONE);
                holder.tvCount.setVisibility(View.GONE);
            } else {
                holder.ivSub.setVisibility(View.VISIBLE);
                holder.tvCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText("" + goodsBean.getCount());
            }

        } else {
            // All inline controls are hidden, so in this mode a change for the product can only
            // start from the spec area.
            holder.rlNorm.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.ivSub.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
            // The spec count badge follows the same zero rule as the inline count.
            if (goodsBean.getCount() == 0) {
                holder.tvCountNorm.setVisibility(View.GONE);
            } else {
                holder.tvCountNorm.setVisibility(View.VISIBLE);
                holder.tvCountNorm.setText("" + goodsBean.getCount());
            }
        }

        // Tags are set in both branches, even on hidden views, so every listener reads the
        // position of the current bind on a recycled holder.
        holder.ivSub.setTag(position);
        holder.ivAdd.setTag(position);
        holder.tvNorm.setTag(position);

        // Listeners are attached whatever the mode; views set to GONE receive no taps, so only the
        // visible mode's controls report clicks.
        holder.ivAdd.setOnClickListener(onAddListener);
        holder.ivSub.setOnClickListener(onSubListener);
        holder.tvNorm.setOnClickListener(onNormListener);

    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }


    private View.OnClickListener onAddListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignored until setOnItemClickListener has run, or when the tag is missing.
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onAddClick(v, (Integer) v.getTag());
            }
        }
    };

    private View.OnClickListener onSubListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onSubClick(v, (Integer) v.getTag());
            }
        }
    };

    private View.OnClickListener onNormListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reports a tap on the spec selector, using the position stored in tvNorm's tag.
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onNormClick(v, (Integer) v.getTag());
            }
        }
    };


    /**
     * Keeps a single listener; a later call replaces the earlier one, and null silences all three
     * callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onAddClick(View view, int position);

        void onSubClick(View view, int position);

        void onNormClick(View view, int position);
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor from the ids in the
     * annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_sub)
        ImageView ivSub;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.rl_norm)
        RelativeLayout rlNorm;
        @BindView(R.id.tv_norm)
        TextView tvNorm;
        @BindView(R.id.tv_count_norm)
        TextView tvCountNorm;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
