/*
 * Shows shopping-cart lines in a RecyclerView, reusing the item_agent_order_goods row, with the
 * views bound by ButterKnife in ViewHolder. The type field is fixed at construction and picks the
 * mode: type 2 shows a read-only quantity, and type 1 shows add and subtract buttons. Those
 * buttons carry their adapter position as a tag, and shared listeners turn a tap into onAddClick
 * or onSubClick on the one registered OnItemClickListener. The adapter never changes a count
 * itself.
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
import com.ralviria.code.entity.ShopCarEntity;

import java.util.List;

public class AgentOrderCarAdapter extends RecyclerView.Adapter<AgentOrderCarAdapter.ViewHolder> {

    private Context context;
    private List<ShopCarEntity.DataBean.ShopCarsBean> lists;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only by the three-argument constructor; any value other than 1 or 2 leaves the buttons
     * and count as the layout or an earlier bind left them.
     */
    private int type;

    /**
     * Leaves lists null and type 0, so getItemCount returns 0 and no rows show.
     */
    public AgentOrderCarAdapter(Context context) {
        this.context = context;
    }

    public AgentOrderCarAdapter(Context context, List<ShopCarEntity.DataBean.ShopCarsBean> lists, int type) {
        this.context = context;
        this.lists = lists;
        this.type = type;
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
        ShopCarEntity.DataBean.ShopCarsBean goodsBean = lists.get(position);
        Glide.with(context).load(goodsBean.getProductPic()).into(holder.ivPic);
        holder.tvName.setText(goodsBean.getProductTitle());
        holder.tvPrice.setText("￥" + goodsBean.getProductPrice());
        holder.tvSales.setText(goodsBean.getProductSkuName());
        // Default quantity text, which both mode branches below overwrite; for example, a count of
        // 3 becomes "x 3" when type is 2.
        holder.tvCount.setText("" + goodsBean.getProductCount());

        //1 编辑 2 非编辑
        if (type == 2) {
            // INVISIBLE keeps the buttons' space, so the count stays where it sits in edit mode.
            holder.ivAdd.setVisibility(View.INVISIBLE);
            holder.ivSub.setVisibility(View.INVISIBLE);
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCount.setText("x " + goodsBean.getProductCount());
        } else if (type == 1) {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSub.setVisibility(View.VISIBLE);
            // The tags are refreshed on every bind because recycled holders move between
            // positions; the listeners read the tag back to report the current row.
            holder.ivSub.setTag(position);
            holder.ivAdd.setTag(position);
            // Every row shares the same listener instances, so the tag is their only way to tell
            // rows apart.
            holder.ivAdd.setOnClickListener(onAddListener);
            holder.ivSub.setOnClickListener(onSubListener);
            holder.tvCount.setText("" + goodsBean.getProductCount());
        }


    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }


    private View.OnClickListener onAddListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are ignored until setOnItemClickListener has run, or when the view carries no
            // tag.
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


    /**
     * Keeps a single listener; a later call replaces the earlier one, and passing null stops the
     * click reports.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onAddClick(View view, int position);

        void onSubClick(View view, int position);

    }

    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor; the layout is shared
     * with AgentOrderGoodsAdapter, so the same ten views are bound here.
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
