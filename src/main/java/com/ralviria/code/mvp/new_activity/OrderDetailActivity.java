/*
 * Shows the list of items in one order for a shop and lets the user confirm the goods check on it.
 * The screen is opened with a shop id and either an order id or a product code. One of these is
 * sent to the getOrderDetail endpoint, and the returned rows fill a list that the adapter shares.
 * Tapping a row posts a checkOrder request. On success the screen closes, first opening the check
 * history when it came in by product code. A row's magnifier tap shows the product in a reusable
 * dialog.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ralviria.code.R;
import com.ralviria.code.dialog.ProductDialog;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_adapter.OrderDetailAdapter;
import com.ralviria.code.mvp.new_entity.OrderDetailBean;
import com.ralviria.code.mvp.new_entity.ProductListBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.view.MyLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseSmallActivity implements OrderDetailAdapter.ItemOnClickListener {

    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private OrderDetailAdapter mOrderDetailAdapter;
    /**
     * The adapter holds this same list instance, so responses clear and refill it in place rather
     * than replacing it.
     */
    private ArrayList<OrderDetailBean.DataBean> mDetailsList = new ArrayList();
    /**
     * These come from intent extras and any of them may be null; orderId decides which load runs
     * and how checkOrder fills its parameters.
     */
    private String shopId,productCode,orderId,mTitle;
    private ProductDialog mProductDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        productCode = getIntent().getStringExtra("productCode");
        orderId = getIntent().getStringExtra("orderId");
        mTitle = getIntent().getStringExtra("title");
        // The adapter and layout manager are attached before any request starts, so
        // notifyDataSetChanged from a response always has a list to refresh.
        mOrderDetailAdapter = new OrderDetailAdapter(this, mDetailsList);
        mOrderDetailAdapter.setItemOnClickListener(this);
        mRvList.setLayoutManager(new MyLinearLayoutManager(this));
        mRvList.setAdapter(mOrderDetailAdapter);
        mProductDialog = new ProductDialog(this);
        if(mTitle !=null){
            mTvTittle.setText(mTitle);
        }
        // orderId wins when both extras are present; when both are null nothing is requested and
        // the list stays empty.
        if (orderId != null) {
            getOrderDetail();
        } else if (productCode != null) {
            getOrder();
        }
    }

    /**
     * The order id is sent under the key "productCode", the same key getOrder uses for the product
     * code.
     */
    public void getOrderDetail() {
        Map<String, String> parms = new HashMap();
        parms.put("shopId", shopId);
        parms.put("productCode", orderId);
        APIRetrofit.getAPIService().getOrderDetail(RXRequest.getParams(parms, com.blankj.utilcode.utils.Utils.getContext())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BlockingBaseObserver<OrderDetailBean>() {
                    @Override
                    public void onNext(OrderDetailBean s) {
                        // Only a success value of 1 counts as success; an empty or null data list
                        // keeps the old rows but still refreshes the adapter.
                        if (s.getSuccess() == 1) {
                            if (s.getData() != null && s.getData().size() > 0) {
                                if (mDetailsList.size() > 0) {
                                    // Removing the list from itself empties it, so the new rows
                                    // replace the old ones instead of being appended.
                                    mDetailsList.removeAll(mDetailsList);
                                }
                                mDetailsList.addAll(s.getData());
                            }
                            mOrderDetailAdapter.notifyDataSetChanged();
                        } else {
                            JarvisToast.showToast(OrderDetailActivity.this,s.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                }
        );
    }

    /**
     * Works like getOrderDetail but sends the intent's product code, and it fills the same shared
     * list.
     */
    private void getOrder() {
        Map<String, String> parms = new HashMap();
        parms.put("shopId", shopId);
        parms.put("productCode", productCode);
        APIRetrofit.getAPIService().getOrderDetail(RXRequest.getParams(parms, com.blankj.utilcode.utils.Utils.getContext())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BlockingBaseObserver<OrderDetailBean>() {
                    @Override
                    public void onNext(OrderDetailBean s) {
                        if (s.getSuccess() == 1) {
                            if (s.getData() != null && s.getData().size() > 0) {
                                if (mDetailsList.size() > 0) {
                                    mDetailsList.removeAll(mDetailsList);
                                }
                                mDetailsList.addAll(s.getData());
                            }
                            mOrderDetailAdapter.notifyDataSetChanged();
                        } else {
                            JarvisToast.showToast(OrderDetailActivity.this,s.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                }
        );
    }

    @OnClick(R.id.img_break)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                // Closes the current activity through the app-wide activity manager.
                AppManager.getAppManager(mContext).finishActivity();
                break;
        }
    }

    /**
     * The adapter passes the tapped row's position; loading stays visible until checkOrder's
     * response or error dismisses it.
     */
    @Override
    public void setItemOnClickListener(int position) {
        showLoading();
        checkOrder(mDetailsList.get(position).getOrderCode());
    }

    private void checkOrder(String orderCode){
        Map<String, String> params = new HashMap();
        params.put("shopId", shopId);
        // Without a product code, the screen's own order id is sent, whatever row was tapped.
        // Without an order id, the tapped row's order code is sent. If the screen was opened with
        // both, neither branch runs and only shopId is sent. Example: opened with orderId "A" and
        // no productCode, so "A" is sent for any row.
        if (productCode == null) {
            params.put("productCode", orderId);
        } else if (orderId == null) {
            params.put("productCode", orderCode);
        }
        APIRetrofit.getAPIService()
                .checkOrder(RXRequest.getParams(params, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult entity) {
                        // Loading is dismissed before the null check, so an empty response still
                        // hides it, but it gives no message.
                        dismissLoading();
                        if (entity == null) {
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            com.ralviria.code.util.ToastUtils.showToast(mContext,"验货成功",true);
                            // Only the product-code entry opens the history screen, passing
                            // shopId. On success, both entries then finish this activity.
                            if (productCode != null) {
                                Intent intent = new Intent(mContext, YanHuoHistoryActivity.class);
                                intent.putExtra("shopId",shopId);
                                startActivity(intent);
                            }
                            AppManager.getAppManager(mContext).finishActivity();
                        } else {
                            ToastUtils.showShortToast(entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    public void setMagnifyingGlass(ProductListBean dataBean) {
        mProductDialog.setData(dataBean);
        mProductDialog.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail2;
    }
}
