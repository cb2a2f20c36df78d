/*
 * Shows a list of Bluetooth devices, each a map holding an icon resource, a name and a MAC string
 * under the PrinterActivity keys. setDatas swaps in the caller's list and redraws every row.
 * onBindViewHolder copies one map into a row and sets a click handler that passes the row's
 * current position and its map to the listener.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_activity.PrinterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 已配对蓝牙设备列表，每项是 PrinterActivity 的 ICON、PRINTERNAME、PRINTERMAC
 */
public class BleDevicesRecyclerViewAdapter extends RecyclerView.Adapter<BleDevicesRecyclerViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so counting and binding work before setDatas is called. setDatas may
     * later replace it with null, which getItemCount treats as zero rows.
     */
    private List<Map<String, Object>> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BleDevicesRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * 直接持有传入的列表，位置与调用方的列表一致
     */
    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ble_device, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, Object> data = datas.get(position);
        Object icon = data.get(PrinterActivity.ICON);
        // Only an Integer value is used as a drawable resource id; any other value leaves the
        // image the recycled row last showed.
        if (icon instanceof Integer) {
            holder.ivIcon.setImageResource((Integer) icon);
        }
        Object name = data.get(PrinterActivity.PRINTERNAME);
        // A missing name shows as empty text instead of the string "null".
        holder.tvName.setText(name == null ? "" : name.toString());
        // The MAC value is cast straight to String, so it must be a String or null.
        holder.tvMac.setText((String) data.get(PrinterActivity.PRINTERMAC));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, not captured at bind time, so it stays
                // correct after rows above it move. NO_POSITION means the row is being removed or
                // the data was just reset, and the click is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClickListener.onItemClick(v, pos, datas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Map<String, Object> data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvMac;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_ble_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_ble_name);
            tvMac = (TextView) itemView.findViewById(R.id.tv_ble_mac);
        }
    }
}
