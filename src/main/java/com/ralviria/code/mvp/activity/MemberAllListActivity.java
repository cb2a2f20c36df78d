/*
 * Shows a paged member list in a four-column grid, loaded from the GetMemberList API, with
 * pull-to-refresh and load-more on scroll. onCreate reads the "isup" extra once. Every load,
 * whether first, refresh or next page, picks the initUpDate overload by that value: 0 sends only
 * the page, and 1 to 4 also send the value as isCost. Refresh resets the shared page counter to 1
 * and scrolling to the last item increments it, each after a 2 second delay. The isLoading flag is
 * raised before a next-page load and cleared by the response callbacks, which keeps a second
 * scroll load from starting while one is pending.
 */
package com.ralviria.code.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetMemberListEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.MyRecycleAdepter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DividerGridItemDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberAllListActivity extends AppCompatActivity {


    @BindView(R.id.img_break)
    ImageView imgBreak;
    SwipeRefreshLayout srl;
    private List<String> list;
    private boolean mHasmore;
    MyRecycleAdepter mAdapter;
    public static final String TAG = "MemberAllListActivity";
    /**
     * The swipe layout and the recycler are looked up by hand in onCreate, not by ButterKnife,
     * which only fills imgBreak and empty_view.
     */
    SwipeRefreshLayout mSrl;
    RecyclerView mRecycler;
    private TextView tvEmpty;
    @BindView(R.id.empty_view)
    View empty_view;
    GridLayoutManager mGridLayoutManager;
    /**
     * Page number sent with every request. It starts at 1, is reset to 1 on refresh and is
     * incremented before each next-page load; nothing else changes it, including a failed load.
     */
    int page = 1;
    /**
     * Value of the "isup" extra, 0 when absent. A value outside 0 to 4 matches no case in any of
     * the three switches, so no request is ever made.
     */
    int isup;
    /**
     * Raised when a next-page load is scheduled and cleared on every response path, including the
     * early return and the error callback.
     */
    boolean isLoading = false;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    int totlePage = 5;
    /**
     * Taken from the pageIndex of the last non-empty response: true when pageIndex is above 1. It
     * also decides whether a later empty response only shows a toast or shows the empty view.
     */
    Boolean hasmore = false;
    /**
     * Position of the last visible grid item, refreshed on every scroll so the idle check can
     * compare it with the item count.
     */
    int lastVisibleItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_all_list);
        // These two lookups must precede initView, which configures both views.
        mSrl = (SwipeRefreshLayout) findViewById(R.id.srl);
        mRecycler = (RecyclerView) findViewById(R.id.recycler);

        ButterKnife.bind(this);
        // tv_empty is searched inside empty_view, and empty_view is only set by ButterKnife.bind
        // above, so this line must stay after the bind.
        tvEmpty = empty_view.findViewById(R.id.tv_empty);

        // Registered with AppManager here and removed again in onDestroy.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // initView runs before the first load so that mAdapter exists when the response arrives.
        initView();
        isup = getIntent().getIntExtra("isup", 0);
        // For example, an "isup" of 3 calls initUpDate(1, 3), which adds isCost=3 to the first
        // request.
        switch (isup) {
            case 0:
                initUpDate(page);
                break;
            case 1:
                initUpDate(page, 1);
                break;
            case 2:
                initUpDate(page, 2);
                break;
            case 3:
                initUpDate(page, 3);
                break;
            case 4:
                initUpDate(page, 4);
                break;
        }

    }

    private void initView() {
        // Four columns, vertical, not reversed; the divider is built with the arguments 10 and the
        // white color.
        mGridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecycler.addItemDecoration(new DividerGridItemDecoration(this, 10, getResources().getColor(R.color.white)));
        mRecycler.setLayoutManager(mGridLayoutManager);
        mAdapter = new MyRecycleAdepter(this);
        mRecycler.setAdapter(mAdapter);
        mSrl.setColorSchemeResources(R.color.blue, R.color.colorAccent,
                R.color.Orange, R.color.pad_advanced_background_color);

        // On pull, the adapter is set to state 3 at once, and after 2 seconds page is reset to 1
        // and the list reloaded. setRefreshing(false) runs right after the request is issued, not
        // when its response arrives.
        mSrl.setOnRefreshListener(() -> {
            mSrl.setRefreshing(true);
            mAdapter.changeState(3);
            new Handler().postDelayed(() -> {
                page = 1;
                switch (isup){
                    case 0:
                        initUpDate(page);
                        break;
                    case 1:
                        initUpDate(page, 1);
                        break;
                    case 2:
                        initUpDate(page, 2);
                        break;
                    case 3:
                        initUpDate(page, 3);
                        break;
                    case 4:
                        initUpDate(page, 4);
                        break;
                }
                mSrl.setRefreshing(false);
            }, 2000);
        });
/*监听RecyclerView的滚动事件来动态加载数据*/
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
//停止滚动时newState为0
                Log.e("Tag", "newState" + newState);
                //表示已经停止 且 滑动到底部可见item位置==总item条数-1 且当前不在刷新状态
                if (!mSrl.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount() && !isLoading) {
                    Log.e("duanlian", newState + "**0" + "State" + lastVisibleItem + "1" + "**" + mAdapter.getItemCount() + "**" + !isLoading);
                    Log.e("duanlian", "onScrollStateChanged: 进来了");
                    // Adapter state 1 is set and isLoading raised before the delay starts, not
                    // when the request goes out, so idle events during the 2 second wait fail the
                    // check above.
                    mAdapter.changeState(1);
                    isLoading = true;
                    //延迟后加载下一页
                    new Handler().postDelayed(() -> {
                        // The increment runs inside the delayed task; isLoading blocks further
                        // triggers until a response arrives.
                        page++;
                        switch (isup){
                            case 0:
                                initUpDate(page);
                                break;
                            case 1:
                                initUpDate(page, 1);
                                break;
                            case 2:
                                initUpDate(page, 2);
                                break;
                            case 3:
                                initUpDate(page, 3);
                                break;
                            case 4:
                                initUpDate(page, 4);
                                break;
                        }
                    }, 2000);
                }
            }

            // Runs on every scroll step, so lastVisibleItem is current when onScrollStateChanged
            // later sees the idle state.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当前可见的最后一个item的位置
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }




    private void getxialaData() {
        list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add("" + i);
        }
        mHasmore = false;
    }

    private void getData() {
        list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add("" + i);
        }
        mHasmore = true;
        mAdapter.changeState(3);
        isLoading = false;
    }
    /**
     * Requests one page without an isCost filter and handles the reply on the main thread. The
     * parameter shadows the page field, so the caller's value is what gets sent.
     */
    final void initUpDate(int page) {
        Map<String, String> map = new HashMap<>();
        // The page goes out as a decimal string: for example, 2 is sent as "2".
        map.put("page", page + "");
        Activity mActivity = this;
        // Network work runs on the io scheduler and the callback on the main thread, which the
        // callback needs because it touches views. The subscription is kept in mDisposables so
        // that onDestroy can cancel it.
        mDisposables.add(APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, mActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getMemberListEntity -> {
            // When Tools.isAvailable reports true for the response, the callback stops here after
            // clearing isLoading, and it changes nothing on screen.
            if (Tools.isAvailable(getMemberListEntity)) { isLoading = false; return; }
            ToastUtils.showToast(mActivity, "加载完成");
            // Only a success value of 1 is handled as data; any other value shows the server's
            // errMsg in a toast.
            if (getMemberListEntity.getSuccess() == 1) {
                int pageIndex = getMemberListEntity.getPageIndex();
                List<GetMemberListEntity.DataBean> companyList = getMemberListEntity.getData();
                if (companyList.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    // For example, pageIndex 1 sets hasmore to false and pageIndex 2 sets it to
                    // true. The flag is passed to setData together with the list.
                    if (pageIndex > 1) {
                        hasmore = true;
                    } else {
                        hasmore = false;
                    }
                    mAdapter.changeState(3);
                    mAdapter.setData(companyList, hasmore);
                } else if (hasmore) {
                    ToastUtils.showToast(mActivity, "没有数据");
                    mAdapter.changeState(3);
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂无相关会员");
                }
            } else {
                ToastUtils.showToast(mActivity, getMemberListEntity.getErrMsg() + "");
            }
            // Both the success and the error callback clear isLoading.
            isLoading = false;
        }, throwable -> {
            Toast.makeText(mActivity, "网络异常", Toast.LENGTH_SHORT).show();
            isLoading = false;
        }));
    }

    /**
     * Same flow as initUpDate(int), but it also sends i as isCost. The two callback bodies are
     * identical, so a change to one needs the same change in the other.
     */
    final void initUpDate(int page, int i) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("isCost", i + "");
        Activity mActivity = this;
        mDisposables.add(APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, mActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getMemberListEntity -> {
            if (Tools.isAvailable(getMemberListEntity)) { isLoading = false; return; }
            ToastUtils.showToast(mActivity, "加载完成");
            if (getMemberListEntity.getSuccess() == 1) {
                int pageIndex = getMemberListEntity.getPageIndex();
                List<GetMemberListEntity.DataBean> companyList = getMemberListEntity.getData();
                if (companyList.size() > 0) {
                    empty_view.setVisibility(View.GONE);
                    if (pageIndex > 1) {
                        hasmore = true;
                    } else {
                        hasmore = false;
                    }
                    mAdapter.changeState(3);
                    mAdapter.setData(companyList, hasmore);
                } else if (hasmore) {
                    ToastUtils.showToast(mActivity, "没有数据");
                    mAdapter.changeState(3);
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂无相关会员");
                }
            } else {
                ToastUtils.showToast(mActivity, getMemberListEntity.getErrMsg() + "");
            }
            isLoading = false;
        }, throwable -> {
            Toast.makeText(mActivity, "网络异常", Toast.LENGTH_SHORT).show();
            isLoading = false;
        }));
    }

    /**
     * The binding class attaches this handler to the back image through a debouncing click
     * listener.
     */
    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        // Disposing the composite cancels pending requests, so their callbacks no longer run
        // against this activity's views.
        mDisposables.dispose();
    }
}
