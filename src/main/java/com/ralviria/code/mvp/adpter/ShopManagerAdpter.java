/*
 * Backs a ListView of shops, each row showing a name, an address and a picture, with edit and
 * delete actions. Edit starts BianjiAndAddShopActovity and passes the row's bean as the "shop"
 * extra. Delete opens a confirmation dialog, and on confirm postNet sends the shop ID off the main
 * thread. On a success status postNet removes the row at the tapped position. Rows come from
 * setdata, which either appends a page or replaces the backing list.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralviria.code.R;
import com.ralviria.code.entity.ShopMangerResultEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.BianjiAndAddShopActovity;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.base.BaseObserver;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.DeleteSellerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopManagerAdpter extends BaseAdapter {
    private DeleteSellerDialog deleteSellerDialog;
    /**
     * This is the backing list for every row. setdata with isAdd false swaps in the caller's list
     * object.
     */
    List<ShoppingNumberEntity.DataBean> DataBeandata = new ArrayList<>();//data数据
    private MeCommentActivity context;

    public ShopManagerAdpter(MeCommentActivity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The null check covers a null list passed to setdata with isAdd false.
        return DataBeandata != null ? DataBeandata.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return DataBeandata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the ID, so IDs shift after a row is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        BodyHolder bodyHolder = null;
        // A recycled row keeps its BodyHolder in the view tag, so findViewById runs only when a
        // row is first inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mendianguanli, parent, false);
            bodyHolder = new BodyHolder(view);
            view.setTag(bodyHolder);
        } else {
            bodyHolder = (BodyHolder) view.getTag();
        }
        bodyHolder.tv_item_mdgl_title.setText(DataBeandata.get(position).getShopName().toString());
        bodyHolder.tv_item_mdgl_location.setText(DataBeandata.get(position).getAddress().toString());

        LogUtils.e("path", "picpath" + DataBeandata.get(position).getPicPath());
        String imageurl = DataBeandata.get(position).getPicPath();
        // A null or empty picture path falls back to the bundled shop icon.
        if (TextUtils.isEmpty(imageurl)) {
            Glide.with(context).load(R.drawable.img_shop_icon).into(bodyHolder.icon);
        } else {
            Glide.with(context).load(imageurl).into(bodyHolder.icon);
        }
        //编辑
        bodyHolder.tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BianjiAndAddShopActovity.class);
                // The bean goes in as an extra, so it has to be Serializable or Parcelable to
                // match an Intent.putExtra overload.
                intent.putExtra("shop",DataBeandata.get(position));
                context.startActivity(intent);
            }
        });
        //删除
        bodyHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID is captured as a string when the delete is tapped, so the confirm button
                // deletes this row's shop.
                final String shopid = DataBeandata.get(position).getID()+"";
                // The first listener only dismisses the dialog. The second dismisses it and then
                // sends the delete request.
                deleteSellerDialog = new DeleteSellerDialog(
                        context, R.style.loading_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSellerDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSellerDialog.dismiss();
                        postNet(shopid,position);
                    }
                });
                deleteSellerDialog.show();
                // The content is set after show is called on the dialog.
                deleteSellerDialog.setContent("确定要删除该门店?");
                deleteSellerDialog.beginCountdown();
            }
        });

        return view;
    }

    /**
     * The shop ID is sent under "ID" through RXRequest.getParams. The call subscribes on the IO
     * scheduler and is observed on the main thread, so the list changes and toasts happen on the
     * UI thread.
     */
    private void postNet(String shopid, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ID",shopid);
        APIRetrofit.getAPIService().getDeleteShopMangerResult(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopMangerResultEntity>(context) {
                    @Override
                    public void onResponse(
                            @NonNull ShopMangerResultEntity entity) {
                        int status = entity.getSuccess();
                        // With status 1 the row at the tapped index is removed and the list
                        // refreshed. Statuses -4, -8 and -7 show fixed messages, and any other
                        // status shows the server's errMsg.
                        if (status == 1) {
                            DataBeandata.remove(position);
                            notifyDataSetChanged();
                            ToastUtils.showToast(context,"门店删除成功");
                        }else if(status== -4){
                            ToastUtils.showToast(context,"请求异常");
                        }else if(status==-8){
                            ToastUtils.showToast(context,"门店不存在");
                        }else if(status==-7){
                            ToastUtils.showToast(context,"删除失败");
                        }else {
                            ToastUtils.showToast(context,entity.getErrMsg());
                        }
                    }

                });
    }

    /**
     * With isAdd true the page is appended to the current list. With false the current list object
     * is emptied, unless it is the caller's list, and the caller's list becomes the backing list,
     * so later deletes also remove from it. isAdd must not be null, since unboxing a null Boolean
     * throws.
     */
    public void setdata(List<ShoppingNumberEntity.DataBean> DataBeandata,Boolean isAdd) {
            if(isAdd){
                this.DataBeandata.addAll(DataBeandata);
            }else {
                if (this.DataBeandata != DataBeandata) {
                    this.DataBeandata.clear();
                }
                this.DataBeandata=DataBeandata;
            }
        // The list is refreshed after both appending and replacing.
        notifyDataSetChanged();

    }

    /**
     * Caches the row's child views so that getView can reuse them for recycled rows.
     */
    class BodyHolder {
        private final ImageView icon;
        //标题
        private final TextView tv_item_mdgl_title;
        //位置
        private final TextView tv_item_mdgl_location;
        //编辑
        private final TextView tv_bianji;
        //删除
        private final TextView tv_delete;
        public BodyHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.iv_item_mdgl_icon);
            tv_item_mdgl_title = (TextView) view.findViewById(R.id.tv_item_mdgl_title);
            tv_item_mdgl_location = (TextView) view.findViewById(R.id.tv_item_mdgl_location);
            tv_bianji = (TextView) view.findViewById(R.id.tv_bianji);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }

}
