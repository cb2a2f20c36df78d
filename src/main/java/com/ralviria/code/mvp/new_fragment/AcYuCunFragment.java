/*
 * Shows a paged list of pre-deposit activity batches for a status string, "AVAILABLE" or "END",
 * fetched from the batch query endpoint into an AtivityAdapter. EventBus string events pick the
 * status and the online/offline flag. Until one arrives, onResume loads "AVAILABLE".
 * Pull-to-refresh sets page to 1 and load-more adds one, and both then call getActivityBatchquery
 * after a delay. Page 1 replaces the adapter data and later pages append to it. A QR code URL
 * fetched in initUI feeds the poster dialog behind the download button, and the search dialog's
 * callback opens a contract detail screen.
 */
package com.ralviria.code.mvp.new_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.dialog.ActivePosterDialog;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.AtivityAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.new_activity.ContractDetailsActivity;
import com.ralviria.code.mvp.new_activity.YucunDetailActivity;
import com.ralviria.code.mvp.new_entity.ActivityBatchqueryBean;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.presenter.AcYucunPresenter;
import com.ralviria.code.mvp.view.AcYucunListView;
import com.ralviria.code.util.JarvisPermissionsUtil;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.EndEventDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我要搞活动-预存
public class AcYuCunFragment extends BaseFragment<AcYucunListView, AcYucunPresenter> implements AcYucunListView, EndEventDialog.SearchDialogInterface {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AtivityAdapter ativityAdapter;

    /**
     * The 1-based page number sent as page_no. Refresh, load-more and getActivityBatchquery all
     * share it, and the request reads it at the moment it is built.
     */
    private int page = 1;
    /**
     * Only chooses the "state" extra handed to YucunDetailActivity. It is set together with
     * mStatus by onEventMainThread.
     */
    private int mState = 0;//0.上线中   1.已下线

    private EndEventDialog mEndEventDialog;

    private boolean hasMore;

    /**
     * Stays null until the first status event. While it is null, refresh, load-more and onResume
     * all query "AVAILABLE", and every resume reloads.
     */
    private String mStatus;
    private ActivePosterDialog activePosterDialog;

    /**
     * Written only by getQrCodeUrl when the response reports success 1, so it stays null after a
     * failed or unsuccessful request.
     */
    private String mQrCodeUrl;

    private String shopId;

    public static AcYuCunFragment newInstance() {
        Bundle args = new Bundle();
        AcYuCunFragment fragment = new AcYuCunFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_yucun;
    }

    @Override
    public void initUI() {
        // The guard keeps a repeated initUI from registering this subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mEndEventDialog = new EndEventDialog(getContext(), "1");
        // Search results from this dialog come back through setSearchDialog.
        mEndEventDialog.setSearchDialogInterface(this);
        ativityAdapter = new AtivityAdapter(getActivity(), 3, true, true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(ativityAdapter);
        // Started here so the URL is usually ready before the download button is first tapped.
        getQrCodeUrl();
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setEnableAutoLoadmore(true);
        // After a 2000 ms delay it stops the refresh indicator and reopens load-more. It then
        // requests page 1 with the current status, so the indicator stops before the response
        // arrives.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                page = 1;
                refreshlayout.finishRefresh();
                refreshlayout.setLoadmoreFinished(false);
                hasMore = false;
                getActivityBatchquery(mStatus == null ? "AVAILABLE" : mStatus);
            }, 2000);

        });
        // The page is raised before the request is made. For example, once page 2 has been shown,
        // the next load-more asks for page_no 3 and appends the result.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                page = page + 1;
                refreshlayout.finishLoadmore();
                hasMore = true;
                getActivityBatchquery(mStatus == null ? "AVAILABLE" : mStatus);

            }, 2000);

        });


        ativityAdapter.setOnItemClickListener((view, name, i) -> {
            // Only PRACTISE clicks open the detail screen. The whole DataBean goes along as an
            // extra, together with a state of 0 or 1 taken from mState.
            if (name == AtivityAdapter.ViewName.PRACTISE) {
                // The click position i indexes getData() directly.
                if (ativityAdapter.getData() == null) return;
                if (ativityAdapter.getData().size() > 0) {
                    ActivityBatchqueryBean.DataBean dataBean = ativityAdapter.getData().get(i);
                    Intent intent = new Intent(getContext(), YucunDetailActivity.class);
                    if (mState == 0) {
                        intent.putExtra("state", 0);
                    } else if (mState == 1) {
                        intent.putExtra("state", 1);
                    }
                    intent.putExtra("DataBean", dataBean);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Sends an empty parameter map through RXRequest.getParams. The request runs on the io
     * scheduler and the result is handled on the main thread. On success 1 the data is cast to
     * String; an error only shows a toast.
     */
    public void getQrCodeUrl() {

        HashMap<String, String> maps = new HashMap<>();

        APIRetrofit.getAPIService().getQrCodeUrl(RXRequest.getParams(maps, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean strings) {

                        if (strings.getSuccess() == 1) {
                            mQrCodeUrl = (String) strings.getData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());

                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        String result = object.toString();
        if (result.equals("上线中" + "_" + "1")) {
            showLoading();
            mState = 0;
            mStatus = "AVAILABLE";
            getActivityBatchquery("AVAILABLE");
        } else if (result.equals("已下线" + "_" + "1")) {
            showLoading();
            mState = 1;
            mStatus = "END";
            getActivityBatchquery("END");
        }
    }

    /**
     * page_size is fixed at 10. Adapter data changes only when success is 1: page 1 goes through
     * refresh2, which replaces the data, and any other page goes through loadMore2, which appends.
     * The loading indicator is dismissed on both the result and the error path.
     */
    public void getActivityBatchquery(String status) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("page_no", page + "");
        requestParams.put("page_size", "10");
        requestParams.put("status", status);
        APIRetrofit.getAPIService().ActivityBatchquery(RXRequest.getParams(requestParams, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityBatchqueryBean>() {
                    @Override
                    public void onNext(ActivityBatchqueryBean activityBatchqueryBean) {
                        dismissLoading();
                        if (activityBatchqueryBean.getSuccess() == 1) {
                            activityBatchqueryBean.getPageCount();

                            if (page == 1) {
                                if (activityBatchqueryBean == null) {
                                    ativityAdapter.clear();
                                } else {
                                    ativityAdapter.refresh2(activityBatchqueryBean.getData());
                                }

                            } else {
                                if (activityBatchqueryBean == null) {
                                    return;
                                } else {
                                    ativityAdapter.loadMore2(activityBatchqueryBean.getData());
                                }

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the adapter keeps its current rows and only the error message
                        // is shown.
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());

                    }
                });
    }


    @Override
    public AcYucunPresenter createPresenter() {
        return new AcYucunPresenter(getApp());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // No status event has arrived yet, so the default list is loaded on each resume.
        if(mStatus == null){
            showLoading();
            getActivityBatchquery("AVAILABLE");
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @OnClick({R.id.tv_empty, R.id.tv_search, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                // Tapping the empty text does nothing.
                break;
            case R.id.tv_search://点击搜索
                mEndEventDialog.show();
                break;
            case R.id.tv_download:

                // The STORAGE permission must be granted before the poster dialog opens. The
                // dialog is built once a non-null mQrCodeUrl is available, and is reused
                // afterwards.
                JarvisPermissionsUtil.setRequestPermission(getActivity(), new JarvisPermissionsUtil.PermissionsState() {
                    @Override
                    public void setApprovalPermissions() {
                        // The dialog is built lazily with whatever mQrCodeUrl holds at that
                        // moment.
                        if (activePosterDialog == null) {
                            activePosterDialog = new ActivePosterDialog(getActivity(), mQrCodeUrl, 0);
                        }
                        activePosterDialog.show();
                        // When the URL was still null, the dialog just shown had no URL. Dropping
                        // the reference and fetching again lets the next tap build a new dialog
                        // with the fetched URL.
                        if (mQrCodeUrl == null) {
                            activePosterDialog = null;
                            getQrCodeUrl();
                        }
                    }

                    // A refused storage permission leaves the dialog unopened and does nothing
                    // else.
                    @Override
                    public void setRejectedPermissions() {

                    }
                }, Permission.Group.STORAGE);
                break;
        }
    }


    /**
     * Called by EndEventDialog with the entered contract number. It opens ContractDetailsActivity
     * with that number and a fixed title extra.
     */
    @Override
    public void setSearchDialog(String contractNo) {
        Intent intent = new Intent(getContext(), ContractDetailsActivity.class);
        intent.putExtra("contractNo", contractNo);
        intent.putExtra("mTitle", "免预存");
        getContext().startActivity(intent);
    }
}
