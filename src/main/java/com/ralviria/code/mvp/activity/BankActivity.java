/*
 * Lists the user's bank cards page by page inside a SmartRefreshLayout. Pull-to-refresh and
 * load-more each wait two seconds, then call initnetData with page 1 or the next page, and every
 * successful page is handed to the adapter's refresh method. onResume starts an automatic refresh,
 * which performs the first load and reloads whenever the screen returns to the front. Requests are
 * collected in compositeDisposable and disposed in onDestroy, so no callback reaches the destroyed
 * activity.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.BankCardsEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.BankCardAdpter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class BankActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BankCardAdpter stickrecycleadpter;

    /**
     * The last requested page: refresh resets it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int page = 1;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        compositeDisposable.dispose();
    }

    private void initDate() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        stickrecycleadpter = new BankCardAdpter(this);
        recyclerview.setAdapter(stickrecycleadpter);
        //设置刷新
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is reset so a later load-more continues from page 2. finishRefresh
                        // runs as soon as the request is sent rather than when its answer arrives,
                        // and setLoadmoreFinished(false) allows loading more again.
                        page = 1;
                        initnetData(BankActivity.this, 1);
                        refreshlayout.finishRefresh();
                        refreshlayout.setLoadmoreFinished(false);
                    }
                }, 2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request, so with page at 2 this asks for page 3;
                        // the error handler undoes the step if that request fails.
                        page++;
                        initnetData(BankActivity.this, page);
                        refreshlayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
    }


    public void reflesh() {
        refreshLayout.autoRefresh();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen, so the list is reloaded from
        // page 1 each time.
        refreshLayout.autoRefresh();
    }

    private void initnetData(Context context, int pageindex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        compositeDisposable.add(APIRetrofit.getAPIService().GetBankCards(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Returns without touching the list whenever Tools.isAvailable reports true
                    // for the response.
                    if (Tools.isAvailable(entity)){return;}
                    if (entity.getSuccess() == 1) {
                        List<BankCardsEntity.DataBean> data = entity.getData();
                        if (data != null) {
                            // How this page combines with earlier rows is decided inside
                            // BankCardAdpter.refresh.
                            stickrecycleadpter.refresh(data);
                        } else {
                            // A successful response with null data is treated as no more data.
                            ToastUtils.showToast(BankActivity.this, "没有数据了");
                        }
                    } else {
                        // Concatenating with an empty string shows the text "null" instead of
                        // failing when the server sent no message.
                        ToastUtils.showToast(BankActivity.this, "" + entity.getErrMsg());
                    }
                }, throwable -> {
                    // Steps back only when the failed page is the newest one requested and above
                    // 1. If page is 3 and the request for page 3 fails, page becomes 2 and the
                    // next load-more asks for 3 again. A failed page 1 never drops page to 0.
                    if (pageindex > 1 && pageindex == page) {
                        page--;
                    }
                    ToastUtils.showToast(BankActivity.this, "" + throwable.getMessage());
                }));

    }


    @OnClick({R.id.img_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes the activity; onDestroy then unregisters it from AppManager and
            // disposes pending requests.
            case R.id.img_back:
                finish();
                break;
        }
    }
}
