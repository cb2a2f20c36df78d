/*
 * Shows products as RecyclerView rows with image, title, price, struck-through original price,
 * sold count and add time, plus listing, edit and delete controls. Each bind stores the row
 * position under the product_index tag on the three controls and attaches one shared click
 * listener. That listener reads the tag back and passes the position to the caller's
 * OnItemClickListener. The inline flag, set through setLine, picks the listing label for every
 * row. refresh, loadmore, clear and removeAndNotifyData change the backing list and redraw all
 * rows.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralviria.code.R;
import com.ralviria.code.entity.ProductEntity;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing rows. getData hands out this same list.
     */
    private List<ProductEntity> dataList = new ArrayList<>();
    private ViewHolder viewHolder;
    /**
     * One flag for all rows, true by default. A change affects only rows bound after setLine is
     * called.
     */
    private boolean inline = true;
    public List<ProductEntity> getData() {
        return dataList;
    }

    public ProductListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;
        ProductEntity productEntity = dataList.get(position);
        // Builds a 300 ms cross-fade on each bind and applies it when the image loads into
        // productIv.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        Glide.with(context).load(productEntity.getPic()).transition(DrawableTransitionOptions.with(factory)).into(viewHolder.productIv);
        viewHolder.nameTv.setText(productEntity.getTitle());
        viewHolder.feeTv.setText("售价：￥" + productEntity.getPrice());
        viewHolder.oldFeeTv.setText("￥" + productEntity.getOriginPrice());
        viewHolder.saleNumTv.setText("已售：" + productEntity.getSalesAmount());
        viewHolder.timeTv.setText("添加：" + productEntity.getAddTime());
        // delV shows only for entities marked as being edited. Setting it both ways also resets
        // recycled rows.
        viewHolder.delV.setVisibility(productEntity.isEdit() ? View.VISIBLE : View.GONE);
        // true picks the take-down label and false the put-up label.
        viewHolder.unLineTv.setText(inline?"下架该商品":"上架该商品");
        // Positions are captured at bind time. After a removal, notifyDataSetChanged rebinds the
        // rows so the tags match the new positions.
        viewHolder.unLineTv.setTag(R.id.product_index, position);
        viewHolder.delV.setTag(R.id.product_index, position);
        viewHolder.editTv.setTag(R.id.product_index, position);
        // All three controls share one listener, which tells them apart by view id.
        viewHolder.unLineTv.setOnClickListener(onClickListener);
        viewHolder.delV.setOnClickListener(onClickListener);
        viewHolder.editTv.setOnClickListener(onClickListener);
        // Strike-through is added to the existing paint flags of the old price.
        viewHolder.oldFeeTv.getPaint().setFlags(viewHolder.oldFeeTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 when the list is empty.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * Copies the given elements into the adapter's own list, replacing all rows.
     */
    public void refresh(List<ProductEntity> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Positions at or beyond the end are ignored; for example, with 3 rows, position 3 returns at
     * once.
     */
    public void removeAndNotifyData(int position,boolean isline) {
        if (position + 1 > dataList.size()) {
            return;
        }
        dataList.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Does not redraw, so existing rows show the new label only after a notify call.
     */
    public void setLine(boolean line){
        this.inline=line;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productIv)
        ImageView productIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.feeTv)
        TextView feeTv;
        @BindView(R.id.oldFeeTv)
        TextView oldFeeTv;
        @BindView(R.id.saleNumTv)
        TextView saleNumTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.unLineTv)
        TextView unLineTv;
        @BindView(R.id.editTv)
        TextView editTv;
        @BindView(R.id.delV)
        View delV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An empty page shows a "no more" toast and leaves the rows unchanged, while a non-empty page
     * is appended. The list is redrawn in both cases.
     */
    public void loadmore(List<ProductEntity> data){
        if(data.size()==0){
            ToastUtils.showToast(context,"没有更多了");
        }else {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and redraws.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void itemLineClick(int position);
        void itemEditClick(int position);
        void itemDelClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Views with no product_index tag are ignored. Others pass the tagged position to
     * onItemClickListener, which must be set first.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.unLineTv:
                    if(v.getTag(R.id.product_index)==null){
                        return;
                    }
                    onItemClickListener.itemLineClick((Integer)v.getTag(R.id.product_index));
                    break;
                case R.id.editTv:
                    if(v.getTag(R.id.product_index)==null){
                        return;
                    }
                    onItemClickListener.itemEditClick((Integer)v.getTag(R.id.product_index));
                    break;
                case R.id.delV:
                    if(v.getTag(R.id.product_index)==null){
                        return;
                    }
                    onItemClickListener.itemDelClick((Integer)v.getTag(R.id.product_index));
                    break;
            }

        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
