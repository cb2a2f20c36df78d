/*
 * Shows a full-width list of shops, anchored to the bottom of the screen and fetched from the
 * server, and reports the chosen shop's name and id through StorNameInterface. The one-argument
 * constructor starts the request before onCreate has built the RecyclerView, so the response may
 * arrive before or after the adapter exists. Both orders work because results go into
 * mBeanArrayList, which initData hands to the adapter, and onNext only notifies an adapter that
 * already exists. A successful non-empty response reports the first shop as the default, and any
 * other outcome reports two empty strings. Tapping a row reports that shop and closes the dialog.
 */
package com.ralviria.code.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.GetNoBindShopListBean;
import com.ralviria.code.util.JarvisToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FireShopListDialog extends Dialog implements MultiItemTypeAdapter.OnItemClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Shared list, filled by the network callback and passed by reference to the adapter, so new
     * items appear once notifyDataSetChanged runs.
     */
    private ArrayList<GetNoBindShopListBean.DataBean> mBeanArrayList = new ArrayList<>();
    private BindShopListAdapter mShopListAdapter;
    /**
     * Receives every result; onNext, onError and onItemClick call it directly, so it must be set
     * before the response arrives or a row is tapped.
     */
    private StorNameInterface mStorNameInterface;


    /**
     * Only this constructor fetches the list. Gravity and animation are set before show, so the
     * dialog slides in at the bottom.
     */
    public FireShopListDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        this.mContext = context;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getBindShopList();
    }


    public FireShopListDialog(Context context, int themeResId) {

        super(context, themeResId);
        this.mContext = context;
    }

    protected FireShopListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * The request runs on the io scheduler and its result is handled on the main thread, where the
     * adapter may be touched. Each call appends to mBeanArrayList, so a second call adds the same
     * shops again.
     */
    public void getBindShopList() {
        Map<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getBindShopList(RXRequest.getParams(map, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetNoBindShopListBean>() {

                    @Override
                    public void onNext(GetNoBindShopListBean mGetNoBindShopListBean) {
                        // A success flag other than 1 is handled like an empty result.
                        if (mGetNoBindShopListBean.getSuccess() == 1) {
                            if (mGetNoBindShopListBean.getData() != null && mGetNoBindShopListBean.getData().size() > 0) {
                                mBeanArrayList.addAll(mGetNoBindShopListBean.getData());
                                if (mShopListAdapter != null) {
                                    mShopListAdapter.notifyDataSetChanged();
                                }
                                // The first shop is reported as the default; for example, data [A
                                // with id 7, B with id 9] gives setStorName(A's name, "7").
                                mStorNameInterface.setStorName(mBeanArrayList.get(0).getShopName(), mBeanArrayList.get(0).getShopId() + "");
                            } else {
                                mStorNameInterface.setStorName("", "");
                            }
                        } else {
                            mStorNameInterface.setStorName("", "");
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Errors clear the selection and show the throwable's text in a toast.
                        mStorNameInterface.setStorName("", "");
                        JarvisToast.showToast(mContext, ex.toString());
                    }
                });
    }


    public void setStorNameInterface(StorNameInterface storNameInterface) {
        this.mStorNameInterface = storNameInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fire_shop_list);
        setCanceledOnTouchOutside(true);
        // This is set after setContentView: the width fills the screen and the height follows the
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mRecyclerView = findViewById(R.id.rv_fire_shop);
        initData();
    }

    public void initData() {
        // The adapter wraps the same list instance that the callback fills, so shops fetched
        // before onCreate show at once.
        mShopListAdapter = new BindShopListAdapter(mContext, mBeanArrayList);
        mShopListAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mShopListAdapter);
        mShopListAdapter.notifyDataSetChanged();
    }

    /**
     * Each row shows only the shop name, in the item layout's name text view.
     */
    static class BindShopListAdapter extends CommonAdapter<GetNoBindShopListBean.DataBean> {

        public BindShopListAdapter(Context context, List<GetNoBindShopListBean.DataBean> datas) {
            super(context, R.layout.item_mendian_list, datas);
        }

        @Override
        protected void convert(ViewHolder holder, GetNoBindShopListBean.DataBean bean, int position) {
            holder.setText(R.id.mendianname, bean.getShopName());

        }
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes mBeanArrayList directly, because the adapter shows that list in order.
        mStorNameInterface.setStorName(mBeanArrayList.get(position).getShopName(), mBeanArrayList.get(position).getShopId() + "");
        dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }


    /**
     * The id arrives as a string built from getShopId(). Both values are empty strings when no
     * shop is available.
     */
    public interface StorNameInterface {
        void setStorName(String storName, String storId);
    }
}
