/*
 * Shows write-off records in a RecyclerView, one row per WriteOffListEntity.DataBean. refresh
 * replaces the held entries and loadmore appends to them, and both then redraw all rows.
 * onBindViewHolder fills a row's image, name, date, time and nickname with serial code from the
 * entry at its position. It also makes a tap on the row start CardDetailNewActivity with that
 * entry. The context passed to the constructor is used to inflate rows, load images, show the
 * toast and start the activity.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.CardType;
import com.ralviria.code.mvp.activity.CardDetailNewActivity;
import com.ralviria.code.mvp.new_entity.WriteOffListEntity;
import com.ralviria.code.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WriteOffRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Last holder created or bound. Both onCreateViewHolder and onBindViewHolder overwrite it, so
     * between calls it refers to no particular row.
     */
    private ViewHolder viewHolder;
    /**
     * refresh empties and refills this same list in place, so the adapter keeps one list object
     * for its whole life.
     */
    private List<WriteOffListEntity.DataBean> dataBeans = new ArrayList<>();

    public WriteOffRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_write_off_list, viewGroup, false);
        viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        this.viewHolder = (ViewHolder)viewHolder;
        // With no picture path the default drawable is set explicitly, which also replaces any
        // image a recycled view still shows.
        if (StringUtils.isEmpty(dataBeans.get(i).getPicPath())){
            this.viewHolder.iv_write_off_head.setImageResource(R.drawable.ic_default_store);
        }else {
            Glide.with(context).asBitmap().load(dataBeans.get(i).getPicPath()).into(this.viewHolder.iv_write_off_head).onStart();
        }
        this.viewHolder.tvCoucherName.setText(dataBeans.get(i).getName());
        // useTime must have at least 11 characters. Characters 0 to 9 become the date, index 10 is
        // skipped, and the time is everything from index 11 onward. For a 19-character value the
        // time is characters 11 to 18. A shorter value makes substring throw.
        this.viewHolder.tvWriteOffDate.setText(dataBeans.get(i).getUseTime().substring(0,10));
        this.viewHolder.tvWriteOffTime.setText(dataBeans.get(i).getUseTime().substring(11));
        // Nickname and serial code are joined with three spaces.
        this.viewHolder.tvNickName.setText(dataBeans.get(i).getNickName()+"   "+dataBeans.get(i).getSnCode());


        this.viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, CardDetailNewActivity.class);
                intent.putExtra("type",CardType.LIPIN.name());
                // The cast selects the Serializable overload of putExtra. The entry must implement
                // Serializable at run time, or the cast throws when the row is tapped.
                intent.putExtra("Data",(Serializable)dataBeans.get(i));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size() < 0 ? 0 : dataBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_write_off_head)
        CircleImageView iv_write_off_head;
        @BindView(R.id.tv_coucher_name)
        TextView tvCoucherName;
        @BindView(R.id.tv_write_off_time)
        TextView tvWriteOffTime;
        @BindView(R.id.tv_write_off_date)
        TextView tvWriteOffDate;
        @BindView(R.id.tv_nickName)
        TextView tvNickName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void refresh(List<WriteOffListEntity.DataBean> list) {
        dataBeans.clear();
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }

    public void loadmore(List<WriteOffListEntity.DataBean> list) {
        // An empty page shows a toast and keeps the current rows. notifyDataSetChanged runs in
        // both branches.
        if (list.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            dataBeans.addAll(list);
        }
        notifyDataSetChanged();
    }
}
