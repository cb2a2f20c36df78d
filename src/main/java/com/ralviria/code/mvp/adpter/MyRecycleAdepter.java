/*
 * Feeds a RecyclerView with member rows followed by one footer row whose look follows a paging
 * state. setData either appends a page or replaces the whole list. changeState switches the footer
 * between loading, end-of-list and blank. Both rebind everything through notifyDataSetChanged.
 * getItemCount and getItemViewType together make the last position the footer, so
 * onCreateViewHolder and onBindViewHolder branch on that to build and fill either a member holder
 * or a footer holder. Tapping a member row opens MemberInfoActivity with that row's entry as the
 * "dataBean" extra.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.mvp.activity.MemberInfoActivity;
import com.ralviria.code.util.PhoneNumberutil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 RecyclerView_Adapter上拉加载 下拉刷新
 */
public class MyRecycleAdepter extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType; they share numbers with the footer states below but
     * are compared separately.
     */
    static final int TYPE_ITEM = 0;//普通Item View
    static final int TYPE_FOOTER = 1;//底部FootView
    /**
     * Footer states held in footer_state; the adapter starts at FRIST_INT, which shows an empty
     * footer.
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    static final int FRIST_INT = 3;
    private Context mContext;
    /**
     * Member rows; setData with append false swaps in the caller's own list object instead of
     * copying it.
     */
    private List<GetMemberListEntity.DataBean> mList = new ArrayList<>();
    int footer_state = FRIST_INT;

    public MyRecycleAdepter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = View.inflate(mContext, R.layout.item_memberinfo, null);
            return new MyViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(mContext, R.layout.view_footer, null);
            return new FootViewHolder(view);

        }
        // getItemViewType yields only TYPE_ITEM or TYPE_FOOTER, so this is not reached for this
        // adapter's own rows.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;

            myHolder.name.setText(mList.get(position).getName());

            String phone = mList.get(position).getPhone();
            boolean mobileNum = PhoneNumberutil.isMobileNum(phone);
            if (phone!=null&&mobileNum) {
                // Keeps the first three characters and everything from index 7, masking indices 3
                // to 6, so an 11-digit value such as 12345678901 becomes 123****8901.
                String mobileNumber = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                myHolder.phone.setText(mobileNumber);
            }else {
                // Clears text a recycled row may still show when the number is null or not
                // accepted.
                myHolder.phone.setText("");
            }

            Glide.with(mContext).load(mList.get(position).getHeadimg()).into(myHolder.imgMemberCongzhiorxiaofeiIcon);
            // The listener reads mList at the position captured when this row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetMemberListEntity.DataBean dataBean = mList.get(position);
                    Intent intent = new Intent(mContext, MemberInfoActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // With an empty list the footer is the only row, at position 0; the switch below still
            // runs and sets its final look.
            if (position == 0) {
                footHolder.mProgressBar.setVisibility(View.GONE);
                footHolder.tv_state.setText("");
            }
            Log.e("***", "进去了吗?" + footer_state);
            switch (footer_state) {

                case LOADING_MORE://加载中...
                    footHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footHolder.tv_state.setText("正在加载...");
                    // Restores the color the holder captured at creation, since NO_MORE recolors
                    // this same view and footer holders are reused.
                    footHolder.tv_state.setTextColor(footHolder.defaultTextColors);
                    break;
                case NO_MORE://到底了
                    footHolder.mProgressBar.setVisibility(View.GONE);
                    footHolder.tv_state.setText("我是有底线的");
                    footHolder.tv_state.setTextColor(Color.parseColor("#ff00ff"));
                    break;
                case FRIST_INT:
                    footHolder.mProgressBar.setVisibility(View.GONE);
                    footHolder.tv_state.setText("");
                    Log.e("***", "进去了吗?");
                    break;
            }

        }
    }

    @Override
    public int getItemViewType(int position) {

        // With 5 members getItemCount is 6, so position 5 is the footer and positions 0 to 4 are
        // members.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // mList is null only after setData replaces it with a null list; then no rows are shown,
        // not even the footer.
        if (mList != null) {
            return mList.size() + 1;
        } else {
            return 0;
        }

    }

    //append表示是否是上拉加载更多还是下拉刷新
    public void setData(List<GetMemberListEntity.DataBean> list, Boolean append) {


        // The passed list must not be null here, since it is handed straight to addAll.
        if (append) {
            if (this.mList == null) {
                this.mList = new ArrayList<>();
            }
            this.mList.addAll(list);
        } else {
            // Empties the list held until now, unless the same list is being passed in again.
            if (this.mList != list) {
                this.mList.clear();
            }
            // The adapter now holds the caller's list itself, so later appends also add to that
            // list.
            this.mList = list;
        }
        notifyDataSetChanged();

    }

    public void changeState(int state) {
        // Only the footer reads this value, yet every row is rebound.
        footer_state = state;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView phone;
        CircleImageView imgMemberCongzhiorxiaofeiIcon;

        public MyViewHolder(View view) {
            super(view);
            imgMemberCongzhiorxiaofeiIcon = (CircleImageView) view.findViewById(R.id.img_member_congzhiorxiaofei_icon);
            name = (TextView) view.findViewById(R.id.tv_member_name);
            phone = (TextView) view.findViewById(R.id.tv_member_phone);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;
        private TextView tv_state;
        private TextView tv_line1;
        private TextView tv_line2;
        /**
         * Captured once from the inflated footer so LOADING_MORE can undo the color NO_MORE sets.
         */
        private ColorStateList defaultTextColors;

        public FootViewHolder(View view) {
            super(view);
            mProgressBar = (ProgressBar) view.findViewById(R.id.load_progress);
            tv_state = (TextView) view.findViewById(R.id.foot_view_item_tv);
            defaultTextColors = tv_state.getTextColors();
        }
    }
}
