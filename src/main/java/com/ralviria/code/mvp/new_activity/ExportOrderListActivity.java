/*
 * Shows a paged list of delivery orders for one shop and lets staff act on each order. The list
 * comes from the server for the current type ("1", "2" or "3"), chosen by tab buttons, and the
 * adapter's permission level follows that type. Adapter row callbacks and the cancel and delivery
 * dialogs reach this activity through their interfaces. Each action either calls the server at
 * once or stores the order id in mOrderId and opens a dialog whose callback sends the request.
 * After a successful action the visible tab may switch, and the list reloads from page 1.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.dialog.CancelOrderDialog;
import com.ralviria.code.dialog.DeliveryDialog;
import com.ralviria.code.dialog.DistributionDialog;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.bleprint.WorkService;
import com.ralviria.code.mvp.new_adapter.ExportOrderAdapter;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.WaiSongOrderListBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.print.JarvisCopyPrintUtil;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.ralviria.code.view.MyLinearLayoutManager;
import com.ralviria.code.view.PrintDialog;
import com.orhanobut.hawk.Hawk;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 外送订单列表
 * */
public class ExportOrderListActivity extends AppCompatActivity implements ExportOrderAdapter.OrderOperationInterface, DistributionDialog.DistributionRefreshInterface, DeliveryDialog.DeliveryRefreshInterface, CancelOrderDialog.CancelOrderInterface {

    /**
     * Tab and container views bound by ButterKnife in onCreate; they are usable only between bind
     * and the unbind in onDestroy.
     */
    @BindView(R.id.ll_back)
    RelativeLayout mLlBack;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.linear_include_three)
    LinearLayout mLinearIncludeThree;
    @BindView(R.id.linear_include_two)
    LinearLayout mLinearIncludeTwo;
    @BindView(R.id.recycler_export)
    RecyclerView mRecyclerExport;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.srl_export_order)
    SmartRefreshLayout mSrlExportOrder;
    @BindView(R.id.tv_shipping)
    RTextView mTvShipping;
    @BindView(R.id.tv_waiting)
    RTextView mTvWaiting;
    @BindView(R.id.tv_served)
    RTextView mTvServed;
    @BindView(R.id.tv_waiting_two)
    RTextView mTvWaitingTwo;
    @BindView(R.id.tv_served_two)
    RTextView mTvServedTwo;
    /**
     * The tab drawn as selected; setState restyles it back to normal before highlighting the new
     * one, so initUI must assign it before any tab is clicked.
     */
    private RTextView mTextViewState;
    private ExportOrderAdapter mExportOrderAdapter;
    /**
     * Rows shown by the adapter; page 1 replaces the contents and later pages append to them.
     */
    private ArrayList<WaiSongOrderListBean.DataBean> mBeanArrayList = new ArrayList<>();
    private Unbinder mUnbinder;
    /**
     * Holds every request subscription so onDestroy can cancel them all together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private LoadingDialog mLoadingDialog;
    private String shopId;
    /**
     * 1-based page number sent to the server; with mPageSize 15, page 2 asks for rows 16 to 30.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * Cleared only when the server rejects a page after the first, which stops further load-more
     * requests until the next refresh.
     */
    private boolean isMore = true;
    private String userId;
    /**
     * Order id kept between opening a dialog and that dialog's callback, which sends it to the
     * server.
     */
    private String mOrderId;
    private PrintDialog mPrintDialog;
    /**
     * Last response that held rows; printing reads it together with the row list.
     */
    private WaiSongOrderListBean mWaiSongOrderListBean;
    private DistributionDialog mDistributionDialog;
    private DeliveryDialog mDeliveryDialog;
    private CancelOrderDialog mCancelOrderDialog;
    /**
     * 0 when the three-tab bar is shown and 1 when the two-tab bar is shown; it picks which tab to
     * highlight after an action.
     */
    private int typeState;
    /**
     * Order type sent with each list request; setAdapterType maps "1", "2" and "3" to adapter
     * permissions 0, 1 and 2.
     */
    private String mType = "1";
    /**
     * Row index used by printText, set by setOrder and setPrint.
     */
    private int mPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_order);
        // Bind views first, because initUI reads the bound views right away.
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // The shop id is sent with every request made by this screen.
        shopId = getIntent().getStringExtra("shopId");
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the subscriptions first keeps callbacks from reaching views after the unbind
        // below.
        mDisposables.dispose();
        dismissLoading();
        mUnbinder.unbind();
    }

    public void initUI() {
        // Picks the tab layout from the stored "siteusertype" value, then builds the adapter,
        // dialogs and listeners, and finally loads the first page.
        mPrintDialog = new PrintDialog(this);
        userId = (String) Hawk.get("siteusertype");
        // Values "0" and "1" get the two-tab bar, whose first tab asks for type "2"; values "2" to
        // "4" get the three-tab bar, starting on type "1".
        if (userId.equals("0") || userId.equals("1")) {
            typeState = 1;
            mTextViewState = mTvWaitingTwo;
            mLinearIncludeThree.setVisibility(View.GONE);
            mLinearIncludeTwo.setVisibility(View.VISIBLE);
            mType = "2";
        } else if (userId.equals("2") || userId.equals("3") || userId.equals("4")) {
            typeState = 0;
            mTextViewState = mTvWaiting;
            mLinearIncludeThree.setVisibility(View.VISIBLE);
            mLinearIncludeTwo.setVisibility(View.GONE);
        }
        mRecyclerExport.setLayoutManager(new MyLinearLayoutManager(this));
        mExportOrderAdapter = new ExportOrderAdapter(this, mBeanArrayList);
        mExportOrderAdapter.setOrderOperationInterface(this);
        mRecyclerExport.setAdapter(mExportOrderAdapter);
        mDistributionDialog = new DistributionDialog(this);
        mDistributionDialog.setDistributionRefreshInterface(this);
        mDeliveryDialog = new DeliveryDialog(this);
        mDeliveryDialog.setDeliveryRefreshInterface(this);
        mCancelOrderDialog = new CancelOrderDialog(this);
        mCancelOrderDialog.setCancelOrderInterface(this);
        // Pushes the starting type into the adapter before the first page loads.
        setAdapterType();
        mSrlExportOrder.setRefreshHeader(new CustomGreyRefreshHeader(this));
        //设置 Footer 为 经典 样式
        mSrlExportOrder.setRefreshFooter(new ClassicsFooter(this));
        if (mSrlExportOrder != null) {
            mSrlExportOrder.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The refresh indicator is closed at once; the loading dialog shows progress
                    // instead.
                    refreshlayout.finishRefresh();
                    refreshList();
                }
            });
        }
        // Each load-more asks for the next page while isMore is still true; the footer is closed
        // before the request starts.
        mSrlExportOrder.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.finishLoadmore();
            if (isMore) {
                mPage++;
                getWaiSongOrderList();
            }
        });
        // Confirming the print dialog prints the row at mPosition.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                printText();
            }
        });
        getWaiSongOrderList();
    }

    @OnClick({R.id.btn_back, R.id.tv_served, R.id.tv_shipping, R.id.tv_waiting, R.id.tv_waiting_two, R.id.tv_served_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                AppManager.getAppManager(this).finishActivity();
                break;
            case R.id.tv_served:
            case R.id.tv_served_two:
                mType = "3";
                if (v.getId() == R.id.tv_served_two) setState(mTvServedTwo);
                else setState(mTvServed);
                refreshList();
                break;
            case R.id.tv_shipping:
                mType = "2";
                setState(mTvShipping);
                refreshList();
                break;
            case R.id.tv_waiting:
            case R.id.tv_waiting_two:
                // In the two-tab bar the first tab asks for type "2", not "1".
                if (v.getId() == R.id.tv_waiting_two) mType = "2";
                else mType = "1";
                if (v.getId() == R.id.tv_waiting_two) setState(mTvWaitingTwo);
                else setState(mTvWaiting);
                refreshList();
                break;
        }
    }

    public void setState(RTextView textView) {
        // Restores the old tab to a transparent background and label text colour, highlights the
        // new one in blue with white text, and remembers it as the selected tab.
        RTextViewHelper helper = mTextViewState.getHelper();
        helper.setBackgroundColorNormal(getResources().getColor(R.color.translant_color));
        helper.setTextColorNormal(getResources().getColor(R.color.font_label));
        RTextViewHelper helper2 = textView.getHelper();
        helper2.setBackgroundColorNormal(getResources().getColor(R.color.blue_color));
        helper2.setTextColorNormal(getResources().getColor(R.color.white));
        mTextViewState = textView;
    }

    public void refreshList() {
        // Resetting to page 1 makes the response replace the list instead of appending, and
        // re-enables load-more.
        mPage = 1;
        isMore = true;
        getWaiSongOrderList();
    }

    public void getWaiSongOrderList() {
        // Sends page, pageSize, shopId and type; the response is handled on the main thread and
        // the subscription joins mDisposables.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", mPage + "");
        map.put("pageSize", mPageSize + "");
        map.put("shopId", shopId);
        map.put("type", mType);
        APIRetrofit.getAPIService().waisongorderlist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BlockingBaseObserver<WaiSongOrderListBean>() {

                    @Override
                    public void onNext(WaiSongOrderListBean bean) {
                        dismissLoading();
                        if (bean.getSuccess() == 1) {
                            // An empty page 1 hides the list area; an empty later page leaves the
                            // rows as they were.
                            if (bean.getData().size() > 0) {
                                mWaiSongOrderListBean = bean;
                                if (mPage == 1) {
                                    // Clears the list in place, because the adapter was created
                                    // with this same list.
                                    mBeanArrayList.removeAll(mBeanArrayList);
                                    if (mSrlExportOrder.getVisibility() == View.GONE)
                                        mSrlExportOrder.setVisibility(View.VISIBLE);
                                }
                                mBeanArrayList.addAll(bean.getData());
                                // The type may have changed since the last load, so the adapter
                                // permission is updated before redrawing.
                                setAdapterType();
                                mExportOrderAdapter.notifyDataSetChanged();
                            } else {
                                if (mPage == 1) {
                                    if (mSrlExportOrder.getVisibility() == View.VISIBLE)
                                        mSrlExportOrder.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showToast(ExportOrderListActivity.this, bean.getErrMsg());
                            if (mPage == 1) {
                                if (mSrlExportOrder.getVisibility() == View.VISIBLE) {
                                    mSrlExportOrder.setVisibility(View.GONE);
                                }
                            } else if (mPage > 1) {
                                isMore = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // A network or parse failure hides the list area on any page.
                        if (mSrlExportOrder.getVisibility() == View.VISIBLE) {
                            mSrlExportOrder.setVisibility(View.GONE);
                        }
                        ToastUtils.showToast(ExportOrderListActivity.this, e.getMessage());
                    }

                });
    }


    public void showLoading() {
        // Reuses one dialog and skips show when it is already visible, so overlapping requests do
        // not stack dialogs.
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(this, "加载中...");
        if (!mLoadingDialog.isShow())
            mLoadingDialog.show();
    }

    public void dismissLoading() {
        // Safe to call before any dialog exists, as onDestroy may do.
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.close();
        }
    }

    public void setAdapterType() {
        // Any other type leaves the adapter permission unchanged.
        if (mType.equals("1")) {
            mExportOrderAdapter.setPermissions(0);
        } else if (mType.equals("2")) {
            mExportOrderAdapter.setPermissions(1);
        } else if (mType.equals("3")) {
            mExportOrderAdapter.setPermissions(2);
        }
    }

    @Override
    public void setOrder(String orderId, int position) {
        showLoading();
        mOrderId = orderId;
        mPosition = position;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        hashMap.put("orderId", orderId);
        APIRetrofit.getAPIService().auditwaisongorder(RXRequest.getParams(hashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        dismissLoading();
                        if (bean.getSuccess() == 1) {
                            // When the "SMALL_PROGRAM_SEND_PRINT" preference is on, the order
                            // prints before the reload, while mPosition still points at the same
                            // row in the old list.
                            if (JarvisSharePreferencesUtil.getBoolean(App.getContext(), "SMALL_PROGRAM_SEND_PRINT"))
                                printText();
                            // After an audit the screen moves to type "2": the shipping tab in the
                            // three-tab bar, or the first tab in the two-tab bar.
                            mType = "2";
                            if (typeState == 0)
                                setState(mTvShipping);
                            else setState(mTvWaitingTwo);
                            refreshList();
                        } else {
                            ToastUtils.showToast(ExportOrderListActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showToast(ExportOrderListActivity.this, e.getMessage());
                    }

                });
    }

    @Override
    public void setCancelOrder(String orderId) {
        mOrderId = orderId;
        mCancelOrderDialog.show();
    }

    @Override
    public void setGoShipping(String orderId) {
        showLoading();
        mOrderId = orderId;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        hashMap.put("orderId", orderId);
        APIRetrofit.getAPIService().sendwaisongorder(RXRequest.getParams(hashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        dismissLoading();
                        if (bean.getSuccess() == 1) {
                            mType = "3";
                            if (typeState == 0)
                                setState(mTvServed);
                            else setState(mTvServedTwo);
                            refreshList();
                        } else {
                            mDistributionDialog.show();
                            ToastUtils.showToast(ExportOrderListActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showToast(ExportOrderListActivity.this, e.getMessage());
                    }

                });
    }

    @Override
    public void setDelivery(String orderId) {
        mOrderId = orderId;
        mDeliveryDialog.show();
    }

    @Override
    public void setCallPhone(String tel) {
        call(tel);
    }

    @Override
    public void setModifyDate(int position) {
        mBeanArrayList.get(position).setMore(true);
    }

    @Override
    public void setPrint(int position) {
        mPosition = position;
        mPrintDialog.show();
    }

    @Override
    public void setRefund(String orderId) {
        Intent intent = new Intent(this, ContentActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
        intent.putExtra("refund_order_id", orderId);
        startActivity(intent);
    }

    private void call(String tel) {
        // The dial action opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    public void printText() {
        // Printing needs both a connected WorkService thread and the "ISOPEN" flag; if either is
        // missing, the user is told to connect a printer and the printer screen opens.
        boolean connFlag = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE).getBoolean("ISOPEN", false);
        if (WorkService.workThread == null || !(WorkService.workThread.isConnected()) || !connFlag) {
            JarvisToast.showToast(this, "请去我的-设置中连接蓝牙打印机");
            Intent intent = new Intent(this, PrinterActivity.class);
            startActivity(intent);
        } else {
            // The stored page count is the number of copies, defaulting to 1; with 3 the same row
            // prints three times, and 0 prints nothing.
            int pageCount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
            if (pageCount == 0)
                return;
            for (int i = 0; i < pageCount; i++) {
                JarvisCopyPrintUtil.printExportOrderListActivity(mBeanArrayList, mWaiSongOrderListBean, mPosition);
            }
        }
    }

    @Override
    public void setRefreshList() {
        refreshList();
    }

    @Override
    public void setDeliveryRefreshList() {
        showLoading();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        hashMap.put("orderId", mOrderId);
        APIRetrofit.getAPIService().finishwaisongorder(RXRequest.getParams(hashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        dismissLoading();
                        if (bean.getSuccess() == 1) {
                            refreshList();
                        } else {
                            ToastUtils.showToast(ExportOrderListActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showToast(ExportOrderListActivity.this, e.getMessage());
                    }

                });
    }

    @Override
    public void setOrderCancel() {
        showLoading();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        hashMap.put("orderId", mOrderId);
        APIRetrofit.getAPIService().cancelwaisongorder(RXRequest.getParams(hashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        dismissLoading();
                        if (bean.getSuccess() == 1) {
                            refreshList();
                        } else {
                            ToastUtils.showToast(ExportOrderListActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showToast(ExportOrderListActivity.this, e.getMessage());
                    }

                });
    }
}
