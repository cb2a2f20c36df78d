/*
 * Lists the payment QR codes bound to the account, page by page, and lets the user scan a new one.
 * Page 1 is requested when the screen opens, on pull-to-refresh, and when a sticky "收款码绑定" event
 * arrives. Pull-up asks for the next page. pager and isLoadMore are shared by these paths and tell
 * the response handler whether to replace or append the adapter's items, and what to show when a
 * page is empty or the request fails.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivableCodeActivity extends ToolbarBaseActivity {
  public static final String TAG = "ReceivableCodeActivity";

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rlv_code_list)
  RecyclerView rlvCodeList;
  @BindView(R.id.tv_had_code)
  TextView tvHadCode;
  @BindView(R.id.empty_view)
  View empty_view;

  private ScanCodeListAdapter codeListAdapter;
  private int pager = 1;// 页数
  private boolean isLoadMore = false;// true为上拉加载  false为刷新
  private TextView tvEmpty;
  @BindView(R.id.btn_scan_code)
  Button btnScanCode;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before initView, so a sticky event already posted reaches refresh during this
    // call.
    EventBus.getDefault().register(this);
    initView();
  }

  private void initView() {
    tvTitle.setText("绑定收款码");

    tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
    refreshLayout.setEnableAutoLoadmore(true);

    // Requested before the adapter exists. This works because the response is handled on the main
    // thread only after onCreate returns.
    getBindQrcodeInfoList("1");

    rlvCodeList.setLayoutManager(new LinearLayoutManager(this));
    // Refresh resets to page 1 after a 2000 ms delay. finishRefresh runs right after the request
    // is sent, not when its response arrives.
    refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
      pager = 1;
      isLoadMore = false;
      getBindQrcodeInfoList("1");
      refreshLayout.finishRefresh();
      refreshLayout.setLoadmoreFinished(false);
    }, 2000));
    // Moves pager forward before the request, so the handler sees pager > 1 and appends. For
    // example, pager 1 becomes 2 and page "2" is requested.
    refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
      isLoadMore = true;
      pager += 1;
      getBindQrcodeInfoList(pager + "");
      refreshLayout.finishLoadmore();
    }, 2000));
    codeListAdapter = new ScanCodeListAdapter(this);
    rlvCodeList.setAdapter(codeListAdapter);
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void refresh(EventGroup group) {
    // Only an event titled "收款码绑定" reloads the list; the title must be non-null because equals is
    // called on it.
    if (group.getTitle().equals("收款码绑定")) {
      pager = 1;
      isLoadMore = false;
      getBindQrcodeInfoList("1");
    }
  }

  @OnClick(R.id.btn_scan_code)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_scan_code:
        Intent intent = new Intent(this, NewScanningActivity.class);
        intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
        intent.putExtra("bing_type", "code");
        startActivity(intent);
        // Closes this list after starting the scanner with the binding extras.
        finish();
    }
  }


  private void getBindQrcodeInfoList(String page) {
    HashMap map = new HashMap<>();
    map.put("page", page);
    APIRetrofit.getAPIService().BindQrcodeInfoList(RXRequest.getParams(map, this))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(res -> {//服务器返回的结果
          if (Tools.isAvailable(res)) return;
          // For a non-empty page, pager 1 replaces the adapter's items and any other page appends
          // them.
          if (res.getData().size() != 0) {
            empty_view.setVisibility(View.GONE);
            tvHadCode.setVisibility(View.VISIBLE);
            if (pager == 1) {
              codeListAdapter.refresh(res.getData());
            } else {
              codeListAdapter.loadmore(res.getData());
            }
          } else {
            // An empty extra page only shows a toast and keeps the items already shown; an empty
            // first page shows the empty view instead.
            if (isLoadMore) {
              ToastUtils.showShortToast("没有数据更多数据了");
            } else {
              empty_view.setVisibility(View.VISIBLE);
              tvHadCode.setVisibility(View.GONE);
              tvEmpty.setText("暂未绑定收款码");
            }
          }
        }, error -> {
          ToastUtils.showShortToast("加载失败，请稍后重试");
          if (isLoadMore) {
            // Undoes the increment from the load-more listener, so the next pull-up asks for the
            // same page again. If page 3 fails, pager goes back to 2 and the retry requests 3.
            pager -= 1;
          } else if (codeListAdapter.getItemCount() == 0) {
            empty_view.setVisibility(View.VISIBLE);
            tvHadCode.setVisibility(View.GONE);
            tvEmpty.setText("加载失败");
          }
        });

  }

  @Override
  protected int contentViewLayoutRes() {
    return R.layout.activity_receivable_code;
  }

  @Override
  protected void initToolbar() {
    // Sets the same title as initView.
    super.initToolbar();
    tvTitle.setText("绑定收款码");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate.
    EventBus.getDefault().unregister(this);
  }
}
