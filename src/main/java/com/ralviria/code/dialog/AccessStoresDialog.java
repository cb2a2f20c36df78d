/*
 * Shows a bottom-anchored store picker. The constructor inflates the layout and requests the store
 * list right away; a successful reply builds ShopListAdapter with an all-stores entry appended at
 * the end. Taps in the adapter report a chosen store, an unchosen store or all stores through the
 * callback given to setAccessStoresinterface, then close the dialog. mHolderList is shared between
 * the dialog and the adapter so that choosing all stores can hide every check mark the adapter has
 * bound. The callback must be set before the user can tap, since the adapter calls it without a
 * null check.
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
import com.ralviria.code.mvp.new_entity.GetShopListBean;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AccessStoresDialog extends BaseDialog {

    private Context mContext;
    private AccessStoresinterface mAccessStoresinterface;
    /**
     * Holders the adapter has bound, collected across scrolls; it is read only when the all-stores
     * row is tapped.
     */
    private List<ViewHolder> mHolderList = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public AccessStoresDialog(FragmentActivity context) {
        super(context);
        mContext = context;
        setContentView(R.layout.dialog_access_stores, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_content);
        // The request starts at construction, so the list loads before show is called; the
        // RecyclerView has no adapter until a successful reply arrives.
        getShopList();
    }

    //请求门店列表
    private void getShopList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        // Asks for a single page of up to 10000 stores, so the whole list comes back in one
        // request.
        map.put("pageSize", "10000");
        APIRetrofit.getAPIService()
                .getShop(RXRequest.getParams(map, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetShopListBean>() {
                    @Override
                    public void onNext(GetShopListBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getSuccess() == 1) {
                            // The all-stores entry is added last, which is why onItemClick treats
                            // the final position as all stores; for example, 3 stores give 4 rows
                            // and position 3 is all stores.
                            bean.getData().add(new GetShopListBean.DataBean(0,"全部门店"));
                            ShopListAdapter shopListAdapter = new ShopListAdapter(mContext, bean.getData());
                            mRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
                            mRecyclerView.setAdapter(shopListAdapter);
                        } else {
                            ToastUtils.showToast(mContext, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the throwable's message and leave the
                        // list without an adapter.
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    public void setAccessStoresinterface(AccessStoresinterface accessStoresinterface) {
        this.mAccessStoresinterface = accessStoresinterface;
    }

    private class ShopListAdapter extends CommonAdapter<GetShopListBean.DataBean> implements
            MultiItemTypeAdapter.OnItemClickListener {
        private List<GetShopListBean.DataBean> mBeanList;
        /**
         * Positions currently checked; convert reads it so a recycled holder shows the check mark
         * for its new position, not its old one.
         */
        private Set<Integer> mSelectedPositions = new HashSet<>();

        public ShopListAdapter(Context context, List<GetShopListBean.DataBean> dataBeans) {
            super(context, R.layout.item_shop, dataBeans);
            setOnItemClickListener(this);
            mBeanList = dataBeans;
        }

        @Override
        protected void convert(ViewHolder holder, GetShopListBean.DataBean dataBean, int position) {
            // Each holder is collected once so every shown check mark can be cleared together.
            if (!mHolderList.contains(holder)) {
                mHolderList.add(holder);
            }
            holder.setText(R.id.tv_name, dataBean.getShopName());
            holder.setVisible(R.id.iv_selected, mSelectedPositions.contains(position));
        }

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // The last row clears every selection and hides all collected check marks before
            // reporting all stores.
            if (position == mBeanList.size() - 1) {
                mSelectedPositions.clear();
                for (int j = 0; j < mHolderList.size(); j++) {
                    mHolderList.get(j).setVisible(R.id.iv_selected, false);
                }
                mAccessStoresinterface.setAllStores();
                dismiss();
                return;
            }
            ViewHolder clicked = (ViewHolder) holder;
            // Other rows toggle: a checked row is unchecked and reported through setUncheck, an
            // unchecked one is checked and reported through setShopCallback, and the dialog closes
            // either way.
            if (mSelectedPositions.contains(position)) {
                mSelectedPositions.remove(position);
                clicked.setVisible(R.id.iv_selected, false);
                mAccessStoresinterface.setUncheck(mBeanList.get(position));
            } else {
                mSelectedPositions.add(position);
                clicked.setVisible(R.id.iv_selected, true);
                mAccessStoresinterface.setShopCallback(mBeanList.get(position));
            }
            dismiss();
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            // Returning false leaves long presses unconsumed.
            return false;
        }
    }

    public interface AccessStoresinterface {
        void setShopCallback(GetShopListBean.DataBean dataBean);

        void setUncheck(GetShopListBean.DataBean dataBean);

        void setAllStores();
    }
}
