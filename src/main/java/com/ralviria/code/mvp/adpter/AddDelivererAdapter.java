/*
 * Binds each site-user entry to a row through CommonAdapter, which inflates item_add_deliverer and
 * calls convert for each visible position. The row shows the name and mobile number. The avatar
 * slot shows either a circle-cropped image loaded from the head image or, when that value is
 * blank, a text badge holding the entry's site user type.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.GetsiteuserlistBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AddDelivererAdapter extends CommonAdapter<GetsiteuserlistBean.DataBean> {


    public AddDelivererAdapter(Context context, List<GetsiteuserlistBean.DataBean> datas) {
        super(context, R.layout.item_add_deliverer, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetsiteuserlistBean.DataBean dataBean, int position) {

        holder.setText(R.id.tv_deliverer_name, dataBean.getName())
                .setText(R.id.tv_deliverer_phone, dataBean.getMobile());

        // Whitespace-only values count as blank after trim, so a head image of "  " also takes the
        // text-badge branch.
        if (dataBean.getHeadImg().toString().trim().isEmpty()) {
            holder.setText(R.id.tv_head_name, dataBean.getSiteUserType());
            holder.setVisible(R.id.tv_head_name, true);
            // Clearing the ImageView cancels any load still pending for this recycled row, so an
            // earlier avatar does not appear behind the text badge.
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv_rights_management_head));
        } else {
            holder.setVisible(R.id.tv_head_name, false);
            Glide.with(mContext)
                    .load(dataBean.getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into((ImageView) holder.getView(R.id.iv_rights_management_head));
        }
    }

}
