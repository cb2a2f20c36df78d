/*
 * Lists groups in a BaseAdapter for MeCommentActivity, with each row showing a group's name, shop
 * name, and head with phone, plus edit and delete buttons. Edit opens BianjiAndAddGroupActovity
 * with the row's bean as the "group" extra. Delete asks for confirmation in a DeleteSellerDialog,
 * and on confirm postNet sends the group ID to the delete endpoint on an io thread. The reply is
 * handled on the main thread, where a success removes the matching row. setdata either appends new
 * data or swaps in a new list.
 */
package com.ralviria.code.mvp.adpter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralviria.code.R;
import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.entity.ShopMangerResultEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.BianjiAndAddGroupActovity;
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

public class GroupFragAdpter extends BaseAdapter {

    /**
     * Replaced by the caller's list reference when setdata is called with false.
     */
    List<GroupingEntity.DataBean> DataBeandata = new ArrayList<>();
    private DeleteSellerDialog deleteSellerDialog;


    /**
     * Serves as the Context for inflation, starting activities, the dialog, request parameters and
     * the BaseObserver.
     */
    private MeCommentActivity context;

    public GroupFragAdpter(MeCommentActivity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return DataBeandata != null ? DataBeandata.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        BodyHolder BodyHolder = null;
        // A new row is inflated only when there is no recycled view, and its holder is kept in the
        // view's tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group, parent, false);
            BodyHolder = new BodyHolder(convertView);
            convertView.setTag(BodyHolder);
        } else {
            BodyHolder = (BodyHolder) convertView.getTag();
        }

        BodyHolder.tv_item_group_name.setText
                (" (" + DataBeandata.get(position).getGroupHead().toString() + DataBeandata.get(position).getGroupPhone().toString()+ ")");
        BodyHolder.tv_item_mdgl_title.setText(DataBeandata.get(position).getName().toString());
        BodyHolder.item_tv_address.setText(DataBeandata.get(position).getShopName().toString());

        BodyHolder.item_tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, BianjiAndAddGroupActovity.class);
                // The bean goes in as an extra, so DataBean must be Serializable or Parcelable for
                // this putExtra call to compile.
                i.putExtra("group", DataBeandata.get(position));

                context.startActivity(i);

            }
        });


        BodyHolder.item_tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The ID is captured when the button is tapped, and the reply looks the row up by
                // this ID rather than by position.
                final String shopid=DataBeandata.get(position).getID()+ "";
                // The first listener only closes the dialog, while the second closes it and then
                // sends the delete request.
                deleteSellerDialog = new DeleteSellerDialog(context, R.style.loading_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSellerDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSellerDialog.dismiss();

                postNet(shopid, position);



            }
        });
        deleteSellerDialog.show();
        deleteSellerDialog.setContent("确定要删除该分组?");
        deleteSellerDialog.beginCountdown();
    }
});

return convertView;
    }

    private void postNet(final String ShopId, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ID", ShopId);
        // The request parameters come from a map holding just the "ID" key.
        APIRetrofit.getAPIService().getDeleteGroupResult(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopMangerResultEntity>(context) {
                    @Override
                    public void onResponse(@NonNull ShopMangerResultEntity baseJavaBean) {

                        int success =baseJavaBean.getSuccess();
                        // 1 removes the row with the deleted ID and refreshes. -4, -8 and -7
                        // show fixed messages, and any other code shows the server's getErrMsg.
                        if (success == 1) {

                            // The row is found by ID because the list may have changed while the
                            // request was pending, and only the first match is removed. If none
                            // matches, the list stays as it is but is still refreshed and the
                            // success toast still shows.
                            for (int k = 0; DataBeandata != null && k < DataBeandata.size(); k++) {
                                if ((DataBeandata.get(k).getID() + "").equals(ShopId)) {
                                    DataBeandata.remove(k);
                                    break;
                                }
                            }
                            notifyDataSetChanged();
                            ToastUtils.showToast(context, "分组删除成功");

                        } else if (success == -4) {
                            ToastUtils.showToast(context, "请求异常");
                        } else if (success == -8) {
                            ToastUtils.showToast(context, "分组不存在");

                        } else if (success == -7) {
                            ToastUtils.showToast(context, "删除失败");

                        } else {
                            ToastUtils.showToast(context, baseJavaBean.getErrMsg());

                        }

                    }


                });


    }



    /**
     * With b true the new items are appended to the current list. With false the current list
     * object is emptied and then replaced by the caller's list, which empties whatever list an
     * earlier call handed in.
     */
    public void setdata(List<GroupingEntity.DataBean> data, Boolean b) {
        if (b) {

            DataBeandata.addAll(data);
        } else {
            DataBeandata.clear();
            DataBeandata = data;
        }

        notifyDataSetChanged();
    }

    /**
     * Holds one row's views so a recycled row reuses them without another lookup.
     */
    class BodyHolder {
        private final TextView tv_item_group_name;
        private final TextView tv_item_mdgl_title;
        private final TextView item_tv_address;
        private final TextView item_tv_bianji;
        private final TextView item_tv_delete;

        public BodyHolder(View convertView) {
            tv_item_group_name = (TextView) convertView.findViewById(R.id.tv_item_group_name);
            tv_item_mdgl_title = (TextView) convertView.findViewById(R.id.tv_item_mdgl_title);
            item_tv_address = (TextView) convertView.findViewById(R.id.item_tv_address);


            item_tv_bianji = (TextView) convertView.findViewById(R.id.item_tv_bianji);
            item_tv_delete = (TextView) convertView.findViewById(R.id.item_tv_delete);
        }


    }
}
