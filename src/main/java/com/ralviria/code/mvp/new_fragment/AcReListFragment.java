/*
 * Hosts one of three list fragments in the fragmentContent frame and lets the user switch among
 * them through two drop-down popups built from one shared layout. Start-up picks a shop id from
 * the stored user type and shows the activity list. The type popup swaps in the chosen cached
 * fragment, or, when that fragment is already visible, posts an EventBus string instead. The state
 * popup picks online or offline and posts a matching string. The state flag carries the last
 * online/offline choice from one popup to the other, and every type choice resets it to true.
 */
package com.ralviria.code.mvp.new_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.presenter.AcReListPresenter;
import com.ralviria.code.mvp.view.IAcReListView;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class AcReListFragment extends BaseFragment<IAcReListView, AcReListPresenter> implements IAcReListView {

    @BindView(R.id.ll_staff)
    RelativeLayout llStaff;
    @BindView(R.id.tv_name)
    TextView tvType;
    @BindView(R.id.tv_choose_namager)
    TextView tvChooseManager;
    @BindView(R.id.iv_cashier_down)
    ImageView ivCashierDown;
    @BindView(R.id.ll_time)
    RelativeLayout llState;
    @BindView(R.id.tv_time)
    TextView tvState;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseState;
    @BindView(R.id.iv_down_state)
    ImageView ivDownState;


    @BindView(R.id.fragmentContent)
    FrameLayout fragmentContent;


    private String shop_name;
    /**
     * Set once in initUI: "0" when the user type is "3", otherwise the value stored under the Hawk
     * key "shouid".
     */
    private String shop_id;
    private String seller_id = "0";
    private String seller_name;
    /**
     * Each child list is created on its first show and kept, so switching back reuses the same
     * instance and its state.
     */
    AcitivityFrament acitivityFrament;
    RedPackageFragment redPackageFragment;
    AcYuCunFragment yuCunFragment;

    /**
     * Defaults to false and initUI leaves it so, so the first state popup opens with rb_on
     * unchecked unless a type was chosen before.
     */
    private boolean state;
    String userType;

    /**
     * Each popup is built on its first opening and reused, so only the view inflated on that first
     * call is ever shown; later lookups go through getContentView().
     */
    PopupWindow popup_one;//类型选择
    PopupWindow popup_two;//上线、下线选择


    @Override
    public int getRootViewId() {
        return R.layout.fragment_acred;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {

        // The cast assumes a String was saved under this key; user type "3" is the only case that
        // skips the stored shop id.
        userType = (String) Hawk.get("siteusertype");
        if (userType.equals("3")) {
            shop_id = "0";
        } else {
            shop_id = (String) Hawk.get("shouid");
        }
        showActivityFragment();     //直接显示活动列表

    }

    @Override
    public AcReListPresenter createPresenter() {
        return new AcReListPresenter(getApp());
    }

    /**
     * Both header rows share this handler, and each opens its own popup anchored below itself.
     */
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

    //------------------类型选择（活动、红包、免预存）-------------------------
    public void initTypeDialog() {
        View contentView = View.inflate(getContext(), R.layout.dialog_type_select, null);
        // A popup that already exists keeps its first content view, and the freshly inflated
        // contentView is discarded.
        if (popup_one == null) {
            popup_one = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popup_one.setFocusable(true);
        Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
        popup_one.setBackgroundDrawable(transparent);
        popup_one.setOutsideTouchable(false);
        popup_one.setAnimationStyle(R.style.anim_photo_select);
        // Shown below the type row; the dismiss listener set next puts the label colours back when
        // the popup closes.
        popup_one.showAsDropDown(llStaff);
        popup_one.setOnDismissListener(new PoponDismissListener());

        // Both labels of the type row turn blue while its popup is open.
        tvType.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvChooseManager.setTextColor(getResources().getColor(R.color.common_blue_0090FF));

        //只显示类型选择
        final RadioGroup radioGroup = popup_one.getContentView().findViewById(R.id.radioGp);
        RadioGroup radioGroup2 = popup_one.getContentView().findViewById(R.id.radioGp2);
        // Both radio groups live in the same layout, so this popup hides the online/offline group
        // and shows only the type group.
        radioGroup.setVisibility(View.VISIBLE);
        radioGroup2.setVisibility(View.GONE);
        RadioButton rb_activity = popup_one.getContentView().findViewById(R.id.rb_activity);
        RadioButton rb_reList = popup_one.getContentView().findViewById(R.id.rb_redpackage);
        RadioButton rb_yingxiao = popup_one.getContentView().findViewById(R.id.rb_yucun);
        // A new listener replaces the previous one on every opening; any choice closes the popup
        // and resets the state label and flag to online before the list is refreshed or swapped.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            popup_one.dismiss();
            tvState.setText("进行中");
            state = true;
            if (checkedId == R.id.rb_activity) {
                rb_activity.setChecked(true);
                tvType.setText("会员充值送");
                // If this list is already on screen it is not replaced; the string is posted
                // instead, and the other two branches repeat this pattern.
                if (acitivityFrament != null && acitivityFrament.isVisible()) {      //直接进行刷新
                    EventBus.getDefault().post("上线中");
                } else {
                    showActivityFragment();
                }
            } else if (checkedId == R.id.rb_redpackage) {
                rb_reList.setChecked(true);
                tvType.setText("红包大派送");
                if (redPackageFragment != null && redPackageFragment.isVisible()) {
                    EventBus.getDefault().post("上线中");
                } else {
                    showRedPackageFragment();
                }
            }  else if (checkedId == R.id.rb_yucun) {
                rb_yingxiao.setChecked(true);
                // Every type choice sets state to true to match the reset label, which decides
                // whether rb_on starts checked.
                state=true;
                tvType.setText("免预存");
                if (yuCunFragment != null && yuCunFragment.isVisible()) {
                    // The pre-deposit branch posts "上线中_1", the same string the state popup posts
                    // for online, while the other two branches post "上线中".
                    EventBus.getDefault().post("上线中_1");
                } else {
                    showYucunPackageFragment();
                }
            }

        });
    }

    //--------------------上线、下线选择------------------
    private RadioButton rb_on;

    /**
     * Opens the online/offline popup below the state row, pre-checked from the state flag, and
     * posts the chosen state as an EventBus string.
     */
    public void initStateDialog() {
        View contentView = View.inflate(getContext(), R.layout.dialog_type_select, null);
        if (popup_two == null) {
            popup_two = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popup_two.setFocusable(true);
        Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
        popup_two.setBackgroundDrawable(transparent);
        // Both labels of the state row turn blue while its popup is open.
        tvState.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvChooseState.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        popup_two.setOnDismissListener(new PoponDismissListener());
        popup_two.setOutsideTouchable(false);
        popup_two.setAnimationStyle(R.style.anim_photo_select);
        popup_two.showAsDropDown(llState);
        //只显示上线、下线选择
        RadioGroup frameLayout1 = popup_two.getContentView().findViewById(R.id.radioGp);
        RadioGroup radioGroup2 = popup_two.getContentView().findViewById(R.id.radioGp2);
        frameLayout1.setVisibility(View.GONE);
        radioGroup2.setVisibility(View.VISIBLE);
        // Kept as a field so each opening can set its checked state from the state flag.
        rb_on = popup_two.getContentView().findViewById(R.id.rb_on);
        RadioButton rb_down = popup_two.getContentView().findViewById(R.id.rb_down);

        // The earlier listener is cleared and this call's is set afterwards, so pre-checking from
        // the last state does not itself post an event.
        radioGroup2.setOnCheckedChangeListener(null);
        rb_on.setChecked(state);

        // Each choice updates the flag and the label and posts "上线中_1" or "已下线_1" on the default
        // bus, whichever list type is shown.
        radioGroup2.setOnCheckedChangeListener((group, checkedId) -> {
            popup_two.dismiss();
            if (checkedId == R.id.rb_on) {
                state = true;
                rb_on.setChecked(true);
                rb_down.setChecked(false);
                tvState.setText("进行中");
                EventBus.getDefault().post("上线中_1");
            } else if (checkedId == R.id.rb_down) {
                state = false;
                rb_down.setChecked(true);
                rb_on.setChecked(false);
                tvState.setText("已下线");
                EventBus.getDefault().post("已下线_1");
            }

        });
    }

    //---------------展示红包大派送fragment--------------
    public void showRedPackageFragment() {
        // Uses the host activity's fragment manager; replace removes whatever fragment sits in
        // fragmentContent and puts the cached red-package list there.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (redPackageFragment == null) {
            redPackageFragment = RedPackageFragment.newInstance();
        }
        transaction.replace(R.id.fragmentContent, redPackageFragment);
        commitShowFragment(transaction, redPackageFragment);
    }    //---------------展示免预存fragment--------------

    public void showYucunPackageFragment() {
        // Same pattern as the red-package list, with the pre-deposit fragment.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (yuCunFragment == null) {
            yuCunFragment = AcYuCunFragment.newInstance();
        }
        transaction.replace(R.id.fragmentContent, yuCunFragment);
        commitShowFragment(transaction, yuCunFragment);
    }

    //-----------------------显示活动下的列表-------------------------------
    public void showActivityFragment() {
        // Also called from initUI, so the activity list is the one shown on start.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (acitivityFrament == null) {
            acitivityFrament = AcitivityFrament.newInstance();
        }
        transaction.replace(R.id.fragmentContent, acitivityFrament);
        commitShowFragment(transaction, acitivityFrament);
    }


    /**
     * 选择fragment显示
     *
     * @param transaction FragmentTransaction对象
     * @param fragment    要显示的fragment
     */
    public void commitShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // show makes sure a reused fragment that was hidden becomes visible; commit only schedules
        // the transaction, so the swap happens after this method returns.
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Shared by both popups; it resets all four labels to the normal colour whichever popup
     * closed.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        //pop窗口关闭时恢复文字颜色
        @Override
        public void onDismiss() {
            tvType.setTextColor(getResources().getColor(R.color.text_color2));
            tvChooseManager.setTextColor(getResources().getColor(R.color.text_color2));
            tvState.setTextColor(getResources().getColor(R.color.text_color2));
            tvChooseState.setTextColor(getResources().getColor(R.color.text_color2));

        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false on every back press.
        return false;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {

    }


}
