package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.GetSiteUserListEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_adapter.CashierListAdapter;
import com.ralviria.code.popu.CashierPopu;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Staff list screen. It shows staff grouped in an expandable list, filtered by search text, role
 * and store. Implementing OnDismissListener lets a closed filter popup apply its selection and
 * reload.
 */
public class CashierManagerActivity extends ToolbarBaseActivity implements PopupWindow.OnDismissListener {

    public static final String TAG = "CashierManagerActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search_cashier)
    EditText editSearchCashier;
    @BindView(R.id.tv_stores)
    TextView tvStores;
    @BindView(R.id.ll_all_store)
    LinearLayout llAllStore;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.ll_all_role)
    LinearLayout llAllRole;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.elv_cashier_list)
    ExpandableListView elvCashierList;
    @BindView(R.id.ll_cashier)
    LinearLayout llCashier;
    @BindView(R.id.tv_cancle)
    ImageView tvCancle;
    @BindView(R.id.empty_view)
    View empty_view;
    List<GetSiteUserListEntity.DataBean> dataBeans;
    private CashierListAdapter listAdapter;
    private CashierPopu cashierPopu;
    /**
     * 1-based page index. Pull-to-refresh resets it to 1 and load-more increments it. A response
     * handled while it is 1 replaces the list; any other value appends.
     */
    private int pager = 1;
    /**
     * Only load-more sets this to true, and opening either filter popup clears it. It decides
     * whether an empty response shows a "no more data" toast or the empty view.
     */
    private boolean isRefresh = false;
    /**
     * "0" is the default role filter. After a popup closes it takes the popup's typeId, even when
     * that is null, and a null value leaves the "type" key out of the request.
     */
    private String userType = "0";
    private String userShopID = "0";
    private TextView tvEmpty;
    /**
     * Static and set before each CashierPopu is constructed: 1 when opened from the role filter, 0
     * from the store filter.
     */
    public static int pos = 0;
    private String inputStr;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_casher_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Registration is paired with unregister in onDestroy. Because Refresh is a sticky
        // subscriber, an EventGroup posted earlier is delivered as soon as this runs.
        EventBus.getDefault().register(this);//在eventBus开始监听
        // The request is asynchronous and observed on the main thread, so its result is handled
        // after onCreate returns, when initView has already created listAdapter.
        initDatas();
        initView();
        initEvent();
    }

    private void initView() {


        editSearchCashier.setImeOptions(EditorInfo.IME_ACTION_DONE);//将输入框的enter键改成了完成键
        cashierPopu = new CashierPopu(this);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        listAdapter = new CashierListAdapter(this);
        elvCashierList.setAdapter(listAdapter);
        //设置下拉刷新的 Header
        refreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        //设置上拉加载的 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload starts after a 2000 ms delay. finishRefresh runs as soon as the
                // request is sent, not when the response arrives. Re-enabling load-more lets
                // paging resume from page 1.
                refreshLayout.getLayout().postDelayed(() -> {
                    pager = 1;
                    isRefresh = false;
                    getCashierList("1", inputStr, userType, userShopID);
                    refreshLayout.finishRefresh();
                    refreshLayout.setLoadmoreFinished(false);
                }, 2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> {
                    // The page is incremented before the request, so after page 1 this sends "2"
                    // and the result is appended.
                    pager++;
                    isRefresh = true;
                    getCashierList(pager + "", inputStr, userType, userShopID);
                    refreshLayout.finishLoadmore();
                }, 2000);
            }
        });
    }

    private void initEvent() {
        editSearchCashier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.equals("")) {
                    tvCancle.setVisibility(View.GONE);
                } else {
                    tvCancle.setVisibility(View.VISIBLE);
                }
                // Trimmed, so input of only spaces counts as empty and reloads through initDatas.
                // A non-empty search reloads from page 1; clearing it reloads with the current page.
                inputStr = editSearchCashier.getText().toString().trim();
                if (!inputStr.isEmpty()) {
                    pager = 1;
                    isRefresh = false;
                    getCashierList(String.valueOf(pager), inputStr, userType, userShopID);
                } else {
                    initDatas();
                    tvCancle.setVisibility(View.GONE);
                }
            }
        });
    }


    private void initDatas() {
        getCashierList(String.valueOf(pager), inputStr, userType, userShopID);
    }

    /**
     * Builds the staff list request from the stored account type. Integer.parseInt throws
     * NumberFormatException if "siteusertype" is missing or not numeric. Type 1 sends no group or
     * shop keys, type 2 uses the stored "shouid" and ignores ShopId, type 3 uses ShopId, and other
     * values add nothing.
     */
    private void getCashierList(String pager, String userName, String type, String ShopId) {
        HashMap map = new HashMap();
        int siteusertype = Integer.parseInt((String) Hawk.get("siteusertype"));
        map.put("siteusertype", siteusertype + "");
        switch (siteusertype) {
            //总账户
            case 1:
                break;
            //店铺账户
            case 2:
                int shouid = Integer.parseInt((String) Hawk.get("shouid"));
                map.put("groupid", "0");
                map.put("shopid", shouid + "");
                map.put("syyid", "0");
                break;
            //收银员身份
            case 3:
                map.put("groupid", "0");
                if (ShopId.equals("0")) {
                    map.put("shopid", "0");
                } else {
                    map.put("shopid", ShopId);
                }
                map.put("syyid", "0");
                break;
        }

        // A null name or type leaves its key out rather than sending an empty value.
        if (userName != null) {
            map.put("name", userName);
        }
        if (type != null) {
            map.put("type", type);
        }
        map.put("pageIndex", pager);
        APIRetrofit.getAPIService().getSiteUserList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getData().size() != 0) {
                        empty_view.setVisibility(View.GONE);
                        // This reads the field this.pager, not the String parameter of the same
                        // name, so replace versus append follows the page state when the response
                        // arrives.
                        if (this.pager == 1) {
                            listAdapter.refresh(entity.getData());
                        } else {
                            listAdapter.loadmore(entity.getData());
                        }
                        // Holds only the page just received, not the whole list shown.
                        dataBeans = entity.getData();

                        // Expands every group the adapter now holds.
                        for (int i = 0; i < listAdapter.getGroupCount(); i++) {

                            elvCashierList.expandGroup(i);
                            listAdapter.notifyDataSetChanged();
                        }


                    } else {
                        Log.e(TAG, "getCashierList: " + isRefresh);
                        // An empty page after load-more only shows a toast and keeps the existing
                        // rows.
                        if (isRefresh) {
                            ToastUtils.showShortToast("没有数据更多数据了");
                        } else {
                            if (TextUtils.isEmpty(userName) && (TextUtils.isEmpty(ShopId) || "0".equals(ShopId)) && TextUtils.isEmpty(type)) {
                                empty_view.setVisibility(View.VISIBLE);
                                ToastUtils.showShortToast("暂无员工");
                                tvEmpty.setText("您还没有员工，赶紧新建个员工吧");
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                                tvEmpty.setText("您还没有员工，赶紧新建个员工吧");
                            }
                            // Refreshing with the empty result clears rows left from an earlier
                            // filter.
                            listAdapter.refresh(entity.getData());
                        }
                    }
                }, e -> {
                });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("员工管理");
        toolbar.inflateMenu(R.menu.menu_store_add);
        // Returns true only for the add item. A new ListBean opens the editor for a new staff
        // entry.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.store_add) {
                transferValueModel(new GetSiteUserListEntity.DataBean.ListBean());
            } else {
                return false;
            }
            return true;
        });
    }


    @OnClick({R.id.ll_all_role, R.id.ll_all_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_role:
                isRefresh = false;
                pos = 1;
                // A new popup is created on every open, and onDismiss reads the selection from
                // this latest instance.
                cashierPopu = new CashierPopu(this);
                cashierPopu.setWidth(llCashier.getWidth());
                // Only on API 24 is the popup placed by hand. Its y is the row's top on screen
                // plus its height, e.g. 300 + 120 = 420, so it sits directly under llCashier.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                    cashierPopu.showAsDropDown(llCashier);
                } else {
                    int[] location = new int[2];
                    llCashier.getLocationOnScreen(location);//location[1]就是距离屏幕左上角的y轴距离
                    int x = location[0];
                    int y = location[1];
                    cashierPopu.showAtLocation(llCashier, Gravity.NO_GRAVITY, 0, y + llCashier.getHeight());
                    cashierPopu.setOnDismissListener(this);
                }
                cashierPopu.setOnDismissListener(this);
                break;
            case R.id.ll_all_store:
                isRefresh = false;
                pos = 0;
                cashierPopu = new CashierPopu(this);
                cashierPopu.setWidth(llCashier.getWidth());
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                    cashierPopu.showAsDropDown(llCashier);
                } else {
                    int[] location = new int[2];
                    llCashier.getLocationOnScreen(location);//location[1]就是距离屏幕左上角的y轴距离
                    int x = location[0];
                    int y = location[1];
                    cashierPopu.showAtLocation(llCashier, Gravity.NO_GRAVITY, 0, y + llCashier.getHeight());
                }
                cashierPopu.setOnDismissListener(this);
                break;
        }
    }

    /**
     * 刷新界面
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Refresh(EventGroup group) {
        // All three titles reload with the current page, search text and filters.
        if (group.getTitle().equals("删除收银员")) {
            getCashierList(String.valueOf(pager), inputStr, userType, userShopID);
        } else if (group.getTitle().equals("新增收银员")) {
            getCashierList(String.valueOf(pager), inputStr, userType, userShopID);
        } else if (group.getTitle().equals("修改收银员")) {
            getCashierList(String.valueOf(pager), inputStr, userType, userShopID);

        }
    }

    private void transferValueModel(GetSiteUserListEntity.DataBean.ListBean p) {
        // The sticky post comes before startActivity so the editor receives the bean when it
        // registers.
        EventBus.getDefault().postSticky(p);
        startActivity(new Intent(this, EditorCashierActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDismiss() {
        // If both a role and a store were chosen, a single request carrying both filters is
        // sent.
        ShoppingNumberEntity.DataBean bean = cashierPopu.getBean();
        String typeId = cashierPopu.getTypeId();
        userType = typeId;
        if (typeId != null) {
            if (bean == null) {
                getCashierList(String.valueOf(pager), inputStr, userType, userShopID);
            }
            tvRole.setText(cashierPopu.getTypeName());
            Log.e(TAG, "onDismiss: " + typeId);
        }

        if (bean != null) {

            userShopID = String.valueOf(bean.getID());
            Log.e(TAG, bean.getShopName() + "onDismiss: " + bean.getID());
            getCashierList(String.valueOf(pager), inputStr, userType, userShopID);
            tvStores.setText(bean.getShopName());
        }

    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        // setText("") runs the TextWatcher synchronously, which already reloads and sets inputStr
        // to "". The call below therefore sends a second request with empty search text.
        editSearchCashier.setText("");
        tvCancle.setVisibility(View.GONE);
        getCashierList(String.valueOf(pager), inputStr, userType, userShopID);

    }
}
