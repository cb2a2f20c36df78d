/*
 * Fills each row of a RecyclerView of site users from a GetsiteuserrolelistBean food-list entry.
 * The CommonAdapter base inflates the item layout and calls convert once per bound row.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.GetsiteuserrolelistBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RightsManagementAdapter extends CommonAdapter<GetsiteuserrolelistBean.DataBean.FoodListBean> {

    public RightsManagementAdapter(Context context,  List<GetsiteuserrolelistBean.DataBean.FoodListBean> dataBean) {
        super(context, R.layout.item_rights_management, dataBean);


    }


    @Override
    protected void convert(ViewHolder holder, GetsiteuserrolelistBean.DataBean.FoodListBean dataBean, int position) {

        // An entry whose site user id is -1 only shows the linear_management_2 block. Any other
        // entry hides that block and fills in the name, phone and avatar.
        if(dataBean.getSiteUserId()!= -1){
            holder.setVisible(R.id.linear_management_2, false);
            holder.setText(R.id.tv_management_name, dataBean.getName())
                    .setText(R.id.tv_management_phone, dataBean.getMobile());
            // A head image that is not blank after trimming is loaded and cropped to a circle.
            // Otherwise any earlier request on this recycled ImageView is cleared, so it stops
            // showing an image loaded for another row.
            if (!dataBean.getHeadImg().toString().trim().isEmpty()) {
                Glide.with(mContext)
                        .load(dataBean.getHeadImg())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into((ImageView) holder.getView(R.id.iv_management_head));
            } else {
                Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv_management_head));
            }
        }else{
            holder.setVisible(R.id.linear_management_2, true);
        }
    }
}
