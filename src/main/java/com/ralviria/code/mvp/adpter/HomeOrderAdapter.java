/*
 * Displays a fixed run of six item_home_order rows and reports a tap on any row to a registered
 * listener. onBindViewHolder only tags each row with its position and attaches the shared click
 * listener. updateItem, updateData and addData change the string list and then notify the adapter.
 * The list itself is not read when binding or counting rows.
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

import com.ralviria.code.R;

import java.util.List;

public class HomeOrderAdapter extends RecyclerView.Adapter<HomeOrderAdapter.ViewHolder> {

    private Context context;

    private List<String> lists;

    private OnItemClickListener onItemClickListener;

    private boolean showArrow = true;

    public HomeOrderAdapter(Context context) {
        this.context = context;
    }

    public HomeOrderAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeOrderAdapter(Context context, List<String> lists, Boolean showArrow) {
        this.context = context;
        this.lists = lists;
        this.showArrow = showArrow;
    }

    /**
     * indexOf matches by equals, so the first equal entry is replaced and only that row is
     * notified. A string not in the list gives -1 and changes nothing. lists must be non-null
     * here, which is not the case after the one-argument constructor.
     */
    public void updateItem(String businessData) {
        int position = lists.indexOf(businessData);

        if (position >= 0) {
            lists.set(position, businessData);
            notifyItemChanged(position);
        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows.
     */
    public void updateData(List<String> newData) {
        this.lists = newData;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, which must be non-null and modifiable.
     */
    public void addData(List<String> moreData) {
        lists.addAll(moreData);
        notifyDataSetChanged();
    }

    @Override
    public HomeOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HomeOrderAdapter.ViewHolder holder, int position) {
        // The position is stored as the tag so the one shared listener can tell rows apart.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at six, whatever the list holds.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Forwards a tap only when the row has a tag and a listener is set. The Integer tag is the
     * position from the row's last bind.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
