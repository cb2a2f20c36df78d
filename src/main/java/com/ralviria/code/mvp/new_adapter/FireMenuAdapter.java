/*
 * Binds each OrderInstanceQueryBean.DataBean to an item_fire_menu_state row, showing its name, "x"
 * plus its count, and its ratio fee followed by "元".
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.OrderInstanceQueryBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FireMenuAdapter extends CommonAdapter<OrderInstanceQueryBean.DataBean> {
    private Context mContext;


    public FireMenuAdapter(Context mContext, List<OrderInstanceQueryBean.DataBean> mMenuItemBean) {
        super(mContext, R.layout.item_fire_menu_state, mMenuItemBean);
        this.mContext = mContext;
    }


    @Override
    protected void convert(ViewHolder holder, OrderInstanceQueryBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name, dataBean.getName())
                .setText(R.id.tv_number, "x" + dataBean.getAccountNum())
                .setText(R.id.tv_fire_waiting, dataBean.getRatioFee() + "元");

    }
}
