/*
 * Lists integral records in a RecyclerView, showing shop, name, time and a signed amount, with an
 * icon chosen by record type. The adapter owns its list: refresh replaces the contents and
 * loadmore appends a page, and each then redraws every row. Tapping a row opens
 * IntegralDetailsActivity and passes the row's bean along.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_activity.IntegralDetailsActivity;
import com.ralviria.code.mvp.new_entity.IntegralRecordEntity;
import com.ralviria.code.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 *
 *  积分记录Adapter
 * */
public class IntegralRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private ViewHolder viewHolder;
    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound before the first refresh.
     */
    private List<IntegralRecordEntity.DataBean> dataBeans = new ArrayList<>();



    public IntegralRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_list, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;
        viewHolder.tvIntegralShopName.setText(dataBeans.get(position).getShopname());
        viewHolder.tvIntegralName.setText(dataBeans.get(position).getName());
        // Type "1" shows the amount with a plus sign and one icon; any other type shows a minus
        // sign, the absolute value and a second icon. Example: money "-30" with type "2" becomes
        // "- 30". A null type throws here. In the else branch, money must parse as an int, or
        // NumberFormatException is thrown.
        if (dataBeans.get(position).getType().equals("1")) {
            viewHolder.tvIntegralNum.setText("+ " + dataBeans.get(position).getMoney());
            Glide.with(context).asBitmap().load(R.drawable.img_member_congzhi).into(viewHolder.ivIntegralPic).onStart();
        } else {
            viewHolder.tvIntegralNum.setText("- " + Math.abs(Integer.parseInt(dataBeans.get(position).getMoney())));
            Glide.with(context).asBitmap().load(R.drawable.img_member_xiaofei).into(viewHolder.ivIntegralPic).onStart();
        }
        viewHolder.tvIntegralTime.setText(dataBeans.get(position).getCreatetime());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, IntegralDetailsActivity.class));
            }
        });
        // The extras carry a "jifen" tag and this row's bean; the cast needs the bean to be
        // Serializable at run time, or it throws ClassCastException.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentView = new Intent(context, IntegralDetailsActivity.class);
                intentView.putExtra("tag","jifen");
                intentView.putExtra("IntegralDetails", (Serializable) dataBeans.get(position));
                context.startActivity(intentView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size() < 0 ? 0 : dataBeans.size();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to mData do not change what
     * is shown; an empty list clears the display.
     */
    public void refresh(List<IntegralRecordEntity.DataBean> mData) {
        dataBeans.clear();
        dataBeans.addAll(mData);
        notifyDataSetChanged();
    }

    public void loadmore(List<IntegralRecordEntity.DataBean> dataBean) {
        // An empty page leaves the data unchanged and shows a toast instead; notifyDataSetChanged
        // still runs in both cases.
        if (dataBean.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            dataBeans.addAll(dataBean);
        }
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_integral_pic)
        ImageView ivIntegralPic;
        @BindView(R.id.tv_integral_shop_name)
        TextView tvIntegralShopName;
        @BindView(R.id.tv_integral_name)
        TextView tvIntegralName;
        @BindView(R.id.tv_integral_time)
        TextView tvIntegralTime;
        @BindView(R.id.tv_integral_num)
        TextView tvIntegralNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
