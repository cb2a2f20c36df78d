/*
 * Shows a filterable list screen that hosts one of two fragments, an activity list or a red-packet
 * list, in the fragmentContent frame. Two drop-down popups under the top bar choose the type and
 * the online or offline state. Choosing a type swaps the hosted fragment, or posts the state label
 * on the default EventBus if that fragment is already visible; choosing a state always posts the
 * label. While a popup is open, a cover view sits over the fragment area: backgroundAlpha adds it,
 * and the shared dismiss listener removes it and resets the header colours. The last checked radio
 * buttons are kept in fields, so a reopened popup shows the earlier choice.
 */
package com.ralviria.code.mvp.new_activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.adpter.AtivityAdapter;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.interfaces.BackHandledInterface;
import com.ralviria.code.mvp.new_fragment.AcitivityFrament;
import com.ralviria.code.mvp.new_fragment.RedPackageFragment;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.view.LoadingDialog;
import com.orhanobut.hawk.Hawk;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;

public class ActivityActivity extends AppCompatActivity implements BackHandledInterface {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.ll_staff)
    RelativeLayout llStaff;
    @BindView(R.id.ll_time)
    RelativeLayout llState;
    @BindView(R.id.tv_name)
    TextView tvType;
    @BindView(R.id.tv_choose_namager)
    TextView tvChooseManager;
    @BindView(R.id.iv_cashier_down)
    ImageView ivCashierDown;
    @BindView(R.id.tv_time)
    TextView tvState;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseState;
    @BindView(R.id.fragmentContent)
    FrameLayout fragmentContent;
    @BindView(R.id.iv_down_state)
    ImageView ivDownState;
    @BindView(R.id.arl_top)
    AutoRelativeLayout arlTop;
    PopupWindow popup_one;
    PopupWindow popup_two;
    /**
     * This overlay is inflated once in onCreate from cover_view. It must have no parent when
     * backgroundAlpha adds it, so each add is paired with a removal when the popup is dismissed.
     */
    View view;
    //商户的shop_name
    private String shop_name;
    //商户的shop_id
    private String shop_id;
    /**
     * Starts as "0" and is not reassigned in this class.
     */
    private String seller_id="0";
    String userType;
    private String seller_name;
    LoadingDialog ld;
    AtivityAdapter ativityAdapter;
    /**
     * Remembers the radio button picked in the type popup. It stays null until the first pick,
     * which leaves the popup layout's default checked state in place.
     */
    private RadioButton checkedTyep;
    /**
     * Remembers the state popup's choice. It is cleared whenever the type changes, so the state
     * popup falls back to its first option.
     */
    private RadioButton checkedState;

    private BaseFragment baseFragment;
    AcitivityFrament acitivityFrament;
    RedPackageFragment redPackageFragment;

    /**
     * Builds one right-swipe item labelled "删除", as wide as the avatar_large dimension and filling
     * the row height.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.avatar_large);
            swipeRightMenu.addMenuItem(new SwipeMenuItem(ActivityActivity.this).setBackground(R.color.blight_gray)
                    .setText("删除").setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the swiped row's menu after its item is tapped.
            menuBridge.closeMenu();
            menuBridge.getDirection();
            menuBridge.getAdapterPosition();
            menuBridge.getPosition();
        }
    };


    /**
     * Shows the fragment and commits the transaction. The caller must already have replaced the
     * fragment in this same transaction, because the transaction cannot be reused after commit.
     */
    public void commitShowFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    public void showActivityFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Creates the fragment only once and keeps it, so switching back later reuses the same
        // instance instead of building a new one.
        if (acitivityFrament == null) {
            acitivityFrament = AcitivityFrament.newInstance();
        }
        // replace removes whatever fragment currently sits in fragmentContent, so only one of the
        // two lists is hosted at a time.
        fragmentTransaction.replace(R.id.fragmentContent, acitivityFrament);
        commitShowFragment(fragmentTransaction, acitivityFrament);

    }
    public void showRedPackageFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (redPackageFragment == null) {
            redPackageFragment = RedPackageFragment.newInstance();
        }
        fragmentTransaction.replace(R.id.fragmentContent, redPackageFragment);
        commitShowFragment(fragmentTransaction, redPackageFragment);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
        ButterKnife.bind(this);
        // Hawk must hold a user type here. A value of "3" sets the shop id to "0"; any other value
        // reads the stored shop id instead.
        userType = (String) Hawk.get("siteusertype");
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        //根据用户类型设置shop_id
        if(userType.equals("3")){
            shop_id="0";
        }else{
            shop_id = (String) Hawk.get("shouid");
        }
        // Inflated with no parent, so it can be attached to and detached from fragmentContent
        // again and again.
        view = View.inflate(this, R.layout.cover_view, null);
        initUI();
        initData();
        // The activity list is the starting fragment, which matches the first option of the type
        // popup.
        showActivityFragment();
    }

    public void initData() {
    }

    public void initUI() {
    }


    @OnClick({R.id.ll_staff, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_staff:
                initTypeDialog();
                break;
            case R.id.ll_time:
                initStateDialog();
                break;
        }
    }

    //弹窗 筛选类型
    public void initTypeDialog() {
        // This local view shadows the overlay field; backgroundAlpha still works with the field.
        View view = View.inflate(this, R.layout.dialog_type_choose, null);
        // The popup is built only once, from the first inflated layout. The lookups below go
        // through getContentView, so on every call they reach the controls of that first layout.
        if (popup_one == null) {
            popup_one = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popup_one.setFocusable(true);
        popup_one.setBackgroundDrawable(new ColorDrawable(0));
        popup_one.setOutsideTouchable(false);
        popup_one.setAnimationStyle(R.style.anim_photo_select);
        popup_one.showAsDropDown(llStaff);
        popup_one.setOnDismissListener(new PoponDismissListener());
        tvType.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvChooseManager.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        // Attaches the cover view; the popup's dismiss listener takes it off again.
        backgroundAlpha();
        RelativeLayout actLayout = (RelativeLayout) popup_one.getContentView().findViewById(R.id.rl_act);
        RelativeLayout redLayout = (RelativeLayout) popup_one.getContentView().findViewById(R.id.rl_red);
        RadioButton rb_activity = (RadioButton) popup_one.getContentView().findViewById(R.id.rb_activity);
        RadioButton rb_redpackage = (RadioButton) popup_one.getContentView().findViewById(R.id.rb_redpackage);
        // Re-checks the earlier type choice when the popup is reopened.
        if (checkedTyep != null) {
            checkedTyep.setChecked(true);
        }
        actLayout.setOnClickListener(v -> {
            popup_one.dismiss();
            checkedTyep = rb_activity;
            rb_activity.setChecked(true);
            rb_redpackage.setChecked(false);
            tvType.setText("会员充值送");
            // Picking a type resets the state label to online and forgets the state choice, so the
            // state filter starts over for the newly chosen list.
            tvState.setText("上线中");
            checkedState = null;
            // If the activity list is already showing, only the state label is posted, for
            // subscribers to react to. Otherwise the fragment is swapped in.
            if (acitivityFrament != null && acitivityFrament.isVisible()) {
                EventBus.getDefault().post("上线中");
            } else {
                showActivityFragment();
            }
        });
        redLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedTyep = rb_redpackage;
                rb_activity.setChecked(false);
                rb_redpackage.setChecked(true);
                popup_one.dismiss();
                tvType.setText("红包大派送");
                tvState.setText("上线中");
                checkedState = null;
                // Follows the same rule as the activity branch: post if the red-packet list is
                // visible, otherwise replace the hosted fragment.
                if (redPackageFragment != null && redPackageFragment.isVisible()) {
                    EventBus.getDefault().post("上线中");
                } else {
                    showRedPackageFragment();
                }
            }
        });
    }

    //弹窗 筛选状态
    public void initStateDialog() {
        // Reuses the type-choice layout; its two labels are overwritten below with online and
        // offline.
        View view = View.inflate(this, R.layout.dialog_type_choose, null);
        if (popup_two == null)
            popup_two = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup_two.setFocusable(true);
        popup_two.setBackgroundDrawable(new ColorDrawable(0));
        backgroundAlpha();
        tvState.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvChooseState.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        popup_two.setOnDismissListener(new PoponDismissListener());
        popup_two.setOutsideTouchable(false);
        popup_two.setAnimationStyle(R.style.anim_photo_select);
        popup_two.showAsDropDown(llState);
        RelativeLayout actLayout = (RelativeLayout) popup_two.getContentView().findViewById(R.id.rl_act);
        RelativeLayout redLayout = (RelativeLayout) popup_two.getContentView().findViewById(R.id.rl_red);
        TextView tv_activity = (TextView) popup_two.getContentView().findViewById(R.id.tv_activity);
        TextView tv_red = (TextView) popup_two.getContentView().findViewById(R.id.tv_redpackage);
        tv_activity.setText("上线中");
        tv_red.setText("已下线");
        RadioButton rb_activity = (RadioButton) popup_two.getContentView().findViewById(R.id.rb_activity);
        RadioButton rb_redpackage = (RadioButton) popup_two.getContentView().findViewById(R.id.rb_redpackage);
        // A remembered choice is re-checked. With none, the first option (online) is checked,
        // which matches the header text that a type change sets.
        if (checkedState != null) {
            checkedState.setChecked(true);
        }
        if (checkedState == null) {
            rb_activity.setChecked(true);
            rb_redpackage.setChecked(false);
        }
        actLayout.setOnClickListener(v -> {
            checkedState = rb_activity;
            rb_activity.setChecked(true);
            rb_redpackage.setChecked(false);
            popup_two.dismiss();
            tvState.setText("上线中");
            // Posts the header's text, which was just set to the chosen label, so subscribers
            // receive the same string shown on screen.
            EventBus.getDefault().post(tvState.getText());
        });
        redLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedState = rb_redpackage;
                rb_redpackage.setChecked(true);
                rb_activity.setChecked(false);
                popup_two.dismiss();
                tvState.setText("已下线");
                EventBus.getDefault().post(tvState.getText());
            }
        });
    }

    /**
     * Both popups share this listener. It restores the default colour on all four header labels
     * and removes the cover view that backgroundAlpha added.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        //在dismiss中恢复透明度
        @Override
        public void onDismiss() {
            tvType.setTextColor(getResources().getColor(R.color.text_color2));
            tvChooseManager.setTextColor(getResources().getColor(R.color.text_color2));
            tvState.setTextColor(getResources().getColor(R.color.text_color2));
            tvChooseState.setTextColor(getResources().getColor(R.color.text_color2));
            fragmentContent.removeView(view);
        }
    }

    /**
     * Attaches the shared cover view over the fragment area. Adding a view that still has a parent
     * throws, so each call needs a popup dismiss before the next one.
     */
    public void backgroundAlpha() {
        fragmentContent.addView(view);
    }


    @OnClick(R.id.img_break)
    public void onviewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        // Keeps the fragment reported through BackHandledInterface.
        this.baseFragment = selectedFragment;
    }


    //重写onDestroy方法
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so AppManager stops tracking this screen.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @Override
    public void popBackSelectedFragment(BaseFragment baseFragment) {

    }
}
