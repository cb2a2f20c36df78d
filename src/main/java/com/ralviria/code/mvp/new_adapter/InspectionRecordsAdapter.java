/*
 * Renders inspection records, each row showing order fields and a nested three-column grid of
 * products. A row shows either its full product list or only the first three with an expand
 * control, depending on the bean's isMore flag and product count. Tapping expand fills the grid
 * with every product in place and reports the row position through InspectionRecordsInterface. The
 * width given to setWidthHeight is passed to each nested adapter so its cells can size themselves.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.InspectionRecordsBean;
import com.ralviria.code.util.MyGridLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InspectionRecordsAdapter extends CommonAdapter<InspectionRecordsBean.DataBean> {

    private Context mContext;
    private InspectionRecordsInterface mRecordsInterface;
    /**
     * Width handed to every nested product adapter; it stays 0 until setWidthHeight is called and
     * is read each time a row is bound.
     */
    private int rvWidth;

    public void setWidthHeight(int width) {
        rvWidth = width;
    }

    public void setInspectionRecordsInterface(InspectionRecordsInterface recordsInterface) {
        mRecordsInterface = recordsInterface;
    }

    public InspectionRecordsAdapter(Context context, List<InspectionRecordsBean.DataBean> datas) {
        super(context, R.layout.item_inspection, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, InspectionRecordsBean.DataBean dataBean, final int position) {
        final List mProductListBeans = new ArrayList<>();
        // When isMore is true, every product is shown and the expand control is hidden. Example:
        // with five products and isMore false, items 0, 1 and 2 are shown and the control appears;
        // with exactly three, all three show and it stays hidden.
        if (dataBean.isMore) {
            mProductListBeans.addAll(dataBean.getProductList());
            holder.setVisible(R.id.relative_open, false);
        } else if (dataBean.getProductList().size() > 3) {
            mProductListBeans.add(dataBean.getProductList().get(0));
            mProductListBeans.add(dataBean.getProductList().get(1));
            mProductListBeans.add(dataBean.getProductList().get(2));
            holder.setVisible(R.id.relative_open, true);
        } else if (dataBean.getProductList().size() <= 3) {
            mProductListBeans.addAll(dataBean.getProductList());
            holder.setVisible(R.id.relative_open, false);
        }
        holder.setText(R.id.tv_date, dataBean.getDate())
                .setText(R.id.tv_time, dataBean.getTime())
                .setText(R.id.tv_answer, dataBean.getOrderState())
                .setText(R.id.tv_order, "快购订单号：" + dataBean.getOrderId())
                .setText(R.id.tv_address, "门店：" + dataBean.getShopName())
                .setText(R.id.tv_marki, "验货员：" + dataBean.getSiteUserName())
                .setText(R.id.tv_number, "一共：" + dataBean.getProductCount() + "件")
                .setText(R.id.tv_price, "￥" + dataBean.getOrderMoney());
        RecyclerView recycler_menu = holder.getView(R.id.recycler_menu);
        final InspectionRecordsListAdapter mAdapter = new InspectionRecordsListAdapter(mContext, mProductListBeans);
        mAdapter.setWidthHeight(rvWidth);
        // Three columns match the three-item collapsed preview and the width/3 cell size used by
        // the nested adapter.
        recycler_menu.setLayoutManager(new MyGridLayoutManager(mContext, 3));
        recycler_menu.setAdapter(mAdapter);

        holder.setOnClickListener(R.id.relative_open, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same list object that was passed to the nested adapter is cleared and
                // refilled with all products, and notifyDataSetChanged then asks that adapter to
                // redraw.
                mProductListBeans.removeAll(mProductListBeans);
                mProductListBeans.addAll(dataBean.getProductList());
                mAdapter.notifyDataSetChanged();
                holder.setVisible(R.id.relative_open, false);
                // The interface must be set before any tap, since it is called without a null
                // check; position is the value captured when this row was bound.
                mRecordsInterface.setModifyDate(position);
            }
        });
    }

    public interface InspectionRecordsInterface {
        void setModifyDate(int position);
    }

}
