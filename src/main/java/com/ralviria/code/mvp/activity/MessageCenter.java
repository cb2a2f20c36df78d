/*
 * Shows a paged list of system messages in a pull-to-refresh list and saves the message count.
 * onCreate binds the views, requests the count through postNetForMessagesiza, sets up the adapter
 * and then starts the first load through initData. A pull-down runs initData, which fetches page 1
 * and replaces the list. A pull-up runs loadMoreData, which raises page and appends the next page
 * through getDataFromNetShangLa. Both paths share adListEntityData, page and the adapter, and
 * every network subscription is added to disposables so onDestroy can cancel it.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.AdListEntity;
import com.ralviria.code.entity.AdcountEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.AdmessageAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.SharedPreferencesUtile;
import com.ralviria.code.view.SwipeRefreshView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageCenter extends AppCompatActivity {



    /**
     * ButterKnife.bind in onCreate fills these fields through MessageCenter_ViewBinding, so they
     * are null until then.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_message)
    ListView lvMessage;
    @BindView(R.id.srv_message)
    SwipeRefreshView mSwipeRefreshView;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * This is the text view inside empty_view. onCreate looks it up by hand because the binding
     * does not cover it, and it shows the no-messages text when a refresh returns no items.
     */
    private TextView tvEmpty;
    private AdmessageAdapter admessageAdapter;
    /**
     * Only loadMoreData increments this, so the first load-more asks for page 2. A failed load-more
     * steps it back, and a refresh that replaces the list sets it back to 1.
     */
    private int page = 1;
    /**
     * Disposing this in onDestroy stops pending request callbacks from reaching the views of a
     * finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * This is the list handed to the adapter. A non-empty refresh replaces it with the response's
     * own list object, and load-more appends to whichever list it holds at that moment.
     */
    private List<AdListEntity.DataBean> adListEntityData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it searches the inflated layout,
        // and every later line here reads bound fields.
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // The count is fetched separately from the list, and its result goes only to shared
        // preferences.
        postNetForMessagesiza();
        tvTitle.setText("消息中心");
        // The adapter must exist before initData runs, because the delayed callbacks call
        // admessageAdapter.setData.
        initAdapter();
        tvEmpty= (TextView) this.empty_view.findViewById(R.id.tv_empty);
        mSwipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright,
                R.color.colorPrimaryDark, android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark, android.R.color.holo_purple);
        mSwipeRefreshView.setItemCount(30);
        mSwipeRefreshView.measure(0, 0);
        initData();
        initEvent();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the current rows whenever the activity returns to the foreground, without
        // fetching again.
        admessageAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        admessageAdapter = new AdmessageAdapter(this);
        lvMessage.setAdapter(admessageAdapter);


    }

    private void initEvent() {
        // A pull-down reloads page 1 and replaces the rows, while a pull-up fetches the next page
        // and appends it.
        mSwipeRefreshView.setOnRefreshListener(this::initData);

        mSwipeRefreshView.setOnLoadMoreListener(this::loadMoreData);

    }


    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // After a 2 s delay the request is sent, and the loading indicator is cleared right away;
        // the new rows arrive later, in getDataFromNetShangLa's onNext.
        new Handler().postDelayed(() -> {
            page ++ ;
            getDataFromNetShangLa(page);
            mSwipeRefreshView.setLoading(false);
        }, 2000);
    }



    /**
     * 获取数据
     */
    private void initData() {
        // After 300 ms this requests page 1 and clears the refresh spinner as soon as the request
        // is sent. On first launch isRefreshing is false, so only the request runs.
        new Handler().postDelayed(() -> {
            getDataFromNet(1);
            if (mSwipeRefreshView.isRefreshing()) {
                mSwipeRefreshView.setRefreshing(false);
            }

        }, 300);

    }


    /**
     * The parameter page shadows the field, so the callback below writes the field through
     * MessageCenter.this.page.
     */
    private void getDataFromNet(int page) {
        final HashMap<String, String> map = new HashMap<>();
        // The page number is sent as a string among the parameters that RXRequest.getParams builds
        // with this activity.
        map.put("page", page + "");
        APIRetrofit.getAPIService().getadList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AdListEntity adListEntity) {
                        // An empty page shows the empty view and returns without touching the
                        // list, the adapter or page, so rows from an earlier load stay in place.
                        if (adListEntity.getData().size()<=0){
                            empty_view.setVisibility(View.VISIBLE);
                            tvEmpty.setText("暂无系统消息");
                            return;
                        }else {
                            empty_view.setVisibility(View.GONE);
                            adListEntityData.clear();
                            adListEntityData = adListEntity.getData();
                            // A fresh first page means the next pull-up must ask for page 2,
                            // whatever page was reached before.
                            MessageCenter.this.page = 1;
                            admessageAdapter.setData(adListEntityData);

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A timeout, a failed connection and any other failure each get their own
                        // toast, and only the last case also logs the message.
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(MessageCenter.this,"网络异常",Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
                            Toast.makeText(MessageCenter.this,"连接失败",Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(MessageCenter.this,"检查网络状态",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }


    /**
     * 获取数据
     */
    private void getDataFromNetShangLa(int page) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        APIRetrofit.getAPIService().getadList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AdListEntity adListEntity) {
                        // Appends to the current list and passes that same list back to the
                        // adapter, so earlier pages stay above the new rows. An empty page appends
                        // nothing but leaves page advanced.
                        adListEntityData.addAll(adListEntity.getData());
                        admessageAdapter.setData(adListEntityData);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // For example, with pages 1 and 2 shown, page is 2 and the pull-up asks
                        // for 3. If that fails, page drops back to 2, so the next pull-up asks for
                        // 3 again.
                        MessageCenter.this.page--;
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(MessageCenter.this,"网络异常",Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
                            Toast.makeText(MessageCenter.this,"连接失败",Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(MessageCenter.this,"检查网络状态",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * Requests the count with no extra parameters and saves it under the key messagesize only when
     * success equals 1. Any other value, or an error, leaves the stored count as it was.
     */
    public void postNetForMessagesiza() {

        final HashMap<String, String> map = new HashMap<>();
        // 发送网络请求
        APIRetrofit.getAPIService().getadcount(RXRequest.getParams(map,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdcountEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull AdcountEntity profileEntity) {
                        if (profileEntity.getSuccess()==1){
                            int messagesize=profileEntity.getData();
                            SharedPreferencesUtile.savemessagesize(MessageCenter.this,"messagesize",messagesize);

                        }
                     }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(MessageCenter.this,"网络异常",Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
                            Toast.makeText(MessageCenter.this,"连接失败",Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(MessageCenter.this,"检查网络状态",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending request so that no onNext or onError runs after the activity is
        // gone.
        disposables.dispose();
        // Pairs with addActivity in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
