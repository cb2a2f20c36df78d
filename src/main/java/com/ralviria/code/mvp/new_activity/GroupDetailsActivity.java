/*
 * Shows a group's store name, group name, contact name and phone taken from a String array posted
 * sticky on the event bus, and its toolbar menu opens EditorNewGroupActivity. The array must hold
 * at least five entries: indices 0 to 3 fill the text views and index 4 is kept as the group id.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小组详情
 */
public class GroupDetailsActivity extends ToolbarBaseActivity {
    @BindView(R.id.edit_store_name)
    TextView editStoreName;
    @BindView(R.id.edit_group_name)
    TextView editGroupName;
    @BindView(R.id.edit_person_name)
    TextView editPersonName;
    @BindView(R.id.edit_phone)
    TextView editPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String mGroupId;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before register() because a sticky array already posted is delivered
        // during register(), and the text views must be set by then.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getGroupDetails(String[] stringList){
        // An array shorter than five entries throws here, before any view is filled.
        mGroupId = stringList[4];
        editStoreName.setText(stringList[0]);
        editGroupName.setText(stringList[1]);
        editPersonName.setText(stringList[2]);
        editPhone.setText(stringList[3]);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("小组详情");
        toolbar.inflateMenu(R.menu.menu_editor);
        // Returns true only for the editor item, marking it handled; other items fall through with
        // false.
        toolbar.setOnMenuItemClickListener( item -> {
            if (item.getItemId() == R.id.editor) {
                Intent intent  = new Intent(this, EditorNewGroupActivity.class);
                startActivity(intent);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further event deliveries to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
