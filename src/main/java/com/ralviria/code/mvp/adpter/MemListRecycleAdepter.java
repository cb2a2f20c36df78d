/*
 * Renders member rows from item_memberinfo. Each row shows a name, an avatar loaded with Glide,
 * points, balance, a consumption count, a masked phone number and an expander name.
 * onBindViewHolder reads the DataBean at the position for each field. Points and balance pass
 * through the project's TextUtils helpers before display. If a listener was set before binding,
 * the row also gets a click handler that reports the holder's current layout position.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.util.PhoneNumberutil;
import com.ralviria.code.util.TextUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MemListRecycleAdepter extends RecyclerView.Adapter<MemListRecycleAdepter.MyViewHolder> {

    /**
     * Starts empty, but the constructor replaces it with the list it is given, which may be null.
     * getItemCount then returns 0.
     */
    private List<GetMemberListEntity.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private FragmentAdapter.OnItemClickListener mOnItemClickListener;

    public MemListRecycleAdepter (Context mContext, List<GetMemberListEntity.DataBean> lists){
        this.mContext = mContext;
        this.mList = lists;
    }
    //创建View，被LayoutManager所用
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the XML root element are not applied when
        // inflating.
        View view = View.inflate(mContext, R.layout.item_memberinfo, null);
        //直接创建一个ViewHolder，在ViewHolder中findviewById，不用每次都findviewById。
        MyViewHolder holder = new MyViewHolder (view);
        return holder;
    }

    //数据的绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        holder.name.setText(mList.get(position).getName());
        String phone = mList.get(position).getPhone();
        boolean mobileNum = PhoneNumberutil.isMobileNum(phone);
        // The mask keeps the first three characters and everything from index 7 on, so 12345678901
        // shows as 123****8901. When phone is null or isMobileNum returns false, the field is
        // cleared instead.
        if (phone != null && mobileNum == true){
            String substring1 = phone.substring(0, 3);
            String substring2 = phone.substring(7, phone.length());
            String substring = substring1+"****"+substring2;
            holder.phone.setText(substring);
        }else{
            holder.phone.setText("");
        }

        // Integral and balance are turned into strings by concatenation before the TextUtils
        // helpers format them.
        holder.tv_jifen_rest.setText(TextUtils.changToWantwo(""+ mList.get(position).getIntegral()));
        holder.tv_money.setText(TextUtils.changeToWan(""+ mList.get(position).getBalance()));
        holder.tv_pay_time.setText(""+ mList.get(position).getConsumeCount());
        // getExpandName() has toString() called on it before the emptiness check, so it must not
        // be null. A non-empty name is shown after the 拓展员: label.
        if (android.text.TextUtils.isEmpty(mList.get(position).getExpandName().toString())){
            holder.tv_manager.setText("");
            holder.tv_name.setText("");
        }else{
            holder.tv_manager.setText("拓展员:");
            holder.tv_name.setText(""+ mList.get(position).getExpandName());
        }

        // These three views are hidden on every bind, after their text has been set, so the texts
        // above do not appear.
        holder.tv_manager.setVisibility(View.GONE);
        holder.tv_name.setVisibility(View.GONE);
        holder.phone.setVisibility(View.GONE);
        Glide.with(mContext).load(mList.get(position).getHeadimg()).into(holder.imgMemberCongzhiorxiaofeiIcon);
        // The handler is attached only if a listener exists at bind time. A listener set later
        // reaches rows only after they are rebound.
        if(mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it gives the row's current place
                    // in the layout rather than the position passed to this bind.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgMemberCongzhiorxiaofeiIcon;
        TextView name;
        TextView phone, tv_manager,tv_name,tv_money,tv_jifen_rest,tv_pay_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgMemberCongzhiorxiaofeiIcon = (CircleImageView) itemView.findViewById(R.id.img_member_congzhiorxiaofei_icon);
            name = (TextView) itemView.findViewById(R.id.tv_member_name);
            phone = (TextView) itemView.findViewById(R.id.tv_member_phone);
            tv_manager = (TextView) itemView.findViewById(R.id.tv_manager);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_jifen_rest = (TextView) itemView.findViewById(R.id.tv_jifen_rest);
            tv_pay_time = (TextView) itemView.findViewById(R.id.tv_pay_time);
        }
    }
    //声明自定义的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //定义方法并暴露 setOnItemClickListener 方法
    public void setOnItemClickListener(FragmentAdapter.OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
