/*
 * Shows past orders, each with its date, time, order id, state, amount and item count, plus a
 * nested list of its products. An order with more than one product first shows only its first
 * product together with an expand control. Tapping the control hides it and fills the nested list
 * with all the products. Each bind builds a fresh product list and a new ExportOrderListAdapter
 * for the nested RecyclerView, so the expanded state is not kept when a row is rebound.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.DiancanHistoryBean;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiancanHistoryAdapter extends CommonAdapter<DiancanHistoryBean.DataBean> {

    private Context context;

    public DiancanHistoryAdapter(Context context, List<DiancanHistoryBean.DataBean> datas) {
        super(context, R.layout.item_outside_order, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, DiancanHistoryBean.DataBean dataBean, int position) {
        // Hides the name, phone, address and mark views, which this list never fills.
        holder.setVisible(R.id.tv_name, false).setVisible(R.id.tv_phone, false).setVisible(R.id.tv_address, false).setVisible(R.id.tv_marki, false);
        holder.setTextColor(R.id.tv_answer, context.getResources().getColor(R.color.font_label));
        List<ProductListBean> mProductLists = new ArrayList<>();
        //订单信息
        holder.setText(R.id.tv_date, dataBean.getDate())
                .setText(R.id.tv_time, dataBean.getTime())
                .setText(R.id.tv_order, "订单号" + dataBean.getOrderId())
                .setText(R.id.tv_answer, "" + dataBean.getOrderState())
                .setText(R.id.tv_price, "￥" + dataBean.getOrderMoney())
                .setText(R.id.tv_number, "一共" + dataBean.getProductCount() + "件");
        // getProductList must be non-null. For example, an order with 3 products shows 1 product
        // plus the expand control, while an order with 0 or 1 products shows all of them and no
        // control.
        if (dataBean.getProductList().size() > 1) {
            holder.setVisible(R.id.Relative_open, true);
            mProductLists.add(dataBean.getProductList().get(0));
        } else {
            holder.setVisible(R.id.Relative_open, false);
            mProductLists.addAll(dataBean.getProductList());
        }

        ExportOrderListAdapter exportOrderListAdapter = new ExportOrderListAdapter(context, mProductLists);
        // 菜品列表
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_menu);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        recyclerView.setAdapter(exportOrderListAdapter);
        holder.setOnClickListener(R.id.Relative_open, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown list is emptied before every product is added, so the first product
                // does not appear twice. For example, 3 products go from 1 shown to 3 shown.
                holder.setVisible(R.id.Relative_open, false);
                if (mProductLists.size() > 0) {
                    mProductLists.removeAll(mProductLists);
                }
                mProductLists.addAll(dataBean.getProductList());
                exportOrderListAdapter.notifyDataSetChanged();
            }
        });
    }

}
