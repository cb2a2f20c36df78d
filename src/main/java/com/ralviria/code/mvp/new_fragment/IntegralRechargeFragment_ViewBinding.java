/*
 * Connects the fragment's annotated view fields to views in its inflated layout and routes taps on
 * the back area and the confirm button to onViewClicked. The constructor does all lookups and
 * listener setup at once, failing on a missing or wrongly typed view. unbind reverses every step
 * and can run only once per binding.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ralviria.code.view.LastInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one fragment view; it is the Unbinder that ButterKnife.bind returns to the
 * fragment.
 */
public class IntegralRechargeFragment_ViewBinding implements Unbinder {
    private IntegralRechargeFragment target;

    /**
     * Kept so unbind can detach the click listener from the back area view.
     */
    private View view7f0803a1;
    /**
     * Kept so unbind can detach the click listener from the confirm button.
     */
    private View view7f0800a6;

    @UiThread
    public IntegralRechargeFragment_ViewBinding(final IntegralRechargeFragment target, View source) {
        this.target = target;

        View view;
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        // Looked up once, then both cast into the field and given the click listener, since the
        // view serves as field and click source.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0803a1 = view;
        // The debouncing listener drops rapid repeat taps, and every tap it lets through goes to
        // the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'icon'", CircleImageView.class);
        target.tvPhoneCard = Utils.findRequiredViewAsType(source, R.id.tv_phone_card, "field 'tvPhoneCard'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvCardnoCard = Utils.findRequiredViewAsType(source, R.id.tv_cardno_card, "field 'tvCardnoCard'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvMemberDiscount = Utils.findRequiredViewAsType(source, R.id.member_discount, "field 'tvMemberDiscount'", TextView.class);
        target.rbPayment = Utils.findRequiredViewAsType(source, R.id.rb_payment, "field 'rbPayment'", RadioGroup.class);
        target.rbCharging = Utils.findRequiredViewAsType(source, R.id.rb_charging, "field 'rbCharging'", RadioButton.class);
        target.rbUse = Utils.findRequiredViewAsType(source, R.id.rb_use, "field 'rbUse'", RadioButton.class);
        // The layout id differs from the field name; the id is what must exist in the inflated
        // layout.
        target.editInputIntegralRecharge = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'editInputIntegralRecharge'", LastInputEditText.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_recharge, "field 'btnConfirmRecharge' and method 'onViewClicked'");
        target.btnConfirmRecharge = Utils.castView(view, R.id.btn_confirm_recharge, "field 'btnConfirmRecharge'", Button.class);
        view7f0800a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        IntegralRechargeFragment target = this.target;
        // A second unbind call throws here, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above fail for any later call.
        this.target = null;

        target.btnBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvOk = null;
        target.icon = null;
        target.tvPhoneCard = null;
        target.tvMemberName = null;
        target.tvCardnoCard = null;
        target.tvBalance = null;
        target.tvMemberDiscount = null;
        target.rbPayment = null;
        target.rbCharging = null;
        target.rbUse = null;
        target.editInputIntegralRecharge = null;
        target.tvHint = null;
        target.btnConfirmRecharge = null;

        // Removing the listeners stops them from reaching the fragment through views that may
        // still be held elsewhere.
        view7f0803a1.setOnClickListener(null);
        view7f0803a1 = null;
        view7f0800a6.setOnClickListener(null);
        view7f0800a6 = null;
    }
}
