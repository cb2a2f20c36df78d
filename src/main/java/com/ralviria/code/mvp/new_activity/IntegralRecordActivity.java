/*
 * Shows the points record screen: today's used and recharged points, and a paged list of point
 * records fetched from the server. initView starts the summary request and the first page request,
 * then sets up the RecyclerView and the pull-to-refresh and load-more handlers. A page "1"
 * response replaces the list or shows the empty view, and any later page is appended. The shared
 * pager field decides which page each request asks for. Each list request shows a loading dialog,
 * which is closed when the response or error arrives.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.new_adapter.IntegralRecordAdapter;
import com.ralviria.code.mvp.new_entity.IntegralRecordEntity;
import com.ralviria.code.mvp.new_entity.IntegralReportEntity;
import com.ralviria.code.util.SpaceItemmDecoration;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.ralviria.code.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class IntegralRecordActivity extends ToolbarBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
        @BindView(R.id.tv_today_use_num)
    TextView tvTodayUseNum;
    @BindView(R.id.tv_today_recharge)
    TextView tvTodayRecharge;
    @BindView(R.id.rlv_integral_list)
    RecyclerView rlvIntegralList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;
    private IntegralRecordAdapter recordAdapter;
    boolean hasMore=false;
    /**
     * One-based page counter. A refresh sets it back to 1 and each load-more adds 1.
     */
    int pager=1;
    LoadingDialog ld;
    /**
     * Each call makes a new dialog and stores it in ld. The list callbacks close whichever dialog
     * ld holds when they run.
     */
    public void showDialog() {
        ld = new LoadingDialog(this, "加载中");
        ld.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        getIntegralReport();
        rlvIntegralList.setLayoutManager(new LinearLayoutManager(this));
        rlvIntegralList.addItemDecoration(new SpaceItemmDecoration(10));
        // The response is delivered on the main thread after initView returns, so the adapter
        // assigned on the next lines already exists when onNext uses it.
        getIntegralList(pager+"");
        recordAdapter = new IntegralRecordAdapter(this);
        rlvIntegralList.setAdapter(recordAdapter);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        // With auto load-more on, reaching the end of the list triggers the load-more listener
        // below without a pull gesture.
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The 2000 ms delay keeps the refresh indicator visible. finishRefresh is called right
            // after the request is sent, without waiting for the response. A screen closed in the
            // meantime sends nothing.
            refreshlayout.getLayout().postDelayed(() -> {
                if (isDestroyed()) return;
                pager=1;
                getIntegralList(1+"");
                refreshlayout.finishRefresh();
                refreshlayout.setLoadmoreFinished(false);//重新将是否完成设为false，让加载更多重新能监听
                hasMore=false;
            }, 2000);
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // Uses the same 2000 ms delay and skips the request once the screen is destroyed.
            // pager is raised before the request, so after the first page it becomes 2 and "2" is
            // sent. finishLoadmore runs right after sending, without waiting for the result.
            refreshlayout.getLayout().postDelayed(() -> {
                if (isDestroyed()) return;
                pager++;
                getIntegralList(pager+"");
                refreshlayout.finishLoadmore();
                hasMore=true;
            }, 2000);
        });

        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);

    }
    /**
     * The page string decides how the result is applied: "1" replaces the content, any other value
     * appends.
     */
    private void getIntegralList(String page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        showDialog();
        APIRetrofit.getAPIService()
                .getIntegralRecord(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IntegralRecordEntity>() {
                    @Override
                    public void onNext(IntegralRecordEntity integralRecordEntity) {
                        ld.close();
                        // When Tools.isAvailable returns true for the response, only its error
                        // message is shown and the list is left as it was.
                        if (Tools.isAvailable(integralRecordEntity)) {
                            ToastUtils.showShortToast(integralRecordEntity.getErrMsg());

                            return;
                        }
                        if (integralRecordEntity.getSuccess() == 1) {
                            List<IntegralRecordEntity.DataBean> data = integralRecordEntity.getData();
                            if (page.equals("1")){
                                // An empty first page hides the list and shows empty_view. The
                                // adapter keeps its old rows, but they are hidden.
                                if (integralRecordEntity.getData().size()==0){
                                    empty_view.setVisibility(View.VISIBLE);
                                    rlvIntegralList.setVisibility(View.GONE);
                                }else {
                                    empty_view.setVisibility(View.GONE);
                                    rlvIntegralList.setVisibility(View.VISIBLE);
                                    recordAdapter.refresh(data);
                                }
                            }else {
                                // Later pages are appended even when they hold no rows.
                                recordAdapter.loadmore(data);
                            }
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to the toast.
                            ToastUtils.showShortToast(integralRecordEntity.getErrMsg()+"");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog, with no message, and the list
                        // stays as it was.
                        ld.close();
                    }
                });
    }
    /**
     * Sends only the parameters RXRequest.getParams adds, since the map is empty. The result fills
     * the two summary counters.
     */
    private void getIntegralReport() {
        HashMap<String, String> params = new HashMap<>();
        APIRetrofit.getAPIService()
                .getIntegralReport(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IntegralReportEntity>() {
                    @Override
                    public void onNext(IntegralReportEntity integralRecordEntity) {
                        if (Tools.isAvailable(integralRecordEntity)) {
                            ToastUtils.showShortToast(integralRecordEntity.getErrMsg());

                            return;
                        }
                        if (integralRecordEntity.getSuccess() == 1) {
                            // Shows the magnitude of the consumption value, so a value of -30 is
                            // shown as 30.
                            tvTodayUseNum.setText(String.valueOf(Math.abs(integralRecordEntity.getData().getConsum())));
                            tvTodayRecharge.setText(String.valueOf(integralRecordEntity.getData().getRecharge()));

                        } else {
                            ToastUtils.showShortToast(integralRecordEntity.getErrMsg());
                        }
                    }

                    // Errors are ignored, so the two counters keep whatever text the layout gave
                    // them.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("积分记录");
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_integral_record;
    }
}
