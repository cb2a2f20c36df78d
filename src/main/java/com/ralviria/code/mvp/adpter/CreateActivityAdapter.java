/*
 * Lists image addresses as editable rows. Each row loads its picture and offers up, down and
 * delete buttons that reorder or remove entries in the list passed to the constructor. That list
 * is kept, not copied, so every change also shows in the caller's list. Each change calls
 * notifyDataSetChanged, which rebinds all rows and so refreshes the positions the buttons were
 * bound with.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.util.ImageUtil;

import java.util.Collections;
import java.util.List;

public class CreateActivityAdapter extends RecyclerView.Adapter<CreateActivityAdapter.ViewHolder> {

    private Context context;
    private List<String> lists;
    private OnItemClickListener onItemClickListener;

    /**
     * Forwards a click as a position taken from the view's tag. Views with no tag, and clicks
     * before a listener is set, are ignored. The tag must be an Integer for the cast to succeed.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null || onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    };

    public CreateActivityAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_activity_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageUtil.loadImage(context, lists.get(position), R.drawable.img_defalut, holder.ivContent);
        // The first row cannot move up and the last cannot move down. For example, with three
        // items row 0 shows only down, row 1 shows both, and row 2 shows only up.
        if (position==0){
            holder.ivUp.setVisibility(View.GONE);
            // A single item has nothing to move down to
            holder.ivDown.setVisibility(lists.size() > 1 ? View.VISIBLE : View.GONE);
        }else if (position==lists.size()-1){
            holder.ivUp.setVisibility(View.VISIBLE);
            holder.ivDown.setVisibility(View.GONE);
        }else {
            holder.ivUp.setVisibility(View.VISIBLE);
            holder.ivDown.setVisibility(View.VISIBLE);
        }

        // Each lambda captures this bind's position, and the full rebind after every change keeps
        // that position current.
        holder.ivDelete.setOnClickListener(view -> doDelete(position));
        holder.ivUp.setOnClickListener(view -> doUp(position));
        holder.ivDown.setOnClickListener(view -> doDown(position));
    }

    /**
     * Swaps with the entry above, e.g. [a, b, c] with doUp(2) gives [a, c, b]. position must be at
     * least 1.
     */
    public void doUp(int position) {
        Collections.swap(lists, position, position - 1);
        notifyDataSetChanged();
    }

    /**
     * Swaps with the entry below, so position must be below the last index.
     */
    public void doDown(int position) {
        Collections.swap(lists, position, position + 1);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, which shifts every later entry up one place.
     */
    public void doDelete(int position) {
        lists.remove(position);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.iv_up)
        ImageView ivUp;
        @BindView(R.id.iv_down)
        ImageView ivDown;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
