/*
 * Shows activity rows in a RecyclerView and reports clicks on a row or its edit icon to one
 * listener. The constructor's tag fixes the layout and holder for every row: 1 gives A rows, 2
 * gives B rows, any other value gives C rows. A and B rows read mList, C rows read list, and
 * getItemCount picks its list by isYuCun, so tag and isYuCun must match the list that is filled.
 * onBindViewHolder stores each row's position as the tag of its clickable views, and onClick reads
 * it back.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.mvp.new_entity.ActivityBatchqueryBean;

import java.text.DecimalFormat;
import java.util.List;

public class AtivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Decides ivDownXia in B and C rows: true hides it, false shows it. A rows use each entry's
     * isDelete instead.
     */
    private boolean isUp = true;

    /**
     * Tells the listener whether an edit icon (PRACTISE) or the row itself (ITEM) was clicked.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    private Context mContext;
    private List<ActivityEntity.DataBean> mList;
    private OnItemClickListener mOnItemClickListener;

    private int tag;
    /**
     * Chooses which list getItemCount counts; only the third constructor can set it to true.
     */
    private boolean isYuCun=false;
    /**
     * Data for C rows; it stays null until refresh2 is called.
     */
    private List<ActivityBatchqueryBean.DataBean> list;

    public AtivityAdapter(Context mContext, List<ActivityEntity.DataBean> mList,int tag) {
        this.mContext = mContext;
        this.mList = mList;
        this.tag=tag;
    }
    public AtivityAdapter(Context mContext, List<ActivityEntity.DataBean> mList,int tag,boolean isUp) {
        this.mContext = mContext;
        this.mList = mList;
        this.tag=tag;
        this.isUp=isUp;
    }
    /**
     * Leaves mList null, so with isYuCun true only the rows given to refresh2 are shown.
     */
    public AtivityAdapter(Context mContext,int tag,boolean isUp,boolean isYuCun) {
        this.mContext = mContext;
        this.isYuCun = isYuCun;
        this.tag=tag;
        this.isUp=isUp;
    }
    /**
     * Keeps the caller's list object itself, so loadMore2 and clear later change that same list.
     */
    public void refresh2(List<ActivityBatchqueryBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void refresh(List<ActivityEntity.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void loadMore(List<ActivityEntity.DataBean> newDatas) {
        // A null list keeps the current rows.
        if (newDatas == null)
            return;
        this.mList = newDatas;
        notifyDataSetChanged();
    }
    public void loadMore2 (List<ActivityBatchqueryBean.DataBean> newDatas) {
        // Before refresh2 has set list, new items are dropped rather than starting a new list.
        if (newDatas == null||list==null)
            return;
        this.list.addAll(newDatas);
        notifyDataSetChanged();
    }
    /**
     * Empties both lists in place, so any caller holding these list objects sees them emptied too.
     */
    public void clear() {
        if (mList != null)
            mList.clear();
        if (list!= null)
            list.clear();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; tag alone decides the holder, so one adapter never mixes row kinds.
        if (tag == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity2, parent, false);
            return new MyViewHolderA(view);
        } else if (tag==2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_redpackage, parent, false);
            return new MyViewHolderB(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_yucun, parent, false);
            return new MyViewHolderC(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolderA) {
            MyViewHolderA holderA = (MyViewHolderA) holder;
            holderA.tvActivityName.setText(mList.get(position).getName());
            // An end time containing 9999 shows the long-term label; for example, a begin time of
            // 2020-01-01 with an end time of 9999-12-31 reads 活动时间：2020-01-01至长期.
            holderA.tvActivityTime.setText("活动时间：" + mList.get(position).getBeginTime() + "至" + (mList.get(position).getEndTime().contains("9999") ? "长期" : mList.get(position).getEndTime()));
            holderA.ivActivityEdit.setOnClickListener(this);
            // onClick casts this tag to int to find the row; the position is refreshed on every
            // bind.
            holderA.ivActivityEdit.setTag(position);
            if(mList.get(position).isDelete()){
                holderA.ivDownXia.setVisibility(View.VISIBLE);
            }else {
                holderA.ivDownXia.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position);
        } else if (holder instanceof MyViewHolderB){
            MyViewHolderB holderB = (MyViewHolderB) holder;
            holderB.tvRedName.setText(mList.get(position).getName());
            holderB.tvRedTime.setText("活动时间：" + mList.get(position).getBeginTime() + "至" + (mList.get(position).getEndTime().contains("9999") ? "长期" : mList.get(position).getEndTime()));
            // B rows ignore isDelete and follow the adapter-wide isUp flag.
            if(isUp){
                holderB.ivDownXia.setVisibility(View.GONE);
            }else {
                holderB.ivDownXia.setVisibility(View.VISIBLE);
            }
            // Appending "" turns the number into text, so setText does not take it as a string
            // resource id.
            holderB.tvReceive.setText(mList.get(position).getGetQuantity()+"");
            holderB.tvRedUse.setText(mList.get(position).getUseQuantity()+"");
            holderB.tvRedMoney.setText(mList.get(position).getUseMoney()+"");
            holderB.ivRedEdit.setTag(position);
            holderB.ivRedEdit.setOnClickListener(this);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position);
        }else {
            // Reached for C rows, which read list rather than mList, so refresh2 must have been
            // called first.
            ActivityBatchqueryBean.DataBean dataBean=list.get(position);

            // The rule type is trimmed before matching. A rule_discount of 85 is shown as 8.5折.
            // Any other rule type leaves tvActivityName as it is.
            if(dataBean.getRule_type().trim().equals("CONSUME_AMOUNT")){
                ((MyViewHolderC) holder).tvActivityName.setText(dataBean.getRule_period()+"天内消费"+dataBean.getRule_amount()+"元打"+(dataBean.getRule_discount())/10.0+"折"
                +"("+dataBean.getActivity_name()+")");
            }else if(dataBean.getRule_type().trim().equals("CONSUME_TIMES")){
                ((MyViewHolderC) holder).tvActivityName.setText(dataBean.getRule_period()+"天内消费"+dataBean.getRule_times()+"次打"+(dataBean.getRule_discount())/10.0+"折"
                        +"("+dataBean.getActivity_name()+")");
            }
            ((MyViewHolderC) holder).tvActivityTime.setText("活动时间："+dataBean.getStart_time().substring(0,11)+"至"+dataBean.getEnd_time().substring(0,11));
            ((MyViewHolderC) holder).tvAcitivtyCharging.setText(dataBean.getContract_count());
            ((MyViewHolderC) holder).tvCount.setText(dataBean.getTrade_count()+"");

            ((MyViewHolderC) holder).ivActivityEdit.setOnClickListener(this);
            ((MyViewHolderC) holder).ivActivityEdit.setTag(position);
            // Same isUp rule as in B rows.
            if(isUp){
                ((MyViewHolderC) holder).ivDownXia.setVisibility(View.GONE);
            }else {
                ((MyViewHolderC) holder).ivDownXia.setVisibility(View.VISIBLE);
            }
            // The row tag holds the position and is read by onClick, which reports ITEM for the
            // row.
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list that isYuCun selects; a null list gives zero rows.
        if(isYuCun){
            return list==null?0:list.size();
        }else {
            return mList==null?0:mList.size();
        }
    }

    /**
     * Fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    class MyViewHolderA extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.tv_activity)
        TextView tvActivity;
        @BindView(R.id.tv_activity_time)
        TextView tvActivityTime;
        @BindView(R.id.iv_downxia)
        ImageView ivDownXia;
        @BindView(R.id.iv_activity_edit)
        ImageView ivActivityEdit;

        public MyViewHolderA(View view) {
            super(view);
            // Binding must run in the constructor so that the views are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
    class MyViewHolderB extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_red_name)
        TextView tvRedName;
        @BindView(R.id.tv_red)
        TextView tvRed;
        @BindView(R.id.tv_red_time)
        TextView tvRedTime;
        @BindView(R.id.iv_downxia)
        ImageView ivDownXia;
        @BindView(R.id.iv_red_edit)
        ImageView ivRedEdit;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_red_use)
        TextView tvRedUse;
        @BindView(R.id.tv_red_money)
        TextView tvRedMoney;

        public MyViewHolderB(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    class MyViewHolderC extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.tv_activity)
        TextView tvActivity;
        @BindView(R.id.tv_activity_time)
        TextView tvActivityTime;
        @BindView(R.id.iv_downxia)
        ImageView ivDownXia;
        @BindView(R.id.iv_activity_edit)
        ImageView ivActivityEdit;
        @BindView(R.id.tv_activity_charging)
        TextView tvAcitivtyCharging;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public MyViewHolderC(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    private String getDiscount(int m, int n) {
        DecimalFormat df = new DecimalFormat("0.0");
        float discount = (float) m / n;
        return df.format(discount);
    }
    /**
     * Removes from mList only. For rows backed by list, this changes neither the data nor the
     * count. The rows below are rebound, so their position tags follow their new place.
     */
    public void removeItem(int position) {
        // Throws if position is outside mList; no range check is done here.
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up so their tags match. For example, removing position 1
        // from five rows leaves four, and positions 1 to 3 are rebound.
        notifyItemRangeChanged(position, mList.size() - position);
    }

    /**
     * Returns the live list, not a copy, so changes to it show after the next notify.
     */
    public List<ActivityBatchqueryBean.DataBean> getData() {
        return list;
    }
    /**
     * Does not notify; the new flag shows only when rows are next bound or on refresh.
     */
    public void setUp(boolean isUp) {
        this.isUp = isUp;
    }
    @Override
    public void onClick(View view) {
        // Every view given this listener in onBindViewHolder carries an Integer position tag, so
        // this cast holds for them.
        int pos = (int) view.getTag();
        if (mOnItemClickListener != null) {
            // Both edit icons report PRACTISE; any other view, in practice the row itself, reports
            // ITEM. Without a listener the click is ignored.
            switch (view.getId()) {
                case R.id.iv_activity_edit:
                    mOnItemClickListener.onClick(view,ViewName.PRACTISE,pos);
                    break;
                case R.id.iv_red_edit:
                    mOnItemClickListener.onClick(view,ViewName.PRACTISE,pos);
                    break;
                default:
                    mOnItemClickListener.onClick(view,ViewName.ITEM,pos);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked view, whether it was the icon or the row, and the adapter position
     * taken from its tag.
     */
    public interface OnItemClickListener {
        void onClick(View view, ViewName viewName, int pos);
    }
}
