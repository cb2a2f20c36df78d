/*
 * Shows one paged list of orders for a shop, requested with state 1, in a pull-to-refresh
 * RecyclerView, and opens an order's detail screen on tap. setShopId, pull-to-refresh, load-more
 * and certain EventBus messages all set pageIndex and then call getOrderQuery. Its main-thread
 * callback either replaces or appends to mOrderBeanList, the same list the adapter renders. The
 * view is inflated once and kept in mView, and init, which registers with EventBus and wires the
 * adapter, runs only on that first inflation. newInstance hands out one static instance, which
 * onDestroy clears.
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives refresh and load-more gestures from the SmartRefreshLayout, and item clicks and refresh
 * requests from FireOrderAdapter.
 */
public class FireDidNotCheckFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener, FireOrderAdapter.RequestRefreshInterface {

    private RecyclerView mRecyclerFire;
    private SmartRefreshLayout mRefreshLayoutFire;
    private FireOrderAdapter mFireOrderAdapter;

    /**
     * Sent as the "state" request value and passed to the adapter; fixed at 1 in this list.
     */
    private int mState = 1;
    /**
     * Shared with the adapter by reference, so it is cleared and appended in place rather than
     * replaced, with notifyDataSetChanged after each change.
     */
    private ArrayList<OrderQueryBean.DataBean> mOrderBeanList = new ArrayList<>();
    private View mView;
    /**
     * Cached instance returned by newInstance; set to null in onDestroy so the next call builds a
     * new fragment.
     */
    private static FireDidNotCheckFragment mFireDidNotCheckFragment;
    private int pageSize = 10;
    /**
     * One-based page number; a response for page 1 replaces the list, and higher pages append to
     * it.
     */
    private int pageIndex = 1;
    /**
     * Sent as "shopId"; stays empty until setShopId is called.
     */
    private String mShopId = "";
    private ImageView mImageViewEmpty;

    /**
     * 拿到单例的实体
     */
    public static FireDidNotCheckFragment newInstance() {
        // Creates the fragment only when none is cached, so repeated calls return the same object
        // with the same list and page state.
        if (mFireDidNotCheckFragment == null) {
            Bundle args = new Bundle();

            mFireDidNotCheckFragment = new FireDidNotCheckFragment();
            mFireDidNotCheckFragment.setArguments(args);
        }
        return mFireDidNotCheckFragment;
    }

    /**
     * 获取门店的id
     */
    public String getShopId() {
        return mShopId;
    }

    /**
     * 设置门店的id
     */
    public void setShopId(String shopId) {
        mShopId = shopId;
        // Restarting at page 1 makes the new shop's response replace the old shop's rows instead
        // of appending to them.
        pageIndex = 1;
        getOrderQuery("");
    }

    /**
     * 开放的获取数据的接口，可传入座位名
     */
    public void getOrderQuery(String mSeatName) {
        // Every value is put in as a string; RXRequest.getParams turns this map into the argument
        // the API call takes.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        map.put("state", "" + mState);
        map.put("shopId", mShopId);
        // An empty seat name means no filter. A non-empty one forces page 1, overwriting the
        // pageIndex entry put above, so a seat search always replaces the list.
        if (!mSeatName.isEmpty()) {
            map.put("seatName", "" + mSeatName);
            pageIndex = 1;
            map.put("pageIndex", "" + pageIndex);
        }
        // Captures the page this request asked for, so the callback chooses replace or append by
        // the request's own page even if pageIndex changes before the response arrives. For
        // example, load-more sets pageIndex to 2, then a refresh sets it to 1; the page-2 response
        // still appends.
        final int requestPage = pageIndex;

        Observable<OrderQueryBean> observable = APIRetrofit.getAPIService().orderQuery(RXRequest.getParams(map, getContext()));
        // The network call runs on the io scheduler and the callback on the main thread, where the
        // list and views can be changed.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<OrderQueryBean>() {
                    @Override
                    public void onNext(@NonNull OrderQueryBean mOrderModelNew) {
                        // Only success == 1 changes anything. Other codes, and errors, leave the
                        // current rows on screen.
                        if (mOrderModelNew.getSuccess() == 1) {
                            // A null data list ends the callback without touching the list or the
                            // empty image.
                            if (mOrderModelNew.getData() == null) {
                                return;
                            }
                            // For page 1 the old rows are cleared first, and the empty image takes
                            // the list's place when the first page has no rows.
                            if (requestPage == 1) {
                                if (mOrderBeanList.size() > 0){
                                    mOrderBeanList.removeAll(mOrderBeanList);
                                }
                                if (mOrderModelNew.getData().size() == 0) {
                                    // 显示空的图片
                                    mImageViewEmpty.setVisibility(View.VISIBLE);
                                    mRecyclerFire.setVisibility(View.GONE);
                                } else {
                                    mImageViewEmpty.setVisibility(View.GONE);
                                    mRecyclerFire.setVisibility(View.VISIBLE);
                                }
                            } else if (requestPage > 1 && mOrderModelNew.getData().size() == 0) {
                                return;
                            }
                            // For page 1 this follows the clear above, so the list then holds
                            // exactly that page's rows.
                            mOrderBeanList.addAll(mOrderModelNew.getData());
                            mFireOrderAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Steps back a failed load-more so the same page is requested again, but
                        // only while pageIndex still equals the failed page. For example, page 3
                        // fails with pageIndex at 3 and it becomes 2; if a refresh has already set
                        // it to 1, it stays 1.
                        if (requestPage > 1 && pageIndex == requestPage) {
                            pageIndex--;
                        }
                    }

                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built only once per instance, so init and its EventBus registration also run
        // only once.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_fire_waiting_list, null);
            mRecyclerFire = mView.findViewById(R.id.recycler_fire);
            mRefreshLayoutFire = mView.findViewById(R.id.srl_outside_fire);
            mImageViewEmpty = mView.findViewById(R.id.iv_empty_fire);
            init();
        }
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFireDidNotCheckFragment = null;
        // Registration happens only in init, which runs only once a view is created, so the check
        // skips unregistering when init never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mFireOrderAdapter != null) {
            // The adapter's timers are cancelled when the fragment is destroyed.
            mFireOrderAdapter.cancelAllTimers();
        }
    }

    /**
     * 初始化
     */
    public void init() {
        // Lets onMoonEvent receive BaseBean posts from now on; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // The adapter gets the same list instance that getOrderQuery fills, plus this fragment as
        // its callback.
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
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The footer's loading state ends at once; the list updates whenever the response arrives.
        refreshlayout.finishLoadmore();
        // If the request fails, onError steps this back.
        pageIndex++;
        getOrderQuery("");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        pageIndex = 1;
        getOrderQuery("");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean message) {
        // Success codes 2, 0 and -1 on a posted BaseBean reload from page 1; any other code is
        // ignored. The handler runs on the posting thread, while the response is still delivered
        // on the main thread.
        if (message.getSuccess() == 2 || message.getSuccess() == 0 || message.getSuccess() == -1) {
            pageIndex = 1;
            getOrderQuery("");
        }
    }

    @Override
    public void setRequestRefresh() {
    }

    @Override
    public void onItemClick(int pos) {
        // Starts the detail screen with state 1, the tapped order serialized to JSON with Gson,
        // and the current shop id; pos must be a valid index into mOrderBeanList.
        Intent intent = new Intent(getContext(), FireNoOrderInvoicingActivity.class);
        intent.putExtra("state", 1);
        Gson gson = new Gson();
        intent.putExtra("gsonBean", gson.toJson(mOrderBeanList.get(pos)));
        intent.putExtra("shopId", mShopId);
        startActivity(intent);
    }
}
