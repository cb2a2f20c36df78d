/*
 * Shows a list of bound devices, one row per entry, each with its code, shop name, cashier name
 * and an unbind button. Rows come from refresh, which replaces the list, and loadmore, which
 * appends to it. Tapping unbind asks for confirmation, then UnBindQrcodeInfo sends the request
 * and, on success, removes the matching entry and redraws the whole list.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.BindQrcodeListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceBindListAdapter extends RecyclerView.Adapter {
    public static final String TAG = "ServiceBindListAdapter";
    /**
     * Reassigned on every create and bind, so it holds only the most recently handled holder; each
     * method uses it only within its own call.
     */
    private ViewHolder viewHolder;
    private Context context;
    /**
     * Backing list for every row; getItemCount and onBindViewHolder both read it, and it changes
     * only through refresh, loadmore and a successful unbind.
     */
    private List<BindQrcodeListEntity.DataBean> dataBeans = new ArrayList<>();

    public ServiceBindListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View inflate = LayoutInflater.from(context).inflate(
                R.layout.item_scan_code_lrv, parent, false);
        viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        viewHolder = (ViewHolder) holder;
        viewHolder.tvCode.setText("设备编号:");
        // The code gets a "No." prefix, so code 1024 is shown as "No.1024".
        viewHolder.tvCodeNum.setText("No." + dataBeans.get(position).getCode());
        viewHolder.tvStore.setText("门    店:" + dataBeans.get(position).getShopName());
        viewHolder.tvCashier.setText("收银员:" + dataBeans.get(position).getName());
        // A new listener replaces the old one on each bind, so a recycled row's button acts on the
        // position it was last bound to.
        viewHolder.btnUnbinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("确定要解绑改设备吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The code is read when the user confirms, not when the row was
                                // bound.
                                String UserCode = dataBeans.get(position).getCode();
                                UnBindQrcodeInfo(UserCode, position);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
    }

    /**
     * Sends the unbind request on an IO thread and handles the reply on the main thread. Only
     * success == 1 removes the row with that code and redraws the list. The error callback does
     * nothing, so a failed request leaves the list as it was.
     */
    private void UnBindQrcodeInfo(String UserCode, int position) {
        HashMap map = new HashMap<>();
        map.put("usercode", UserCode);
        APIRetrofit.getAPIService().unBindQrcodeInfo(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable returns true, the reply is dropped with no toast and
                    // no list change.
                    if (Tools.isAvailable(entity)) {
                        return;
                    } else if (entity.getSuccess() == 1) {
                        ToastUtils.showShortToast("设备解绑成功");
                        // Removal goes by code rather than by the tapped position, and only the
                        // first entry with that code is taken out.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (UserCode != null && UserCode.equals(dataBeans.get(i).getCode())) {
                                dataBeans.remove(i);
                                break;
                            }
                        }
                        // The whole list is redrawn, which also rebinds the remaining rows so
                        // their buttons use their shifted positions.
                        this.notifyDataSetChanged();
                    }
                }, e -> {
                });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
        if (dataBeans.size() > 0) {
            return dataBeans.size();
        } else {
            return 0;
        }
    }

    public void refresh(List<BindQrcodeListEntity.DataBean> list) {
        dataBeans.clear();
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An empty page leaves the list unchanged and shows a "no data" toast; the redraw runs either
     * way.
     */
    public void loadmore(List<BindQrcodeListEntity.DataBean> list) {
        if (list.size() == 0) {
            ToastUtils.showShortToast("没有数据");
        } else {
            dataBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code_num)
        TextView tvCodeNum;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_cashier)
        TextView tvCashier;
        @BindView(R.id.btn_unbinding)
        Button btnUnbinding;
        @BindView(R.id.tv_code)
        TextView tvCode;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
