/*
 * Shows a shop's order history from getfoodorderlist, 10 per page, with pull-to-refresh and auto
 * load-more, each run 2000 ms after the gesture. A first-page result replaces mDataBeanList, and
 * later pages append to it. When a request fails or errors while page is above 1, page is moved
 * back one, so the next load-more asks for the same page again.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_adapter.DiancanHistoryAdapter;
import com.ralviria.code.mvp.new_entity.DiancanHistoryBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiancanHistoryActivity extends BaseSmallActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean hasMore;
    private int page = 1;
    private DiancanHistoryAdapter diancanAdapter;
    /**
     * The adapter is given this same list, so it is changed in place and then notified.
     */
    private List<DiancanHistoryBean.DataBean> mDataBeanList = new ArrayList<>();
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        initView();
    }

    private void initView() {
        diancanAdapter = new DiancanHistoryAdapter(DiancanHistoryActivity.this, mDataBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(diancanAdapter);


        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(mContext));
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                getData();
                // finishRefresh runs right after the asynchronous request is dispatched, not when
                // its response arrives.
                refreshLayout.finishRefresh();
                refreshLayout.setLoadmoreFinished(false);
                hasMore = false;
            }, 2000);


        });

        refreshLayout.setOnLoadmoreListener(refreshLayout ->

        {
            refreshLayout.getLayout().postDelayed(() -> {
                page += 1;
                getData();
                refreshLayout.finishLoadmore();
                hasMore = true;
            }, 2000);

        });
        getData();
    }

    private void getData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("page", "" + page);
        map.put("pageSize", "10");
        APIRetrofit.getAPIService().getfoodorderlist(RXRequest.getParams(map, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<DiancanHistoryBean>() {

                    @Override
                    public void onNext(DiancanHistoryBean data) {
                        dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1) {
                            if (page == 1) {
                                // An empty first page shows the empty view and returns before
                                // notifyDataSetChanged. Any previous rows remain in the list but
                                // stay hidden.
                                if (data.getData() == null || data.getData().size() == 0) {
                                    tvEmpty.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    return;
                                }
                                // The recycler is shown again only when the empty view was
                                // visible, which is the only path that hides it.
                                if (tvEmpty.getVisibility() == View.VISIBLE) {
                                    tvEmpty.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);

                                }
                                if (mDataBeanList.size() > 0) {
                                    mDataBeanList.removeAll(mDataBeanList);
                                }
                                mDataBeanList.addAll(data.getData());

                            } else {
                                // A null or empty later page appends nothing, and page keeps its
                                // advanced value.
                                if (data.getData() != null) {
                                    mDataBeanList.addAll(data.getData());
                                }

                            }
                            diancanAdapter.notifyDataSetChanged();

                        } else {

                            // Example: load-more moves page from 2 to 3 and the server reports
                            // failure. page returns to 2, so the next load-more requests 3 again.
                            // Page 1 is never moved back below 1.
                            if (page > 1) page -= 1;
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (page > 1) page -= 1;
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_diancan_history;
    }


    @OnClick({R.id.img_break})
    public void onViewClicked() {
        AppManager.getAppManager(mContext).finishActivity();
    }
}
