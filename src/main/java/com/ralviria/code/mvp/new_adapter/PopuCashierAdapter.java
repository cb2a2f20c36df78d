/*
 * Backs a BaseAdapter list of shops in which each row shows a shop name, and every row after the
 * first also shows the shop's address. All rows come from one list held by the adapter: refresh
 * replaces its contents, loadmore appends to it, and both then tell the attached view to redraw.
 * Row views are reused through a ViewHolder kept in the view's tag. Clicks delivered to onClick
 * are passed on to the Callback supplied at construction.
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

public class PopuCashierAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    private Callback callback;
    /**
     * Created once and never reassigned; refresh and loadmore only change its contents, so the
     * list object stays the same for the adapter's whole life.
     */
    private List<ShoppingNumberEntity.DataBean> dataBeans = new ArrayList<>();
    public static final String TAG = "PopuCashierAdapter";

    public interface Callback {
        int click(View v);
    }
    public PopuCashierAdapter(Context context, Callback callback) {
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
        // A null convertView means no recycled row is available. A new row is inflated and its
        // holder is stored as the tag, so the else branch can fetch it on reuse instead of finding
        // the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popu_store,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row 0 hides the address with GONE, so it takes no space. Other rows must set VISIBLE
        // again because a recycled view may last have shown row 0. For example, a view first used
        // for row 0 and reused for row 3 would otherwise keep its address hidden.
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
     * An empty page leaves the list unchanged and shows a toast instead; notifyDataSetChanged runs
     * in both cases.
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
     * The int returned by Callback.click is discarded here.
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
