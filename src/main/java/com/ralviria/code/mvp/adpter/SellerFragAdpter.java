/*
 * Lists cashiers through a BaseAdapter, each row showing name, phone in parentheses and shop name,
 * with edit and delete buttons. Edit opens BianjiAndAddSellerActovity with the row's entity as the
 * "seller" extra. Delete opens a DeleteSellerDialog, and its second button calls postNet. postNet
 * sends the cashier ID on an IO thread and handles the reply on the main thread, removing the
 * matching row only when success is 1. setdata either appends a page or replaces the whole list.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.entity.ShopMangerResultEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.BianjiAndAddSellerActovity;
import com.ralviria.code.mvp.activity.MeCommentActivity;
import com.ralviria.code.mvp.base.BaseObserver;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.DeleteSellerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SellerFragAdpter extends BaseAdapter {
    /**
     * Rows shown. After a setdata call that does not append, this is the caller's own list object,
     * so later appends and removals change that list too.
     */
    List<SellerNumberEntity.DataBean> DataBeandata=new ArrayList<>() ;
    /**
     * Used as the Context for inflation, intents, dialogs and toasts, and for the observer in
     * postNet.
     */
    private MeCommentActivity context;
    /**
     * Latest delete dialog. Its button listeners dismiss it through this field.
     */
    private DeleteSellerDialog deleteSellerDialog;
    public SellerFragAdpter(MeCommentActivity context) {
        this.context=context;
    }

    @Override
    public int getCount() {
        // Returns 0 when the list is null, which happens if setdata replaces it with null.
        return DataBeandata!=null ? DataBeandata.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return DataBeandata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        BodyHolder holder;
        // Reuses the holder stored in the view's tag when a recycled view comes in. Otherwise it
        // inflates a new row and tags it with a new holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_seller, parent, false);
            holder = new BodyHolder(view);
            view.setTag(holder);
        } else {
            holder = (BodyHolder) view.getTag();
        }
        // Name, telephone and shop name must all be non-null, because toString is called on each
        // of them.
        holder.tv_sellername.setText(DataBeandata.get(position).getName().toString());
        holder.tv_phone.setText(" ("+DataBeandata.get(position).getTelphone().toString()+")");
        holder.tv_shopname.setText(DataBeandata.get(position).getShopName().toString());
        // Listeners are replaced on each getView, so a recycled view acts on its current position.
        holder.item_tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,BianjiAndAddSellerActovity.class);
                intent.putExtra("seller",DataBeandata.get(position));
                context.startActivity(intent);
            }
        });
        holder.item_tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when delete is tapped, so the dialog's callback sends the ID of the row
                // that was clicked.
                final String shopid=DataBeandata.get(position).getID()+"";
                // The first listener only dismisses the dialog. The second dismisses it and then
                // sends the delete request.
                deleteSellerDialog = new DeleteSellerDialog(context, R.style.loading_dialog, new View.OnClickListener() {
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
                deleteSellerDialog.setContent("确定要删除该收银员?");
                deleteSellerDialog.beginCountdown();
            }
        });
        return view;
    }

    /**
     * Puts the ID under the key "ID" and wraps it with RXRequest.getParams. The reply is observed
     * on the main thread, so onResponse can change the list and notify the adapter directly.
     */
    private void postNet(final String shopId, final int position) {

        HashMap<String, String> parmMap = new HashMap<>();
        parmMap.put("ID", shopId);

        APIRetrofit.getAPIService().getDeleteSellerResult(RXRequest.getParams(parmMap,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopMangerResultEntity>(context) {
                    @Override
                    public void onResponse(@NonNull ShopMangerResultEntity shopMangerResultEntity) {
                        // A value of 1 removes the row and redraws. -4, -8 and -7 each show their
                        // own fixed toast, and any other value shows the server's error message.
                        int success = shopMangerResultEntity.getSuccess();
                        if (success == 1) {
                            // Removes the row whose ID matches the deleted cashier, not by position.
                            for (int i = 0; i < DataBeandata.size(); i++) {
                                if ((DataBeandata.get(i).getID() + "").equals(shopId)) {
                                    DataBeandata.remove(i);
                                    break;
                                }
                            }
                            notifyDataSetChanged();

                            ToastUtils.showToast(context, "收银员删除成功");
                        } else if (success == -4) {
                            ToastUtils.showToast(context, "请求异常");
                        } else if (success == -8) {
                            ToastUtils.showToast(context, "收银员不存在");
                        }else if(success==-7){
                            ToastUtils.showToast(context, "删除失败");
                        }
                         else {
                            ToastUtils.showToast(context, shopMangerResultEntity.getErrMsg());
                        }
                    }
                });

    }

    /**
     * When isloadmore is true, the page is appended to the current list. Otherwise the current
     * list is emptied and the adapter takes data itself. isloadmore must not be null, because it
     * is unboxed.
     */
    public void setdata(List<SellerNumberEntity.DataBean> data,Boolean isloadmore){
        if (isloadmore){
            DataBeandata.addAll(data);
        }else {
            DataBeandata.clear();
            DataBeandata=data;
        }
        notifyDataSetChanged();
    }
    /**
     * Holds the five row views, found once per inflated row and reused through the view's tag.
     */
    class BodyHolder {
        private final TextView tv_sellername;
        private final TextView tv_phone;
        private final TextView tv_shopname;
        private final TextView item_tv_bianji;
        private final TextView item_tv_delete;

        public BodyHolder(View v) {
            tv_sellername = (TextView) v.findViewById(R.id.tv_sellername);
            tv_phone = (TextView) v.findViewById(R.id.tv_phone);
            tv_shopname = (TextView) v.findViewById(R.id.tv_shopname);
            item_tv_bianji = (TextView) v.findViewById(R.id.tv_bianji);
            item_tv_delete = (TextView) v.findViewById(R.id.tv_delete);


        }
    }
}
