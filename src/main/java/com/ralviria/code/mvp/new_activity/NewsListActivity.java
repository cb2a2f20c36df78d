/*
 * Shows a paged list of notifications fetched from a message service, with pull-to-refresh and
 * load-more. Paging state is shared by getNewList and upDateUI: start is the offset, size is the
 * page length, and mList is the adapter's backing list. onResume clears the list and loads the
 * first page each time the screen appears. Tapping an item dispatches on its type string to an
 * order detail, member pay state, integral detail or pre-authorisation screen. The integral case
 * first fetches the record.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.ContentActivity;
import com.ralviria.code.mvp.activity.MemberPayStateActivity;
import com.ralviria.code.mvp.adpter.NewListAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_entity.IntegralRecordEntity;
import com.ralviria.code.mvp.new_entity.NewsNotifyEntity;
import com.ralviria.code.util.SpaceItemmDecoration;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

public class NewsListActivity extends ToolbarBaseActivity implements BackHandledInterface {

    @BindView(R.id.smartrecycle)
    RecyclerView recyclerView;
    @BindView(R.id.smartrf)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    NewListAdapter newListAdapter;

    /**
     * start is the offset sent to the server and moves in steps of size. Load-more adds size, and
     * a failed request takes it back.
     */
    int start = 0, size = 10;

    /**
     * Shared with NewListAdapter. Items are appended to it, and it is cleared on refresh and on
     * resume.
     */
    List<NewsNotifyEntity.DataBean> mList = new ArrayList<>();

    /**
     * Replaced on every showDialog call. The callbacks close whichever dialog was created last.
     */
    LoadingDialog ld;
    /**
     * Only the notification-list subscriptions are added here. Clearing them in onDestroy stops
     * their callbacks after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private static Retrofit sRetrofit = null;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_new_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging on every resume, including the first one after onCreate. Returning from a
        // detail screen therefore reloads page one.
        start = 0;
        size = 10;
        mList.clear();
        // Re-setting the adapter makes the RecyclerView redraw from the cleared list before the
        // new page arrives.
        recyclerView.setAdapter(newListAdapter);
        getNewList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initDatas builds the adapter and listeners, which onResume depends on when it runs
        // afterwards.
        initDatas();

    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("消息通知");
    }

    private void initDatas() {

        newListAdapter = new NewListAdapter(mList, this);
        smartRefreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        //添加Item视图的上下左右边距
        recyclerView.addItemDecoration(new SpaceItemmDecoration(15));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(newListAdapter);

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the offset by one page, e.g. from 0 to 10 when size is 10.
                start += size;
                getNewList();
                // The footer is finished at once, not when the response arrives.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 0;
                // Clears the old items and notifies the adapter before fetching, so page one
                // replaces them instead of being appended.
                mList.clear();
                newListAdapter.notifyDataSetChanged();
                getNewList();
                refreshlayout.finishRefresh();
            }
        });

        newListAdapter.setOnItemClickListener(new NewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatches on the notification type. Types not listed here do nothing on tap.
                switch (mList.get(position).getType()) {
                    case "AlipayRefund":
                    case "WechatRefund":
                    case "UnionPayRefund":
                        // Refund types pass false and receive types pass true as
                        // is_success_orderdetail.
                        toOrderDetailFragment(mList.get(position), false);
                        break;
                    case "AlipayReceive":
                    case "WechatReceive":
                    case "CashReceive":
                    case "UnionPayReceive":
                        toOrderDetailFragment(mList.get(position), true);
                        break;
                    case "Topup":
                    case "Consumption":
                        Intent intent = new Intent(NewsListActivity.this, MemberPayStateActivity.class);
                        intent.putExtra("orderid", mList.get(position).getTransactionId());
                        // Top-up and consumption notifications open the same screen with identical
                        // extras.
                        intent.putExtra("tag", "congzhi");
                        intent.putExtra("isfinish", true);
                        startActivity(intent);
                        break;
                    case "IntegralTopUp":
                    case "IntegralConsumption":
                        getIntegralList(position);
                        break;

                    case "OtherReceive":
                        toOrderDetailFragment(mList.get(position), true);
                        break;
                    case "OtherRefund":
                        toOrderDetailFragment(mList.get(position), false);
                        break;
                    case "DepositMicropay":
                    case "DepositReverse":
                    case "DepositConsume":
                    case "DepositRefund":
                        Intent intentt = new Intent(NewsListActivity.this, PreAuthoOrderActivity.class);
                        intentt.putExtra("orderid", mList.get(position).getTransactionId());
                        intentt.putExtra("tag", "detail");
                        startActivity(intentt);
                        break;
                }
            }
        });

    }

    public void getNewList() {
        showDialog();
        HashMap book = new HashMap<>();
        book.put("size", size + "");
        book.put("start", start + "");
        // The request path ends with the "siteuserid" value stored in Hawk. Paging goes in the
        // size and start query parameters.
        final String path = "http://message.example/api/v1/notify/notify/" + Hawk.get("siteuserid");
        disposables.add(APIRetrofit.getMessageAPIService().getNewsList(path, book).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NewsNotifyEntity>() {
            @Override
            public void accept(NewsNotifyEntity entity) throws Exception {
                // Closes the loading dialog before appending, so upDateUI sees the start value
                // used for this request.
                ld.close();
                upDateUI(entity);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ld.close();
                // Rolls back a failed load-more. For example, start 10 returns to 0, so the next
                // load-more asks for offset 10 again.
                if (start > 0) {
                    start -= size;
                }
            }
        }));
    }

    private void toOrderDetailFragment(NewsNotifyEntity.DataBean dataBea, boolean tag) {
        Intent intent = new Intent(this, ContentActivity.class);
        Bundle args = new Bundle();
        intent.putExtra("orderid", dataBea.getTransactionId());
        // true opens the detail as a successful order and false as a refund, matching the type
        // groups in the click switch.
        intent.putExtra("is_success_orderdetail", tag);
        intent.putExtra("key_fragment", Constants.ORDER_RECORD_DETAIL_FRAGMENT);
        intent.putExtra("tag", false);
        startActivity(intent);
    }

    @Override
    public void setSelectedFragment(BaseFragment basiceFragment) {

    }

    @Override
    public void popBackSelectedFragment(BaseFragment basiceFragment) {

    }

    //获取积分记录
    private void getIntegralList(int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", mList.get(position).getTransactionId());
        showDialog();
        APIRetrofit.getAPIService().getIntegralRecord(RXRequest.getParams(params, this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<IntegralRecordEntity>() {
            @Override
            public void onNext(IntegralRecordEntity integralRecordEntity) {
                ld.close();
                // When Tools.isAvailable reports true, the server's error message is shown and
                // nothing opens.
                if (Tools.isAvailable(integralRecordEntity)) {
                    ToastUtils.showShortToast(integralRecordEntity.getErrMsg());
                    return;
                }
                if (integralRecordEntity.getSuccess() == 1) {
                    Intent intent = new Intent(NewsListActivity.this, IntegralDetailsActivity.class);
                    intent.putExtra("tag", "jifen");
                    // Only the first record of the returned data list is passed to
                    // IntegralDetailsActivity.
                    intent.putExtra("IntegralDetails", (Serializable) integralRecordEntity.getData().get(0));
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast("" + integralRecordEntity.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("网络请求失败");
                ld.close();
            }
        });
    }

    public void showDialog() {
        // Creates a new dialog on every call and overwrites ld with it.
        ld = new LoadingDialog(this, "加载中...");
        ld.show();
    }

    /**
     * Handles a message whose obj is a NewsNotifyEntity the same way the list success callback
     * does: close the dialog, then update the list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ld.close();
            upDateUI((NewsNotifyEntity) msg.obj);
        }
    };

    public void upDateUI(NewsNotifyEntity entity) {
        // start == 0 means the first page. An empty first page shows the empty view instead of the
        // list, while later pages are appended without changing visibility.
        if (start == 0) {
            if (entity.getData().size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mList.addAll(entity.getData());
                newListAdapter.notifyDataSetChanged();
            }
        } else {
            mList.addAll(entity.getData());
            newListAdapter.notifyDataSetChanged();
        }
    }
}
