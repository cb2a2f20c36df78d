/*
 * Shows gift write-off totals and a paged list of write-offs, acting as the view for
 * GiftWriteOffPresenter. onCreate attaches to the presenter, sets up the list and the refresh
 * layout, then requests the report and page 1. The presenter answers through upOffReport,
 * upOffList, onError and the progress callbacks. The pager field is shared between the listeners
 * and those callbacks: upOffList reads it to choose between replacing and appending, so it must
 * already hold the requested page when the answer arrives.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.new_adapter.WriteOffRecordAdapter;
import com.ralviria.code.mvp.new_entity.WriteOffListEntity;
import com.ralviria.code.mvp.new_entity.WriteOffReportEntity;
import com.ralviria.code.mvp.presenter.GiftWriteOffPresenter;
import com.ralviria.code.mvp.view.IGiftWriteOffView;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

/**
 * 礼品核销记录：核销统计与分页的核销列表，下拉刷新、上拉加载
 */
public class WriteOffRecordActivity extends ToolbarBaseActivity implements IGiftWriteOffView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_consume_num)
    TextView tvConsumeNum;
    @BindView(R.id.tv_today_write_off)
    TextView tvTodayWriteOff;
    @BindView(R.id.tv_had_write_off)
    TextView tvHadWriteOff;
    @BindView(R.id.rlv_write_off_list)
    RecyclerView rlvWriteOffList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.git_manager)
    TextView git_manager;

    private GiftWriteOffPresenter presenter;
    private WriteOffRecordAdapter writeOffRecordAdapter;
    /**
     * Reassigned on each showProgress call; onCompleted and onError close the current dialog if
     * one exists.
     */
    private LoadingDialog ld;

    /**
     * 从 1 开始的页码；为 1 时替换列表，否则追加
     */
    private int pager = 1;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_write_off_record;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("核销记录");
        // 已在记录页，不再显示记录入口
        git_manager.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built on the application object; attachView here pairs with detachView
        // in onDestroy.
        presenter = new GiftWriteOffPresenter(App.getApp());
        presenter.attachView(this);
        rlvWriteOffList.setLayoutManager(new LinearLayoutManager(this));
        writeOffRecordAdapter = new WriteOffRecordAdapter(this);
        rlvWriteOffList.setAdapter(writeOffRecordAdapter);
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh sets pager back to 1 before requesting, so upOffList replaces the list,
        // and it also reloads the totals.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pager = 1;
            presenter.getWriteOffReport(this);
            presenter.getWriteOffList(pager + "", this);
            // The refresh animation ends at once rather than when the data arrives, and load-more
            // is enabled again for the new list.
            refreshlayout.finishRefresh();
            refreshlayout.setLoadmoreFinished(false);
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // pager is increased before the call so the answer is appended. If the request fails,
            // onError steps it back; for example, a failed page 3 returns pager to 2.
            pager++;
            presenter.getWriteOffList(pager + "", this);
            refreshlayout.finishLoadmore();
        });
        // First load: the totals plus page 1.
        presenter.getWriteOffReport(this);
        presenter.getWriteOffList(pager + "", this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        ld = new LoadingDialog(this, "加载中");
        ld.show();
    }

    @Override
    public void onCompleted() {
        // ld is null until the first showProgress, so a completion with no dialog shown is skipped
        // safely.
        if (ld != null) {
            ld.close();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (ld != null) {
            ld.close();
        }
        // 加载更多失败时回退页码，下次重新请求该页
        if (pager > 1) {
            pager--;
        }
    }

    @Override
    public void upOffReport(WriteOffReportEntity writeOffReport) {
        // Each count goes through String.valueOf, because setText with an int would be read as a
        // resource id.
        tvConsumeNum.setText(String.valueOf(writeOffReport.getData().getExChangeCount()));
        tvTodayWriteOff.setText(String.valueOf(writeOffReport.getData().getTodayWriteOffCount()));
        tvHadWriteOff.setText(String.valueOf(writeOffReport.getData().getWriteOffCount()));
    }

    @Override
    public void upOffList(List<WriteOffListEntity.DataBean> offList) {
        // Page 1 replaces the whole list and toggles the empty state: an empty page 1 hides the
        // list and shows empty_view. Later pages only append, so an empty later page leaves the
        // view unchanged.
        if (pager == 1) {
            empty_view.setVisibility(offList.size() == 0 ? View.VISIBLE : View.GONE);
            rlvWriteOffList.setVisibility(offList.size() == 0 ? View.GONE : View.VISIBLE);
            writeOffRecordAdapter.refresh(offList);
        } else {
            writeOffRecordAdapter.loadmore(offList);
        }
    }
}
