/*
 * Shows a paged list of transaction records for a date range that ends now, inside a
 * pull-to-refresh layout. Every onResume rebuilds the list's adapter and decorations and starts an
 * automatic refresh, which loads page 1. Pulling up loads the next page. Each page request runs on
 * an IO thread and hands its result to the adapter on the main thread. Pending requests are held
 * in one CompositeDisposable, which is cleared on destroy. Both the back button and the system
 * back key open YuLiBaoActivity and finish this screen.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.TransQueryEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.WithDrawAdpter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WithdrawActivity extends AppCompatActivity {

  @BindView(R.id.btn_back) ImageView btnBack;
  @BindView(R.id.tv_yuliba_top) TextView tvYulibaTop;
  @BindView(R.id.rl_top) RelativeLayout rlTop;
  @BindView(R.id.recyclerview) RecyclerView recyclerview;
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

  /**
   * Replaced on every initUI call. Request callbacks read this field when the response arrives, so
   * they always write to whichever adapter is current then.
   */
  private WithDrawAdpter stickrecycleadpter;
  private RecyclerView.ItemDecoration dividerDecoration;
  private StickyRecyclerHeadersDecoration headersDecoration;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Sent as pageIndex. It is set to 1 by a refresh, raised by each load-more, and stepped back
   * when a later page fails.
   */
  private int page = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdraw);
    ButterKnife.bind(this);
    AppManager.getAppManager(getApplicationContext()).addActivity(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    initUI();
  }

  /**
   * Runs on every resume, so the old decorations are removed before new ones are added. Without
   * that, each return to this screen would stack another divider and another header decoration on
   * the list.
   */
  private void initUI() {
    recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    if (dividerDecoration != null) {
      recyclerview.removeItemDecoration(dividerDecoration);
    }
    dividerDecoration = new PeixiDividerGridItemDecoration(this,1,8,R.color.bg_ios);
    recyclerview.addItemDecoration(dividerDecoration);
    stickrecycleadpter = new WithDrawAdpter(this);
    final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(stickrecycleadpter);
    // The header decoration caches its headers, so invalidating them on each full data change
    // keeps them in line with the new rows.
    stickrecycleadpter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        headersDecor.invalidateHeaders();
      }
    });
    if (headersDecoration != null) {
      recyclerview.removeItemDecoration(headersDecoration);
    }
    headersDecoration = headersDecor;
    recyclerview.addItemDecoration(headersDecor);
    recyclerview.setAdapter(stickrecycleadpter);

    //刷新控件
    refreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(final RefreshLayout refreshlayout) {
        // The 2000 ms delay comes before the request is sent. finishRefresh is called right after
        // the request starts, not when the reply arrives.
        refreshlayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Resetting to 1 and re-enabling load-more starts paging over from the first page.
            page = 1;
            initData(WithdrawActivity.this,page);
            refreshlayout.finishRefresh();
            refreshlayout.setLoadmoreFinished(false);
          }
        }, 2000);
      }
    });
    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(final RefreshLayout refreshlayout) {
        refreshlayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Raised before the request is sent; if the request fails, the error handler below
            // steps it back.
            page++;
            initData(WithdrawActivity.this,page);
            refreshlayout.finishLoadmore();

          }
        }, 2000);
      }
    });
    refreshLayout.autoRefresh();//第一次进入触发自动刷新
  }

  /**
   * Builds the query for one page: 30 rows, from a fixed start date to the current local time. The
   * callbacks capture the page argument, while this.page is the live field.
   */
  private void initData(final Context context, int page) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String nowdate = simpleDateFormat.format(new Date());
    HashMap<String, String> objectObjectHashMap = new HashMap<String, String>();
    objectObjectHashMap.put("pageSize","30");
    objectObjectHashMap.put("pageIndex",page+"");
    objectObjectHashMap.put("beginDate","2018-01-01 00:00:00");
    objectObjectHashMap.put("endDate",nowdate);

    disposables.add(APIRetrofit.getAPIService().GetTransQuery(RXRequest.getParams(objectObjectHashMap,context))
        .subscribeOn(Schedulers.io())//在io线程进行网络请求
        .observeOn(AndroidSchedulers.mainThread())//在主线程完成加载数据的UI
        .subscribe(transQueryEntity -> {//成功时返回的数据
          // When Tools.isAvailable returns true for the response, the handler returns without
          // updating the list or showing a message.
          if (Tools.isAvailable(transQueryEntity)) {
            return;
          }
          if (transQueryEntity.getSuccess() == 1) {
            List<TransQueryEntity.DataBean> data = transQueryEntity.getData();
            // A successful reply with no data list shows a message and leaves the adapter
            // untouched.
            if(data!=null){
              stickrecycleadpter.refresh(data);
            }else{
              ToastUtils.showToast(context,"没有数据!");
            }
          } else {
            ToastUtils.showToast(context, transQueryEntity.getErrMsg() + "");
          }
        }, e -> {
          // Rolls back only when the failed page is still the current one. For example, load-more
          // to page 3 fails while this.page is 3, so it returns to 2 and the next pull asks for 3
          // again. If a refresh has already reset the field to 1, nothing changes.
          if (this.page == page && page > 1) {
            this.page--;
          }
          com.blankj.utilcode.utils.ToastUtils.showShortToast("网络异常");
        }));//失败时返回的数据

  }


  /**
   * Opens YuLiBaoActivity as a new screen and finishes this one, rather than only closing.
   */
  @OnClick(R.id.btn_back) public void onViewClicked() {

    startActivity(new Intent(this,YuLiBaoActivity.class));
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    // Disposes every pending request, so no callback reaches the adapter or shows a toast after
    // the activity is gone.
    disposables.clear();
  }

  @Override
  public void onBackPressed() {
    startActivity(new Intent(this,YuLiBaoActivity.class));
    finish();
  }
}
