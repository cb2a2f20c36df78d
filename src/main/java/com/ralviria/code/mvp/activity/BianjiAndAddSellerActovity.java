/*
 * Runs a form screen that either creates a new seller account or edits the one passed in the
 * launching intent under the "seller" extra, choosing the mode by whether that extra is present.
 * initUI fills the fields and the hidden IDs from the passed record. The shop and group pickers
 * load their option lists from the server on first tap, then reopen from the cached lists. Each
 * picker writes both the visible name and the matching ID into fields that the save handler reads
 * later. Saving checks each input in turn, gathers the values into addParams and posts them,
 * finishing the screen on success. All requests are held in one CompositeDisposable that onDestroy
 * clears.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.entity.BianjiOrAddGroupResult;
import com.ralviria.code.entity.GroupingEntity;
import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BianjiAndAddSellerActovity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sellername)
    EditText tvSellername;
    @BindView(R.id.tv_seller_phone)
    EditText tvSellerPhone;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.iv_shop_select)
    LinearLayout ivShopSelect;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.iv_group_select)
    LinearLayout ivGroupSelect;
    @BindView(R.id.tv_seller_type)
    TextView tvSellerType;
    @BindView(R.id.iv_seller_type_select)
    LinearLayout ivSellerTypeSelect;
    @BindView(R.id.tv_login_number)
    EditText tvLoginNumber;
    @BindView(R.id.ll_seller_login_number)
    LinearLayout llSellerLoginNumber;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.btn_sava)
    Button btnSava;

    /**
     * Record being edited; null means add mode. The title, the login-number row and the success
     * toast all depend on this null check.
     */
    private SellerNumberEntity.DataBean dataBean;
    /**
     * Role labels for the role picker. typeIds is parallel to it by index, so a role sends the ID
     * at the same position: the third label maps to "4", not "2".
     */
    private String[] types = {"客服", "收银员", "组长", "店长", "财务专员"};
    private String[] typeIds = {"0", "1", "4", "2", "3"};
    /**
     * Shop records from the last successful getShoplist. shopnames holds their names in the same
     * order, so an index into shopnames is also an index into this list.
     */
    private List<ShoppingNumberEntity.DataBean> data;
    /**
     * Group records from getGroupingList, paired by position with groupnames the same way data is
     * paired with shopnames.
     */
    private List<GroupingEntity.DataBean> groupData;
    private ArrayList<String> shopnames = new ArrayList<>();
    private ArrayList<String> groupnames = new ArrayList<>();

    /**
     * Current selections as strings. The ID fields are what the save request sends; the name
     * fields only drive picker preselection and display.
     */
    private String ShopID;
    private String ShopName;
    private String GroupID;
    private String GroupName;
    private String name;
    private String phone;
    private String pwd;
    private String ID;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kept as a field, so each save tap writes the same keys into one map instead of building a
     * fresh one.
     */
    HashMap<String, String> addParams = new HashMap<>();
    /**
     * These defaults match the first role, so a new seller saved without opening the role picker
     * gets typeIds[0] with label types[0].
     */
    private String typeid = "0";
    private String typeName = "客服";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianji_and_add_seller_actovity);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // The extra decides the mode. It must be read before initUI, which branches on dataBean.
        dataBean = (SellerNumberEntity.DataBean) getIntent().getSerializableExtra("seller");
        initUI();
    }

    private void initUI() {
        // Edit mode copies the record into the form and into ShopID, GroupID and ID. A save
        // without touching any picker then resends the existing values. Numeric IDs become strings
        // by concatenation with an empty string.
        if (dataBean != null) {
            tvTitle.setText("编辑收银员");
            tvSellername.setText(dataBean.getName());
            tvSellerPhone.setText(dataBean.getTelphone());
            // The login-number row is shown only when editing. onViewClicked later uses its
            // visibility to decide whether to send "ID".
            llSellerLoginNumber.setVisibility(View.VISIBLE);
            ID = "" + dataBean.getID();
            tvLoginNumber.setText(ID);
            tvPassword.setText(dataBean.getPassword());
            ShopName = dataBean.getShopName();
            tvShopname.setText(ShopName);
            ShopID = "" + dataBean.getShopID();
            GroupName = dataBean.getGroupName();
            tvGroup.setText(GroupName);
            GroupID = "" + dataBean.getGroupID();
            dataBean.getID();
            typeName = dataBean.getTypeName();
            tvSellerType.setText(typeName);
            // Recovers the role ID from the label by matching against types, keeping typeid at "0"
            // if nothing matches. For example, a record labelled 店长 (index 3) yields typeid "2".
            for (int i = 0; i < types.length; i++) {
                if (types[i].equals(typeName)) {
                    typeid = typeIds[i];
                }
            }
        } else {
            // In add mode the login-number row is hidden, so no "ID" key is sent on save.
            llSellerLoginNumber.setVisibility(View.GONE);
            tvTitle.setText("新增收银员");
        }

    }

    @OnClick({R.id.btn_back, R.id.iv_shop_select, R.id.iv_group_select, R.id.iv_seller_type_select, R.id.btn_sava})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_shop_select:
                // shopnames is created with the object and never reassigned, so this really tests
                // whether data was loaded. On the first tap the list is fetched, and getShoplist
                // opens the picker from its callback.
                if (data != null & shopnames != null) {
                    toShopselecter();
                } else {
                    getShoplist(getApplicationContext(), "1");
                }
                break;
            case R.id.iv_group_select:
                // Same lazy load as the shop case, for groups.
                if (groupData != null & groupnames != null) {
                    toGroupselecter();
                } else {
                    getGroupingList(getApplicationContext(), "1");
                }
                break;
            case R.id.iv_seller_type_select:
                toSellerTypeSelecter();
                break;
            case R.id.btn_sava:
                // Checks run in field order and stop at the first empty one. Each tap shows at
                // most one toast, and nothing is sent until every field is filled.
                name = tvSellername.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(this, "店员姓名不能为空");
                    return;
                }
                phone = tvSellerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "手机号码不能为空");
                    return;
                }
                ShopName = tvShopname.getText().toString().trim();
                if (TextUtils.isEmpty(ShopName)) {
                    ToastUtils.showToast(this, "门店不能为空");
                    return;
                }
                GroupName = tvGroup.getText().toString().trim();
                if (TextUtils.isEmpty(GroupName)) {
                    ToastUtils.showToast(this, "小组不能为空");
                    return;
                }
                typeName = tvSellerType.getText().toString().trim();
                if (TextUtils.isEmpty(typeName)) {
                    ToastUtils.showToast(this, "角色不能为空");
                    return;
                }
                pwd = tvPassword.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(this, "密码不能为空");
                    return;
                }
                // Only edit mode reads the account ID back from the login-number field and sends
                // it as "ID".
                if (llSellerLoginNumber.getVisibility() == View.VISIBLE) {
                    String trim = tvLoginNumber.getText().toString().trim();
                    addParams.put("ID", trim);
                }
                // IDs come from the fields set by initUI or the pickers, not from the text views
                // read above.
                addParams.put("GroupID", GroupID);
                addParams.put("ShopID", ShopID);
                if (TextUtils.isEmpty(typeid)) {
                    ToastUtils.showToast(this, "角色为空");
                    return;
                }
                addParams.put("Type", typeid);
                addParams.put("phone", phone);
                addParams.put("pwd", pwd);
                addParams.put("name", name);
                postNetForAddSeller(this, addParams);
                break;
        }
    }

    /**
     * Sends one save request off the main thread and handles the result on the main thread. The
     * same call serves add and edit; dataBean only chooses the success toast.
     */
    private void postNetForAddSeller(final BianjiAndAddSellerActovity mActivity, HashMap<String, String> addParams) {
        // RXRequest.getParams turns the raw fields into the parameter map the API call takes.
        Map<String, String> params = RXRequest.getParams(addParams, mActivity);
        disposables.add(APIRetrofit.getAPIService()
                .getBianjiOrAddSellerResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BianjiOrAddGroupResult response) -> {
                    // When Tools.isAvailable reports true, the callback returns with no toast and
                    // the screen stays open.
                    if (Tools.isAvailable(response)) return;
                    // Code 1 closes the screen, -4 gets its own fixed toast, and any other code
                    // shows the server's error message.
                    if (response.getSuccess() == 1) {
                        if (dataBean == null) {
                            ToastUtils.showToast(mActivity, "收银员新增成功");
                            mActivity.finish();
                        } else {
                            ToastUtils.showToast(mActivity, "收银员修改成功");
                            mActivity.finish();
                        }

                    } else if (response.getSuccess() == -4) {
                        ToastUtils.showToast(mActivity, "收银员异常");
                    } else {
                        ToastUtils.showToast(mActivity, response.getErrMsg());
                    }
                }, throwable -> {
                    // Request or parsing failures land here. The toast uses the application
                    // context, not the activity.
                    Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }));
    }


    /**
     * Opens a single-column picker over shopnames. The chosen index is used directly on data,
     * which relies on getShoplist building both lists in the same order.
     */
    private void toShopselecter() {
        if (shopnames == null) {
            ToastUtils.showToast(getApplicationContext(), "门店列表为空");
            return;
        }
        OptionPicker picker = new OptionPicker(this, shopnames);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
        picker.setShadowColor(getResources().getColor(R.color.bg_default2), 40);
        picker.setCycleDisable(true);
        // Preselects the current shop name when there is one. In add mode ShopName stays null
        // until a pick, so the first entry is highlighted.
        if (ShopName != null) {
            picker.setSelectedItem(ShopName);
        } else {
            picker.setSelectedIndex(0);
        }
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // ShopID changes only when data exists, but the visible name is set either way.
                if (data != null) {
                    ShopID = "" + data.get(index).getID();
                }
                ShopName = item;
                tvShopname.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Group counterpart of toShopselecter, pairing groupnames indexes with groupData.
     */
    private void toGroupselecter() {
        if (groupnames == null) {
            ToastUtils.showToast(getApplicationContext(), "门店列表为空");
            return;
        }
        OptionPicker picker = new OptionPicker(this, groupnames);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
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
                if (groupData != null) {
                    GroupID = "" + groupData.get(index).getID();
                }
                GroupName = item;
                tvGroup.setText(item);
            }
        });
        picker.show();
    }


    /**
     * Role picker over the fixed types array, with no network step. The picked index selects the
     * matching typeIds entry: picking index 4 (财务专员) sets typeid to "3".
     */
    private void toSellerTypeSelecter() {

        OptionPicker picker = new OptionPicker(this, types);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
        picker.setShadowColor(getResources().getColor(R.color.bg_default2), 40);
        picker.setCycleDisable(true);
        if (typeName != null) {
            picker.setSelectedItem(typeName);
        } else {
            picker.setSelectedIndex(0);
        }
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                typeid = typeIds[index];
                typeName = item;
                tvSellerType.setText(item);
            }
        });
        picker.show();
    }


    //获取所有门店
    public void getShoplist(Context context, String pageIndex) {
        // Fetches page "1" of shops, rebuilds shopnames from the response in order, then opens the
        // picker. The picker shows only what that one page returned.
        HashMap<String, String> emps = new HashMap<>();
        emps.put("pageIndex", pageIndex);

        Map<String, String> params = RXRequest.getParams(emps, context);
        disposables.add(APIRetrofit.getAPIService()
                .getShoplist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ShoppingNumberEntity response) -> {
                    if (Tools.isAvailable(response))
                        return;
                    if (response.getSuccess() == 1) {
                        data = response.getData();
                        if (data != null) {
                            // Clearing first keeps shopnames the same length and order as data,
                            // which the picker's index lookup depends on.
                            shopnames.clear();
                            for (int i = 0; i < data.size(); i++) {
                                shopnames.add(data.get(i).getShopName());
                            }
                            // Opening the picker here completes the first tap that triggered the
                            // load.
                            toShopselecter();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), "" + response.getErrMsg());
                        }
                    } else {
                        ToastUtils.showToast(getApplicationContext(), "" + response.getErrMsg());
                    }
                }, throwable -> {
                    Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }));
    }

    //获取所有分组
    public void getGroupingList(Context context, String pageIndex) {
        // Fetches page "1" of groups and opens the group picker once groupnames is filled from the
        // response.
        HashMap<String, String> emps = new HashMap<>();
        emps.put("pageIndex", pageIndex);

        Map<String, String> params = RXRequest.getParams(emps, context);
        disposables.add(APIRetrofit.getAPIService()
                .getGrouping(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GroupingEntity response) -> {
                    if (Tools.isAvailable(response))
                        return;
                    if (response.getSuccess() == 1) {
                        groupData = response.getData();
                        if (groupData != null) {
                            for (int i = 0; i < groupData.size(); i++) {
                                groupnames.add(groupData.get(i).getName());
                            }
                            toGroupselecter();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), "" + response.getErrMsg());
                        }
                    } else {
                        ToastUtils.showToast(getApplicationContext(), "" + response.getErrMsg());
                    }
                }, throwable -> {
                    Toast.makeText(App.getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from AppManager, then clears disposables. This cancels pending requests, so
        // their callbacks never reach this destroyed screen's views or pickers.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        disposables.clear();
        // Emptying the cached lists drops the loaded records along with the screen.
        if (data != null) {
            data.clear();
        }
        if (groupData != null) {
            groupData.clear();
        }
    }
}
