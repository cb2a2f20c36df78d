/*
 * Backs a popup list of cashier roles and reuses the store-popup row layout. Each row shows
 * getCashier_title() and hides the address line. The adapter keeps the caller's list reference and
 * reads its size on every getCount call, and a null list counts as empty.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.new_entity.CashierTypeEntity;

import java.util.List;

/**
 * 收银员弹窗里的角色列表，只显示角色名
 */
public class CashierTypeAdapter extends BaseAdapter {

    private Context context;
    private List<CashierTypeEntity> entityList;
    private Callback callback;

    public interface Callback {
        int click(View v);
    }

    public CashierTypeAdapter(Context context, List<CashierTypeEntity> entityList, Callback callback) {
        this.context = context;
        this.entityList = entityList;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return entityList == null ? 0 : entityList.size();
    }

    @Override
    public Object getItem(int position) {
        return entityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in. A reused row has its title
        // rewritten and its address hidden again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popu_store, parent, false);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_popu_store_title);
        tvTitle.setText(entityList.get(position).getCashier_title());
        // The shared row layout has an address line that roles don't use, so it is hidden on every
        // bind.
        convertView.findViewById(R.id.tv_popu_store_address).setVisibility(View.GONE);
        return convertView;
    }
}
