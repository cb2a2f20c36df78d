/*
 * Binds order entries into item_order_list rows through CommonAdapter, whose convert callback
 * fills one recycled row per item with price, consignee, phone, creation time and state. The state
 * text is colored by whether the order is completed or cancelled, and the leading icon is picked
 * from the order type.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.GetOrderListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderListAdapter extends CommonAdapter<GetOrderListBean.DataBean> {

    /**
     * Kept so convert can read colors from resources.
     */
    private Context mContext;

    public OrderListAdapter(Context context, List<GetOrderListBean.DataBean> datas) {
        super(context, R.layout.item_order_list, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, GetOrderListBean.DataBean dataBean, int position) {
        // Each setText returns the holder, so the calls chain; the price follows a yuan sign, so
        // an order money of 12.5 reads ￥12.5.
        holder.setText(R.id.tv_price, "￥" + dataBean.getOrderMoney())
                .setText(R.id.tv_name, dataBean.getConsignee())
                .setText(R.id.tv_phone, dataBean.getMobile())
                .setText(R.id.tv_time, dataBean.getCreateTime())
                .setText(R.id.tv_state, dataBean.getOrderState());
        // Completed (已完成) and cancelled (已取消) orders take the text color and every other state
        // takes color_1, which also overrides the color a recycled row had.
        if (dataBean.getOrderState().equals("已完成") || dataBean.getOrderState().equals("已取消")) {
            holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.text));
        } else {
            holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_1));
        }
        // Types 0, 1, 2 and 4 set an icon; all other types clear it.
        if (dataBean.getOrderType() == 0) {
            holder.setImageResource(R.id.iv_head, R.mipmap.ic_flash_sales);
        } else if (dataBean.getOrderType() == 1) {
            holder.setImageResource(R.id.iv_head, R.mipmap.ic_outside_send);
        } else if (dataBean.getOrderType() == 2) {
            holder.setImageResource(R.id.iv_head, R.mipmap.ic_food);
        } else if (dataBean.getOrderType() == 4) {
            holder.setImageResource(R.id.iv_head, R.drawable.img_agent_order);
        } else {
            ((ImageView) holder.getView(R.id.iv_head)).setImageDrawable(null);
        }
    }
}
