/*
 * Shows one image per string in the list, loading each through Glide into the row's ImageView when
 * the row is bound. The list is kept by reference, and a null list shows no rows.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;

import java.util.List;

/**
 * 活动预览的图片，按列表顺序竖排
 */
public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.ViewHolder> {

    private Context context;
    private List<String> lists;

    public PreviewImageAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preview_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide is tied to the adapter's context, so loads follow that context's lifecycle.
        // Loading into a recycled ImageView replaces any earlier request for that view.
        Glide.with(context).load(lists.get(position)).into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
