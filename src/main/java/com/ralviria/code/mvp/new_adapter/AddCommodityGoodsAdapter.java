/*
 * Shows product pictures in a RecyclerView list. Items flagged as add markers show a camera icon
 * on a blue background; every other item shows its picture, loaded with Glide, plus a delete
 * control. Taps are reported to a PictureSetInterface supplied by the caller. A tap on an add
 * marker's picture asks to add at that position, and a tap on any delete control asks to delete at
 * that position.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.AddCommodityGoodsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddCommodityGoodsAdapter extends CommonAdapter<AddCommodityGoodsBean> {

    /**
     * Must be set through setPictureSetInterface before the user taps, because both listeners call
     * it without a null check.
     */
    private PictureSetInterface mPictureSetInterface;

    public AddCommodityGoodsAdapter(Context context, List<AddCommodityGoodsBean> datas) {
        super(context, R.layout.item_add_goods_picture, datas);
    }

    public void setPictureSetInterface(PictureSetInterface pictureSetInterface){
        mPictureSetInterface = pictureSetInterface;
    }

    @Override
    protected void convert(ViewHolder holder, AddCommodityGoodsBean addCommodityGoodsBean, final int position) {
        if (addCommodityGoodsBean.isAddMark()){
            holder.setVisible(R.id.delV, false);
            holder.setImageResource(R.id.photoBtn,R.mipmap.ic_shangou_photo);
            holder.setBackgroundRes(R.id.photoBtn, R.drawable.bg_add_shangou_blue);
        }else {
            // Background and image are cleared first because the holder may be recycled from an
            // add-marker item, whose camera icon would otherwise stay on screen.
            holder.setBackgroundRes(R.id.photoBtn, 0);
            ((ImageView) holder.getView(R.id.photoBtn)).setImageDrawable(null);
            // A non-empty remote URL takes precedence over a local path. If both are null or
            // empty, the image stays blank.
            if (addCommodityGoodsBean.getImageUrl() != null && !addCommodityGoodsBean.getImageUrl().isEmpty()){//网络图片
                Glide.with(mContext).load(addCommodityGoodsBean.getImageUrl()).into((ImageView) holder.getView(R.id.photoBtn));
            }else if (addCommodityGoodsBean.getPath() != null && !addCommodityGoodsBean.getPath().isEmpty()){//本地图片
                Glide.with(mContext).load(addCommodityGoodsBean.getPath()).into((ImageView) holder.getView(R.id.photoBtn));
            }
            holder.setVisible(R.id.delV, true);
        }
        // Set on every bind but acts only for add markers. The position used is the one captured
        // when the row was bound.
        holder.setOnClickListener(R.id.photoBtn, view -> {
            if (addCommodityGoodsBean.isAddMark()){
                mPictureSetInterface.addPicture(position);
            }
        });

        holder.setOnClickListener(R.id.delV,view -> {
            mPictureSetInterface.deletePicture(position);
        });
    }

    public interface PictureSetInterface{
        void addPicture(int position);
        void deletePicture(int position);
    }
}
