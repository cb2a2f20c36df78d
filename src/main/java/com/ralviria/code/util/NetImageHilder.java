/*
 * Serves as a banner holder. createView builds one ImageView per holder and UpdateUI loads the
 * entry's image path into it with Glide, so createView must run before UpdateUI on the same
 * instance.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.ralviria.code.mvp.new_entity.BannerEntity;

/**
 * 首页轮播图的一页：一张铺满的网络图片。
 */
public class NetImageHilder implements Holder<BannerEntity.DataBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerEntity.DataBean data) {
        Glide.with(context).load(data.getImgPath()).into(imageView);
    }
}
