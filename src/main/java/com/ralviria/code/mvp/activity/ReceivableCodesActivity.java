/*
 * Shows a paged list of bound payment codes and lets the user start a scan to bind another one.
 * onCreate registers for EventBus events and builds the views. initView fetches page 1, and the
 * refresh and load-more listeners reset or advance the pager field before calling
 * getBindQrcodeInfoList. That method sends a request on the io scheduler and handles the reply on
 * the main thread. There, pager decides whether the adapter replaces or appends its rows, and
 * isLoadMore decides how an empty page is reported. A sticky EventGroup with a matching title
 * triggers a fresh page-1 load, and onDestroy unregisters and disposes pending requests.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.mvp.new_adapter.ScanCodeListAdapter;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivableCodesActivity extends ToolbarBaseActivity {
    public static final String TAG = "ReceivableCodeActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_scan_code)
    Button btnScanCode;
    @BindView(R.id.rlv_code_list)
    RecyclerView rlvCodeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_had_code)
    TextView tvHadCode;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Not bound by ButterKnife; initView looks it up inside empty_view.
     */
    private TextView tvEmpty;
    @BindView(R.id.git_manager)
    TextView tvBindCode;


    /**
     * Last page requested, starting at 1; the response handler reads it to choose between refresh
     * and append.
     */
    private int pager = 1;
    /**
     * True while the current request came from load-more; an empty reply then shows a toast
     * instead of the empty view.
     */
    private boolean isLoadMore = false;
    /**
     * Collects every request subscription so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ScanCodeListAdapter codeListAdapter;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_receivables_code;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        tvBindCode.setVisibility(View.VISIBLE);
        tvBindCode.setText("绑定收款码");
        // tvEmpty lives inside the empty view, so it must be found from that root rather than from
        // the activity.
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);

        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Lets the footer start loading on its own once the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadmore(true);

        getBindQrcodeInfoList("1");

        rlvCodeList.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Both listeners wait 2000 ms before acting, and finishRefresh and finishLoadmore are
            // called right after the request starts, not when its reply arrives.
            refreshlayout.getLayout().postDelayed(() -> {
                //下拉刷新。重新请求数据
                isLoadMore = false;
                pager = 1;
                getBindQrcodeInfoList("1");
                refreshlayout.finishRefresh();
                // Clears any no-more-data state left by a previous load-more, so paging works
                // again after a refresh.
                refreshlayout.setLoadmoreFinished(false);
            }, 2000);
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                //上拉加载  page+1   判断列表中是否存在数据   存在则不管  不存在则说明加载到了最后一页 提示 没有数据了
                isLoadMore = true;
                // Example: after pages 1 and 2 have loaded, pager becomes 3 and the string "3" is
                // sent.
                pager++;
                getBindQrcodeInfoList(pager + "");
                refreshlayout.finishLoadmore();
            }, 2000);
        });

        codeListAdapter = new ScanCodeListAdapter(this);
        rlvCodeList.setAdapter(codeListAdapter);
    }

    /**
     * Sticky, so an EventGroup posted before this activity registered is still delivered on
     * registration; runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(EventGroup group) {
        // Only events whose title matches this fixed string reload the list from page 1; all
        // others are ignored.
        if (group.getTitle().equals("收款码绑定")) {
            isLoadMore = false;
            pager = 1;
            getBindQrcodeInfoList("1");
        }
    }

    @OnClick({R.id.btn_scan_code, R.id.git_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_code:
                Intent intent = new Intent(this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer",Constants.SERVICE_BINGING_QR);
                intent.putExtra("bing_type","code");
                startActivity(intent);
                break;
            case R.id.git_manager:
                startActivity(new Intent(this, ReceivableCodeActivity.class));
                break;
        }
    }

    /**
     * Sends the page number as the only entry of the parameter map, wrapped by
     * RXRequest.getParams.
     */
    private void getBindQrcodeInfoList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        disposables.add(APIRetrofit.getAPIService()
                .BindQrcodeInfoList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable returns true, the reply is dropped without touching
                    // the list.
                    if (Tools.isAvailable(entity))
                        return;

                    if (entity.getData().size() != 0) {
                        empty_view.setVisibility(View.GONE);
                        tvHadCode.setVisibility(View.VISIBLE);
                        // Reads the field, not the page argument; refresh and the event handler
                        // both set pager to 1 before calling.
                        if (pager == 1) {
                            codeListAdapter.refresh(entity.getData());
                        } else {
                            codeListAdapter.loadmore(entity.getData());
                        }

                    } else {
                        //判断是上拉加载  还是下拉刷新
                        if (isLoadMore) {
                            ToastUtils.showShortToast("没有数据更多数据了");
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                            tvHadCode.setVisibility(View.GONE);
                            tvEmpty.setText("暂未绑定收款码");
                        }
                    }
                }, throwable -> {
                    // Rolls back the increment so the next load-more asks for the same page again;
                    // for example, a failed page 3 leaves pager at 2, and the retry sends "3".
                    if (isLoadMore && pager > 1) {
                        pager--;
                    }
                    ToastUtils.showShortToast("加载失败，请稍后重试");
                }));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText(getString(R.string.text_binding_receivable_code));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing cancels in-flight requests so their callbacks do not touch views after
        // destruction.
        disposables.dispose();
    }
}
