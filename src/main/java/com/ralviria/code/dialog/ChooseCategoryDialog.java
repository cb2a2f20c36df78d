/*
 * Shows a bottom-anchored list of categories that starts loading as soon as the dialog is
 * constructed, and hands the tapped entry to a caller-supplied ChooseCategoryInterface. The
 * constructor inflates the layout, finds the RecyclerView and calls getShopList. On a successful
 * response a new ShopListAdapter and layout manager are attached on the main thread; otherwise a
 * toast shows the server message or the exception message. A row click goes through the adapter,
 * which calls the callback and then dismisses. The callback is used without a null check, so
 * setChooseCategoryInterface must be called before a row can be tapped.
 */
package com.ralviria.code.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseDialog;
import com.ralviria.code.mvp.new_entity.GetCategorysBean;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ChooseCategoryDialog extends BaseDialog {
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Receives the DataBean of the tapped row; set through setChooseCategoryInterface.
     */
    private ChooseCategoryInterface mAccessStoresinterface;

    public ChooseCategoryDialog(FragmentActivity context) {
        super(context);
        mContext = context;
        setContentView(R.layout.dialog_access_stores, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_content);
        // The request starts during construction, before show, so the list may already be filled
        // when the dialog appears.
        getShopList();
    }

    public interface ChooseCategoryInterface {
        void setShopCallback(GetCategorysBean.DataBean dataBean);
    }

    private void getShopList() {
        // The map stays empty: the request adds no parameters of its own, and anything else sent
        // comes from RXRequest.getParams.
        HashMap<String, String> map = new HashMap<>();

        APIRetrofit.getAPIService()
                .getCategorys(RXRequest.getParams(map, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetCategorysBean>() {
                    @Override
                    public void onNext(GetCategorysBean data) {
                        if (data == null) return;
                        if (data.getSuccess() == 1) {
                            // Each successful response builds a new adapter over data.getData()
                            // and sets the layout manager along with it.
                            ShopListAdapter mShopListAdapter = new ShopListAdapter(mContext, data.getData());
                            mRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
                            mRecyclerView.setAdapter(mShopListAdapter);
                        } else {
                            ToastUtils.showToast(mContext, data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    private class ShopListAdapter
            extends CommonAdapter<GetCategorysBean.DataBean>
            implements MultiItemTypeAdapter.OnItemClickListener {
        /**
         * This is the same list passed to super, so the click position indexes the row that was
         * shown.
         */
        private List<GetCategorysBean.DataBean> mBeanList;

        public ShopListAdapter(Context context, List<GetCategorysBean.DataBean> datas) {
            super(context, R.layout.item_shop, datas);
            setOnItemClickListener(this);
            mBeanList = datas;
        }

        @Override
        protected void convert(ViewHolder holder, GetCategorysBean.DataBean dataBean, int position) {
            holder.setText(R.id.tv_name, dataBean.getName());
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            // Returning false leaves long presses unhandled.
            return false;
        }

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // The callback runs before the dialog is dismissed.
            mAccessStoresinterface.setShopCallback(mBeanList.get(position));
            dismiss();
        }
    }

    public void setChooseCategoryInterface(ChooseCategoryInterface mAccessStoresinterface) {
        this.mAccessStoresinterface = mAccessStoresinterface;
    }
}
