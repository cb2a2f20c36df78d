/*
 * Shows a pick list inside ParamSelecterActivity: shops, sellers or payment states while browsing,
 * or shop or seller search results. The serch flag and which lists are non-empty decide what is
 * shown. getItemCount and onBindViewHolder apply the same order, and the first non-empty list
 * wins. Tapping a row puts its id and name in a result Intent, sets RESULT_OK, empties the list it
 * came from and finishes the activity. The refresh and load methods replace or append list
 * contents, and each ends with notifyDataSetChanged.
 */
package com.ralviria.code.mvp.adpter;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.entity.PaystatEntity;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.mvp.activity.ParamSelecterActivity;
import com.ralviria.code.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class CustomerListAdpter extends RecyclerView.Adapter {
    /**
     * Kept as the activity type because row clicks call setResult and finish on it.
     */
    private ParamSelecterActivity context;
    /**
     * Overwritten on every create and bind, so it refers to whichever holder was handled last, not
     * to a particular row.
     */
    private ViewHolder viewHolder;
    // 商户
    public List<ShoppingNumberEntity.DataBean> outdataBeen = new ArrayList<>();
    // 店员
    public List<SellerNumberEntity.DataBean> sellerNamedata = new ArrayList<>();
    //支付状态
    private List<PaystatEntity> statedate = new ArrayList<>();
    // 是否搜索
    public Boolean serch = false;
    /**
     * Search results are used only while serch is true and are kept apart from the browse lists,
     * so leaving search mode shows the browse data as it was.
     */
    private List<ShoppingNumberEntity.DataBean> serchshoplist = new ArrayList<>();
    private List<SellerNumberEntity.DataBean> serchsellerlist = new ArrayList<>();

    public CustomerListAdpter(ParamSelecterActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_customer, viewGroup, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Uses the same order as getItemCount: in search mode shop results before seller results,
        // otherwise shops, then sellers, then pay states; if two lists are filled, only the
        // earlier one is shown.
        if (serch) {
            if (serchshoplist.size() > 0) {
                this.viewHolder = (ViewHolder) viewHolder;
                this.viewHolder.content.setText("" + serchshoplist.get(position).getShopName());

                // The listener reads the list at the captured position when tapped and returns
                // shopid as a string and shopname to the caller before closing.
                this.viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("shopid", "" + serchshoplist.get(position).getID());
                    intent.putExtra("shopname", serchshoplist.get(position).getShopName());
                    context.setResult(RESULT_OK, intent);
                    if (serchshoplist != null) {
                        serchshoplist.clear();
                    }
                    context.finish();
                });
            } else if (serchsellerlist.size() > 0) {
                this.viewHolder = (ViewHolder) viewHolder;
                this.viewHolder.content.setText("" + serchsellerlist.get(position).getName());

                this.viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("sellerid", "" + serchsellerlist.get(position).getID());
                    intent.putExtra("sellername", serchsellerlist.get(position).getName());
                    context.setResult(RESULT_OK, intent);
                    if (serchsellerlist != null) {
                        serchsellerlist.clear();
                    }
                    context.finish();
                });
            }
        } else {
            if (outdataBeen.size() > 0) {
                this.viewHolder = (ViewHolder) viewHolder;
                this.viewHolder.content.setText("" + outdataBeen.get(position).getShopName());

                this.viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("shopid", "" + outdataBeen.get(position).getID());
                    intent.putExtra("shopname", outdataBeen.get(position).getShopName());
                    context.setResult(RESULT_OK, intent);
                    if (outdataBeen != null) {
                        outdataBeen.clear();
                    }
                    context.finish();
                });
            } else if (sellerNamedata.size() > 0) {
                this.viewHolder = (ViewHolder) viewHolder;
                this.viewHolder.content.setText("" + sellerNamedata.get(position).getName());

                this.viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("sellerid", "" + sellerNamedata.get(position).getID());
                    intent.putExtra("sellername", sellerNamedata.get(position).getName());
                    context.setResult(RESULT_OK, intent);
                    if (sellerNamedata != null) {
                        sellerNamedata.clear();
                    }
                    context.finish();
                });
            } else if (statedate.size() > 0) {
                this.viewHolder = (ViewHolder) viewHolder;
                this.viewHolder.content.setText("" + statedate.get(position).getName());

                this.viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // position goes back as an int extra, while the state id and name go back as
                    // strings.
                    intent.putExtra("position", position);
                    intent.putExtra("stateid", "" + statedate.get(position).getId());
                    intent.putExtra("statename", statedate.get(position).getName());
                    // Rows from index 4 on also carry paytype 9: tapping the fifth state (position
                    // 4) adds it, tapping position 3 does not.
                    if (position >= 4) {
                        intent.putExtra("paytype", 9);
                    }
                    context.setResult(RESULT_OK, intent);
                    if (statedate != null) {
                        statedate.clear();
                    }
                    context.finish();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the branch order in onBindViewHolder so the count matches the
        // list being bound; with serch true and both search lists empty the count is 0 even when
        // browse lists hold data.
        if (serch) {
            if (serchshoplist.size() > 0) {
                return serchshoplist.size();
            } else if (serchsellerlist.size() > 0) {
                return serchsellerlist.size();
            } else {
                return 0;
            }
        } else {
            if (outdataBeen.size() > 0) {
                return outdataBeen.size();
            } else if (sellerNamedata.size() > 0) {
                return sellerNamedata.size();
            } else if (statedate.size() > 0) {
                return statedate.size();
            } else {
                return 0;
            }
        }
    }

    // 刷新
    public void refresh(List<ShoppingNumberEntity.DataBean> data) {
        // Replaces the shop data; because shops are checked first, a non-empty shop list hides any
        // seller or state data.
        outdataBeen.clear();
        outdataBeen.addAll(data);
        notifyDataSetChanged();
    }

    // 刷新
    public void sellerrefresh(List<SellerNumberEntity.DataBean> data) {
        // Seller data is shown only while the shop list is empty.
        sellerNamedata.clear();
        sellerNamedata.addAll(data);
        notifyDataSetChanged();
    }

    // 加载
    public void loadmore(List<ShoppingNumberEntity.DataBean> data) {
        // An empty page only shows a toast and leaves the list as it is; notifyDataSetChanged runs
        // in both cases.
        if (data.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            outdataBeen.addAll(data);
        }
        notifyDataSetChanged();
    }

    // 加载
    public void sellerloadmore(List<SellerNumberEntity.DataBean> data) {
        if (data.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            sellerNamedata.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Pay states appear only while both the shop and seller lists are empty.
     */
    public void staterefresh(List<PaystatEntity> data) {
        statedate.clear();
        statedate.addAll(data);
        notifyDataSetChanged();
    }

    // 刷新搜索结果商家
    public void refreshSerchShop(List<ShoppingNumberEntity.DataBean> data, Boolean seach) {
        // The flag is taken from the argument even when data is empty, so passing false switches
        // the view back to the browse lists.
        this.serch = seach;
        serchshoplist.clear();
        serchshoplist.addAll(data);
        notifyDataSetChanged();
    }

    // 刷新搜索结果店员
    public void refreshSerchSeller(List<SellerNumberEntity.DataBean> data, boolean seach) {
        // Seller search results are displayed only while serchshoplist is empty, since shop
        // results are checked first.
        this.serch = seach;
        serchsellerlist.clear();
        serchsellerlist.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Row holder whose content field is filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView content;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
