/*
 * Lets a user add a new staff member, or edit or delete an existing one. The form is filled from a
 * sticky EventBus ListBean that arrives when the activity registers. Store and group pickers are
 * fed from the network. The store list is fetched once and cached in data and shopnames, while the
 * group list is fetched again for the current ShopID on each tap. Picker callbacks write the
 * chosen IDs into ShopID, GroupID and typeid. The save click copies these, with the trimmed text
 * fields, into addParams and posts them. A successful save or delete posts a sticky Refresh
 * EventGroup and closes the screen.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.GetSiteUserListEntity;
import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.PhoneNumberutil;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LoadingDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Non-view fields carry form state between picker callbacks, network callbacks and the save click.
 * IDs are kept as strings because they go straight into request maps.
 */
public class EditorCashierActivity extends AppCompatActivity {
    public static final String TAG = "EditorCashierActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_cashier_name)
    EditText editCashierName;
    @BindView(R.id.edit_cashier_phone)
    EditText editCashierPhone;
    @BindView(R.id.edit_cashier_store)
    TextView editCashierStore;
    @BindView(R.id.iv_down_arrow_store)
    ImageView ivDownArrowStore;
    @BindView(R.id.edit_cashier_group)
    TextView editCashierGroup;
    @BindView(R.id.iv_down_arrow_group)
    ImageView ivDownArrowGroup;
    @BindView(R.id.edit_cashier_role)
    TextView editCashierRole;
    @BindView(R.id.edit_cashier_pwd)
    EditText editCashierPwd;
    @BindView(R.id.btn_keep_cashier)
    RadioButton btnKeepCashier;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.edit_account)
    TextView editAccount;
    @BindView(R.id.iv_down_arrow_type)
    ImageView ivDownArrowType;
    /**
     * Kept across save clicks, so each save overwrites the same keys. The id key is added only
     * when editing an existing record.
     */
    HashMap<String, String> addParams = new HashMap<>();
    /**
     * Holds "0" when adding a new member; any other value is the ID of the record being edited.
     */
    private String mId;
    /**
     * Starts from the record's group and is replaced when a group is picked.
     */
    private String GroupID;
    /**
     * Starts from the record's store and is replaced when a store is picked; the group tap treats
     * "0" as no store chosen.
     */
    private String ShopID;
    private String name;// 收银员姓名
    private String phone;// 收银员电话
    private String pwd;// 收银员密码
    private GetSiteUserListEntity.DataBean.ListBean dataBean;
    private ArrayList<String> shopnames = new ArrayList<>();
    /**
     * Stays null until the store list loads. Its null-ness decides whether a store tap fetches the
     * list or opens the picker. Items share indexes with shopnames because both are filled in the
     * same loop.
     */
    private List<ShoppingNumberEntity.DataBean> data;

    private ArrayList<String> groupnames = new ArrayList<>();

    /**
     * Emptied before every group fetch, so its indexes match groupnames and the picker index maps
     * to the right group ID.
     */
    private List<GroupingEntity.DataBean> groupData = new ArrayList<>();
    /**
     * Empty until set by the record or the role picker; the save click refuses to send an empty
     * type.
     */
    private String typeid="";
    private String typeName="";
    LoadingDialog ld;
    private String GroupName;
    private String ShopName;
    /**
     * Parallel to typeIds: a picker index into types selects the ID at the same index, so index 2
     * gives typeid "2".
     */
    private String[] types;
    private String[] typeIds;
    private boolean isRefresh=false;
    private String userType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_cashier);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Registering delivers any stored sticky ListBean to getRoleMsg straight away, which sets
        // dataBean before initView reads it. This call must stay ahead of initView.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        userType = Hawk.get("siteusertype");
        // A site user type of "2" is offered only the first two roles. Any other value also gets
        // the third role, whose ID is "2".
        if (userType.equals("2")){
            types = new String[]{"收银员", "组长"};
            typeIds = new String[]{"1", "4"};
        }else {
            types = new String[]{"收银员", "组长", "店长"};
            typeIds = new String[]{"1", "4", "2"};
        }
        // A record with ID 0 yields "0" here, which selects add mode below and in the save and
        // result handlers.
        mId = String.valueOf(dataBean.getID());
        // The account field only displays the record ID and cannot be edited.
        editAccount.setEnabled(false);
        if (mId.equals("0")) {//新增员工
            tvTitle.setText("添加员工");
            btnKeepCashier.setChecked(true);
            // Adding has no existing record to delete, so the delete action and the account row
            // are hidden.
            tvOk.setVisibility(View.GONE);
            llAccount.setVisibility(View.GONE);
        } else {//编辑员工
            llAccount.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            // In edit mode tvOk becomes the delete action that opens the confirmation dialog.
            tvOk.setText("删除");
            tvTitle.setText("员工编辑");
            btnKeepCashier.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        // Paired with the register call in onCreate so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        if (data != null) {
            data.clear();
        }
        if (groupData != null) {
            groupData.clear();
        }
    }

    /**
     * Receives the staff record as a sticky event on the main thread and copies it into the form
     * and the ID fields. Numeric IDs become strings, so ID 0 gives mId "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getRoleMsg(
            GetSiteUserListEntity.DataBean.ListBean dataBean) {
        mId = String.valueOf(dataBean.getID());
        this.dataBean = dataBean;
        Log.e(TAG, "getRoleMsg: " + dataBean.getShopName());
        editCashierName.setText(dataBean.getName());
        editCashierPhone.setText(dataBean.getTelphone());
        editCashierRole.setText(dataBean.getTypeName());
        editCashierStore.setText(dataBean.getShopName());
        editCashierGroup.setText(dataBean.getGroupName());
        editCashierPwd.setText(dataBean.getPassword());
        // The account row shows the numeric ID of the record.
        editAccount.setText(String.valueOf(dataBean.getID()));
        GroupID = String.valueOf(dataBean.getGroupID());
        ShopID = String.valueOf(dataBean.getShopID());
        typeid=String.valueOf(dataBean.getType());
        // A sign of -1 overrides the record's own type: the role becomes the third role, typeid
        // "2", whatever getType returned.
        if (dataBean.getSign() == -1) {
            typeid = "2";
            typeName = "店长";
            editCashierRole.setText(typeName);
        }
    }

    /**
     * Handles every clickable view bound here. Store and group taps load lists, the role tap opens
     * the role picker, save validates and posts, and tvOk confirms a delete.
     */
    @OnClick({R.id.btn_back, R.id.edit_cashier_store, R.id.edit_cashier_group, R.id.edit_cashier_role, R.id.btn_keep_cashier, R.id.tv_ok, 2131231639})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.edit_cashier_store:
                // The first tap only fetches, and the fetch opens the picker once the list
                // arrives. Later taps reuse the cached names without another request.
                if (data != null & shopnames != null) {//防止挂断连续点击
                    toShopselecter();
                } else {
                    getShoplist(getApplicationContext(), "1");
                }
                break;
            case R.id.edit_cashier_group:
                Log.e(TAG, "onViewClicked: " + "-门店id-" + ShopID);
                // A store ID of "0" means no store is set yet, so groups cannot be looked up.
                if (ShopID.equals("0")) {
                    ToastUtils.showShortToast("请先选择门店");
                    return;
                }
                // Clearing here keeps a new fetch from being appended to groups of an earlier
                // store.
                if (groupData.size() != 0) {
                    groupData.clear();
                }
                getGroupingList(getApplicationContext(), "1", "100", ShopID);
                break;
            case R.id.edit_cashier_role:
                //弹框显示 收银员/组长
                toSellerTypeSelecter();
                break;
            case R.id.btn_keep_cashier:
                // Fields are checked in form order, and the first empty or invalid one stops the
                // save with a toast before any request is sent.
                name = editCashierName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortToast("店员姓名不能为空");
                    return;
                }
                phone = editCashierPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("手机号码不能为空");
                    return;
                }
                // A non-empty phone must also pass PhoneNumberutil.isMobileNum.
                if (!PhoneNumberutil.isMobileNum(phone)) {
                    ToastUtils.showShortToast("请输入正确的手机号");
                    return;
                }
                ShopName = editCashierStore.getText().toString().trim();
                if (TextUtils.isEmpty(ShopName)) {
                    ToastUtils.showShortToast("门店不能为空");
                    return;
                }
                GroupName = editCashierGroup.getText().toString().trim();
                if (TextUtils.isEmpty(GroupName)) {
                    ToastUtils.showShortToast("小组不能为空");
                    return;
                }
                typeName = editCashierRole.getText().toString().trim();
                if (TextUtils.isEmpty(typeName)){
                    ToastUtils.showShortToast("角色不能为空");
                    return;
                }
                pwd = editCashierPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShortToast("登录密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(typeName)) {
                    ToastUtils.showShortToast("门店不能为空");
                    return;
                }
                // IDs come from the record or the last picker choice, not from the displayed text,
                // which is only checked for emptiness.
                addParams.put("GroupID",
                        GroupID);
                addParams.put("ShopID",
                        ShopID);
                if(TextUtils.isEmpty(typeid)){
                    ToastUtils.showShortToast("角色为空");
                    return;
                }
                // Sending id only for an existing record is what separates an update from an add
                // in the same request.
                if (!mId.equals("0")){
                    addParams.put("id",mId);
                }
                addParams.put("Type", typeid);
                addParams.put("phone", phone);
                addParams.put("pwd", pwd);
                addParams.put("name", name);
                // The request runs asynchronously, so the log below prints the keys before any
                // response arrives.
                postNetForAddSeller(addParams);
                Log.e(TAG, "onViewClicked: " + addParams.keySet());
                break;
            case R.id.tv_ok:
                // Delete needs an explicit confirmation; cancelling dismisses the dialog and sends
                // nothing.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定要删除该员工吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The ID is taken from the record received in getRoleMsg.
                                deleteCashoer(String.valueOf(dataBean.getID()));
                            }
                        })
                        .setNegativeButton("取消", null).show();
        }
    }

    /**
     * Sends a delete by ID. Result codes: 1 is success, -4, -8 and -7 have fixed messages, and any
     * other code shows the server's message. Network errors show a toast.
     */
    private void deleteCashoer(String ID) {
        HashMap<String,String> map=new HashMap<>();
        map.put("ID",ID);
        APIRetrofit.getAPIService().getDeleteSellerResult(RXRequest.getParams(map,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success->{
                    // Returns early, showing nothing, whenever Tools.isAvailable reports true for
                    // the response.
                    if (Tools.isAvailable(success)) return;
                    int res = success.getSuccess();
                    if (res == 1) {
                        ToastUtils.showShortToast("员工删除成功");
                        // Posted as sticky so a screen that registers later still receives the
                        // refresh signal.
                        EventBus.getDefault().postSticky(new EventGroup("删除收银员","Refresh"));
                        // The details screen of the deleted member is closed as well, so the user
                        // does not return to it.
                        AppManager.getAppManager(getApplicationContext())
                                .finishActivity(CashierDetailsActivity.class);
                        finish();
                    } else if (res == -4) {
                        ToastUtils.showShortToast("请求异常");
                    } else if (res == -8) {
                        ToastUtils.showShortToast("员工不存在");
                    } else if (res == -7) {
                        ToastUtils.showShortToast("删除失败");
                    }else {
                        ToastUtils.showShortToast(success.getErrMsg());
                    }
                },e->{
                    ToastUtils.showShortToast("网络异常");
                });
    }

    // 新增员工(编辑员工)的网络请求函数
    private void postNetForAddSeller(HashMap<String, String> addParams) {
        // 展示加载动画
        showDialog();
        // The loading dialog opened just above is closed in both the success and error callbacks,
        // so it does not stay on screen.
        APIRetrofit.getAPIService().getBianjiOrAddSellerResult(RXRequest.getParams(addParams,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bj->{
                    ld.close();
                    if (Tools.isAvailable(bj)) return;
                    int res = bj.getSuccess();
                    if (res == 1) {
                        // mId decides between the add and the update success message and event.
                        if (mId.equals("0")) {
                            ToastUtils.showShortToast("收银员新增成功");
                            EventBus.getDefault().postSticky(new EventGroup("新增收银员","Refresh"));
                            finish();
                        } else {
                            ToastUtils.showShortToast("收银员修改成功");
                            EventBus.getDefault().postSticky(new EventGroup("修改收银员","Refresh"));
                            // Both the app manager and the static instance are used to close the
                            // details screen, so it does not show stale data after an update.
                            AppManager.getAppManager(getApplicationContext())
                                    .finishActivity(CashierDetailsActivity.class);
                            if (CashierDetailsActivity.instance != null) CashierDetailsActivity.instance.finish();
                            finish();
                        }
                    } else if (res == -4) {
                        // -4 gets a fixed message; any other failure code shows the server's own
                        // message.
                        ToastUtils.showShortToast("收银员异常");
                    } else {
                        ToastUtils.showShortToast(bj.getErrMsg());
                    }
                },e->{
                    ld.close();
                    ToastUtils.showShortToast("网络异常");
                });
    }

    private void toSellerTypeSelecter() {
        // The option list comes from types, which initView chose from the site user type.
        final OptionPicker picker = new OptionPicker(this, types);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(getResources().getColor(R.color.bg_default2), 40);
        picker.setCycleDisable(true);
        // Preselects the current role label so the picker opens on the role already shown.
        if (typeName != null) {
            picker.setSelectedItem(typeName);
        } else {
            picker.setSelectedIndex(0);
        }
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

            @Override
            public void onOptionPicked(int index, String item) {
                // The same index is used in typeIds, e.g. picking the second label sets typeid
                // "4".
                typeid=typeIds[index];
                typeName=item;
                editCashierRole.setText(item);
            }
        });
        picker.show();
    }

    private void toShopselecter() {
        if (shopnames == null) {
            com.ralviria.code.util.ToastUtils.showToast(getApplicationContext(),"门店列表为空");
            return;
        }
        // Shop names were appended in the same order as data, so a picked index is also an index
        // into data.
        final OptionPicker picker = new OptionPicker(this, shopnames);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(getResources().getColor(R.color.bg_default2), 40);
        picker.setCycleDisable(true);
        if (ShopName != null) {
            picker.setSelectedItem(ShopName);
        } else {
            picker.setSelectedIndex(0);
        }
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

            @Override
            public void onOptionPicked(int index, String item) {
                // Guarded by size because data is the list that was read by index when the names
                // were built.
                if (data.size() != 0) {
                    ShopID = data.get(index).getID() + "";
                }
                ShopName = item;
                editCashierStore.setText(item);
                // The chosen group belonged to the previous store, so its text is cleared and the
                // user must pick a group again.
                editCashierGroup.setText("");
            }
        });
        picker.show();
    }

    // 联网获取门店列表
    public void getShoplist(Context context, String pageIndex) {
        // Only the page index given by the caller is sent; the store tap always asks for page "1".
        HashMap<String,String> map=new HashMap<>();
        map.put("pageIndex",pageIndex);
        APIRetrofit.getAPIService()
                .getShoplist(RXRequest.getParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopping->{
                    if (Tools.isAvailable(shopping)) return;
                    int res = shopping.getSuccess();
                    if (res == 1) {
                        // Replaces the cached list. Because the store tap fetches only while data
                        // is null, shopnames is filled from this response alone.
                        data = shopping.getData();
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                shopnames.add(data.get(i).getShopName());
                            }
                            // Opens the picker straight away, so one tap both loads and shows the
                            // stores.
                            toShopselecter();
                        } else {
                            ToastUtils.showShortToast("" + shopping.getErrMsg());
                        }
                    } else {
                        ToastUtils.showShortToast("" + shopping.getErrMsg());
                    }
                },e->{
                    // Shown with the application context instead of the project's toast helper
                    // used elsewhere.
                    Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Fetches groups for one store in a single page. The group tap passes page "1" and size "100",
     * so a store with more groups shows only the first page.
     */
    public void getGroupingList(Context context, String pageIndex, String pagesize, String shopid) {
        HashMap<String,String> map=new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pagesize",pagesize);
        map.put("shopid",shopid);
        APIRetrofit.getAPIService()
                .getGrouping(RXRequest.getParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grouping->{
                    if (Tools.isAvailable(grouping)) return;
                    int res = grouping.getSuccess();
                    if (res == 1) {
                        // Appended to groupData, which the group tap empties before each call, so
                        // the list holds only this store's groups.
                        groupData.addAll(grouping.getData());
                        // Names are rebuilt from scratch so their indexes match groupData.
                        if (groupnames.size() != 0) {
                            groupnames.clear();
                        }
                        if (groupData.size() != 0) {
                            for (int i = 0; i < groupData.size(); i++) {
                                groupnames.add(groupData.get(i).getName());
                            }
                            toGroupselecter();
                        } else {
                            // An empty result reports that the store has no groups, and no picker
                            // is shown.
                            ToastUtils.showShortToast("没有对应的小组");
                        }
                    } else {
                        ToastUtils.showShortToast("" + grouping.getErrMsg());
                    }
                },e->{
                    ToastUtils.showShortToast("网络异常");
                });
    }

    /**
     * 添加或者修改Seller时的缓冲动画函数
     */
    public void showDialog() {
        // A new dialog is created for each save. The callbacks close it through the ld field, so
        // showDialog must run before the request is subscribed.
        ld = new LoadingDialog(this, "保存中");
        ld.show();
    }

    private void toGroupselecter() {
        if (groupnames == null) {
            ToastUtils.showShortToast("门店列表为空");
            return;
        }
        // Lists only the groups of the store whose ID was sent with the last fetch.
        final OptionPicker picker = new OptionPicker(this, groupnames);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(getResources().getColor(R.color.bg_default2), 40);
        picker.setCycleDisable(true);
        if (GroupName != null) {
            picker.setSelectedItem(GroupName);
        } else {
            picker.setSelectedIndex(0);
        }
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

            @Override
            public void onOptionPicked(int index, String item) {
                // groupData and groupnames share indexes, so the picked index selects the matching
                // group ID.
                if (groupData.size() != 0) {
                    GroupID = groupData.get(index).getID() + "";
                }
                // Remembered so the next time the picker opens it preselects this group.
                GroupName = item;
                editCashierGroup.setText(item);
            }
        });
        picker.show();
    }
}
