/*
 * Shows a transaction ledger in which date summary rows and single payment rows share one flat
 * list of TurnoverListEntity.DataBean. getItemViewType picks the summary layout for position 0 and
 * for any bean without an order id, and the payment layout for every other bean. onBindViewHolder
 * then fills the matching holder from that same bean. updateData replaces the list and addData
 * appends to it. Each bound row stores its position as a view tag, which one shared click listener
 * passes on to the OnItemClickListener.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.TurnoverListEntity;

import java.util.List;

/**
 * 交易流水
 */
public class TurnOverAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list, held by reference; addData appends to the list set last, so a list must first
     * come from updateData or the two-argument constructor.
     */
    private List<TurnoverListEntity.DataBean> lists;

    /**
     * Two distinct view-type values; onCreateViewHolder only compares against them.
     */
    private final int VIEW_TOP = 0x93;
    private final int VIEW_BOTTOM = 0x102;

    private TurnOverAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TurnOverAdapter(Context context) {
        this.context = context;
    }

    public TurnOverAdapter(Context context, List<TurnoverListEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void updateData(List<TurnoverListEntity.DataBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    //加载更多
    public void addData(List<TurnoverListEntity.DataBean> list) {
        // Appends in place and then redraws every row instead of notifying only the inserted
        // range.
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TOP) {
            // Inflated with no parent, so the root's layout_ attributes are not resolved against
            // the RecyclerView.
            View view = View.inflate(context, R.layout.item_turnover_top, null);
            return new TopHolder(view);
        } else if (viewType == VIEW_BOTTOM) {
            View view = View.inflate(context, R.layout.item_turnover_bottom, null);
            return new BottomHolder(view);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TurnoverListEntity.DataBean bean = lists.get(position);
        // Each row, summary or payment, gets a content description of date, in-money and out-money
        // joined by commas.
        holder.itemView.setContentDescription(bean.getDate() + "," + bean.getInMoney() + "," + bean.getOutMoney());
        if (holder instanceof TopHolder) {
            TopHolder topHolder = (TopHolder) holder;
            topHolder.tvDate.setText(bean.getDate());
            topHolder.tvMoneyIn.setText("收款：￥" + bean.getInMoney());
            topHolder.tvMoneyOut.setText("退款：￥" + bean.getOutMoney());
        } else if (holder instanceof BottomHolder) {

            // Pay types 0 to 5 each load an icon through Glide; any other value starts no new load
            // for ivType.
            if (bean.getPayType() == 0) {
                Glide.with(context).load(R.drawable.ic_wechatpay).into(((BottomHolder) holder).ivType);
            } else if (bean.getPayType() == 1) {
                Glide.with(context).load(R.drawable.ic_alipay).into(((BottomHolder) holder).ivType);
            } else if (bean.getPayType() == 2) {
                Glide.with(context).load(R.drawable.ic_xianjinpay).into(((BottomHolder) holder).ivType);
            } else if (bean.getPayType() == 3) {
                Glide.with(context).load(R.drawable.ic_unionpay).into(((BottomHolder) holder).ivType);
            }else if (bean.getPayType() == 4) {
                Glide.with(context).load(R.drawable.ic_yizhifu).into(((BottomHolder) holder).ivType);
            }else if (bean.getPayType() == 5) {
                Glide.with(context).load(R.drawable.ic_yunshanfu).into(((BottomHolder) holder).ivType);
            }

            // Business types 0 and 1 each set the label, text colour and background together; any
            // other value sets none of the three.
            if (bean.getBusinessType() == 0) {
                ((BottomHolder) holder).tvType.setText("零售");
                ((BottomHolder) holder).tvType.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                ((BottomHolder) holder).tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_home_order_type_blue));
            } else if (bean.getBusinessType() == 1) {
                ((BottomHolder) holder).tvType.setText("充值");
                ((BottomHolder) holder).tvType.setTextColor(context.getResources().getColor(R.color.order_type_orange));
                ((BottomHolder) holder).tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_home_order_type_orange));
            }

            ((BottomHolder) holder).tvTime.setText(bean.getCreateTime().substring(11, 16));
            // The time above takes characters 11 to 15 of createTime, which is HH:mm for a
            // yyyy-MM-dd HH:mm:ss string. Zero or positive amounts get a leading plus and blue
            // text, while negative amounts keep their own minus sign and turn red.
            if (bean.getPayMoney() >= 0) {//收款0--正数
                ((BottomHolder) holder).tvMoney.setTextColor(context.getResources().getColor(R.color.order_type_blue));
                ((BottomHolder) holder).tvMoney.setText("+" + bean.getPayMoney());
            } else {//退款1--负数
                ((BottomHolder) holder).tvMoney.setTextColor(context.getResources().getColor(R.color.order_type_red));
                ((BottomHolder) holder).tvMoney.setText("" + bean.getPayMoney());
            }
        }
        // The position is stored at bind time; updateData and addData rebind every row, so the
        // tags match the current list.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a summary row; any later row without an order id is a summary too,
        // so summaries can appear anywhere in the list.
        if (position == 0) {
            return VIEW_TOP;
        } else if (lists.get(position).getOrderId() == null) {
            return VIEW_TOP;
        } else {
            return VIEW_BOTTOM;
        }
    }


    @Override
    public int getItemCount() {
        // Returns zero until a list has been set, for example after the one-argument constructor.
        return lists == null ? 0 : lists.size();
    }

    /**
     * One instance serves all rows: it ignores clicks on views that carry no tag or when no
     * listener is set, and otherwise passes on the tagged position.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null || onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    };

    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money_in)
        TextView tvMoneyIn;
        @BindView(R.id.tv_money_out)
        TextView tvMoneyOut;

        public TopHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through TurnOverAdapter$TopHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public BottomHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through TurnOverAdapter$BottomHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(TurnOverAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
