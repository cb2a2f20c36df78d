/*
 * Renders each scanned order as a card with date, time, queue number, room and party size, shop,
 * table, order id, note, total, item count and a nested product list. Long product lists start
 * collapsed to their first item until the expand control is tapped. Taps on expand, print and
 * complete are passed with the row position to an OrderOperationInterface.
 * setOrderOperationInterface must supply that interface before any tap.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.code.R;
import com.ralviria.code.entity.SweepOrderBean;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SweepOrderAdapter extends CommonAdapter<SweepOrderBean.DataBean> {
    private OrderOperationInterface mOrderOperationInterface;
    private Context context;

	public SweepOrderAdapter(Context context, List<SweepOrderBean.DataBean> dataBeans) {
		super(context, R.layout.item_sweep_order, dataBeans);
		this.context = context;
	}

    public void setOrderOperationInterface(OrderOperationInterface orderOperationInterface) {
        mOrderOperationInterface = orderOperationInterface;
	}

	@Override
	protected void convert(ViewHolder holder, final SweepOrderBean.DataBean dataBean, final int position) {
		// A null or blank note shows this placeholder text instead.
		String orderDesc = "没有备注";
		if (dataBean.getOrderDesc() != null && !dataBean.getOrderDesc().toString().trim().isEmpty()) {
			orderDesc = dataBean.getOrderDesc();
		}
        // The nested adapter and the expand listener share this list, so refilling it in the
        // listener changes what the nested list shows.
        List mProductLists = new ArrayList<>();
		/*==================================配置加载==================================*/
		holder.setText(R.id.tv_date, dataBean.getDate())
				.setText(R.id.tv_time, dataBean.getTime())
				.setText(R.id.tv_index, dataBean.getOrderNumber() + "号")
				.setText(R.id.tv_room_type, dataBean.getRegionName() + "  " + dataBean.getPersonCount() + "人用餐")
				.setText(R.id.tv_shop_name, dataBean.getShopName())
				.setText(R.id.tv_brand, dataBean.getTableNumber())
				.setText(R.id.tv_shop_order, "订单号：" + dataBean.getOrderId())
				.setText(R.id.tv_note, "备注：" + orderDesc)
				.setText(R.id.tv_price, "￥" + dataBean.getOrderMoney())
				.setText(R.id.tv_number, "一共" + dataBean.getProductCount() + "件");
        if (dataBean.getProductList() != null) {
            // If isMore is set, all products are shown. Otherwise, with more than one product only
            // the first is shown and the expand control is visible: three products show one row
            // until expanded. With one or no products, all are shown without the control.
            if (dataBean.isMore()) {
                holder.setVisible(R.id.view_open, true)
                        .setVisible(R.id.relative_open, false);
                mProductLists.addAll(dataBean.getProductList());
            } else {
                if (dataBean.getProductList().size() > 1) {
                    holder.setVisible(R.id.view_open, false)
                            .setVisible(R.id.relative_open, true);
                    mProductLists.add(dataBean.getProductList().get(0));
                } else {
                    holder.setVisible(R.id.view_open, true)
                            .setVisible(R.id.relative_open, false);
                    mProductLists.addAll(dataBean.getProductList());
                }
            }
        } else {
            // With no product list, the nested list stays empty and the expand control is hidden.
            holder.setVisible(R.id.view_open, true)
                    .setVisible(R.id.relative_open, false);
        }
        // A new nested adapter and layout manager are created on every bind.
        final ExportOrderListAdapter exportOrderListAdapter = new ExportOrderListAdapter(context, mProductLists);
		RecyclerView recyclerView = holder.getView(R.id.recycler_menu);
		recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
		recyclerView.setAdapter(exportOrderListAdapter);

        holder.setOnClickListener(R.id.relative_open, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is told first. Then the control is hidden and the full product list
                // replaces the single item; isMore itself is not changed here.
                mOrderOperationInterface.setModifyDate(position);
                holder.setVisible(R.id.view_open, true).setVisible(R.id.relative_open, false);
                if (mProductLists.size() > 0) {
                    mProductLists.removeAll(mProductLists);
                }
                mProductLists.addAll(dataBean.getProductList());
                exportOrderListAdapter.notifyDataSetChanged();
            }
        });
		holder.setOnClickListener(R.id.tv_print, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mOrderOperationInterface.setPrint(position);
			}
		}).setOnClickListener(R.id.tv_complete, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mOrderOperationInterface.setComplete(position);
			}
		});
	}

    public interface OrderOperationInterface {
        void setModifyDate(int position);
		void setPrint(int position);
		void setComplete(int position);
	}
}
