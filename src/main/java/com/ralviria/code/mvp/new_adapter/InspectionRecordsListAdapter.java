/*
 * Fills a nested product grid in which each cell shows a product picture loaded by Glide and its
 * sales amount with a unit suffix. Each cell's width is set to a third of the width given through
 * setWidthHeight, so three cells span one row.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ruffian.library.widget.RRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InspectionRecordsListAdapter extends CommonAdapter<ProductListBean> {
    private int rvWidth;

    public void setWidthHeight(int width) {
        rvWidth = width;
    }

    public InspectionRecordsListAdapter(Context context, List<ProductListBean> datas) {
        super(context, R.layout.item_inspection_records_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ProductListBean productListBean, int position) {
        RRelativeLayout relative_goods = holder.getView(R.id.relative_goods);
        ViewGroup.LayoutParams layoutParams = relative_goods.getLayoutParams();
        // Integer division: a width of 1000 gives cells of 333, and an unset width of 0 gives
        // cells of zero width.
        layoutParams.width = rvWidth / 3;
        relative_goods.setLayoutParams(layoutParams);

        Glide.with(mContext).load(productListBean.getPic()).into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_number, productListBean.getSalesAmount() + "件");
    }
}
