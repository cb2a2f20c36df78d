/*
 * Shows order entries, each with date and time, shop, order code, item count, amount and a nested
 * vertical list of its products. Both the confirm button and a tap on a nested product go to one
 * ItemOnClickListener: the button reports the row position, and a product tap reports the tapped
 * ProductListBean.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.OrderDetailBean;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/*
 *
 *  盘点详情Adapter
 * */
public class OrderDetailAdapter extends CommonAdapter<OrderDetailBean.DataBean> {
    private Context mContext;
    private ItemOnClickListener mItemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener listener) {
        mItemOnClickListener = listener;
    }

    public OrderDetailAdapter(Context context, List<OrderDetailBean.DataBean> datas) {
        super(context, R.layout.item_check_orderd_etail, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final OrderDetailBean.DataBean dataBean, final int position) {
        // Date and time are concatenated directly, with no separator between them.
        holder.setText(R.id.dateTv, dataBean.getDate() + dataBean.getTime())
                .setText(R.id.shopNameTv, "门店：" + dataBean.getShopName())
                .setText(R.id.orderCodeTv, "订单号：" + dataBean.getOrderCode())
                .setText(R.id.productCountTv, "一共" + dataBean.getProductCount() + "件")
                .setText(R.id.feeTv, "￥" + dataBean.getOrderMoney());
        // A new nested adapter is built on every bind, so a recycled row always shows the products
        // of the bean it is now bound to.
        final ExportOrderListAdapter mAdapter = new ExportOrderListAdapter(mContext, dataBean.getProductList());
        RecyclerView rv_list = holder.getView(R.id.rv_list);
        rv_list.setLayoutManager(new MyLinearLayoutManager(mContext));
        rv_list.setAdapter(mAdapter);

        holder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setItemOnClickListener must have been called before a tap, as the listener is
                // used without a null check.
                mItemOnClickListener.setItemOnClickListener(position);
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // This position is the index inside the nested list and shadows the outer row
                // position, so it picks the tapped product from this row's bean.
                mItemOnClickListener.setMagnifyingGlass(dataBean.getProductList().get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they fall through to normal
                // handling.
                return false;
            }
        });
    }

    public interface ItemOnClickListener {
        void setItemOnClickListener(int position);

        void setMagnifyingGlass(ProductListBean productListBean);

    }
}
