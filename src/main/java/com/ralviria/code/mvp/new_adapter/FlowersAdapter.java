/*
 * Shows a list of FlowersEntity rows, each with its title and doubt text. A check mark appears
 * only on the row whose position equals the static FlowersPopu.index. getView reuses convert views
 * through a tagged ViewHolder, and the shared holder field is reassigned on every call.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.FlowersEntity;
import com.ralviria.code.popu.FlowersPopu;

import java.util.List;

public class FlowersAdapter extends BaseAdapter {
    private Context context;
    private List<FlowersEntity> entityList;

    public FlowersAdapter(Context context, List<FlowersEntity> entityList) {
        this.context = context;
        this.entityList = entityList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return entityList == null ? 0 : entityList.size();
    }

    @Override
    public Object getItem(int i) {
        return entityList == null ? null : entityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Shared across calls and overwritten on each getView, so it is valid only during that call.
     */
    private ViewHolder holder;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_flowers_lv, null);
            holder = new ViewHolder();
            holder.ivComplete = (ImageView) view.findViewById(R.id.iv_complete);
            holder.tvFlowersTitle = (TextView) view.findViewById(R.id.tv_flowers_title);
            holder.tvPaid = (TextView) view.findViewById(R.id.tv_paid);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvFlowersTitle.setText(entityList.get(i).getTitle());
        holder.tvPaid.setText(entityList.get(i).getDoubt());
        // The selection lives in FlowersPopu, so after changing index the adapter needs
        // notifyDataSetChanged to move the check mark.
        if (i == FlowersPopu.index) {
            holder.ivComplete.setVisibility(View.VISIBLE);
        } else {
            holder.ivComplete.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder {
        ImageView ivComplete;
        TextView tvFlowersTitle;
        TextView tvPaid;

    }
}
