/*
 * Shows a pull-to-refresh list from which the user picks one filter value: a shop, a cashier or an
 * order state, depending on the "type" intent extra. onCreate binds the views, sets the title and
 * search hint from the type, wires the refresh and load-more listeners and then calls autoRefresh,
 * so the first data load comes from the refresh listener after its 2000 ms delay. Shop and cashier
 * pages come from the API service, with request parameters built from values stored in Hawk; the
 * results go to the shared CustomerListAdpter, and the search box filters that adapter's lists
 * locally. The page and isLoadMore fields are shared between the listeners and the response
 * handlers, and every request is held in disposables so onDestroy can cancel it.
 */
package com.ralviria.code.mvp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.PaystatEntity;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.CustomerListAdpter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PeixiDividerGridItemDecoration;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomGreyRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 筛选条件
 */
public class ParamSelecterActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search_input)
    EditText serchInput;
    @BindView(R.id.empty_view)
    View empty_view;

    private TextView tvEmpty;
    private CustomerListAdpter customerListAdpter;
    /**
     * Read once in inittitle and switched on by the title setup, the search watcher and the
     * refresh listener; because a switch on a String throws NullPointerException for null, the
     * "type" extra must be present.
     */
    private String type;
    /**
     * Re-read from the intent on every refresh; load-more requests reuse the value from the last
     * refresh.
     */
    private String shopid;
    private boolean isLoadMore = false;//是否是加载更多
    /**
     * Set to 1 on refresh and incremented before each load-more request; a failed request can move
     * it back by one.
     */
    private int page = 1;
    /**
     * Collects every network subscription so that onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_param_selecter);
        // Registers with AppManager; onDestroy removes the same instance.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        ButterKnife.bind(this);
        // inittitle must run before initUI, because initUI starts autoRefresh, whose delayed
        // callback switches on type.
        inittitle();
        initUI();
        initEvent();
    }

 /*   *
     * 当Activity结束时调用的方法。
     */
    @Override
    protected void onDestroy() {
        // Disposing first stops pending responses from reaching the views; the delayed refresh
        // callbacks also check isDisposed for the same reason.
        disposables.dispose();
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    private void initEvent() {
        serchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the trimmed text from the field itself, so input of only spaces counts as
                // empty and restores the unsearched list.
                String char_text = serchInput.getText().toString().trim();
                if (!char_text.isEmpty()) {//如果不是空就搜索
                    // Only "shop" and "seller" have a filter branch; for "state" the input is
                    // hidden, so nothing is filtered.
                    switch (type) {
                        case "shop":
                            List<ShoppingNumberEntity.DataBean> outdataBeens = new ArrayList<>();
                            // Filters the adapter's full outdataBeen list on each change, not the
                            // previous result. Matching is a case-sensitive substring test, so
                            // typing "A" and then "Ab" narrows the result from the full list both
                            // times.
                            for (ShoppingNumberEntity.DataBean outdataBeen : customerListAdpter.outdataBeen) {
                                if (outdataBeen.getShopName().contains(char_text)) {
                                    outdataBeens.add(outdataBeen);
                                }
                            }
                            customerListAdpter.refreshSerchShop(outdataBeens, true);
                            break;
                        case "seller":
                            List<SellerNumberEntity.DataBean> sellerNamedata = new ArrayList<>();
                            // Same substring filter, applied to the adapter's sellerNamedata by
                            // cashier name.
                            for (SellerNumberEntity.DataBean outdataBeen : customerListAdpter.sellerNamedata) {
                                if (outdataBeen.getName().contains(char_text)) {
                                    sellerNamedata.add(outdataBeen);
                                }
                            }
                            customerListAdpter.refreshSerchSeller(sellerNamedata, true);
                            break;
                    }
                } else {//等于空的时候你就去加载没搜索之前的列表
                    // Clears the adapter's serch flag and then redraws; the filtered lists passed
                    // earlier are not cleared here.
                    customerListAdpter.serch = false;
                    customerListAdpter.notifyDataSetChanged();
                }
            }
        });
    }

    private void inittitle() {
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "shop":
                tvTitle.setText("门店列表");
                serchInput.setHint("请输入门店名字");
                // The search field is shown only for the two types that have a filter branch in
                // initEvent.
                serchInput.setVisibility(View.VISIBLE);
                break;
            case "seller":
                tvTitle.setText("收银员列表");
                serchInput.setHint("请输入收银员名字");
                serchInput.setVisibility(View.VISIBLE);
                break;
            case "state":
                tvTitle.setText("订单状态列表");
                serchInput.setHint("请输入收款状态");
                serchInput.setVisibility(View.GONE);
                break;
        }
    }

    private void initUI() {
        tvEmpty = (TextView) empty_view.findViewById(R.id.tv_empty);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new PeixiDividerGridItemDecoration(this, LinearLayoutManager.VERTICAL, 8, R.color.line_bg1));
        customerListAdpter = new CustomerListAdpter(this);
        recyclerview.setAdapter(customerListAdpter);
        // Looks up the same view as the bound refreshLayout field, but through the RefreshLayout
        // interface; the local variable shadows the field.
        RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The request starts 2000 ms after the pull. The isDisposed guard stops the callback
            // from running if the activity was destroyed during the delay.
            refreshlayout.getLayout().postDelayed(() -> {
                if (disposables.isDisposed()) return;
                // Resetting both values makes the response handlers treat the result as a first
                // page: the "all" entry is prepended and an empty result shows the empty view.
                isLoadMore = false;
                page = 1;
                shopid = getIntent().getStringExtra("shopid");
                switch (type) {
                    case "shop":
                        getShoppingName(ParamSelecterActivity.this, 1);
                        break;
                    case "seller":
                        getSellerName(ParamSelecterActivity.this, 1, shopid);
                        break;
                    case "state":
                        getStateList();
                        break;
                }
                // finishRefresh runs as soon as the request is started, not when its response
                // arrives. setLoadmoreFinished(false) re-enables load-more after a refresh.
                refreshlayout.finishRefresh();
                refreshlayout.setLoadmoreFinished(false);
            }, 2000);

        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                if (disposables.isDisposed()) return;
                isLoadMore = true;
                // The page is advanced before the request; the error handler undoes it. For
                // example, page 2 becomes 3, and if that request fails the page goes back to 2, so
                // the next pull asks for 3 again.
                page++;
                // Reads the type from the intent again rather than from the field; both hold the
                // same value.
                switch (getIntent().getStringExtra("type")) {
                    case "shop":
                        getShoppingName(ParamSelecterActivity.this, page);
                        break;
                    case "seller":
                        getSellerName(ParamSelecterActivity.this, page, shopid);
                        break;
                    case "state":
                        // The state list is fixed and local, so load-more simply rebuilds the same
                        // list.
                        getStateList();
                        break;
                }
                refreshlayout.finishLoadmore();
            }, 2000);

        });
        // Triggers the refresh listener, which makes the first load.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a parameter map with pageIndex and siteusertype, plus groupid, shopid and siteuserid
     * chosen by siteusertype. The page parameter shadows the field, and the response handlers
     * compare the two.
     */
    public void getShoppingName(ParamSelecterActivity paramSelecterActivity, int page) {
        HashMap pariMap = new HashMap();
        pariMap.put("pageIndex", "" + page);
        // siteusertype, groupid and shouid are stored in Hawk as Strings and parsed here, while
        // siteuserid is read as an Integer. A siteusertype outside 0 to 4 leaves the three id keys
        // out of the map.
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        pariMap.put("siteusertype", "" + siteusertype);
        switch (siteusertype) {
            case 0:
                int groupid = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid = (int) Hawk.get("siteuserid");
                pariMap.put("groupid", "" + groupid);
                pariMap.put("shopid", "" + shouid);
                pariMap.put("siteuserid", "" + siteuserid);
                break;
            case 1:
                int groupid1 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid1 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid1 = (int) Hawk.get("siteuserid");
                pariMap.put("groupid", "" + groupid1);
                pariMap.put("shopid", "" + shouid1);
                pariMap.put("siteuserid", "" + siteuserid1);
                break;
            // Type 2 sends only the stored shop id; group and user are sent as "0".
            case 2:
                int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                pariMap.put("groupid", "0");
                pariMap.put("shopid", "" + shouid2);
                pariMap.put("siteuserid", "0");
                break;
            // Type 3 sends "0" for all three ids.
            case 3:
                pariMap.put("groupid", "0");
                pariMap.put("shopid", "0");
                pariMap.put("siteuserid", "0");
                break;
            // Type 4 sends the stored group and shop ids but "0" for the user.
            case 4:
                int groupid2 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid3 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid2 = (int) Hawk.get("siteuserid");
                pariMap.put("groupid", "" + groupid2);
                pariMap.put("shopid", "" + shouid3);
                pariMap.put("siteuserid", "0");
                break;
        }

        // RXRequest.getParams turns the map into the request. The call runs on the IO scheduler,
        // delivers on the main thread, and is added to disposables so onDestroy cancels it.
        disposables.add(APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(pariMap, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShoppingNumberEntity>() {
                    @Override
                    public void accept(ShoppingNumberEntity shoppingNumberEntity) throws Exception {
                        // The handler stops without touching the views whenever Tools.isAvailable
                        // returns true for the response.
                        if (Tools.isAvailable(shoppingNumberEntity))
                            return;
                        if (shoppingNumberEntity.getSuccess() == 1) {//查询成功
                            if (shoppingNumberEntity.getData().size() != 0) {
                                empty_view.setVisibility(View.GONE);
                                List<ShoppingNumberEntity.DataBean> data = shoppingNumberEntity.getData();
                                // Uses the requested page, not the field. Only page 1 gets a
                                // "全部门店" row with ID 0 inserted at index 0 before refresh; later
                                // pages are passed to loadmore.
                                if (page == 1) {//刷新状态
                                    ShoppingNumberEntity.DataBean dataBean = new ShoppingNumberEntity.DataBean();
                                    dataBean.setShopName("全部门店");
                                    dataBean.setID(0);
                                    data.add(0, dataBean);
                                    customerListAdpter.refresh(data);
                                } else {//加载状态
                                    customerListAdpter.loadmore(data);
                                }
                            } else {//代表空数据
                                // An empty first page shows the empty view; an empty load-more
                                // page keeps it hidden so the rows already loaded stay visible.
                                if (!isLoadMore) {//首次加载时显示空页面
                                    empty_view.setVisibility(View.VISIBLE);
                                } else {//加载更多时不显示空页面
                                    empty_view.setVisibility(View.GONE);
                                }
                                ToastUtils.showToast(ParamSelecterActivity.this, "没有数据");
                            }
                        } else {//查询失败
                            ToastUtils.showToast(ParamSelecterActivity.this, "" + shoppingNumberEntity.getErrMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Rolls back only if the field still equals the requested page. For
                        // example, if loading page 3 fails while page is 3, it becomes 2; if a
                        // refresh has since reset it to 1, it is left alone. Page 1 is never
                        // decremented.
                        if (page > 1 && ParamSelecterActivity.this.page == page) {
                            ParamSelecterActivity.this.page--;
                        }
                        Toast.makeText(ParamSelecterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Builds the same siteusertype-based parameters as getShoppingName, then lets the shopid extra
     * narrow the request to one shop.
     */
    private void getSellerName(ParamSelecterActivity paramSelecterActivity, int page, String shopid) {
        HashMap pariMap = new HashMap();
        pariMap.put("pageIndex", "" + page);
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        pariMap.put("siteusertype", "" + siteusertype);
        switch (siteusertype) {
            case 0:
                int groupid = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid = (int) Hawk.get("siteuserid");
                pariMap.put("groupid", "" + groupid);
                pariMap.put("shopid", "" + shouid);
                pariMap.put("siteuserid", "" + siteuserid);
                break;
            case 1:
                int groupid1 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid1 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid1 = (int) Hawk.get("siteuserid");
                pariMap.put("groupid", "" + groupid1);
                pariMap.put("shopid", "" + shouid1);
                pariMap.put("siteuserid", "" + siteuserid1);
                break;
            case 2:
                int shouid2 = Integer.parseInt((String) Hawk.get("shouid"));
                pariMap.put("groupid", "0");
                pariMap.put("shopid", "" + shouid2);
                pariMap.put("siteuserid", "0");
                break;
            case 3:
                pariMap.put("groupid", "0");
                pariMap.put("shopid", "0");
                pariMap.put("siteuserid", "0");
                break;
            case 4:
                int groupid2 = Integer.parseInt((String) Hawk.get("groupid"));
                int shouid3 = Integer.parseInt((String) Hawk.get("shouid"));
                int siteuserid2 = (int) Hawk.get("siteuserid");
                pariMap.put("groupid", "" + groupid2);
                pariMap.put("shopid", "" + shouid3);
                pariMap.put("siteuserid", "0");
                break;
        }

        // A non-empty shopid replaces the value chosen by siteusertype. For example, type 3 puts
        // "0", and an extra of "12" changes it to "12".
        if (!TextUtils.isEmpty(shopid)) {//如果门店id不等于空
            pariMap.put("shopid", "" + shopid);
        }

        // The request is subscribed the same way as the shop list and is also held in disposables.
        disposables.add(APIRetrofit.getAPIService().getSellerlist(RXRequest.getParams(pariMap, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SellerNumberEntity>() {
                    @Override
                    public void accept(SellerNumberEntity sellerNumberEntity) throws Exception {
                        if (Tools.isAvailable(sellerNumberEntity))
                            return;
                        if (sellerNumberEntity.getSuccess() == 1) {//查询成功
                            if (sellerNumberEntity.getData().size() != 0) {
                                empty_view.setVisibility(View.GONE);
                                List<SellerNumberEntity.DataBean> dataBeans = sellerNumberEntity.getData();
                                // As with shops, only the first page gets a leading "全部收银员" row
                                // with ID 0, passed to sellerrefresh; later pages go to
                                // sellerloadmore.
                                if (page == 1) {//刷新状态
                                    SellerNumberEntity.DataBean dataBean = new SellerNumberEntity.DataBean();
                                    dataBean.setID(0);
                                    dataBean.setName("全部收银员");
                                    dataBeans.add(0, dataBean);
                                    customerListAdpter.sellerrefresh(dataBeans);
                                } else {//加载状态
                                    customerListAdpter.sellerloadmore(dataBeans);
                                }
                            } else {
                                if (!isLoadMore) {//首次加载时显示空页面
                                    empty_view.setVisibility(View.VISIBLE);
                                } else {//加载更多时不显示空页面
                                    empty_view.setVisibility(View.GONE);
                                }
                                ToastUtils.showToast(ParamSelecterActivity.this, "没有更多数据");
                            }
                        } else {//查询失败
                            ToastUtils.showToast(ParamSelecterActivity.this, sellerNumberEntity.getErrMsg() + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Applies the same page rollback as the shop request.
                        if (page > 1 && ParamSelecterActivity.this.page == page) {
                            ParamSelecterActivity.this.page--;
                        }
                        Toast.makeText(ParamSelecterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Builds a fixed list with no network call. There are two groups: order states with ids 0, 1,
     * 3, 2, and pre-authorisation states with ids 0, 1, 2, 3. The id values are reused across the
     * groups, so the same id appears twice in the list.
     */
    private void getStateList() {
        List<PaystatEntity> stateEntities = new ArrayList<>();
        PaystatEntity state1 = new PaystatEntity();
        state1.setName("全部状态");
        state1.setId(0);
        stateEntities.add(state1);

        PaystatEntity state2 = new PaystatEntity();
        state2.setName("交易成功");
        state2.setId(1);
        stateEntities.add(state2);

        PaystatEntity state3 = new PaystatEntity();
        state3.setName("交易失败");
        state3.setId(3);
        stateEntities.add(state3);

        PaystatEntity state4 = new PaystatEntity();
        state4.setName("订单退款");
        state4.setId(2);
        stateEntities.add(state4);

        //预授权
        PaystatEntity state5 = new PaystatEntity();
        state5.setName("预授权");
        state5.setId(0);
        stateEntities.add(state5);

        PaystatEntity state6 = new PaystatEntity();
        state6.setName("预授权完成");
        state6.setId(1);
        stateEntities.add(state6);

        PaystatEntity state7 = new PaystatEntity();
        state7.setName("预授权撤销");
        state7.setId(2);
        stateEntities.add(state7);

        PaystatEntity state8 = new PaystatEntity();
        state8.setName("预授权未支付");
        state8.setId(3);
        stateEntities.add(state8);
        // Replaces the adapter's state list. The empty view and the toasts are not used for this
        // type.
        customerListAdpter.staterefresh(stateEntities);
    }
}
