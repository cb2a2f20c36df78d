/*
 * Shows transaction rows in a RecyclerView, with the rows grouped under sticky date headers.
 * setDatas replaces the rows and loardDatas appends them. Both flatten the nested groups of an
 * OrderGetPosOrderLEntity into one flat list, so each adapter position maps straight to one
 * ListBean. onBindViewHolder turns a row's pay state and pay type codes into a state label, an
 * amount, a colour, a time and an icon. getHeaderId gives rows with equal date strings the same
 * id, so the sticky-header library draws one header per run of those rows. A click on a row passes
 * that row's ListBean to the listener set through setOnItemClickListener.
 */
package com.ralviria.code.mvp.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询流水列表适配器
 */

public class TestCouponsListRecyclerViewAdapter extends RecyclerView.Adapter<TestCouponsListRecyclerViewAdapter.ViewHolder> implements IAdapter<OrderGetPosOrderLEntity>, StickyRecyclerHeadersAdapter<TestCouponsListRecyclerViewAdapter.HeaderVH> {

    /**
     * View type that getItemViewType returns for every position; ViewHolder attaches its click
     * listener only when it receives this value.
     */
    private final static int ITEM = 2;
    private final static int FOOTER = 3;
    public static final String TAG = "TestCouponsListRecyclerViewAdapter";
    /**
     * Flat list that backs every position; setData can swap in the caller's own list, and a later
     * loardDatas then appends to that same list.
     */
    private List<OrderGetPosOrderLEntity.DataBean.ListBean> datas = new ArrayList<>();
    private boolean hasMore;
    private final Context context;
    private OnItemClickListener onItemClickListener;


    public TestCouponsListRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void OnItemClick(View v, OrderGetPosOrderLEntity.DataBean.ListBean entity);

    }

    /**
     * Clears the current rows, then concatenates each data group's list in order; for example,
     * groups of 2 and 3 rows give positions 0 to 4. If getData() is null, the list stays empty
     * rather than keeping the old rows, and notifyDataSetChanged redraws everything.
     */
    public void setDatas(boolean hasMore, OrderGetPosOrderLEntity entity) {
        datas.clear();
        List<OrderGetPosOrderLEntity.DataBean.ListBean> childlist = new ArrayList<>();
        for (int i = 0; entity.getData() != null && i < entity.getData().size(); i++) {
            for (int j = 0; j < entity.getData().get(i).getList().size(); j++) {
                childlist.add(entity.getData().get(i).getList().get(j));
            }
        }
        if (entity.getData() != null) {
            datas = childlist;
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    /**
     * Rows are flattened the same way as in setDatas and added after the existing ones. The insert
     * start is taken after addAll as getItemCount() minus the added count; for example, 10 rows
     * plus 5 new ones gives start 10 and count 5. When getData() is null, nothing changes and no
     * notification is sent.
     */
    public void loardDatas(boolean hasMore, OrderGetPosOrderLEntity entity) {//上拉加载

        List<OrderGetPosOrderLEntity.DataBean.ListBean> listchild = new ArrayList<>();
        for (int i = 0; entity.getData() != null && i < entity.getData().size(); i++) {
            for (int j = 0; j < entity.getData().get(i).getList().size(); j++) {
                listchild.add(entity.getData().get(i).getList().get(j));
            }
        }
        if (entity.getData() != null) {
            this.hasMore = hasMore;
            datas.addAll(listchild);
            notifyItemRangeInserted(getItemCount() - listchild.size(), listchild.size());
        }
    }

    /**
     * Keeps the caller's list by reference instead of copying it, so the caller's later edits and
     * loardDatas appends act on one shared list; a null list is allowed because getItemCount
     * checks for it.
     */
    public void setData(List<OrderGetPosOrderLEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every row uses the same layout; viewType is ignored and ITEM is passed so that the
        // holder registers its click handler.
        view = LayoutInflater.from(context).inflate(R.layout.item_testcoupons_list_recycler, parent, false);

        return new ViewHolder(ITEM, view);

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_pay_nicheng.setText(datas.get(position).getUseraccount());
        // The state code is read once and reused for the amount, colour and time choices below; a
        // code outside 1 to 8 sets no label, so a recycled holder keeps the label it showed last.
        int paystate = datas.get(position).getPaystate();
        switch (datas.get(position).getPaystate()) {
            case 1:
                holder.tv_pay_state.setText("支付成功");
                break;
            case 2:
                holder.tv_pay_state.setText("已退款");
                break;
            case 3:
                holder.tv_pay_state.setText("未付款");
                break;
            case 4:
                holder.tv_pay_state.setText("预授权撤销");
                break;
            case 5:
                holder.tv_pay_state.setText("预授权冻结中");
                break;
            case 6:
                holder.tv_pay_state.setText("预授权完成");
                break;
            case 7:
                holder.tv_pay_state.setText("预授权完成撤销");
                break;
            case 8:
                holder.tv_pay_state.setText("预授权未付款");
                break;
        }
        // A refunded row shows the refund, and states 3 to 8 show the order money. Any other state
        // shows real pay minus refund, rounded half up to two places; for example, 12.50 paid and
        // 2.30 refunded gives 10.20.
        if (paystate == 2) {
            holder.tv_pay_jiner.setText(datas.get(position).getRefund());
        } else if (paystate == 3) {
            holder.tv_pay_jiner.setText(datas.get(position).getOrdermoney());
        } else if (paystate == 4 || paystate == 5 || paystate == 6 || paystate == 7 || paystate == 8) {
            holder.tv_pay_jiner.setText(datas.get(position).getOrdermoney());
        } else {
            Double orderpay = Double.valueOf(datas.get(position).getRealpay());
            Double refund = Double.valueOf(datas.get(position).getRefund());
            // The subtraction happens in double and is only then wrapped in BigDecimal, so
            // setScale(2) hides the binary error of the difference.
            BigDecimal b = new BigDecimal(orderpay - refund).setScale(2, BigDecimal.ROUND_HALF_UP);
            holder.tv_pay_jiner.setText(String.valueOf(b));
        }
        // Refunded, unpaid and state 8 rows get the red colour and all others the normal one; both
        // branches set a colour, so a recycled holder does not keep the previous row's colour.
        if (paystate == 2 || paystate == 3 || paystate == 8) {//已退款//未付款
            holder.tv_pay_state.setTextColor(context.getResources().getColor(R.color.bg_red_color2));
        } else {
            holder.tv_pay_state.setTextColor(context.getResources().getColor(R.color.text_color_54));
        }

        // The timestamp must be at least 19 characters long; characters 10 to 18 are shown, which
        // for a yyyy-MM-dd HH:mm:ss string is the space plus the time. Refunded rows use the
        // refund time instead of the creation time.
        if (paystate == 2) {
            holder.tv_pay_time.setText(datas.get(position).getRefundtime().substring(10, 19));
        } else {
            holder.tv_pay_time.setText(datas.get(position).getCreatetime().substring(10, 19));
        }
        // Pay types 0 to 6 each pick an icon; any other value leaves the icon that a recycled
        // holder already shows.
        switch (datas.get(position).getPaytype()) {
            case 0:
                holder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.ic_not_pay));
                break;
            case 1:
                holder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_wechat1));
                break;
            case 2:
                holder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_zhifubao));
                break;
            case 3:
                holder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_cash));
                break;
            case 4:
                holder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.img_order_shuaka));
                break;
            case 5:
                holder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.ic_yizhifu));
                break;
            case 6:
                holder.iv_kaquan_icon_detail.setImageDrawable(App.getApp().getResources().getDrawable(R.drawable.ic_yunshanfu));
                break;
        }
    }

    /**
     * Adjacent rows with equal getDate() strings get equal ids, and the header library draws one
     * header for each such run; an empty list gives -1.
     */
    @Override
    public long getHeaderId(int position) {
        if (datas.size() <= 0) {
            return -1;
        }
        if (position == getItemCount()) {
            return -1;
        }
        return Math.abs(datas.get(position).getDate().hashCode());
    }


    @Override
    public HeaderVH onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pmr_header, parent, false);
        return new HeaderVH(view);

    }

    /**
     * The library passes an item position here; the header shows that row's date, which is shared
     * by every row under the same header id.
     */
    @Override
    public void onBindHeaderViewHolder(HeaderVH vh, int position) {
        //头部滚动时间设置
        OrderGetPosOrderLEntity.DataBean.ListBean orderBeanB = datas.get(position);
        vh.timetop.setText(orderBeanB.getDate());
    }

    @Override
    public int getItemCount() {
        // setData can install a null list, so this check keeps the count at zero instead of
        // throwing.
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }


    /**
     * 头部bean  头部的锁定是根据id来的
     */

    class HeaderVH extends RecyclerView.ViewHolder {
        TextView timetop;
        TextView money;
        RelativeLayout top_rl;
        ImageView iv_togo_item_pmr_header;

        public HeaderVH(View view) {
            super(view);

            // Looks up the header views in item_pmr_header; onBindHeaderViewHolder fills only
            // timetop.
            timetop = view.findViewById(R.id.tv_time);
            money = view.findViewById(R.id.tv_money);
            top_rl = view.findViewById(R.id.top_rl);
            iv_togo_item_pmr_header = view.findViewById(R.id.iv_togo_item_pmr_header);

        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_pay_nicheng;
        private final TextView tv_pay_jiner;
        private final TextView tv_pay_time;
        private final TextView tv_pay_state;
        private final ImageView iv_kaquan_icon_detail;

        public ViewHolder(int viewType, View itemView) {
            super(itemView);
            iv_kaquan_icon_detail = itemView.findViewById(R.id.iv_kaquan_icon_detail);
            tv_pay_jiner = itemView.findViewById(R.id.tv_pay_jiner);
            tv_pay_nicheng = itemView.findViewById(R.id.tv_pay_nicheng);
            tv_pay_time = itemView.findViewById(R.id.tv_pay_time);
            tv_pay_state = itemView.findViewById(R.id.tv_pay_state);
            // The listener is attached once per holder and reads getLayoutPosition() when the row
            // is clicked, so it reports the row shown at that moment even after rows are inserted
            // above it.
            if (viewType == ITEM) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.OnItemClick(v, datas.get(getLayoutPosition()));
                        }
                    }
                });
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding, because the holder
     * checks for null before calling it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM;
    }
}
