/*
 * Shows a RecyclerView list of bound QR codes, one row per code, each with the code, shop name,
 * cashier name and an unbind button. Pressing the button opens a confirmation dialog. Confirming
 * sends that row's code as usercode to the unbind API on an io thread, and the reply is handled on
 * the main thread. refresh replaces the list and loadmore appends to it; the unbind reply can also
 * remove one entry.
 */
package com.ralviria.code.mvp.new_adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.ralviria.code.entity.UnBindQrcodeInfoEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScanCodeListAdapter extends RecyclerView.Adapter {

    private List<BindQrcodeListEntity.DataBean> dataBeans = new ArrayList<>();
    public static final String TAG = "ScanCodeListAdapter";
    private Context context;
    /**
     * Holds whichever holder was last created or bound; both onCreateViewHolder and
     * onBindViewHolder overwrite it, so it is not tied to any one row.
     */
    private ViewHolder viewHolder;

    public ScanCodeListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row layout params from the
        // RecyclerView without attaching it, which the RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_scan_code_lrv, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;

        viewHolder.tvCodeNum.setText("No.1" + dataBeans.get(position).getCode());
        viewHolder.tvStore.setText("门    店:" + dataBeans.get(position).getShopName());
        viewHolder.tvCashier.setText("收银员:" + dataBeans.get(position).getName());
        Log.e(TAG, "onBindViewHolder: "+dataBeans.get(position).getName() );

        // The listener is set again on every bind, so a recycled button always carries the
        // position from its latest bind. The position is declared final so the anonymous listeners
        // can capture it.
        viewHolder.btnUnbinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("确定要解绑改收银员吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code is read when the user confirms, not when the row is bound,
                        // using the position captured at bind time.
                        String code = dataBeans.get(position).getCode();

                        UnBindQrcodeInfo(code,position);
                    }
                }).setNegativeButton("取消", null).show();


            }
        });


    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0.
        if (dataBeans.size() > 0) {
            return dataBeans.size();
        } else {
            return 0;
        }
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void UnBindQrcodeInfo( String code,int position) {
        // The entry object is captured, not just the index, so the reply handler can remove it
        // with List.remove(Object), which matches by equals.
        final BindQrcodeListEntity.DataBean bean = dataBeans.get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("usercode", code);
        // subscribeOn runs the request on an io thread, and observeOn delivers the reply on the
        // main thread, where the toast and the adapter update must run.
        APIRetrofit.getAPIService().unBindQrcodeInfo(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UnBindQrcodeInfoEntity>() {
                    @Override
                    public void accept(UnBindQrcodeInfoEntity unBindQrcodeInfoEntity) throws Exception {
                        // When Tools.isAvailable reports true for the reply, handling stops here.
                        if (Tools.isAvailable(unBindQrcodeInfoEntity)) {
                            return;
                        }
                        // Only success == 1 shows the server message and removes the row read at
                        // the captured position, if still listed. Any other value, and any error,
                        // leaves the list unchanged and shows nothing.
                        if (unBindQrcodeInfoEntity.getSuccess() == 1) {
                            ToastUtils.showShortToast(unBindQrcodeInfoEntity.getErrMsg());

                            dataBeans.remove(bean);
                            notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not appear until the next refresh.
     */
    public void refresh(List<BindQrcodeListEntity.DataBean> data) {
        dataBeans.clear();
        dataBeans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A zero-length page shows a toast and keeps the current rows; notifyDataSetChanged runs in
     * both cases.
     */
    public void loadmore(List<BindQrcodeListEntity.DataBean> data) {
        if (data.size() == 0) {
            ToastUtils.showShortToast("没有数据");
        } else {
            dataBeans.addAll(data);
        }
        notifyDataSetChanged();
    }
}
