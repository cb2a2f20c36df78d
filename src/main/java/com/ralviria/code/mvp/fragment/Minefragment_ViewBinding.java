/*
 * Binds the views of Minefragment's layout to its fields and sends clicks on twelve of them to the
 * fragment's single onViewClicked(View) handler. The constructor looks up each view under the
 * given source view and casts it to the field's declared type. For each clickable view it keeps a
 * private reference so unbind can later detach the listener. unbind may run at most once, after
 * the constructor, and clears the fragment's view fields before removing every listener it
 * installed. A view that is missing from the layout, or is of the wrong type, makes the
 * constructor's lookup fail instead of leaving a null field.
 */
package com.ralviria.code.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class Minefragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is also how a
     * second unbind call is detected.
     */
    private Minefragment target;

    /**
     * Each numbered View field holds one view that was given a click listener. It is kept only so
     * unbind can remove that listener and is not read anywhere else.
     */
    private View view2131231820;
    private View view2131233359;
    private View view2131231687;
    private View view2131231696;
    private View view2131231675;
    private View view2131231735;
    private View view2131232247;
    private View view2131232113;
    private View view2131232186;
    private View view2131231733;
    private View view2131231002;

    /**
     * Must run on the UI thread with source as the fragment's inflated root, because every lookup
     * searches below it. Each lookup passes a description string that ButterKnife puts into the
     * exception message if the id is absent.
     */
    @UiThread
    public Minefragment_ViewBinding(final Minefragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up untyped, cast into the fragment's
        // field, stored in its numbered field and then given a listener.
        View view;
        target.companynameFragAccountSetting = Utils.findRequiredViewAsType(source, R.id.companyname_frag_account_setting, "field 'companynameFragAccountSetting'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_frag_account_setting, "field 'moreFragAccountSetting' and method 'onViewClicked'");
        target.moreFragAccountSetting = Utils.castView(view, R.id.more_frag_account_setting, "field 'moreFragAccountSetting'", ImageView.class);
        view2131231820 = view;
        // Every listener forwards to the same onViewClicked, so the fragment must tell the views
        // apart by the clicked view's id. ButterKnife's debouncing listener ignores further clicks
        // until the current one has been handled and it is re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userlog_iv_frag_account, "field 'userlogIvFragAccount' and method 'onViewClicked'");
        target.userlogIvFragAccount = Utils.castView(view, R.id.userlog_iv_frag_account, "field 'userlogIvFragAccount'", CircleImageView.class);
        view2131233359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener and no stored
        // reference.
        target.usernameIvFragAccount = Utils.findRequiredViewAsType(source, R.id.username_iv_frag_account, "field 'usernameIvFragAccount'", TextView.class);
        target.userlevelIvFragAccount = Utils.findRequiredViewAsType(source, R.id.userlevel_iv_frag_account, "field 'userlevelIvFragAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jiesuan_frag_account_setting, "field 'llJiesuanFragAccountSetting' and method 'onViewClicked'");
        target.llJiesuanFragAccountSetting = Utils.castView(view, R.id.ll_jiesuan_frag_account_setting, "field 'llJiesuanFragAccountSetting'", AutoLinearLayout.class);
        view2131231687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mendian_frag_account_setting, "field 'llMendianFragAccountSetting' and method 'onViewClicked'");
        target.llMendianFragAccountSetting = Utils.castView(view, R.id.ll_mendian_frag_account_setting, "field 'llMendianFragAccountSetting'", AutoLinearLayout.class);
        view2131231696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fenzu_frag_account_setting, "field 'llFenzuFragAccountSetting' and method 'onViewClicked'");
        target.llFenzuFragAccountSetting = Utils.castView(view, R.id.ll_fenzu_frag_account_setting, "field 'llFenzuFragAccountSetting'", AutoLinearLayout.class);
        view2131231675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shouyinyuan_frag_account_setting, "field 'llShouyinyuanFragAccountSetting' and method 'onViewClicked'");
        target.llShouyinyuanFragAccountSetting = Utils.castView(view, R.id.ll_shouyinyuan_frag_account_setting, "field 'llShouyinyuanFragAccountSetting'", AutoLinearLayout.class);
        view2131231735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yulibao, "field 'rlyulibao' and method 'onViewClicked'");
        target.rlyulibao = Utils.castView(view, R.id.rl_yulibao, "field 'rlyulibao'", RelativeLayout.class);
        view2131232247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bankcard, "field 'bankcard' and method 'onViewClicked'");
        target.bankcard = Utils.castView(view, R.id.rl_bankcard, "field 'bankcard'", RelativeLayout.class);
        view2131232113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qianyue, "field 'qianyue' and method 'onViewClicked'");
        target.qianyue = Utils.castView(view, R.id.rl_qianyue, "field 'qianyue'", RelativeLayout.class);
        view2131232186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.autoLinearLayout3 = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout3, "field 'autoLinearLayout3'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_setting_frag_account_setting, "field 'llSettingFragAccountSetting' and method 'onViewClicked'");
        target.llSettingFragAccountSetting = Utils.castView(view, R.id.ll_setting_frag_account_setting, "field 'llSettingFragAccountSetting'", AutoRelativeLayout.class);
        view2131231733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_frag_account_setting, "field 'checkFragAccountSetting' and method 'onViewClicked'");
        target.checkFragAccountSetting = Utils.castView(view, R.id.check_frag_account_setting, "field 'checkFragAccountSetting'", AutoRelativeLayout.class);
        view2131231002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // redPoint is bound as a plain View, so no cast is done.
        target.redPoint = Utils.findRequiredView(source, R.id.red_point, "field 'redPoint'");
        // This view only gets the click handler. The fragment has no field for it, so its only
        // reference is view2131232188.
        view = Utils.findRequiredView(source, R.id.rl_receipt_code, "method 'onViewClicked'");
        view2131232188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Declared after the constructor but assigned in it, like the other listener fields.
     */
    private View view2131232188;

    /**
     * Clears in a fixed order. The target reference goes first, so a repeated call throws instead
     * of running twice; then the fragment's view fields are cleared, then the listeners. After
     * this the fragment must not use those fields until a new binding is made.
     */
    @Override
    @CallSuper
    public void unbind() {
        Minefragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.companynameFragAccountSetting = null;
        target.moreFragAccountSetting = null;
        target.userlogIvFragAccount = null;
        target.usernameIvFragAccount = null;
        target.userlevelIvFragAccount = null;
        target.llJiesuanFragAccountSetting = null;
        target.llMendianFragAccountSetting = null;
        target.llFenzuFragAccountSetting = null;
        target.llShouyinyuanFragAccountSetting = null;
        target.rlyulibao = null;
        target.bankcard = null;
        target.qianyue = null;
        target.autoLinearLayout3 = null;
        target.llSettingFragAccountSetting = null;
        target.checkFragAccountSetting = null;
        target.redPoint = null;

        // Removing each listener drops the anonymous class that holds the fragment, so the views
        // no longer keep the fragment reachable through their click listeners.
        view2131231820.setOnClickListener(null);
        view2131231820 = null;
        view2131233359.setOnClickListener(null);
        view2131233359 = null;
        view2131231687.setOnClickListener(null);
        view2131231687 = null;
        view2131231696.setOnClickListener(null);
        view2131231696 = null;
        view2131231675.setOnClickListener(null);
        view2131231675 = null;
        view2131231735.setOnClickListener(null);
        view2131231735 = null;
        view2131232247.setOnClickListener(null);
        view2131232247 = null;
        view2131232113.setOnClickListener(null);
        view2131232113 = null;
        view2131232186.setOnClickListener(null);
        view2131232186 = null;
        view2131231733.setOnClickListener(null);
        view2131231733 = null;
        view2131231002.setOnClickListener(null);
        view2131231002 = null;
        view2131232188.setOnClickListener(null);
        view2131232188 = null;
    }
}
