/*
 * Shows order records as RecyclerView rows, each with date, time, order code, shop, checker name,
 * item count, money and a grid of product thumbnails with their sold counts. Callers fill the
 * backing list with refresh or loadmore and drop a row with removeAndNotifyData, and each change
 * redraws every row. onBindViewHolder rebuilds the row's grid from scratch on every bind,
 * inflating one cell per product. The click listener dispatches on view id and reads the row
 * position from the product_index tag.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.OrderDetailBean;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.util.ScreenUtils;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductCheckAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing rows. getData returns this same list, so changes a caller makes to it show only
     * after a notify call.
     */
    private List<OrderDetailBean> dataList = new ArrayList<>();
    private ViewHolder viewHolder;
    /**
     * Read once at construction and used only to size the grid cells.
     */
    private int screenWidth;

    public ProductCheckAdapter(Context context) {
        this.context = context;
        this.screenWidth = ScreenUtils.getScreenWidth(context);
    }

    public List<OrderDetailBean> getData() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_product_check, parent, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;
        OrderDetailBean bean = dataList.get(position);
        viewHolder.dateTv.setText(bean.getDate());
        viewHolder.timeTv.setText(bean.getTime());
        viewHolder.orderCodeTv.setText("订单号：" + bean.getOrderCode());
        viewHolder.shopNameTv.setText("门店：" + bean.getShopName());
        viewHolder.chenckNameTv.setText("验货员：" + bean.getSiteUserName());
        viewHolder.countTv.setText("一共" + bean.getProductCount() + "件");
        viewHolder.feeTv.setText("￥" + bean.getOrderMoney());
        final List<ProductListBean> productList = bean.getProductList();
        // A null product list empties the grid, so a recycled row does not keep the thumbnails of
        // its previous order.
        if (productList == null) {
            viewHolder.gridLy.removeAllViews();
            return;
        }
        // Integer division gives a third of the screen width after subtracting 88 pixels. For
        // example, a 1080-pixel screen gives (1080 - 88) / 3 = 330.
        int width = (screenWidth - 88) / 3;
        // Extra height added to each image on top of its width, taken from ScreenUtils.dipToPx for
        // 22.
        int hight = ScreenUtils.dipToPx(context, 22);

        ImageView contentIv;
        TextView countTv;
        // Clearing first keeps a recycled row from adding cells to the ones left by its previous
        // bind.
        viewHolder.gridLy.removeAllViews();
        View contentV;
        for (int i = 0; i < productList.size(); i++) {
            ProductListBean productListBean = productList.get(i);
            // Inflated with no parent, so the cell gets its layout params from the grid when it is
            // added.
            contentV = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
            contentIv = (ImageView) contentV.findViewById(R.id.imgIv);
            countTv = (TextView) contentV.findViewById(R.id.countTv);
            // The cast requires the image's params in item_order_detail to be LinearLayout params.
            // With a 330 width, the image becomes 330 wide and 330 plus the extra height tall.
            LinearLayout.LayoutParams contentVLayoutParams = (LinearLayout.LayoutParams) contentIv.getLayoutParams();
            contentVLayoutParams.width = width;
            contentVLayoutParams.height = width + hight;
            contentIv.setLayoutParams(contentVLayoutParams);
            Glide.with(context).load(productListBean.getPic()).into(contentIv);
            countTv.setText(productListBean.getSalesAmount() + "件");
            viewHolder.gridLy.addView(contentV, i);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 when the list is empty.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * Copies the elements of list into the adapter's own list, replacing all rows. The adapter
     * keeps its own list object.
     */
    public void refresh(List<OrderDetailBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Ignores positions at or past the end; for example, position 5 with 5 rows returns at once.
     * Otherwise it removes that row and redraws all rows.
     */
    public void removeAndNotifyData(int position) {
        if (position + 1 > dataList.size()) {
            return;
        }
        dataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Row views, filled by ProductCheckAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateTv)
        TextView dateTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.finishTv)
        TextView finishTv;
        @BindView(R.id.orderCodeTv)
        TextView orderCodeTv;
        @BindView(R.id.shopNameTv)
        TextView shopNameTv;
        @BindView(R.id.chenckNameTv)
        TextView chenckNameTv;
        @BindView(R.id.countTv)
        TextView countTv;
        @BindView(R.id.feeTv)
        TextView feeTv;
        @BindView(R.id.gridLy)
        GridLayout gridLy;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An empty page shows a "no more" toast and keeps the existing rows, while a non-empty page is
     * appended. The list is redrawn in both cases.
     */
    public void loadmore(List<OrderDetailBean> data) {
        if (data.size() == 0) {
            ToastUtils.showToast(context, "没有更多了");
        } else {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void itemLineClick(int position);

        void itemEditClick(int position);

        void itemDelClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Views without a product_index tag are ignored. For the others, the tagged position goes to
     * the matching callback, so setOnItemClickListener must have been called before a tagged view
     * is clicked.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.unLineTv:
                    if (v.getTag(R.id.product_index) == null) {
                        return;
                    }
                    onItemClickListener.itemLineClick((Integer) v.getTag(R.id.product_index));
                    break;
                case R.id.editTv:
                    if (v.getTag(R.id.product_index) == null) {
                        return;
                    }
                    onItemClickListener.itemEditClick((Integer) v.getTag(R.id.product_index));
                    break;
                case R.id.delV:
                    if (v.getTag(R.id.product_index) == null) {
                        return;
                    }
                    onItemClickListener.itemDelClick((Integer) v.getTag(R.id.product_index));
                    break;
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
