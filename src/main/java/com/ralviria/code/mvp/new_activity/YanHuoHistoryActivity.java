/*
 * Shows a shop's inspection records as a paged list that supports pull-to-refresh and load-more.
 * onCreate reads the shop id from the intent and calls initView, which sets up the refresh layout,
 * schedules adapter creation and requests page 1. getData sends page, pageSize and shopId. On
 * success, page 1 replaces the shared list and later pages append to it, and then the adapter is
 * notified. Refresh resets page to 1 and load-more increments it; both run after a 2000 ms delay.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_adapter.InspectionRecordsAdapter;
import com.ralviria.code.mvp.new_entity.InspectionRecordsBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 验货历史
 */
public class YanHuoHistoryActivity extends BaseSmallActivity implements InspectionRecordsAdapter.InspectionRecordsInterface {

    @BindView(R.id.img_break)
     ImageView imgBreak;
    @BindView(R.id.tv_tittle)
     TextView tvTittle;
    @BindView(R.id.topbarLy)
     AutoRelativeLayout topbarLy;
    @BindView(R.id.recyclerView)
     RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
     TextView tvEmpty;
    @BindView(R.id.refreshLayout)
     SmartRefreshLayout refreshLayout;

    private ArrayList<InspectionRecordsBean.DataBean> mDataBeanArrayList = new ArrayList<>();
    private InspectionRecordsAdapter recordsAdapter;
    private boolean hasMore;
    /**
     * One-based page number sent with each request; refresh sets it back to 1 and load-more adds
     * 1.
     */
    private int page = 1;
    /**
     * Shop whose records are requested, taken from the "shopId" intent extra.
     */
    private String shopId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yanhuo_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before initView because initView's first getData call sends it.
        shopId = getIntent().getStringExtra("shopId");
        initView();

    }

    private void initView() {

        recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(mContext));
        refreshLayout.setEnableAutoLoadmore(true);
        // After a 2000 ms delay, page 1 is requested again. The refresh animation is finished at
        // once, without waiting for the response, and load-more is re-enabled in case an earlier
        // load marked it finished.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getData();
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            hasMore = false;
        }, 2000));
        // Each load-more requests the next page after a 2000 ms delay, for example page 1 becoming
        // 2 to fetch records 11 to 20.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getData();
            refreshLayout.finishLoadmore();
            hasMore = true;
        }, 2000));

        // Posting defers adapter creation until the RecyclerView has been laid out, so getWidth
        // returns its measured width rather than 0.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                initAdapter();
            }
        });

        getData();
    }


    private void getData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Page size is fixed at 10 records, which page arithmetic depends on.
        map.put("pageSize", "10");
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getCheckOrderList(RXRequest.getParams(map, Utils.getContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<InspectionRecordsBean>() {
                    @Override
                    public void onNext(InspectionRecordsBean inspectionRecordsBean) {
                        dismissLoading();
                        // A null response only hides the loading indicator and leaves the list as
                        // it was.
                        if (inspectionRecordsBean == null) return;
                        if (inspectionRecordsBean.getSuccess() == 1) {
                            // On page 1 the list empties itself before adding, so a refresh
                            // replaces old records instead of appending duplicates.
                            if (page == 1) mDataBeanArrayList.removeAll(mDataBeanArrayList);
                            mDataBeanArrayList.addAll(inspectionRecordsBean.getData());
                            recordsAdapter.notifyDataSetChanged();
                        }else{
                            // On failure the server's error message is shown and the list is left
                            // unchanged.
                            ToastUtils.showShortToast(inspectionRecordsBean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Network or parsing errors also hide the loading indicator before showing
                        // the exception message.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     *  初始化 adapter
     */
    public void initAdapter() {
        // The adapter holds the same list that getData fills, so notifyDataSetChanged is enough to
        // show new data.
        recordsAdapter = new InspectionRecordsAdapter(mContext, mDataBeanArrayList);
        recordsAdapter.setWidthHeight(recyclerView.getWidth());
        recyclerView.setAdapter(recordsAdapter);
        // Registers this activity to receive setModifyDate callbacks for item positions.
        recordsAdapter.setInspectionRecordsInterface(this);
    }
    @OnClick(R.id.img_break)
    public void onViewClicked() {
        AppManager.getAppManager(mContext).finishActivity();
    }

    @Override
    public void setModifyDate(int position) {
        mDataBeanArrayList.get(position).setMore(true);
    }
}
