/*
 * Shows gift write-off statistics and a paged list of write-off records, driven by a
 * GiftWriteOffPresenter through the IGiftWriteOffView callbacks. On every resume it requests the
 * report and page 1 of the list. Pull-to-refresh and load-more request pages after a 2000 ms
 * delay, with pager as the shared page counter. Results return through upOffReport, which fills
 * three counters, and through upOffList, which replaces the list when pager is 1 and appends
 * otherwise. The showProgress, onCompleted and onError methods drive the loading dialog, and
 * onError also undoes the page step of a failed load-more.
 */
package com.ralviria.code.mvp.new_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseFragment;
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

public class GiftWriteOffFragment extends BaseFragment<IGiftWriteOffView, GiftWriteOffPresenter> implements IGiftWriteOffView {

  @BindView(R.id.tv_consume_num)
  TextView tvConsumeNum;

  @BindView(R.id.tv_today_write_off)
  TextView tvTodayWriteOff;

  @BindView(R.id.tv_had_write_off)
  TextView tvHadWriteOff; //累计核销

  @BindView(R.id.rlv_write_off_list)
  RecyclerView rlvWriteOffList;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  private WriteOffRecordAdapter writeOffRecordAdapter;

  @BindView(R.id.empty_view)
  View empty_view;

  private TextView tvEmpty;

  boolean hasMore = false;

  /**
   * 1-based page number of the latest list request. upOffList reads it to choose between replacing
   * and appending, so it must be set before the request is made.
   */
  int pager = 1;

  LoadingDialog ld;
  /**
   * Each call creates a new dialog and stores it in ld, which onCompleted and onError close.
   */
  public void showDialog() {
    ld = new LoadingDialog(getContext(), "加载中");
    ld.show();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void initUI() {
    rlvWriteOffList.setLayoutManager(new LinearLayoutManager(getContext()));
    writeOffRecordAdapter = new WriteOffRecordAdapter(getContext());
    rlvWriteOffList.setAdapter(writeOffRecordAdapter);
    refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
    refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    refreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能
    // After 2000 ms, the counter resets to 1 and the first page is requested.
    // setLoadmoreFinished(false) re-enables load-more in case an earlier load had marked all data
    // as loaded. finishRefresh runs right after the request starts, not when data arrives.
    refreshLayout.setOnRefreshListener(refreshlayout -> {
      refreshlayout.getLayout().postDelayed(() -> {
        pager = 1;
        getPresenter().getWriteOffList(pager + "", getContext());
        refreshlayout.finishRefresh();
        refreshlayout.setLoadmoreFinished(false);//如果已加载全部，调用此方法，恢复状态
        hasMore = false;
        }, 2000);
    });
    // pager is advanced before the request, for example from 2 to 3, so upOffList appends the
    // result. If the request fails, onError steps pager back to 2, and the next load-more asks for
    // page 3 again.
    refreshLayout.setOnLoadmoreListener(refreshlayout -> {
      refreshlayout.getLayout().postDelayed(() -> {
        pager++;
        getPresenter().getWriteOffList(pager + "", getContext());
        refreshlayout.finishLoadmore();
        hasMore = true;
      }, 2000);
    });
    // tv_empty is found inside the bound empty view rather than bound by ButterKnife.
    tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
  }

  @Override
  public int getRootViewId() {
    // This layout must contain every id that GiftWriteOffFragment_ViewBinding looks up, or binding
    // throws.
    return R.layout.fragment_write_off_record;
  }

  @Override
  public void initData() {

  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public GiftWriteOffPresenter createPresenter() {
    return new GiftWriteOffPresenter(getApp());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both requests run on every resume, and the list is reloaded from the first page.
    pager = 1;
    getPresenter().getWriteOffReport(getContext());
    getPresenter().getWriteOffList(pager + "", getContext());
  }

  @Override
  public void showProgress() {
    showDialog();
  }

  @Override
  public void onCompleted() {
    ld.close();
  }

  @Override
  public void onError(Throwable e) {
    if (ld != null) {
      ld.close();
    }
    // Only pages above 1 are stepped back. A failed first-page load keeps pager at 1, so a later
    // load-more still asks for page 2.
    if (pager > 1) {
      pager--;
    }
  }

  @Override
  public void upOffReport(WriteOffReportEntity writeOffReport) {
    // All three counters are read from the single data object inside the report: exchange count,
    // today's write-off count and cumulative write-off count.
    tvConsumeNum.setText(String.valueOf(writeOffReport.getData().getExChangeCount()));
    tvTodayWriteOff.setText(String.valueOf(writeOffReport.getData().getTodayWriteOffCount()));
    tvHadWriteOff.setText(String.valueOf(writeOffReport.getData().getWriteOffCount()));
  }

  @Override
  public void upOffList(List<WriteOffListEntity.DataBean> dataBeanList) {
    // On page 1, the adapter is refreshed even with an empty list, so old rows are cleared while
    // the empty view replaces the list. Later pages are appended through loadmore without touching
    // visibility, so an empty later page leaves the display unchanged.
    if (pager == 1){
      if (dataBeanList.size() == 0){
        empty_view.setVisibility(View.VISIBLE);
        rlvWriteOffList.setVisibility(View.GONE);
        writeOffRecordAdapter.refresh(dataBeanList);
      } else {
        empty_view.setVisibility(View.GONE);
        rlvWriteOffList.setVisibility(View.VISIBLE);
        writeOffRecordAdapter.refresh(dataBeanList);
      }
    } else {
      writeOffRecordAdapter.loadmore(dataBeanList);
    }
  }
}
