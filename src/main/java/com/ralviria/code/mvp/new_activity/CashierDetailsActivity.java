/*
 * Shows a staff member's details. After binding views and registering with EventBus in onCreate,
 * it receives a sticky ListBean event on the main thread and copies its name, phone, role, shop,
 * group, password and ID into the text views. The password field starts masked, and the checkbox
 * switches it between masked and plain text. A toolbar menu item opens EditorCashierActivity. A
 * static instance field points at the live activity until that activity is destroyed.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.GetSiteUserListEntity;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashierDetailsActivity extends ToolbarBaseActivity {
    private String mId;
    private String ShopID;
    private String GroupID;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_cashier_name)
    TextView editCashierName;
    @BindView(R.id.edit_cashier_phone)
    TextView editCashierPhone;
    @BindView(R.id.edit_cashier_role)
    TextView editCashierRole;
    @BindView(R.id.edit_cashier_store)
    TextView editCashierStore;
    @BindView(R.id.edit_cashier_group)
    TextView editCashierGroup;
    @BindView(R.id.cb_open_pwd)
    CheckBox cbOpenPwd;
    @BindView(R.id.edit_account)
    TextView editAccount;
    @BindView(R.id.edit_cashier_pwd)
    TextView editCashierPwd;
    /**
     * Set in onCreate and cleared in onDestroy, but only if it still refers to this activity, so
     * other code can reach the current instance.
     */
    public static CashierDetailsActivity instance;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_cashier_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before EventBus registration: a sticky event that was already posted
        // is delivered during register, and the handler writes into these views.
        ButterKnife.bind(this);
        instance = this;
        EventBus.getDefault().register(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Starts with the checkbox unchecked and the password masked, which matches the else
        // branch of onViewClicked.
        cbOpenPwd.setChecked(false);
        editCashierPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    /**
     * Because the subscription is sticky, the most recent ListBean posted before this activity
     * existed is delivered on registration; later posts also arrive while the activity stays
     * registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCaisherDetails(GetSiteUserListEntity.DataBean.ListBean dataBean) {
        Log.e("ToolbarBaseActivity", "getRoleMsg: " + dataBean.getShopName());
        editCashierName.setText(dataBean.getName());
        editCashierPhone.setText(dataBean.getTelphone());
        editCashierRole.setText(dataBean.getTypeName());
        editCashierStore.setText(dataBean.getShopName());
        editCashierGroup.setText(dataBean.getGroupName());
        editCashierPwd.setText(dataBean.getPassword());
        // String.valueOf turns the ID into text; for example, an ID of 42 shows as "42".
        editAccount.setText(String.valueOf(dataBean.getID()));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("员工详情");
        toolbar.inflateMenu(R.menu.menu_editor);
        // Returning true marks the editor item as handled; any other item falls through with
        // false.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.editor) {
                startActivity(new Intent(this, EditorCashierActivity.class));
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the static reference only if no newer instance has replaced it, so destroying an
        // old activity does not null out a live one.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick(R.id.cb_open_pwd)
    public void onViewClicked() {
        // The checkbox has already toggled by the time this runs, so checked means show the text
        // and unchecked means mask it again.
        if (cbOpenPwd.isChecked()) {
            editCashierPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editCashierPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }


}
