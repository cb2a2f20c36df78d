/*
 * Shows a paged, expandable list of groups fetched from the server, filtered by a search text and
 * an optional shop picked from a popup. Every path ends in GetGroupList: the first load,
 * pull-to-refresh, load-more, typing, clearing the search, picking a shop when the popup closes,
 * and a sticky "refresh" EventGroup. GetGroupList builds the request map, runs the call on an io
 * thread and updates the adapter on the main thread. These paths share pager, isRefresh, inputStr
 * and shopId, and any page "1" request resets pager and isRefresh. Pending requests and the
 * EventBus registration are released in onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.mvp.new_adapter.GroupAdapter;
import com.ralviria.code.popu.StorePopu;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CustomWhiteRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :  小组管理
 */
public class GroupManageActivity extends ToolbarBaseActivity implements PopupWindow.OnDismissListener{
    public static final String TAG = "GroupManageActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search_group)
    EditText editSearchGroup;
    @BindView(R.id.tv_classify_group)
    TextView tvClassifyGroup;
    @BindView(R.id.rl_classify_group)
    RelativeLayout rlClassifyGroup;
    @BindView(R.id.elv_group_list)
    ExpandableListView elvGroupList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_cancle)
    ImageView tvCancle;
    /**
     * Page number of the latest request; load-more raises it before asking, a failed request steps
     * it back, and a page "1" request resets it.
     */
    int pager = 1;
    private TextView tvEmpty;

    private GroupAdapter groupAdapter;
    private String inputStr;
    /**
     * Set true after a load-more and reset when page 1 is requested or the shop picker opens.
     * While true, an empty page shows a "no more data" toast instead of the empty view.
     */
    private boolean isRefresh=false;
    private String userType;
    private StorePopu storePopu;
    /**
     * Chosen shop id as a string; empty means no shop picked, which GetGroupList sends as shopid
     * "0".
     */
    private String shopId ="";
    /**
     * Holds every list request so onDestroy can drop them before their callbacks reach released
     * views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering delivers any stored sticky EventGroup at once, so a "refresh" can start a
        // request before initData runs; its response still arrives later on the main thread.
        EventBus.getDefault().register(this);

        initData();

        editSearchGroup.setImeOptions(EditorInfo.IME_ACTION_DONE);

        tvEmpty = empty_view.findViewById(R.id.tv_empty);

    }

    private void initData() {

        // The user type stored in Hawk decides whether the shop filter row is offered; type "2"
        // hides it.
        userType = (String) Hawk.get("siteusertype");

        if (userType.equals("2")){
            rlClassifyGroup.setVisibility(View.GONE);
        }else{
            rlClassifyGroup.setVisibility(View.VISIBLE);
        }

        // First load: inputStr is still null here, so no "name" parameter is sent.
        GetGroupList("1", inputStr, shopId);

        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        //底部
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        //下拉更新
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            pager = 1;

            Log.e(TAG, "run: " + inputStr);
            GetGroupList("1", inputStr, shopId);
            refreshlayout.finishRefresh();

            refreshlayout.setLoadmoreFinished(false);
        }, 2000));
        //上拉加载更多
        refreshLayout.setOnLoadmoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            pager++;
            GetGroupList(pager + "", inputStr, shopId);
            refreshlayout.finishLoadmore();
            isRefresh = true;
        }, 2000));

        groupAdapter = new GroupAdapter(this);
        elvGroupList.setAdapter(groupAdapter);

        initEvent();
    }

    private void GetGroupList(String page,String name, String shop) {


        // For example, page "2" with search "a" for user type 3 and no shop sends pageIndex=2,
        // groupid=0, shopid=0, name=a.
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", page);
        if ("1".equals(page)) {
            pager = 1;
            isRefresh = false;
        }
        // Only user types 2 and 3 send groupid and shopid, both with the same values; for other
        // types the server gets neither.
        switch (Integer.parseInt((String) Hawk.get("siteusertype"))) {
            case 2:
                param.put("groupid", "0");
                if (!shop.equals("")) {
                    param.put("shopid", shop);
                } else {
                    param.put("shopid", "0");
                }
                break;
            case 3:
                param.put("groupid", "0");
                if (!shop.equals("")) {
                    param.put("shopid", shop);
                } else {
                    param.put("shopid", "0");
                }

                break;
        }

        // A null name is left out, but an empty string is still sent as name.
        if (name != null) {
            param.put("name", name);
        }
        disposables.add(APIRetrofit.getAPIService().getGroupList(RXRequest.getParams(param, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getGroupListEntity -> {

                    // When Tools.isAvailable reports true for the response, nothing on screen
                    // changes.
                    if (Tools.isAvailable(getGroupListEntity)) {
                        return;
                    }
                    // An empty page after load-more leaves the list as is. Otherwise the list is
                    // cleared. With no search and no shop, the empty view invites the user to
                    // create a group; with a filter, a toast says the group does not exist.
                    if (getGroupListEntity.getData().size() == 0) {
                        if (isRefresh){
                            ToastUtils.showShortToast("没有数据更多数据了");
                        }else {
                            if (TextUtils.isEmpty(name)&&TextUtils.isEmpty(shop)) {
                                empty_view.setVisibility(View.VISIBLE);
                                tvEmpty.setText("您还没有小组，赶紧新建个小组吧");
                            } else {
                                ToastUtils.showShortToast("该小组不存在");
                            }
                            groupAdapter.refresh(getGroupListEntity.getData());
                        }
                    } else {
                        empty_view.setVisibility(View.GONE);

                        // Page 1 replaces the list and expands the groups just loaded. Later pages
                        // append, then expand every group, e.g. 10 shown plus 5 new expands all
                        // 15.
                        if (pager == 1) {// 1表示下拉刷新...否则上啦加载更多
                            groupAdapter.refresh(getGroupListEntity.getData());

                            for (int i = 0; i < getGroupListEntity.getData().size(); i++) {
                                elvGroupList.expandGroup(i);
                            }
                        } else {
                            groupAdapter.loadmore(getGroupListEntity.getData());
                            for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
                                elvGroupList.expandGroup(i);
                            }
                        }
                    }
                }, throwable -> {//异常处理
                    Log.e(TAG, "GetGroupList: ", throwable);
                    // Only a failed request for the current page above 1 rolls pager back, so the
                    // next load-more asks for that page again; e.g. page 3 fails, pager becomes 2,
                    // and the next pull asks for 3.
                    if (pager > 1 && page.equals(String.valueOf(pager))) {
                        pager--;
                    }
                    ToastUtils.showShortToast("网络异常，请稍后重试");
                }));
    }

    private void initEvent() {
        editSearchGroup.addTextChangedListener(new TextWatcher() {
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

                // Each text change stores the trimmed text and reloads page 1, so every keystroke
                // sends a request; an empty search reloads the unfiltered list and hides the clear
                // icon.
                inputStr = editSearchGroup.getText().toString().trim();
                if (!inputStr.isEmpty()) {
                    GetGroupList("1",inputStr, shopId);
                } else {
                    GetGroupList("1",inputStr, shopId);
                    tvCancle.setVisibility(View.GONE);
                }
            }
        });
    }



    /**
     * Sticky, so a "refresh" posted before this activity registers is still received; it reloads
     * page 1 with the current search and shop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getGroupList(EventGroup eventGroup) {
        if (eventGroup.getTitle().equals("refresh")) {
            GetGroupList("1",inputStr, shopId);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("小组管理");
        toolbar.inflateMenu(R.menu.menu_store_add);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.store_add:
                    // All-empty values open the editor for a new group.
                    transferValue("", "",  "", "", "", "");
                    return true;
            }
            return false;
        });
    }

    /**
     * 增加小组传参
     */
    private void transferValue(String groupId, String groupType, String parentGroup, String groupName, String shopId, String newOrEdit) {
        // The editor receives these as one sticky String array, read by position: group id, type,
        // parent group, name, shop id, then new-or-edit.
        String[] groups = {groupId, groupType, parentGroup, groupName, shopId, newOrEdit};
        EventBus.getDefault().postSticky(groups);

        startActivity(new Intent(GroupManageActivity.this, EditorNewGroupActivity.class));
    }


    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes any request still in flight so its callback never runs after destroy.
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.rl_classify_group, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_classify_group:
                // Opening the picker resets isRefresh; the page 1 load after a shop is picked
                // resets it again.
                isRefresh = false;
                storePopu = new StorePopu(this);

                storePopu.setWidth(rlClassifyGroup.getWidth());
                // On Android N only, the popup is placed at screen x 0, just below the row (its
                // screen y plus its height), instead of using showAsDropDown.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                    storePopu.showAsDropDown(rlClassifyGroup);
                } else {
                    int start[]=new int[2];
                    rlClassifyGroup.getLocationOnScreen(start);
                    int x = start[0];
                    int y = start[1];
                    storePopu.showAtLocation(rlClassifyGroup, Gravity.NO_GRAVITY, 0, y + rlClassifyGroup.getHeight());
                    storePopu.setOnDismissListener(this);
                }
                // The dismiss listener is set on both branches, so closing the popup always
                // reaches onDismiss.
                storePopu.setOnDismissListener(this);

                break;
            case R.id.tv_cancle:
                tvCancle.setVisibility(View.GONE);
                // setText fires the text watcher, which sets inputStr to empty and already loads
                // page 1 before the call below runs.
                editSearchGroup.setText("");
                GetGroupList("1",inputStr, shopId);
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Closing the popup without a choice leaves the current shop filter and list unchanged.
        ShoppingNumberEntity.DataBean bean = storePopu.getBean();
        if (bean==null){
            return;
        }
        tvClassifyGroup.setText(bean.getShopName());
        // The chosen shop's numeric ID becomes the filter, and page 1 is reloaded with it and the
        // current search.
        shopId = String.valueOf(storePopu.getBean().getID());
        GetGroupList("1",inputStr, shopId);
    }
}
