/*
 * Supplies a BaseAdapter list of shops in which each row shows a shop name, with the address
 * hidden on the first row and shown on all later rows. The adapter owns one list: refresh swaps in
 * new contents, loadmore adds a page to the end, and each then signals the view to redraw.
 * Recycled row views carry their ViewHolder in the view tag. onClick hands the clicked view to the
 * Callback given to the constructor.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PopuStoreListAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    private Callback callback;
    /**
     * Never reassigned after construction; refresh and loadmore only modify it in place.
     */
    private List<ShoppingNumberEntity.DataBean> dataBeans = new ArrayList<>();
    public static final String TAG = "PopuStoreListAdapter";

    public interface Callback {
        void click(View v);
    }
    public PopuStoreListAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans == null ? null : dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return dataBeans == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled view to reuse, a row is inflated and its bound holder is saved as the
        // tag. Later reuse then reads the holder back from the tag rather than binding again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popu_store,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The address visibility is set in both branches because views are recycled. Without the
        // VISIBLE call, a view that last showed row 0 and is reused for row 2 would still hide its
        // address.
        if(position ==0 ){
            holder.tvPopuStoreTitle.setText(dataBeans.get(position).getShopName());
            holder.tvPopuStoreAddress.setVisibility(View.GONE);
        }else{
            holder.tvPopuStoreTitle.setText(dataBeans.get(position).getShopName());
            holder.tvPopuStoreAddress.setVisibility(View.VISIBLE);
            holder.tvPopuStoreAddress.setText(dataBeans.get(position).getAddress());
        }
        return convertView;
    }

    public void refresh(List<ShoppingNumberEntity.DataBean> data) {
        dataBeans.clear();
        dataBeans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A zero-length page only triggers a toast and keeps the current rows; the redraw request is
     * sent either way.
     */
    public void loadmore(List<ShoppingNumberEntity.DataBean> data) {
        if (data.size() == 0) {
            ToastUtils.showToast(context,"没有数据");
        } else {
            dataBeans.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Forwards the clicked view unchanged to the callback supplied at construction.
     */
    @Override
    public void onClick(View v) {
        callback.click(v);
    }

    class ViewHolder{


        @BindView(R.id.tv_popu_store_title)
        TextView tvPopuStoreTitle;
        @BindView(R.id.tv_popu_store_address)
        TextView tvPopuStoreAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
