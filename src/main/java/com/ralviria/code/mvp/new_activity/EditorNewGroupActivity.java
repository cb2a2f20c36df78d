/*
 * Screen for creating or editing a store group. A sticky String[] event carries an existing
 * group's details, and a non-null group id in it switches the screen from add mode to edit mode
 * with a delete action. Tapping the store field fetches page 1 of the store list, caches names and
 * ids in parallel lists, and opens a picker that sets the chosen store id. Saving validates the
 * four text fields and sends them with the ids; deleting goes through a confirmation dialog. On
 * success either action posts a refresh EventGroup and closes the screen.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.ralviria.code.R;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.event.EventGroup;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.DeleteSellerDialog;
import com.ralviria.code.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述：编辑修改小组
 */
public class EditorNewGroupActivity extends AppCompatActivity {
    public static final String TAG = "EditorNewGroupActivity";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.edit_store_name)
    TextView editStoreName;
    @BindView(R.id.edit_group_name)
    EditText editGroupName;
    @BindView(R.id.edit_person_name)
    EditText editPersonName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.btn_keep_group)
    RadioButton btnKeepGroup;
    private DeleteSellerDialog deleteSellerDialog;
    /**
     * Stays null in add mode until getGroupDetail sets it. When it is not null, initView picks
     * edit mode and the save request carries it as ID.
     */
    private String mGroupId;
    /**
     * Set from the group detail event when editing, and when the user picks a store in the picker;
     * null until then.
     */
    private String mShopId;
    /**
     * The name of the last store picked, used to preselect that entry when the picker is reopened.
     */
    private String shopname;
    /**
     * A new instance is created on each showDialog call, and the save callbacks close whichever
     * instance is current.
     */
    LoadingDialog ld;
    /**
     * These are parallel lists filled in the same loop, so index i of shopNames and index i of
     * shopIds describe the same store. Both stay null until a fetch returns a non-empty list.
     */
    private ArrayList<String> shopNames;
    private ArrayList<String> shopIds;

    //保存中对话框
    public void showDialog() {

        ld = new LoadingDialog(this, "保存中");
        ld.show();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_new_group);
        ButterKnife.bind(this);

        // Registered with AppManager so that other screens can finish it by class; onDestroy
        // removes it again.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Registration must come before initView. A pending sticky group-detail event is delivered
        // during register on the main thread, which sets mGroupId, and initView then picks edit
        // mode. If the two calls were swapped, the title and delete button would always show add
        // mode.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // An empty string counts as no group, the same as null.
        if (mGroupId == null || mGroupId.equals("")) {
            tvTitle.setText("添加分组");
            // The delete action is hidden in add mode because no group exists yet.
            tvOk.setVisibility(View.GONE);
            btnKeepGroup.setChecked(true);

        } else {
            tvTitle.setText("小组编辑");
            tvOk.setText("删除");
            tvOk.setVisibility(View.VISIBLE);
            btnKeepGroup.setChecked(true);
        }
    }

    /**
     * 接收小组详情数据，有小组编号时进入编辑模式
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getGroupDetail(String[] s) {

        // The array needs six entries: store name, group name, leader name and phone, with the
        // group id at index 4 and the store id at index 5.
        mGroupId = s[4];//小组id

        // A null group id leaves every field untouched, so the screen stays in add mode with empty
        // inputs.
        if (mGroupId != null) {
            mShopId = s[5];//门店ID
            editStoreName.setText(s[0]);//店铺名称
            editGroupName.setText(s[1]);//分组名称
            editPersonName.setText(s[2]);//组长姓名
            editPhone.setText(s[3]);//手机号码

        }
    }


    /**
     * A single handler serves all four bound views and tells them apart by id.
     */
    @OnClick({R.id.btn_back, R.id.edit_store_name, R.id.tv_ok, R.id.btn_keep_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.edit_store_name://选择店铺
                // Stores are fetched only while the cache is empty. After one non-empty response,
                // later taps reuse the cached names without making a request.
                if (shopNames == null) {
                    postNetForData(view);
                } else {
                    onOptionPicker(view, shopNames);
                }


                break;
            case R.id.tv_ok://删除小组
                deleteDialog(mGroupId);
                break;
            case R.id.btn_keep_group:
                // The checks run in field order and stop at the first empty value, so each tap
                // shows only one message. The text is trimmed first, so input made only of spaces
                // counts as empty.
                HashMap<String, String> map = new HashMap<>();
                String storeName = editStoreName.getText().toString().trim();
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtils.showToast(EditorNewGroupActivity.this, "所属门店不能为空");
                    return;
                }
                String groupName = editGroupName.getText().toString().trim();
                if(TextUtils.isEmpty(groupName)){
                    ToastUtils.showToast(EditorNewGroupActivity.this, "分组名称不能为空");
                    return;
                }
                String personName = editPersonName.getText().toString().trim();
                if (TextUtils.isEmpty(personName)) {
                    ToastUtils.showToast(EditorNewGroupActivity.this, "小组组长不能为空");
                    return;
                }
                String phone = editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(EditorNewGroupActivity.this, "手机号码不能为空");
                    return;
                }

                // ID is sent only when a group id exists, which lets the same request serve both
                // add and edit.
                if (mGroupId != null) {
                    map.put("ID", mGroupId);//分组ID
                }
                map.put("shopID", "" + mShopId);//门店ID
                map.put("ShopName", storeName);//门店名称
                map.put("GroupName", groupName);//分组名称
                map.put("GroupHead", personName);//分组组长
                map.put("GroupPhone", phone);//组长手机号
                postNetForSave(map);


                break;

        }
    }

    /**
     * 删除小组
     */
    private void deleteDialog(final String s) {

        // The delete runs only from the positive button. The negative button has no listener and
        // just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除该分组?")
                .setPositiveButton("确定", (dialog, which) -> deleteGroup(s))
                .setNegativeButton("取消",null)
                .show();
    }

    /**
     * Sends the group id to the delete endpoint on an IO thread and handles the reply on the main
     * thread.
     */
    private void deleteGroup(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ID", id);//分组ID
        APIRetrofit.getAPIService().getDeleteGroupResult(RXRequest.getParams(map, EditorNewGroupActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                            // Stops without a message when Tools.isAvailable reports true for the
                            // reply.
                            if (Tools.isAvailable(entity)) return;
                            if (entity.getSuccess() != 1) {
                                com.blankj.utilcode.utils.ToastUtils.showShortToast("分组删除失败");
                                return;
                            }
                            // After a successful delete, the detail screen is finished by class,
                            // EventGroup listeners are told to refresh, and this screen closes.
                            // The user therefore lands back past both screens.
                            com.blankj.utilcode.utils.ToastUtils.showShortToast("分组删除成功");
                            //关闭小组详情
                            AppManager.getAppManager(getApplicationContext()).finishActivity(GroupDetailsActivity.class);
                            //通知小组页面刷新
                            EventBus.getDefault().post(new EventGroup("refresh", ""));
                            EditorNewGroupActivity.this.finish();

                        },
                        throwable -> {
                            com.blankj.utilcode.utils.ToastUtils.showShortToast("服务异常");
                        });

    }


    /**
     * 保存结果
     */

    private void postNetForSave(HashMap<String, String> map) {
        // The dialog opened here must be closed in both the success and the error callback, and
        // each of them calls ld.close() first.
        showDialog();
        APIRetrofit.getAPIService().getBianjiOrAddGroupResult(RXRequest.getParams(map, EditorNewGroupActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                            ld.close();
                            if (Tools.isAvailable(entity)) return;
                            if (entity.getSuccess() == 1) {
                                // Add or edit is decided by the title text set in initView, so any
                                // change to the add-mode title there must be matched here.
                                String title = tvTitle.getText().toString().trim();
                                if (title.equals("添加分组")) {//新建
                                    com.blankj.utilcode.utils.ToastUtils.showShortToast("添加小组成功");

                                    EventBus.getDefault().post(new EventGroup("refresh", ""));
                                    EditorNewGroupActivity.this.finish();

                                } else {//编辑
                                    com.blankj.utilcode.utils.ToastUtils.showShortToast("修改小组成功");
                                    EventBus.getDefault().post(new EventGroup("refresh", ""));

                                    // Only edit mode also finishes the group detail screen, whose
                                    // data is now stale.
                                    AppManager.getAppManager(getApplicationContext()).finishActivity(GroupDetailsActivity.class);
                                    EditorNewGroupActivity.this.finish();
                                }

                            } else if (entity.getSuccess() == -4) {
                                // Results -4 and -8 get fixed messages; any other code besides 1
                                // shows the server's errMsg.
                                com.blankj.utilcode.utils.ToastUtils.showShortToast("请求异常");

                            } else if (entity.getSuccess() == -8) {
                                com.blankj.utilcode.utils.ToastUtils.showShortToast("手机号码已经存在");

                            } else {
                                com.blankj.utilcode.utils.ToastUtils.showShortToast(entity.getErrMsg());
                            }
                        },

                        throwable -> {
                            ld.close();
                            com.blankj.utilcode.utils.ToastUtils.showShortToast("服务异常");
                        });

    }

    /**
     * Requests only page 1 with shopid "0", so only the stores returned on that first page can be
     * picked.
     */
    private void postNetForData(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("shopid", "0");//商铺ID

        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(map, EditorNewGroupActivity.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(shoplist -> {
            if (Tools.isAvailable(shoplist)) return;
            if (shoplist.getSuccess() == 1) {

                // An empty list leaves the cache null and opens no picker, so the next tap asks
                // the server again.
                if (shoplist.getData().size() != 0) {

                    shopNames = new ArrayList<>();
                    shopIds = new ArrayList<>();
                    for (ShoppingNumberEntity.DataBean dataBean : shoplist.getData()) {
                        shopNames.add(dataBean.getShopName());
                        // Each id is turned into a string to match mShopId, which is sent as text.
                        shopIds.add(dataBean.getID() + "");
                    }
                    onOptionPicker(view, shopNames);
                }

            } else {
                ToastUtils.showToast(getApplicationContext(), shoplist.getErrMsg());
            }
        }, throwable -> {
            ToastUtils.showToast(getApplicationContext(), "服务异常");
        });

    }

    /**
     * Relies on shopNames and shopIds having been filled together, because the picked position
     * indexes both lists.
     */
    public void onOptionPicker(View view,ArrayList<String> shopNames) {
        if (shopNames == null) {
            ToastUtils.showToast(getApplicationContext(), "未找到所属门店");
            return;
        }
        OptionPicker picker = new OptionPicker(this, shopNames);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(getResources().getColor(R.color.bg_default2), 40);
        // Preselects the previous choice when the user reopens the picker.
        if (shopname != null) {
            picker.setSelectedItem(shopname);
        }

        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {

                // position is the row's index in shopNames, so the same index in shopIds gives the
                // store id. For example, picking the third name reads shopIds.get(2).
                mShopId = shopIds.get(position);
                shopname = option;
                editStoreName.setText(option);

            }
        });
        picker.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration and AppManager entry made in onCreate, so neither keeps
        // this finished activity reachable.
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
