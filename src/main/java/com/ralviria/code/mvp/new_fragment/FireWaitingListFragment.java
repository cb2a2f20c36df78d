/*
 * Shows one paged list of orders for a shop, requested with state 0, with pull-to-refresh,
 * load-more and tap to open an order. Each reload path sets pageIndex and calls getOrderQuery. Its
 * main-thread callback reads pageIndex as it stands when the response arrives to choose between
 * replacing and appending to mOrderBeanList, which the adapter renders directly. Besides gestures
 * and EventBus messages, the adapter can ask for a reload through setRequestRefresh. newInstance
 * keeps one static instance until onDestroy clears it.
 */
package com.ralviria.code.mvp.new_fragment;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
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
import com.ralviria.code.util.JarvisToast;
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

public class FireWaitingListFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener, FireOrderAdapter.RequestRefreshInterface {

    private RecyclerView mRecyclerFire;
    private SmartRefreshLayout mRefreshLayoutFire;
    private FireOrderAdapter mFireOrderAdapter;

    /**
     * Sent as the "state" request value and passed to the adapter; 0 for this list.
     */
    private int mState = 0;
    /**
     * The adapter reads this same list, so it is only cleared and appended in place.
     */
    private ArrayList<OrderQueryBean.DataBean> mOrderBeanList = new ArrayList<>();
    private View mView;
    /**
     * Cached instance reused by newInstance; set to null in onDestroy.
     */
    private static FireWaitingListFragment mListFragment;
    private int pageSize = 10;
    /**
     * One-based; page 1 replaces the list's rows, and larger pages append.
     */
    private int pageIndex = 1;
    private String mShopId = "";
    private ImageView mImageViewEmpty;

    public static FireWaitingListFragment newInstance() {
        // Only the first call creates the fragment; later calls get the same instance with its
        // current list and page.
        if (mListFragment == null) {
            Bundle args = new Bundle();

            mListFragment = new FireWaitingListFragment();
            mListFragment.setArguments(args);
        }
        return mListFragment;
    }

    public String getShopId() {
        return mShopId;
    }

    public void setShopId(String shopId) {
        mShopId = shopId;
        // Switching shop restarts at page 1, so the old shop's rows are replaced rather than
        // extended.
        pageIndex = 1;
        getOrderQuery("");
    }

    public void getOrderQuery(String mSeatName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        map.put("state", "" + mState);
        map.put("shopId", mShopId);
        // A non-empty seat name adds the filter and forces page 1, overwriting pageIndex in both
        // the field and the map entry.
        if (!mSeatName.isEmpty()) {
            map.put("seatName", "" + mSeatName);
            pageIndex = 1;
            map.put("pageIndex", "" + pageIndex);
        }

        // The request runs on the io scheduler, and its results come back on the main thread.
        Observable<OrderQueryBean> observable = APIRetrofit.getAPIService().orderQuery(RXRequest.getParams(map, getContext()));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<OrderQueryBean>() {
                    @Override
                    public void onNext(@NonNull OrderQueryBean mOrderModelNew) {
                        // 视图尚未创建时忽略回调
                        if (mImageViewEmpty == null) {
                            return;
                        }
                        if (mOrderModelNew.getSuccess() == 1) {
                            // Branches on pageIndex as it is when the response arrives, not on the
                            // page the request was sent with.
                            if (pageIndex == 1) {
                                // On page 1, a null data list stops here, leaving the current rows
                                // and visibility unchanged.
                                if (mOrderModelNew.getData() == null) {
                                    return;
                                }
                                if (mOrderBeanList.size() > 0) {
                                    mOrderBeanList.removeAll(mOrderBeanList);
                                }
                                // An empty first page swaps the list for the empty image; a page
                                // with rows shows the list again.
                                if (mOrderModelNew.getData().size() == 0) {
                                    // 显示空的图片
                                    mImageViewEmpty.setVisibility(View.VISIBLE);
                                    mRecyclerFire.setVisibility(View.GONE);
                                } else {
                                    mImageViewEmpty.setVisibility(View.GONE);
                                    mRecyclerFire.setVisibility(View.VISIBLE);
                                }
                            } else if (pageIndex > 1 && (mOrderModelNew.getData() == null || mOrderModelNew.getData().size() == 0)) {
                                return;
                            }
                            // After the clear above, page 1 leaves exactly its own rows; later
                            // pages extend the list.
                            mOrderBeanList.addAll(mOrderModelNew.getData());
                            mFireOrderAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Steps back a failed load-more so the same page is asked for again. For
                        // example, a failed page 3 sets pageIndex back to 2; page 1 is never
                        // lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // The exception's text is shown to the user in a toast.
                        JarvisToast.showToast(getContext(), e.toString());
                    }

                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates and wires the view only on the first call; later calls return the same view
        // without running init again.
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
        // Clears the cached instance so newInstance builds a new fragment next time.
        mListFragment = null;
        // Undoes the registration made in init.
        EventBus.getDefault().unregister(this);
        if (mFireOrderAdapter != null) {
            // The adapter's timers are cancelled when the fragment is destroyed.
            mFireOrderAdapter.cancelAllTimers();
        }
    }

    public void init() {
        // From here on, onMoonEvent receives BaseBean posts.
        EventBus.getDefault().register(this);

        // The adapter shares mOrderBeanList and reports clicks and refresh requests back to this
        // fragment.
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
        // The footer stops loading at once; the list changes when the response arrives.
        refreshlayout.finishLoadmore();
        // If this page fails, onError steps pageIndex back by one.
        pageIndex++;
        getOrderQuery("");

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        // Page 1 makes the response replace the whole list.
        pageIndex = 1;
        getOrderQuery("");

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean message) {
        // Success codes 0 and -1, and separately 1226, each reload from page 1; all other codes
        // are ignored.
        if (message.getSuccess() == 0 || message.getSuccess() == -1) {
            pageIndex = 1;
            getOrderQuery("");
        }
        if (message.getSuccess() == 1226) {
            pageIndex = 1;
            getOrderQuery("");
        }
    }

    @Override
    public void setRequestRefresh() {
        // Called by the adapter; reloads the list from page 1.
        pageIndex = 1;
        getOrderQuery("");
    }

    @Override
    public void onItemClick(int pos) {
        // Starts the detail screen with state 0, the tapped order as Gson JSON and the shop id;
        // pos must be a valid index into mOrderBeanList.
        Intent intent = new Intent(getContext(), FireNoOrderInvoicingActivity.class);
        intent.putExtra("state", 0);
        Gson gson = new Gson();
        intent.putExtra("gsonBean", gson.toJson(mOrderBeanList.get(pos)));
        intent.putExtra("shopId", mShopId);
        startActivity(intent);
    }

    /**
     * A Service whose onBind returns no binder and whose onStart only calls the superclass.
     */
    static class MyService extends Service {

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            // Returning null means clients cannot bind to this service.
            return null;
        }

        /**
         * 每次通过startService()方法启动Service时都会被回调。
         */
        @Override
        public void onStart(Intent intent, int startId) {
            super.onStart(intent, startId);
        }
    }
}
