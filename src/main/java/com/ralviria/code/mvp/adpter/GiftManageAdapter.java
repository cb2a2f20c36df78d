/*
 * Shows gift records in a RecyclerView, one item_gift_manager row each, and turns taps into
 * callbacks. onBindViewHolder fills each row's text and image from the DataBean at that position.
 * It then uses the constructor's tag and the "siteusertype" value read from Hawk to decide whether
 * the action buttons are greyed or are labelled and wired to this adapter with the row index as
 * their view tag. onClick reads that index back and passes it, with ITEM or PRACTISE, to the
 * listener given to setOnItemClickListener.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.GiftReportListEntity;
import com.ralviria.code.view.CustomRoundImageView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class GiftManageAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    public enum ViewName{
        ITEM,
        PRACTISE
    }
    /**
     * The constructor replaces this empty list with the caller's list reference, so removeItem
     * changes the caller's list too, and a null argument makes getItemCount return 0.
     */
    private List<GiftReportListEntity.DataBean > mList=new ArrayList<>();
    private GiftManageAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Values 1, 2 and 3 each give tv_download a different text and click handling in
     * onBindViewHolder; any other value leaves it as the layout has it.
     */
    int tag;

    public GiftManageAdapter(Context context, List<GiftReportListEntity.DataBean> data, int tag){
        this.mContext=context;
        this.mList=data;
        this.tag=tag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemlayout= LayoutInflater.from(mContext).inflate(R.layout.item_gift_manager,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(itemlayout);
                Log.i("hehe",myViewHolder.itemView.getWidth()+"");
        return myViewHolder;
    }

    /**
     * The rows below the removed one are rebound too, so the index stored in their tags follows
     * their new place.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // For example, with 5 rows and position 1 removed, 4 remain and rows 1 to 3 are rebound,
        // so their tags hold 1, 2 and 3 again.
        notifyItemRangeChanged(position, mList.size() - position);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        MyViewHolder h=(MyViewHolder)holder;
        h.tv_tittle.setText(mList.get(position).getName());
        // Each label is a fixed prefix, a colon and the bean's value, so a need value of 50 shows
        // as 积分:50.
        h.tv_jifen_count.setText("积分"+":"+mList.get(position).getNeedJiFen());
        h.tv_duihuan.setText("已兑"+":"+mList.get(position).getGetCount());
        h.tv_add_time.setText("添加"+":"+mList.get(position).getAddTime());
        h.tv_total.setText("总数"+":"+mList.get(position).getHaveCount());
        Glide.with(mContext).load(mList.get(position).getPicPath()).into(h.imageview_icon);
        // In the expired case the button is relabelled and greyed but gets no click listener here.
        if (tag==3){
            h.tv_download.setText("已过期");
            h.tv_download.setTextColor(mContext.getResources().getColor(R.color.text_color1));
        }
        if (tag==2){
            // Only user type "3" gets a labelled, clickable button; any other type only greys it.
            if (!Hawk.get("siteusertype").equals("3")){
                h.tv_download.setTextColor(mContext.getResources().getColor(R.color.text_color1));

            }else{
                h.tv_download.setText("上架");
                h.tv_download.setTag(position);
                h.tv_download.setOnClickListener(this);
            }
        }
        if (tag==1){//正在展示

            if (!Hawk.get("siteusertype").equals("3")){
                    h.tv_download.setTextColor(mContext.getResources().getColor(R.color.text_color1));
            }else{
                h.tv_download.setText("下架");
                h.tv_download.setTag(position);
                h.tv_download.setOnClickListener(this);
            }
        }



        // The edit button follows the same rule: clickable with its position for type "3", greyed
        // otherwise.
        if (!Hawk.get("siteusertype").equals("3")){
            h.tv_edit.setTextColor(mContext.getResources().getColor(R.color.text_color1));
        }else {
            h.tv_edit.setOnClickListener(this);
            h.tv_edit.setTag(position);
        }
        // A tap on the row itself falls to the default branch in onClick and is reported as ITEM.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the bound position, so concatenating it to a string and parsing it
        // restores the int.
        int position=Integer.parseInt(v.getTag()+"");
        if (mOnItemClickListener!=null){
            // Both buttons report PRACTISE, so a listener tells download from edit by the view's
            // id.
            switch (v.getId()){
                case R.id.tv_download:
                    mOnItemClickListener.onClick(v,GiftManageAdapter.ViewName.PRACTISE,position);
                    break;
                case R.id.tv_edit:
                    mOnItemClickListener.onClick(v,GiftManageAdapter.ViewName.PRACTISE,position);
                    break;
                default:
                    mOnItemClickListener.onClick(v,GiftManageAdapter.ViewName.ITEM,position);
                    break;
            }
        }
    }
    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

    public void setOnItemClickListener(GiftManageAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onClick(View view, GiftManageAdapter.ViewName viewName, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imageview_icon)
        CustomRoundImageView imageview_icon;
        @BindView(R.id.tv_tittle)
        TextView tv_tittle;
        @BindView(R.id.tv_jifen_count)
        TextView tv_jifen_count;
        @BindView(R.id.tv_duihuan)
        TextView tv_duihuan;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.tv_add_time)
        TextView tv_add_time;
        @BindView(R.id.tv_download)
        TextView tv_download;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the matching binding class, so they are usable
            // once the constructor returns.
            ButterKnife.bind(this,itemView);

        }
    }
}
