/*
 * Renders each delivery order row through CommonAdapter: header text views are filled from the
 * order, and a nested RecyclerView lists its products. An order with more than one product starts
 * collapsed, showing only its first product and an expand control. Tapping that control hides it,
 * puts every product in the nested list and redraws it. Each bind builds a fresh product list and
 * nested adapter, so expanded state is not kept when a row is bound again.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.WaiSongOrderListBean;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SendExportOrderAdapter extends CommonAdapter<WaiSongOrderListBean.DataBean> {

    private Context context;


    public SendExportOrderAdapter(Context context, List<WaiSongOrderListBean.DataBean> dataBean) {
        super(context, R.layout.item_outside_order, dataBean);
        this.context = context;

    }


    @Override
    protected void convert(ViewHolder holder, WaiSongOrderListBean.DataBean dataBean, int position) {
        // This is the list behind the nested adapter. The expand listener changes this same
        // object, which is why it is created inside convert for each row.
        List<ProductListBean> mProductLists = new ArrayList<>();

        holder.setText(R.id.tv_date, dataBean.getDate())
                .setText(R.id.tv_time, dataBean.getTime())
                .setText(R.id.tv_order, "订单号" + dataBean.getOrderId())
                .setText(R.id.tv_answer, dataBean.getOrderState() + "")
                .setText(R.id.tv_name, "收货人：" + dataBean.getConsignee())
                .setText(R.id.tv_phone, "手机号：" + dataBean.getPhone())
                .setText(R.id.tv_address, "收货地址：" + dataBean.getAddress())
                .setText(R.id.tv_price, "￥" + dataBean.getOrderMoney())
                .setText(R.id.tv_number, "一共" + dataBean.getProductCount() + "件")
                .setText(R.id.tv_marki, "配送员：" + dataBean.getDistributor());

        // For example, an order with 3 products shows only product 0 plus the expand control. An
        // order with 1 or 0 products shows all of them and hides the control.
        if ((dataBean.getProductList().size() > 1)) {
            holder.setVisible(R.id.Relative_open, true);//展开按钮
            mProductLists.add((dataBean.getProductList()).get(0));
        } else {
            holder.setVisible(R.id.Relative_open, false);//没有展开按钮
            mProductLists.addAll(dataBean.getProductList());
        }

        ExportOrderListAdapter exportOrderListAdapter = new ExportOrderListAdapter(context, mProductLists);
        // A new layout manager and a new nested adapter are set on the recycled RecyclerView at
        // each bind, replacing whatever the previous order had put there.
        RecyclerView instance_pestControlRegion = holder.getView(R.id.recycler_menu);
        instance_pestControlRegion.setLayoutManager(new MyLinearLayoutManager(context));
        instance_pestControlRegion.setAdapter(exportOrderListAdapter);


        holder.setOnClickListener(R.id.Relative_open, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.setVisible(R.id.Relative_open, false);
                // The list is emptied before every product is added, so the first product is not
                // listed twice. For example, 3 products go from [p0] to [p0, p1, p2] rather than
                // [p0, p0, p1, p2].
                if ((mProductLists).size() > 0) {
                    mProductLists.removeAll(mProductLists);
                }
                mProductLists.addAll(dataBean.getProductList());
                // The nested adapter was given this same list object at construction, so notifying
                // it redraws the expanded product list.
                exportOrderListAdapter.notifyDataSetChanged();

            }
        });
    }
}
