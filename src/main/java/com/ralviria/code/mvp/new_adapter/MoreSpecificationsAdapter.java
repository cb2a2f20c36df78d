/*
 * Lists the extra specifications of a product, each row showing name, current price, original
 * price and a label for its kind. Taps are forwarded by row position to a MoreOnClickListener: the
 * delete control calls setDeleteClickListener, and a tap on the row layout calls
 * setMoreClickListener. The listener is set from outside through setMoreOnClickListener.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.view.View;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.AddMoreBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 更多规格
 */
public class MoreSpecificationsAdapter extends CommonAdapter<AddMoreBean.SkuNameListBean> {
    private MoreOnClickListener mMoreOnClickListener;

    public void setMoreOnClickListener(MoreOnClickListener listener) {
        mMoreOnClickListener = listener;
    }

    public MoreSpecificationsAdapter(Context context, List<AddMoreBean.SkuNameListBean> datas) {
        super(context, R.layout.item_more_specifications, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AddMoreBean.SkuNameListBean skuNameListBean, int position) {
        holder.setText(R.id.et_item_title, skuNameListBean.getName())
                .setText(R.id.et_item_present_price, skuNameListBean.getPrice())
                .setText(R.id.et_item_original_price, skuNameListBean.getOriginPrice());
        // Types 1, 2 and 3 each get their own fixed label; any other type sets nothing, so a
        // recycled row keeps the label it showed before.
        if (skuNameListBean.getType() == 1) {
            holder.setText(R.id.tv_item_sorting, "统一规格");
        } else if (skuNameListBean.getType() == 2) {
            holder.setText(R.id.tv_item_sorting, "扫码点餐规格");
        } else if (skuNameListBean.getType() == 3) {
            holder.setText(R.id.tv_item_sorting, "配送到家规格");
        }
        // The listener must be set before any tap, because it is called without a null check; the
        // position reported is the one this row was bound at.
        holder.setOnClickListener(R.id.tv_item_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMoreOnClickListener.setDeleteClickListener(position);
            }
        }).setOnClickListener(R.id.ll_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMoreOnClickListener.setMoreClickListener(position);
            }
        });
    }

    public interface MoreOnClickListener {
        void setDeleteClickListener(int position);

        void setMoreClickListener(int position);
    }


}
