/*
 * Binds each product of an order to an item_product_menu row. It shows the title, quantity, price
 * and spec name, and loads the product image with Glide. ExportOrderAdapter nests it inside each
 * order row.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ExportOrderListAdapter extends CommonAdapter<ProductListBean> {
    private Context mContext;


    public ExportOrderListAdapter(Context mContext, List<ProductListBean> mMenuItemBean) {
        super(mContext, R.layout.item_product_menu, mMenuItemBean);
        this.mContext = mContext;
    }


    @Override
    protected void convert(ViewHolder holder, ProductListBean dataBean, int position) {
        // A null, empty or literal "null" spec name is shown as "无", so the spec label never reads
        // "规格：null".
        String mSkuName = dataBean.getSkuName();
        if (mSkuName == null) {
            mSkuName = new String("无");
        } else if (mSkuName.isEmpty() || mSkuName.equals("null")) {
            mSkuName = "无";
        }
        holder.setText(R.id.tv_menu_name, dataBean.getTitle())
                .setText(R.id.tv_menu_number, "x" + dataBean.getSalesAmount())
                .setText(R.id.tv_menu_price, "￥" + dataBean.getPrice())
                .setText(R.id.tv_specifications, "规格：" + mSkuName);
        // The image is loaded only for a non-blank pic. Otherwise the ImageView is cleared so a
        // recycled row does not keep the image it last loaded.
        if (!dataBean.getPic().toString().trim().isEmpty()) {
            Glide.with(mContext)
                    .load(dataBean.getPic())
                    .into((ImageView) holder.getView(R.id.iv_menu_head));
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .into((ImageView) holder.getView(R.id.iv_menu_head));
        }
    }
}
