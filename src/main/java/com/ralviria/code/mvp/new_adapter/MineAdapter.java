/*
 * Binds MineEntity items to rows of a layout chosen by the caller, setting a title text and an
 * image resource on each. That layout must contain tv_mine_title and iv_store, and getMine_pic
 * supplies a drawable resource id rather than a URL.
 */
package com.ralviria.code.mvp.new_adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.MineEntity;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineEntity, BaseViewHolder> {
    public MineAdapter(@LayoutRes int layoutResId, @Nullable List<MineEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineEntity item) {
        helper.setText(R.id.tv_mine_title, item.getMine_title());
        helper.setImageResource(R.id.iv_store, item.getMine_pic());
    }
}
