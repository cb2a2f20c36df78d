/*
 * Shows a paged list of orders with state 2 for one shop, with pull-to-refresh, load-more, a
 * seat-name search and a click that opens an order in another screen. getOrderQuery sends
 * pageIndex, pageSize, state and shopId to orderQuery. On success it clears and refills
 * mOrderBeanList for page 1 or appends to it for later pages, then notifies FireOrderAdapter,
 * which reads that same list. onCreateView inflates the view once and runs init, which registers
 * on EventBus and wires the adapter and refresh layout; getOrderQuery needs both to exist.
 * setShopId and BaseBean events with success 2 or -1 reload from page 1.
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_activity.FireNoOrderInvoicingActivity;
import com.ralviria.code.mvp.new_adapter.FireOrderAdapter;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.OrderQueryBean;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FireCompleteFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener, FireOrderAdapter.RequestRefreshInterface {
    private static FireCompleteFragment fireCompleteFragment;
    private View mView;
    private RecyclerView mRecyclerFire;
    /**
     * Sent as the state parameter and also given to the adapter; onItemClick passes the literal 2
     * as its own extra.
     */
    private int mState = 2;
    /**
     * The same list object is handed to the adapter in init, so it is changed in place and never
     * reassigned.
     */
    private ArrayList<OrderQueryBean.DataBean> mOrderBeanList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayoutFire;
    /**
     * Number of items requested per page.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private FireOrderAdapter mFireOrderAdapter;
    private ImageView mImageViewEmpty;
    private String mShopId = "";

    public static FireCompleteFragment newInstance() {
        if (fireCompleteFragment == null) {
            Bundle bundle = new Bundle();
            fireCompleteFragment = new FireCompleteFragment();
            fireCompleteFragment.setArguments(bundle);
        }
        return fireCompleteFragment;
    }

    public String getShopId() {
        return mShopId;
    }

    public void setShopId(String shopId) {
        mShopId = shopId;
        // A shop change restarts paging at page 1 and reloads immediately.
        pageIndex = 1;
        getOrderQuery("");
    }

    public void getOrderQuery(String seatName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("state", mState + "");
        map.put("shopId", mShopId);
        // A non-empty seatName adds the filter and forces page 1, so search results replace the
        // list instead of being appended.
        if (!seatName.isEmpty()) {
            map.put("seatName", seatName + "");
            pageIndex = 1;
            map.put("pageIndex", pageIndex + "");
        }
        APIRetrofit.getAPIService()
                .orderQuery(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<OrderQueryBean>() {
                    @Override
                    public void onNext(OrderQueryBean orderQueryBean) {
                        // Responses whose success is not 1, or whose data is null, change nothing,
                        // and pageIndex is not rolled back for them.
                        if (orderQueryBean.getSuccess() == 1) {
                            if (orderQueryBean.getData() == null) {
                                return;
                            }
                            // Page 1 clears the list and toggles the empty image against the
                            // recycler. A later page with 0 items returns early, so the list stays
                            // unchanged while pageIndex keeps the advanced value, for example 3,
                            // and the next load-more asks for page 4.
                            if (pageIndex == 1) {
                                if (mOrderBeanList.size() > 0) {
                                    // Removing the list's own elements from itself empties it.
                                    mOrderBeanList.removeAll(mOrderBeanList);
                                }
                                if (orderQueryBean.getData().size() == 0) {
                                    mImageViewEmpty.setVisibility(View.VISIBLE);
                                    mRecyclerFire.setVisibility(View.GONE);
                                } else {
                                    mImageViewEmpty.setVisibility(View.GONE);
                                    mRecyclerFire.setVisibility(View.VISIBLE);
                                }
                            } else if (pageIndex > 1) {
                                if (orderQueryBean.getData().size() == 0) {
                                    return;
                                }
                            }
                            mOrderBeanList.addAll(orderQueryBean.getData());
                            mFireOrderAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stepping back on failure makes the next load-more retry the page that
                        // failed; page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view reuses it and init, including the
        // EventBus registration, runs only once per instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_fire_waiting_list, null);
            mRecyclerFire = (RecyclerView) mView.findViewById(R.id.recycler_fire);
            mRefreshLayoutFire = (SmartRefreshLayout) mView.findViewById(R.id.srl_outside_fire);
            mImageViewEmpty = (ImageView) mView.findViewById(R.id.iv_empty_fire);
            init();
        }
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static lets the next newInstance build a fresh fragment. Unregistering
        // matches the registration in init, and the adapter's timers are cancelled with it.
        fireCompleteFragment = null;
        EventBus.getDefault().unregister(this);
        if (mFireOrderAdapter != null) {
            mFireOrderAdapter.cancelAllTimers();
        }
    }

    public void init() {
        //进行注册订阅
        EventBus.getDefault().register(this);
        mFireOrderAdapter = new FireOrderAdapter(getContext(), mOrderBeanList);
        mFireOrderAdapter.setRequestRefreshInterface(this);
        mFireOrderAdapter.setState(mState);
        mRecyclerFire.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerFire.setAdapter(mFireOrderAdapter);
        mRefreshLayoutFire.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        mRefreshLayoutFire.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayoutFire.setOnRefreshListener(this);
        mRefreshLayoutFire.setOnLoadmoreListener(this);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The indicator ends at once, before the next page has loaded.
        refreshLayout.finishLoadmore();
        pageIndex++;
        getOrderQuery("");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        pageIndex = 1;
        getOrderQuery("");
    }

    /**
     * Runs on whichever thread posted the event. The request it starts is still subscribed on io,
     * and its results are handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean baseBean) {
        if (baseBean.getSuccess() == 2 || baseBean.getSuccess() == -1) {
            pageIndex = 1;
            getOrderQuery("");
        }
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), FireNoOrderInvoicingActivity.class);
        intent.putExtra("state", 2);
        // position indexes mOrderBeanList, the list the adapter shows. The item is serialised to
        // JSON with Gson and sent with state 2 and the current shopId.
        intent.putExtra("gsonBean", new Gson().toJson(mOrderBeanList.get(position)));
        intent.putExtra("shopId", mShopId);
        startActivity(intent);
    }

    /**
     * Left empty, so a refresh request from the adapter triggers nothing here.
     */
    @Override
    public void setRequestRefresh() {
    }
}
