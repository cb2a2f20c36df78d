/*
 * Lists stores from one of two lists, the full paged list or a search result, and the flag serch
 * decides which one getItemCount and onBindViewHolder read. Each row shows the store's name and
 * address, with its picture cropped to a circle. Tapping a row posts the store's fields as a
 * sticky EventBus event and opens StoreDetailsActivity to read them. It then empties the list
 * being shown.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.mvp.new_activity.StoreDetailsActivity;
import com.ralviria.code.mvp.new_activity.StoreManageActivity;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreManagerAdapter extends RecyclerView.Adapter {
    private ViewHolder viewHolder;
    /**
     * Full store list, filled by refresh and extended by loadmore; it is public, so outside code
     * can read or change it directly.
     */
    public List<ShoppingNumberEntity.DataBean> outdataBeen = new ArrayList<>();
    private StoreManageActivity context;
    /**
     * Search results, replaced as a whole by refreshSerchShop.
     */
    private List<ShoppingNumberEntity.DataBean> serchshoplist = new ArrayList<>();
    /**
     * When true, every row comes from serchshoplist, otherwise from outdataBeen; refreshSerchShop
     * or direct field access sets it.
     */
    public Boolean serch = false;

    public StoreManagerAdapter(StoreManageActivity context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_store_manage, parent, false);
        viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This branch must match the one in getItemCount, since position indexes whichever list
        // that method counted.
        if (serch) {
            if (serchshoplist.size() > 0) {
                viewHolder = (ViewHolder) holder;
                viewHolder.tvStoreTitle.setText("" + serchshoplist.get(position).getShopName());
                viewHolder.tvStoreAddress.setText(serchshoplist.get(position).getAddress());
                // The store picture is drawn as a circle. The default store drawable shows while
                // loading and also when loading fails, and both the original and the transformed
                // image are disk cached.
                Glide.with(App.getApp()).asBitmap()
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_default_store)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_default_store))
                        .load(serchshoplist.get(position).getPicPath())
                        .into(viewHolder.ivStore).onStart();
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        transferValue(serchshoplist.get(position).getPicPath(), serchshoplist.get(position).getShopName(),
                                serchshoplist.get(position).getTelephone(), serchshoplist.get(position).getAddress(), serchshoplist.get(position).getDetailedAddress(),
                                String.valueOf(serchshoplist.get(position).getID()), serchshoplist.get(position).getCity()
                                , serchshoplist.get(position).getProvince()
                                , serchshoplist.get(position).getDistrict());

                        // After the details screen is started, the search results are cleared and
                        // the list redrawn, so the user comes back to an empty list until it is
                        // filled again.
                        if (serchshoplist != null) {
                            serchshoplist.clear();
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } else {
            if (outdataBeen.size() > 0) {
                viewHolder = (ViewHolder) holder;
                viewHolder.tvStoreTitle.setText("" + outdataBeen.get(position).getShopName());
                viewHolder.tvStoreAddress.setText(outdataBeen.get(position).getAddress());
                Glide.with(App.getApp()).asBitmap()
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.ic_default_store)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_default_store))
                        .load(outdataBeen.get(position).getPicPath())
                        .into(viewHolder.ivStore).onStart();
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        transferValue(outdataBeen.get(position).getPicPath(), outdataBeen.get(position).getShopName(),
                                outdataBeen.get(position).getTelephone(), outdataBeen.get(position).getAddress(), outdataBeen.get(position).getDetailedAddress(),
                                String.valueOf(outdataBeen.get(position).getID()), outdataBeen.get(position).getCity()
                                , outdataBeen.get(position).getProvince()
                                , outdataBeen.get(position).getDistrict());
                        // The full list is handled the same way: it is emptied after opening
                        // details, and since serch stays false the row count drops to 0.
                        if (outdataBeen != null) {
                            outdataBeen.clear();
                            notifyDataSetChanged();
                        }

                    }
                });
            }
        }

    }

    /**
     * Passing serch as false stores the results but keeps showing outdataBeen.
     */
    public void refreshSerchShop(List<ShoppingNumberEntity.DataBean> lists, Boolean serch) {
        this.serch = serch;
        serchshoplist.clear();
        serchshoplist.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, with serch true, three search results and ten stores in outdataBeen, the
        // list shows 3 rows.
        if (serch) {
            if (serchshoplist.size() > 0) {
                return serchshoplist.size();
            } else {
                return 0;
            }
        } else {
            if (outdataBeen.size() > 0) {
                return outdataBeen.size();
            } else {
                return 0;
            }
        }

    }


    public void refresh(List<ShoppingNumberEntity.DataBean> list) {
        outdataBeen.clear();
        outdataBeen.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An empty page only shows a "no data" toast; the list is redrawn either way.
     */
    public void loadmore(List<ShoppingNumberEntity.DataBean> list) {
        if (list.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            outdataBeen.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_title)
        TextView tvStoreTitle;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.iv_store)
        ImageView ivStore;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The nine values are sent as one String array in a fixed order: picture path, name,
     * telephone, address, detailed address, id, city, province, district. The receiver must read
     * them by that index. Because the event is sticky, it stays posted for StoreDetailsActivity to
     * pick up after it starts.
     */
    private void transferValue(String picurl, String shopname, String phone, String address, String detailedaddress, String id
            , String city, String province, String district) {
        String[] data = {picurl, shopname, phone, address, detailedaddress, id, city, province, district};
        //使用EventBus发送传递值数据
        EventBus.getDefault().postSticky(data);
        //启动传递值界面
        context.startActivity(new Intent(context, StoreDetailsActivity.class));

    }


}
