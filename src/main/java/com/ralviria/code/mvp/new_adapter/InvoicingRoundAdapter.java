/*
 * Shows contacts as rows of name, phone and a circular avatar loaded by Glide. When the image URL
 * is blank, Glide clears the avatar instead of loading it, so a recycled row does not keep the
 * previous contact's picture.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.TestRoundPhoneBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class InvoicingRoundAdapter extends CommonAdapter<TestRoundPhoneBean> {

    public InvoicingRoundAdapter(Context context, List<TestRoundPhoneBean> mlist) {
        super(context, R.layout.item_round_phone, mlist);
    }

    @Override
    protected void convert(ViewHolder holder, TestRoundPhoneBean item, int position) {
        holder.setText(R.id.tv_phone_name, item.getName())
                .setText(R.id.tv_phone_phone, item.getPhone());
        // A URL made only of whitespace counts as blank; a null getImgUrl throws here.
        if (!item.getImgUrl().toString().trim().isEmpty()) {
            Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into((ImageView) holder.getView(R.id.iv_phone_head));
        } else {
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv_phone_head));
        }
    }
}
