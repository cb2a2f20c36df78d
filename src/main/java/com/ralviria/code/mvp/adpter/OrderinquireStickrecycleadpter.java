/*
 * Shows payment orders as one flat list of rows under sticky date headers. refresh and loadmore
 * take groups of orders, keep them in outdataBeen and flatten every group's inner list into
 * inlist, which alone drives the row count and binding. The sticky-headers library asks
 * getHeaderId for each row and draws one header per run of rows with the same id, binding it with
 * that row's date. Tapping a row opens OrderDetailActivity with the row passed as the "datebean"
 * extra.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.mvp.activity.OrderDetailActivity;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderinquireStickrecycleadpter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter {
    private Context context;
    /**
     * Groups as received, in arrival order; refresh and loadmore rebuild inlist from them.
     */
    private List<OrderGetPosOrderLEntity.DataBean> outdataBeen=new ArrayList<>();
    /**
     * Flattened rows: group 0's entries, then group 1's, and so on; the position in every callback
     * indexes this list.
     */
    private List<OrderGetPosOrderLEntity.DataBean.ListBean> inlist=new ArrayList<>();
    /**
     * Hold the most recently created or bound holders; each create or bind call overwrites them.
     */
    private ViewHolder viewHolder;
    private HeaadViewHolder heaadViewHolder;

    public OrderinquireStickrecycleadpter (Context context){
        this.context=context;

    }
    @Override
    public long getHeaderId(int position) {
        if (inlist.size()>0){
            // Rows with equal date strings get equal ids and so share one header; Math.abs keeps
            // the hash non-negative, and -1 is returned only when there are no rows.
            return Math.abs(inlist.get(position).getDate().hashCode());
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headview= LayoutInflater.from(context).inflate(R.layout.item_pmr_header,parent,false);
        heaadViewHolder=new HeaadViewHolder(headview);
        return heaadViewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (inlist.size()>0){
            heaadViewHolder= (HeaadViewHolder) holder;
            // Only the date is written; the header's other views keep what the layout gives them.
            heaadViewHolder.tvTime.setText(inlist.get(position).getDate());


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_testcoupons_list_recycler,parent,false);
        viewHolder=new ViewHolder(view);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (inlist.size()>0){
            viewHolder= (ViewHolder) holder;
            viewHolder.tvPayJiner.setText(inlist.get(position).getOrdermoney());
            viewHolder.tvPayNicheng.setText(inlist.get(position).getUseraccount());

            // Pay states 1, 2 and 3 map to paid, refunded and unpaid text; other values set no
            // text.
            switch(inlist.get(position).getPaystate()){
                case 1:
                    viewHolder.tvPayState.setText("支付成功");

                    break;
                case  2:
                    viewHolder.tvPayState.setText("已退款");

                    break;

                case 3:

                    viewHolder.tvPayState.setText("未付款");
                    break;
            }
            // Takes characters 10 to 18 of the pay time. For a value laid out as ten date
            // characters, a space and an eight-character time, this yields the space plus the
            // time. A value shorter than 19 characters throws StringIndexOutOfBoundsException.
            viewHolder.tvPayTime.setText(inlist.get(position).getPaytime().substring(10,19));
            // Pay types 3 and 4 share the card icon; other values leave the image unchanged.
            switch (inlist.get(position).getPaytype()){
                case 1:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_wechat);
                    break;
                case 2:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_zhifubao);
                    break;
                case 3:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_shuaka);
                    break;
                case 4:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_shuaka);
                    break;
                case 5:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_cash);
                    break;
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // The row object must be Serializable for this cast to succeed.
                    intent.putExtra("datebean",(Serializable) inlist.get(position));
                    context.startActivity(intent);
                }
            });

        }

    }
    /**
     * Replaces all groups; list must not be null, since addAll would throw. An empty list shows a
     * toast and clears the previous rows in inlist, and the view is still notified.
     */
    public void refresh(List<OrderGetPosOrderLEntity.DataBean> list){
        outdataBeen.clear();
        outdataBeen.addAll(list);
        inlist.clear();
        if (outdataBeen.size()==0){
            ToastUtils.showToast(context,"没有数据");
        }else {
            inlist.clear();
            // Flattens groups in order and skips a null inner list, so groups of 2 and 3 entries
            // give 5 rows.
            for (int i = 0; i <outdataBeen.size() ; i++) {
                List<OrderGetPosOrderLEntity.DataBean.ListBean> list1 = outdataBeen.get(i).getList();
                if (list1!=null){
                    for (int j = 0; j < list1.size(); j++) {

                        inlist.add(list1.get(j));



                    }
                }

            }

        }
        notifyDataSetChanged();


    }
    /**
     * Appends a further page of groups, then rebuilds inlist from all groups kept so far, so
     * earlier rows stay ahead of the new ones. The list must not be null. If there are still no
     * groups at all, a toast is shown.
     */
    public void loadmore(List<OrderGetPosOrderLEntity.DataBean> list){
        LogUtils.e("outdataBeen.size","================================"+outdataBeen.size());
        outdataBeen.addAll(list);
        LogUtils.e("outdataBeen.size","================================"+outdataBeen.size());
        if (outdataBeen.size()==0){
            ToastUtils.showToast(context,"没有数据");
        }else {
            // Rebuilding from scratch keeps rows copied from earlier pages from being added twice.
            inlist.clear();
            for (int i = 0; i <outdataBeen.size() ; i++) {

                List<OrderGetPosOrderLEntity.DataBean.ListBean> list1 = outdataBeen.get(i).getList();
                if (list1!=null){
                    for (int j = 0; j < list1.size(); j++) {
                        inlist.add(list1.get(j));
                    }
                }

            }

        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return inlist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_kaquan_icon_detail)
        ImageView ivKaquanIconDetail;
        @BindView(R.id.tv_pay_jiner)
        TextView tvPayJiner;
        @BindView(R.id.tv_pay_nicheng)
        TextView tvPayNicheng;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_state)
        TextView tvPayState;
        @BindView(R.id.ll_containt_detail)
        RelativeLayout llContaintDetail;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // OrderinquireStickrecycleadpter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
    static class HeaadViewHolder extends RecyclerView.ViewHolder{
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
            // Fills the four header fields through
            // OrderinquireStickrecycleadpter$HeaadViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
