/*
 * Lists order history rows, each showing the date, time, order id, a product summary, the item
 * count and the amount from one FootOrderListBean. refresh replaces the data, loadmore appends a
 * page or shows a toast when the page is empty, and removeAndNotifyData drops one row; each ends
 * with notifyDataSetChanged. getData hands out the backing list itself.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.FootOrderListBean;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DiancanHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Overwritten on every create and bind, so it refers to whichever holder was handled last.
     */
    private ViewHolder viewHolder;
    private List<FootOrderListBean> dataList = new ArrayList<>();


    public DiancanHistoryAdapter(Context context) {
        this.context = context;
    }

    public List<FootOrderListBean> getData() {
        return dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_diancan_hostory, viewGroup, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        this.viewHolder = (ViewHolder) viewHolder;

        final FootOrderListBean bean = dataList.get(position);
        // The summary reads the first product, so each bean needs at least one product; with three
        // products and the first titled A, it shows A and a count of 3.
        final List<FootOrderListBean.DataBean> productList = bean.getProductList();// 获取商品列表
        this.viewHolder.dateTv.setText(bean.getDate());
        this.viewHolder.timeTv.setText(bean.getTime());
        this.viewHolder.orderCodeTv.setText("订单号：" + bean.getOrderId());
        this.viewHolder.productTv.setText("订单商品：" + productList.get(0).getTitle() + "等" + productList.size() + "件商品");
        this.viewHolder.countTv.setText("一共" + bean.getProductCount() + "件");
        this.viewHolder.feeTv.setText("￥" + bean.getOrderMoney());
    }

    @Override
    public int getItemCount() {
        // Both branches yield size(), so the count is simply the list length.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public void refresh(List<FootOrderListBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void removeAndNotifyData(int index) {
        // Indexes at or past the end are ignored: with 3 rows, index 3 returns early while index 2
        // removes the last row.
        if (index + 1 > dataList.size()) {
            return;
        }
        dataList.remove(index);
        notifyDataSetChanged();
    }

    public void loadmore(List<FootOrderListBean> data) {
        // An empty page keeps the list and shows a toast; the notify runs either way.
        if (data.size() == 0) {
            ToastUtils.showToast(context, "没有更多了");
        } else {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateTv)
        TextView dateTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.orderCodeTv)
        TextView orderCodeTv;
        @BindView(R.id.productTv)
        TextView productTv;
        @BindView(R.id.countTv)
        TextView countTv;
        @BindView(R.id.feeTv)
        TextView feeTv;
        @BindView(R.id.moreV)
        View moreV;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
