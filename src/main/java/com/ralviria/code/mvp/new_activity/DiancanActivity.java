/*
 * Shows a paged list of one shop's pending orders, in one of two modes picked by the "type" intent
 * extra. Type 1 loads through getwaitfoodorderlist, type 2 through getAgentOrderList, and any
 * other value loads nothing. Both loaders share the page counter and mBeanArrayList, which
 * SweepOrderAdapter renders. The adapter calls back through OrderOperationInterface. setPrint
 * records a row and opens PrintDialog, whose startPrint callback prints that row. setComplete
 * sends the order to auditfoodorder and, on success, reloads page 1.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.IResult;
import com.ralviria.code.entity.SweepOrderBean;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_adapter.SweepOrderAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.PrintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class DiancanActivity extends BaseSmallActivity implements SweepOrderAdapter.OrderOperationInterface {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tittle)
    TextView tvTitle;
    Dialog dialog;
    private boolean hasMore;
    /**
     * One-based page number, sent as a string with a fixed pageSize of 10. A response for page 1
     * replaces the list; later pages append to it.
     */
    private int page = 1;
    private SweepOrderAdapter mSweepOrderAdapter;
    /**
     * The same list object is handed to the adapter, so the loaders change it in place and then
     * call notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    private ArrayList<SweepOrderBean.DataBean> mBeanArrayList = new ArrayList<>();
    /**
     * Index of the row whose print action was last chosen. setPrint stores it before the dialog
     * opens, and printText reads it when the dialog's startPrint fires.
     */
    private int mPosition;
    private PrintDialog mPrintDialog;
    private String realpay, paytime, orderid, paystate, useraccount, paytype, ordernote, siteusername, refund, refundtime;
    /**
     * Defaults to -1 when the extra is absent. In that case no loader runs, no title is set, and
     * printText takes its non-agent branch.
     */
    private int type = -1;
    private boolean isFirst = true;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null if the caller passed no extra; it is put into every request map as it is.
        shopId = getIntent().getStringExtra("shopId");
        type = getIntent().getIntExtra("type", -1);
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSweepOrderAdapter = new SweepOrderAdapter(DiancanActivity.this, mBeanArrayList);
        recyclerView.setAdapter(mSweepOrderAdapter);
        mSweepOrderAdapter.setOrderOperationInterface(this);
        // A single dialog is created here and reused for every print request.
        mPrintDialog = new PrintDialog(this);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(mContext));
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The reload runs 2000 ms after the pull. page is reset first so that the loader's
            // page == 1 branch clears the old rows. The request is asynchronous, so finishRefresh
            // runs as soon as it is dispatched, not when the response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                if(type == 1) {
                    getData();
                }else if(type == 2){
                    getAgentOrder();
                }
                refreshLayout.finishRefresh();
                // Re-enables load-more in case an earlier load marked the list as finished.
                refreshLayout.setLoadmoreFinished(false);
                hasMore = false;
            }, 2000);


        });

        refreshLayout.setOnLoadmoreListener(refreshLayout ->

        {
            refreshLayout.getLayout().postDelayed(() -> {
                // page is advanced before the request. If that page comes back empty, the list is
                // left as it is and page keeps the new value.
                page += 1;
                if(type == 1) {
                    getData();
                }else if(type == 2){
                    getAgentOrder();
                }

                refreshLayout.finishLoadmore();
                hasMore = true;
            }, 2000);

        });
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                printText();
            }
        });
        // The initial load, and the title text, follow the same type choice as the refresh and
        // load-more handlers.
        if (type == 1) {
            tvTitle.setText("扫码点餐");
            getData();
        }else if(type == 2){
            tvTitle.setText("代客点餐");
            getAgentOrder();
        }
    }

    /**
     * 扫码点餐
     */
    private void getData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("page", "" + page);
        map.put("pageSize", "10");
        APIRetrofit.getAPIService().getwaitfoodorderlist(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<SweepOrderBean>() {

                    @Override
                    public void onNext(SweepOrderBean data) {
                        dismissLoading();
                        if (data == null) return;
                        // Only a success code of 1 with at least one row updates the list. For
                        // example, with 20 rows already shown, page 3 returning 10 rows brings the
                        // list to 30.
                        if (data.getSuccess() == 1 && data.getData() != null && data.getData().size() > 0) {
                            if (page == 1) {
                                // Removing the list from itself empties it, so page 1 always
                                // starts fresh.
                                mBeanArrayList.removeAll(mBeanArrayList);
                            }
                            mBeanArrayList.addAll(data.getData());
                            mSweepOrderAdapter.notifyDataSetChanged();
                            if (tvEmpty.getVisibility() == View.VISIBLE) {
                                tvEmpty.setVisibility(View.GONE);
                            }
                            if (recyclerView.getVisibility() == View.GONE) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A failed or empty first page shows the empty view. On later pages
                            // nothing changes, and the rows already loaded stay visible.
                            if (page == 1) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Same request shape and response handling as getData; only the endpoint differs.
     */
    private void getAgentOrder() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("page", "" + page);
        map.put("pageSize", "10");
        APIRetrofit.getAPIService().getAgentOrderList(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<SweepOrderBean>() {

                    @Override
                    public void onNext(SweepOrderBean data) {
                        dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1 && data.getData() != null && data.getData().size() > 0) {
                            if (page == 1) {
                                mBeanArrayList.removeAll(mBeanArrayList);
                            }
                            mBeanArrayList.addAll(data.getData());
                            mSweepOrderAdapter.notifyDataSetChanged();
                            if (tvEmpty.getVisibility() == View.VISIBLE) {
                                tvEmpty.setVisibility(View.GONE);
                            }
                            if (recyclerView.getVisibility() == View.GONE) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (page == 1) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    /**
     * Prints only when the printer utility reports a connection and the "connectble" preference
     * ISOPEN is true. The copy count comes from the "printpage" preference PAGECOUNT, default 1. A
     * value of 0 prints nothing, and a value of 2 prints the same order twice. Otherwise it shows
     * a toast and opens PrinterActivity.
     */
    public void printText() {
        SharedPreferences preferences = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE);
        if (JarvisCopyPrintUtil.isConnected() && preferences.getBoolean("ISOPEN", false)) {
            int pageNum = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (pageNum == 0) {
                return;
            }
            for (int i = 0; i < pageNum; i++) {
                // Agent orders (type 2) use printAgentOrder with an empty third argument; every
                // other type uses printText. Both print the row at mPosition.
                if (type == 2) {
                    JarvisCopyPrintUtil.printAgentOrder(mBeanArrayList, mPosition, "");
                } else {
                    JarvisCopyPrintUtil.printText(mBeanArrayList, mPosition);
                }
            }
        } else {
            JarvisToast.showToast(this, "请去我的-设置中连接蓝牙打印机");
            Intent intent = new Intent(this, PrinterActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_diancan;
    }

    @Override
    public void setPrint(int pos) {
        mPosition = pos;
        realpay = mBeanArrayList.get(pos).getOrderMoney();
        paytime = mBeanArrayList.get(pos).getTime();
        orderid = mBeanArrayList.get(pos).getOrderId();
        mPrintDialog.show();
    }

    @Override
    public void setComplete(int pos) {
        // Completion is sent for the order id at pos. The list itself is only refreshed after the
        // server confirms.
        editFoodOrder(mBeanArrayList.get(pos).getOrderId());
    }

    @OnClick({R.id.img_break})
    public void onViewClicked() {
        AppManager.getAppManager(mContext).finishActivity();
    }

    @OnClick(R.id.tv_empty)
    public void onClick() {
    }

    /**
     * On success code 1 it resets to page 1 and reloads the current mode, so the list shows the
     * server's state after the change. Any other code shows the server's errMsg.
     */
    private void editFoodOrder(String orderId) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("orderId", orderId);
        APIRetrofit.getAPIService().auditfoodorder(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult data) {
                        dismissLoading();
                        if (data == null) return;
                        if (data.getSuccess() == 1) {
                            page = 1;
                            if(type == 1) {
                                getData();
                            }else if(type == 2){
                                getAgentOrder();
                            }
                        } else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    @Override
    public void setModifyDate(int pos) {
        // Sets the flag on the shared bean only. No adapter notification is made here.
        mBeanArrayList.get(pos).setMore(true);
    }

}
