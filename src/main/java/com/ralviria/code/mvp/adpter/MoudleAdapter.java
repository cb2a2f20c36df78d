/*
 * Feeds a RecyclerView with one card per module entry, each showing a name, an introduction and a
 * Glide-loaded picture. The list comes from the constructor and is only read. onBindViewHolder
 * stores the row position as the item view's tag. A single shared click listener reads that tag
 * back and forwards it to whatever OnItemClickListener is set when the click happens.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.YXBaoMoudleEntity;

import java.util.List;

public class MoudleAdapter extends RecyclerView.Adapter<MoudleAdapter.ViewHolder> {
    private Context context;
    private List<YXBaoMoudleEntity.DataBean> lists;

    public MoudleAdapter(Context context) {
        this.context = context;
    }

    public MoudleAdapter(Context context, List<YXBaoMoudleEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public MoudleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_moudle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MoudleAdapter.ViewHolder holder, int position) {
        YXBaoMoudleEntity.DataBean model = lists.get(position);

        holder.tvTitle.setText(model.getName());
        holder.tvIntroduce.setText(model.getIntroduce());
        // The cover picture wins, and the background picture is loaded only when the cover is
        // null, so each bind issues exactly one Glide load into the recycled image view.
        if (model.getCoverPic() != null) {
            Glide.with(context).load(model.getCoverPic()).into(holder.ivBackground);
        } else {
            Glide.with(context).load(model.getBackgroundPic()).into(holder.ivBackground);
        }

        // The tag is rewritten on every bind, so a recycled view reports its current position
        // rather than the one it first showed.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }


    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_background)
        ImageView ivBackground;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks that arrive before a listener is set, or on a view without a tag, are
            // dropped.
            if (v.getTag() == null || onItemClickListener == null) return;
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
