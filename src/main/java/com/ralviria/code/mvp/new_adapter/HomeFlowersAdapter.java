/*
 * Shows a list of flower stages, each row an image loaded by Glide plus a title and a detail text.
 * The list given to the constructor is held as is, so its contents decide what getItemCount
 * reports and what onBindViewHolder reads. Rows are inflated from item_flowers_stage, and their
 * views are bound through ButterKnife inside ViewHolder.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.HomeFlowersEntity;

import java.util.List;

public class HomeFlowersAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HomeFlowersEntity> entityList;

    public HomeFlowersAdapter(Context context, List<HomeFlowersEntity> entityList) {
        this.context = context;
        this.entityList = entityList;
    }

    private ViewHolder viewHolder;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_flowers_stage, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;
        // The image is fetched as a bitmap, and both the downloaded data and the decoded result
        // are cached on disk.
        Glide.with(context).asBitmap().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).load(entityList.get(position).getTitle_pic()).into(viewHolder.ivFlowersStage).onStart();
        viewHolder.tvFlowersStageTitle.setText(entityList.get(position).getTitle());
        viewHolder.tvFlowersStageDetail.setText(entityList.get(position).getDetail());
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return entityList == null ? 0 : entityList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_flowers_stage)
        ImageView ivFlowersStage;
        @BindView(R.id.tv_flowers_stage_title)
        TextView tvFlowersStageTitle;
        @BindView(R.id.tv_flowers_stage_detail)
        TextView tvFlowersStageDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
