/*
 * Lists the codes returned by BindQrcodeInfoList, one page at a time, with pull-to-refresh and
 * load-more. initData registers on EventBus and calls initView, which requests page 1, configures
 * the refresh layout and attaches ScanCodeListAdapter. getBindQrcodeInfoList receives results on
 * the main thread. It replaces the adapter contents when pager is 1 and appends otherwise, and
 * uses isLoadMore to choose between a toast and the empty view when a page comes back empty. pager
 * and isLoadMore are shared by the listeners, the response handler and the sticky EventBus
 * refresh, and each caller sets both before requesting.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_adapter.ScanCodeListAdapter;
import com.ralviria.code.mvp.presenter.BindCodeListPresenter;
import com.ralviria.code.mvp.view.IBindCodeListView;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindCodeListFragment extends BaseFragment<IBindCodeListView, BindCodeListPresenter> implements IBindCodeListView {

    public static final String TAG = "ReceivableCodeFragment";
    @BindView(R.id.rlv_code_list)
    RecyclerView rlvCodeList;
@BindView(R.id.refreshLayout)
SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_had_code)
    TextView tvHadCode;
    private ScanCodeListAdapter codeListAdapter;
    /**
     * The number of the page most recently requested. It starts at 1, and the response handler
     * reads it to choose between refresh and append.
     */
    private int pager = 1;
    /**
     * True only after a load-more. When a page comes back empty, it decides between showing a
     * toast and showing the empty view.
     */
    private boolean isLoadMore = false;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;

    private void initView(){
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableAutoLoadmore(true);

        //首次刷新
        getBindQrcodeInfoList("1");
        // The first request is already sent, but its result is delivered later through the
        // main-thread scheduler, so the adapter set below exists by the time the result arrives.
        rlvCodeList.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Both refresh and load-more wait 2000 ms before requesting, then end the indicator
            // right after sending rather than when the response arrives.
            refreshlayout.getLayout().postDelayed(() -> {
                pager = 1;
                isLoadMore = false;
                getBindQrcodeInfoList(1 + "");
                refreshlayout.finishRefresh();
                // Re-enables load-more, which a previous end-of-list state may have switched off.
                refreshlayout.setLoadmoreFinished(false);
            },2000);
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                isLoadMore = true;
                // The page number advances before the request. If the request fails, the error
                // handler steps it back, for example 3 → 4, then back to 3 on failure.
                pager += 1;
                getBindQrcodeInfoList(pager+"");
                refreshlayout.finishLoadmore();
            },2000);
        });
        codeListAdapter = new ScanCodeListAdapter(context);
        rlvCodeList.setAdapter(codeListAdapter);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public BindCodeListPresenter createPresenter() {
        return new BindCodeListPresenter(getApp());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void getBindQrcodeInfoList(String page){
        HashMap<String, String> params = new HashMap<>();
        params.put("page",page);
        APIRetrofit.getAPIService().BindQrcodeInfoList(RXRequest.getParams(params,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // When Tools.isAvailable returns true, the response is dropped and no view
                    // changes.
                    if (Tools.isAvailable(data)){
                        return;
                    }
                    if (data.getData().size()!=0){
                        empty_view.setVisibility(View.GONE);
                        tvHadCode.setVisibility(View.VISIBLE);
                        // The choice between replacing and appending follows pager, not
                        // isLoadMore.
                        if (pager == 1){
                            codeListAdapter.refresh(data.getData());
                        }else{
                            codeListAdapter.loadmore(data.getData());
                        }
                    }else {
                        // An empty load-more page only shows a toast and keeps the current list,
                        // while an empty first page shows the empty view with its message.
                        if (isLoadMore){
                            ToastUtils.showShortToast("没有数据更多数据了");
                        }else {
                            empty_view.setVisibility(View.VISIBLE);
                            tvHadCode.setVisibility(View.GONE);
                            tvEmpty.setText("暂未绑定收款码");
                        }
                    }
                },throwable -> {
                    // Only load-more pages above 1 are rolled back, so the next load-more asks for
                    // the same page again: a failed page 4 leaves pager at 3, and the next request
                    // is 4.
                    if (isLoadMore && pager > 1){
                        pager -= 1;
                    }
                });
    }


    /**
     * Sticky, so an EventGroup posted before registration is delivered as soon as initData
     * registers. Only an exact title match triggers a reload from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(EventGroup group){
        if (group.getTitle().equals("收款码绑定")){
            pager = 1;
            isLoadMore = false;
            getBindQrcodeInfoList("1");
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_bindcodelist;
    }
}
