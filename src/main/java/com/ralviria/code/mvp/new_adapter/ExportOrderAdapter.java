/*
 * Binds each delivery order to a row of item_export_order and forwards every button tap on that
 * row to an OrderOperationInterface. The mode passed to setPermissions picks which action buttons
 * convert shows. Each row gets a nested ExportOrderListAdapter for the order's products. When an
 * order has more than one product and isMore is false, the nested list starts with only the first
 * product. Tapping relative_open reports the row through setModifyDate and swaps in the full list
 * in place. setOrderOperationInterface must be called before any row is tapped, because every
 * listener calls it directly.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.mvp.new_entity.WaiSongOrderListBean;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 外送订单
 */

public class ExportOrderAdapter extends CommonAdapter<WaiSongOrderListBean.DataBean> {
    private Context context;
    private OrderOperationInterface mOrderOperationInterface;
    /**
     * Holds the mode that picks the buttons: 0 shows pick and cancel, 1 shows distribution and the
     * barcode area, 2 shows confirm delivery and the barcode area. Any other value leaves
     * visibility as the inflated or recycled view had it. It defaults to 0.
     */
    private int dataType;


    public ExportOrderAdapter(Context context, List<WaiSongOrderListBean.DataBean> mMenuItemBean) {
        super(context, R.layout.item_export_order, mMenuItemBean);
        this.context = context;
    }

    /**
     * Only stores the mode and does not notify, so rows already bound keep their old buttons until
     * they are bound again.
     */
    public void setPermissions(int dataType) {
        this.dataType = dataType;

    }

    public void setOrderOperationInterface(OrderOperationInterface mOrderOperationInterface) {
        this.mOrderOperationInterface = mOrderOperationInterface;
    }


    @Override
    protected void convert(ViewHolder holder, final WaiSongOrderListBean.DataBean dataBean, final int position) {
        // Each branch sets all five views, so a recycled row never keeps buttons from its previous
        // order.
        if (dataType == 0) {//已预订
            holder.setVisible(R.id.tv_pick, true)
                    .setVisible(R.id.tv_cancel_order, true)
                    .setVisible(R.id.tv_distribution, false)
                    .setVisible(R.id.tv_confirm_delivery, false)
                    .setVisible(R.id.ll_barcode, false);
        } else if (dataType == 1) {//已接单
            holder.setVisible(R.id.tv_pick, false)
                    .setVisible(R.id.tv_cancel_order, false)
                    .setVisible(R.id.tv_distribution, true)
                    .setVisible(R.id.tv_confirm_delivery, false)
                    .setVisible(R.id.ll_barcode, true);
        } else if (dataType == 2) {//配送中
            holder.setVisible(R.id.tv_pick, false)
                    .setVisible(R.id.tv_cancel_order, false)
                    .setVisible(R.id.tv_distribution, false)
                    .setVisible(R.id.tv_confirm_delivery, true)
                    .setVisible(R.id.ll_barcode, true);
        }
        // A new list is made on each bind. The nested adapter and the expand listener share it, so
        // the listener can refill it in place and notify the nested adapter without rebinding the
        // whole row.
        final List<ProductListBean> mProductLists = new ArrayList<>();
        holder.setText(R.id.tv_date, dataBean.getDate())
                .setText(R.id.tv_time, dataBean.getTime())
                .setText(R.id.tv_order, "订单号：" + dataBean.getOrderId())
                .setText(R.id.tv_answer, dataBean.getOrderState())
                .setText(R.id.tv_name, dataBean.getConsignee())
                .setText(R.id.tv_phone, dataBean.getPhone())
                .setText(R.id.tv_address, dataBean.getAddress())
                .setText(R.id.tv_price, "￥" + dataBean.getOrderMoney())
                .setText(R.id.tv_note, "备注：" + dataBean.getOrderDesc())
                .setText(R.id.tv_number, "一共" + dataBean.getProductCount() + "件");

        // With a null product list the nested adapter gets an empty list, and view_open and
        // relative_open keep their previous visibility.
        if (dataBean.getProductList() != null) {
            if (dataBean.isMore) {
                holder.setVisible(R.id.view_open, true)
                        .setVisible(R.id.relative_open, false);
                mProductLists.addAll(dataBean.getProductList());

            } else {
                // For example, with 3 products and isMore false, only product 0 is listed and
                // relative_open is shown. With 1 product, that product is listed and relative_open
                // is hidden.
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
        }

        // A new nested adapter and layout manager are attached on every bind, so nothing carries
        // over from the recycled row's previous order.
        final ExportOrderListAdapter exportOrderListAdapter = new ExportOrderListAdapter(context, mProductLists);
        RecyclerView mRecyclerView = holder.getView(R.id.recycler_menu);
        mRecyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        mRecyclerView.setAdapter(exportOrderListAdapter);

        holder.setOnClickListener(R.id.relative_open, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is reported first. The row is then expanded locally by emptying
                // the shared list, refilling it with all products and notifying the nested
                // adapter.
                mOrderOperationInterface.setModifyDate(position);
                holder.setVisible(R.id.view_open, true)
                        .setVisible(R.id.relative_open, false);
                if (mProductLists.size() > 0) {
                    // Passing the list to its own removeAll empties it.
                    mProductLists.removeAll(mProductLists);
                }
                mProductLists.addAll(dataBean.getProductList());
                exportOrderListAdapter.notifyDataSetChanged();
            }
        });

        holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A phone that is empty after trimming shows a toast instead of being passed on.
                if (!dataBean.getPhone().toString().trim().isEmpty()) {
                    mOrderOperationInterface.setCallPhone(dataBean.getPhone());
                } else {
                    ToastUtils.showToast(context, "没有用户手机号");
                }

            }
        });
        holder.setOnClickListener(R.id.iv_barcode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The barcode icon is wired to setRefund with the order id.
                mOrderOperationInterface.setRefund(dataBean.getOrderId());
            }
        });
        holder.setOnClickListener(R.id.tv_pick, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the one captured when this row was bound.
                mOrderOperationInterface.setOrder(dataBean.getOrderId(), position);
            }
        });
        holder.setOnClickListener(R.id.tv_cancel_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderOperationInterface.setCancelOrder(dataBean.getOrderId());
            }
        });
        holder.setOnClickListener(R.id.tv_distribution, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderOperationInterface.setGoShipping(dataBean.getOrderId());
            }
        });
        holder.setOnClickListener(R.id.tv_confirm_delivery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderOperationInterface.setDelivery(dataBean.getOrderId());
            }
        });
        //打印机
        holder.setOnClickListener(R.id.tv_print, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing passes the row position rather than the order id, so the receiver looks
                // up the order itself.
                mOrderOperationInterface.setPrint(position);
            }
        });


    }

    /**
     * Callbacks for row actions; order ids come from DataBean.getOrderId and positions are
     * bind-time adapter positions.
     */
    public interface OrderOperationInterface {
        void setPrint(int position);

        void setOrder(String orderId, int position);//预定pick

        void setCancelOrder(String orderId);//取消订单

        void setGoShipping(String orderId);//去配送

        void setRefund(String orderId);//退款

        void setDelivery(String orderId);//确认配送

        void setCallPhone(String phone);//打电话

        /**
         * Receives the row position when its product list is expanded.
         */
        void setModifyDate(int position);

    }

}
