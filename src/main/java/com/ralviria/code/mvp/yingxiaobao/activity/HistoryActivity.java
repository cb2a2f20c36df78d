/*
 * Shows the user's expired marketing activities in a pull-to-refresh list and lets each entry be
 * deleted after confirmation. getList() sends its request on the IO scheduler and, on the main
 * thread, replaces the contents of the list shared with HistoryActivityAdapter. A confirmed
 * delete() sends the entry's id and, on success, calls getList() again so the rows match the
 * server. The list is loaded on creation, on every pull-down and after each successful delete.
 */
package com.ralviria.code.mvp.yingxiaobao.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.TurnActivityEntity;
import com.ralviria.code.entity.YXBaoMyActivityEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.HistoryActivityAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryActivity extends AppCompatActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private HistoryActivityAdapter historyActivityAdapter;
    /**
     * The same instance is handed to the adapter, so it is only ever cleared and refilled, never
     * replaced. Assigning a new list here would leave the adapter showing stale rows.
     */
    private List<YXBaoMyActivityEntity.DataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. Everything below relies on the bound fields being non-null.
        ButterKnife.bind(this);
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));//布局管理器
        recycleView.addItemDecoration(new PeixiDividerGridItemDecoration(this, LinearLayoutManager.VERTICAL, 24, R.color.line_bg1));//添加分隔线
        refreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        refreshLayout.setEnableLoadmore(false);
        // The header is closed 1300 ms after the pull, regardless of when getList()'s response
        // arrives. A slow request can therefore finish after the spinner has gone.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getList();
            refreshLayout.finishRefresh(1300);
        });
        historyActivityAdapter=new HistoryActivityAdapter(this,lists);
        // The listener receives the position of the tapped row and asks for confirmation. Only the
        // positive button triggers delete(); cancelling does nothing.
        historyActivityAdapter.setOnOffClickListener((view, position) -> {
            // The id is read from the list when the item is clicked, so a reload while the dialog
            // is open does not change which entry is deleted.
            int activityId = lists.get(position).getId();
            new AlertDialog.Builder(this).setTitle("是否确定删除活动记录？").setMessage("删除后，将无法看到该活动的历史数据").setPositiveButton("确定", (dialog, which) -> delete(activityId)).setNegativeButton("取消", null).show();
        });
        recycleView.setAdapter(historyActivityAdapter);
        getList();
    }

    /*****************************************获取列表********************************************/
    private void getList(){
        HashMap<String, String> map = new HashMap<>();
        // Results are delivered on the main thread because onNext touches the list and the
        // adapter. A response whose isSuccessed() is false leaves the current rows unchanged.
        APIRetrofit.getAPIService().historyActivityList("https://applet.example/activity/siteactivity/expiredactivity.html", RXRequest.getYingXiaoBaoParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<YXBaoMyActivityEntity>() {
            @Override
            public void onNext(YXBaoMyActivityEntity entity) {
                if(entity.isSuccessed()){
                    lists.clear();
                    lists.addAll(entity.getData());
                    historyActivityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
    /*****************************************删除********************************************/
    private void delete(int activityId){
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as a decimal string, so 42 becomes "42", because the parameter map holds
        // only strings.
        map.put("activityId", activityId+"");
        APIRetrofit.getAPIService().deleteActivity("https://applet.example/activity/siteactivity/deleteactivity.html", RXRequest.getYingXiaoBaoParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<TurnActivityEntity>() {
            @Override
            public void onNext(TurnActivityEntity entity) {
                // On success the list is fetched again rather than the row being removed locally,
                // so the displayed rows come from the server's response. A response that is not
                // successful shows no toast at all; only a transport error shows the failure
                // toast.
                if(entity.isSuccessed()){
                    getList();
                    ToastUtils.showToast(HistoryActivity.this,"活动删除成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(HistoryActivity.this,"活动删除失败");
            }
        });
    }

    /**
     * The back image closes the screen.
     */
    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();
    }
}
