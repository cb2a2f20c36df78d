/*
 * Shows a paged list of the user's stores, fetched from the shop-list API, with pull-to-refresh,
 * auto load-more and local name search. getShopList is the single fetch path: a page index of "1"
 * resets pager and replaces the adapter's list, and any other index appends. onCreate, onResume,
 * refresh and load-more all call it. The fields pager and hasMore are shared between the refresh
 * callbacks and the response handler, and hasMore decides whether an empty page means "no more" or
 * "no stores". Search filters the adapter's outdataBeen in memory, and the toolbar add item posts
 * blank values as a sticky event before opening EditorNewStoreActivity.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.new_adapter.StoreManagerAdapter;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StoreManageActivity extends ToolbarBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search_store)
    EditText editSearchStore;
    @BindView(R.id.rlv_store_list)
    RecyclerView rlvStoreList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cancle)
    ImageView tvCancle;
    @BindView(R.id.empty_view)
    View empty_view;
    private StoreManagerAdapter managerAdapter;
    public static final String TAG = "StoreManageActivity";
    private List<ShoppingNumberEntity.DataBean> dataBeans;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        editSearchStore.setImeOptions(EditorInfo.IME_ACTION_DONE);

    }

    /**
     * Page 1 is requested before managerAdapter exists. This works because the response is
     * delivered on the main thread after onCreate returns, and by then the adapter is set.
     */
    private void initData() {
        /**
         * 默认加载第一页
         */
        getShopList("1");
        rlvStoreList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvStoreList.addItemDecoration(new PeixiDividerGridItemDecoration(this, 1, 1, R.color.line_bg1));
        managerAdapter = new StoreManagerAdapter(this);
        rlvStoreList.setAdapter(managerAdapter);

        refreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能
        // After a 2-second delay, reloads page 1 and re-enables load-more. hasMore is cleared so
        // that an empty first page shows the empty view instead of the "no more" toast.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            getShopList("1");
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            hasMore = false;
        }, 2000));
        // After a 2-second delay, requests the next page. hasMore is set after the call but before
        // its response arrives, so an empty page yields the "no more" toast. Example: pager 1
        // becomes 2, "2" is sent, and the result is appended.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            pager++;
            getShopList(pager + "");
            refreshLayout.finishLoadmore();
            hasMore = true;
        }, 2000));
    }

    private TextView tvEmpty;

    /**
     * initData must run before initEvent because the search listener reads managerAdapter. tvEmpty
     * is looked up last, which is still before any response can touch it.
     */
    private void initView() {
        initData();
        /**
         * 本地搜索
         */
        initEvent();
        tvEmpty = empty_view.findViewById(R.id.tv_empty);

    }

    /**
     * 监听输入框内变化
     */
    private void initEvent() {
        editSearchStore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows the raw text while filtering uses the trimmed text, so input
                // of only spaces shows the clear button yet takes the reset branch below.
                if (s.toString().isEmpty()) {
                    tvCancle.setVisibility(View.GONE);
                } else
                    tvCancle.setVisibility(View.VISIBLE);
                String strings=editSearchStore.getText().toString().trim();
                // Matching is a case-sensitive substring test of each shop name in the adapter's
                // outdataBeen. For example, "East" matches "East Gate" but not "east gate".
                if (!strings.isEmpty()) {
                    List<ShoppingNumberEntity.DataBean> DataBean = new ArrayList<>();
                    for (ShoppingNumberEntity.DataBean dataBean : managerAdapter.outdataBeen) {
                        if (dataBean.getShopName().contains(strings)) {
                            DataBean.add(dataBean);
                        }
                    }
                    managerAdapter.refreshSerchShop(DataBean, true);
                    if (DataBean.size() == 0) {
                        ToastUtils.showShortToast("该门店不存在");
                        return;
                    }
                } else {
                    empty_view.setVisibility(View.GONE);
                    managerAdapter.serch=false;
                    managerAdapter.notifyDataSetChanged();
                    tvEmpty.setText("");

                }


            }


        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity resumes, so pager returns to 1 and the list is
        // replaced. On first start this comes on top of the page-1 request from initData.
        getShopList("1");
    }

    /**
     * The last page index requested. Load-more advances it, and any request for page "1" resets it
     * to 1.
     */
    int pager = 1;
    /**
     * True after a load-more and false after a refresh. The response handler reads it when a page
     * comes back empty.
     */
    boolean hasMore = false;

    private void getShopList(String pager) {
        Map map = new HashMap();
        map.put("pageIndex", pager);
        // Resetting here, before the request, makes the response handler choose refresh over
        // loadmore. Example: after two load-mores pager is 3; a pull refresh sends "1", pager
        // becomes 1, and the result replaces the list.
        if ("1".equals(pager)) this.pager = 1;
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shoppingNumberEntity -> {
                    // Whenever Tools.isAvailable reports true for the response, nothing else is
                    // done.
                    if (Tools.isAvailable(shoppingNumberEntity)) return;

                    if (shoppingNumberEntity.getSuccess() == 1) {
                        if (shoppingNumberEntity.getData().size() != 0) {
                            List<ShoppingNumberEntity.DataBean> datas = shoppingNumberEntity.getData();
                            // Reads the field at response time rather than the argument, so it
                            // reflects any reset made by a later call.
                            if (this.pager == 1) {
                                managerAdapter.refresh(datas);
                            } else {
                                managerAdapter.loadmore(datas);
                            }
                        } else {
                            if (hasMore) {
                                ToastUtils.showShortToast("没有数据更多数据了");
                            } else {
                                ToastUtils.showShortToast("暂无门店");
                                empty_view.setVisibility(View.VISIBLE);
                                tvEmpty.setText("您还没有门店，赶紧新建个门店吧");
                            }
                        }
                    } else ToastUtils.showShortToast("" + shoppingNumberEntity.getErrMsg());
                }, throwable -> {
                    ToastUtils.showShortToast("网络异常，请稍后重试");
                });
    }


    /**
     * Posts the nine values as one sticky String array before starting the editor, so a subscriber
     * that registers after the new activity starts still receives it.
     */
    private void transferValue(String msg1, String msg2, String msg3,String msg4
            ,String msg5,String msg6,String msg7,String msg8,String msg9) {
        String[] strings = {msg1, msg2, msg3, msg4, msg5, msg6, msg7, msg8, msg9};

        EventBus.getDefault().postSticky(strings);
        Intent intent = new Intent(StoreManageActivity.this, EditorNewStoreActivity.class);
        startActivity(intent);
    }


    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_store_manage;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("门店管理");
        toolbar.inflateMenu(R.menu.menu_store_add);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only store_add is consumed; other items return false so the toolbar handles
                // them.
                switch (item.getItemId()) {
                    case R.id.store_add:

                        transferValue("", "", "", "", "", "", "", "", "");

                        return true;
                }
                return false;
            }
        });
    }


    /**
     * Clearing the text fires afterTextChanged with an empty string, which resets the search
     * state.
     */
    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        editSearchStore.setText("");
        tvCancle.setVisibility(View.GONE);
    }
}
