/*
 * Shows a paged, pull-to-refresh list filled by the BindQrcodeInfoList request. getBindServiceList
 * sends page and type on an IO thread and, back on the main thread, replaces or appends adapter
 * data according to pager. For an empty page it shows either a toast or the empty view according
 * to isLoadMore. Startup, pull-down and a sticky EventGroup with a matching title load page 1,
 * while pull-up advances pager. EventBus registration spans onCreate to onDestroy, and the buttons
 * open ServiceBindingsActivity.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_adapter.ServiceBindListAdapter;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceBindingActivity extends ToolbarBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_service)
    Button btnService;
    @BindView(R.id.rlv_service_list)
    RecyclerView rlvServiceList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_had_code)
    TextView tvHadCode;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;
    private ServiceBindListAdapter bindListAdapter;
    @BindView(R.id.git_manager)
    TextView tvBinding;
    @BindView(R.id.go_toBinding)
    TextView tvGoBinding;

    /**
     * Page last requested; the response handler reads it to choose between replacing and
     * appending, so callers set it before requesting.
     */
    private int pager = 1;
    /**
     * Set by pull-up and cleared by refresh; decides whether an empty page shows a toast or the
     * empty view.
     */
    private boolean isLoadMore = false;




    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_service_binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Because refresh is a sticky subscriber, a matching EventGroup posted earlier is
        // delivered during this call, which can add a page-1 request to the one in initView.
        EventBus.getDefault().register(this);
        initView();
    }



    private void initView() {
        tvBinding.setVisibility(View.VISIBLE);
        // The empty-state label lives inside the included empty view and is looked up there.
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        tvBinding.setText("绑定设备");
        //请求服务列表
        getBindServiceList("1","1");



        rlvServiceList.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The reload starts two seconds after the pull; finishRefresh runs as soon as the request
        // is sent, not when it returns, and setLoadmoreFinished(false) allows pull-up again.
        refreshLayout.setOnRefreshListener(refreshlayout ->  refreshlayout.getLayout().postDelayed(() -> {
            pager = 1;
            isLoadMore = false;
            getBindServiceList("1","1");
            refreshlayout.finishRefresh();
            refreshlayout.setLoadmoreFinished(false);

        }, 2000));
        // After one second, pull-up sets isLoadMore and increments pager before requesting, so the
        // response is appended to the list.
        refreshLayout.setOnLoadmoreListener(refreshlayout ->  refreshlayout.getLayout().postDelayed(() -> {
            isLoadMore = true;
            pager += 1;
            getBindServiceList(pager + "","1");
            refreshlayout.finishLoadmore();

        }, 1000));

        bindListAdapter = new ServiceBindListAdapter(this);

        rlvServiceList.setAdapter(bindListAdapter);

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("设备列表");

    }
    @OnClick({R.id.btn_service,R.id.go_toBinding,R.id.git_manager})
    public void onClick(View v){
        switch (v.getId()){
            // Both text links open ServiceBindingsActivity without extras; the service button adds
            // the QR constant and the type "service".
            case R.id.git_manager:
            case R.id.go_toBinding:
                startActivity(new Intent(this, ServiceBindingsActivity.class));
                break;
            case R.id.btn_service:
                Intent intent = new Intent(ServiceBindingActivity.this, ServiceBindingsActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent.putExtra("bing_type", "service");
                startActivity(intent);
                break;
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refresh(EventGroup eventGroup) {
        // Only this exact title triggers a reload. It resets pager and isLoadMore, then requests
        // page 1.
        if (eventGroup.getTitle().equals("设备绑定")) {
            pager = 1;
            isLoadMore = false;
            getBindServiceList("1","1");
        }

    }

    /**
     *
     * @param page  页数
     * @param type 类型
     */
    private void getBindServiceList(String page,String type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);

        // The response is handled on the main thread, where views may change; errors reach an
        // empty handler, so a failed request leaves the screen unchanged.
        APIRetrofit.getAPIService().BindQrcodeInfoList(RXRequest.getParams(map, ServiceBindingActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoritesEntity -> {
                    if (!Tools.isAvailable(favoritesEntity)){

                        if (favoritesEntity.getData().size() !=0){

                            rlvServiceList.setVisibility(View.VISIBLE);
                            tvHadCode.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.GONE);
                            // pager, not the page argument, picks refresh or loadmore.
                            if (pager == 1) {
                                bindListAdapter.refresh(favoritesEntity.getData());

                            } else {
                                bindListAdapter.loadmore(favoritesEntity.getData());
                            }

                        }else {

                            // An empty page after pull-up keeps the current list and only shows a
                            // toast; otherwise an empty page hides the list and shows the empty
                            // view and the binding link.
                            if (isLoadMore){
                                ToastUtils.showShortToast("没有数据更多数据了");
                            }else {
                                rlvServiceList.setVisibility(View.GONE);
                                tvHadCode.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                                tvGoBinding.setVisibility(View.VISIBLE);
                                tvEmpty.setText("暂未绑定任何设备");
                            }

                        }



                    }

                }, throwable -> {

                });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus keeps a reference to this
        // destroyed activity and keeps delivering events.
        EventBus.getDefault().unregister(this);
    }
}
