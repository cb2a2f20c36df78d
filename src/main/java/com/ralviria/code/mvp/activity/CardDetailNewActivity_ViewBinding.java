/*
 * Connects the view fields of CardDetailNewActivity to views in its layout, sends taps on the pay
 * button to the activity's OnViewClicked, and undoes both in unbind. The one-argument constructor
 * takes the window's decor view as the search root and passes it to the two-argument one. That
 * constructor looks up each id under the root, checks the view against the field's type and
 * assigns it on the activity. Only the pay button gets a listener, so its view is also kept here
 * for unbind to detach. After construction, unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

/**
 * Implements Unbinder so whoever holds this object can drop every bound view reference and the pay
 * listener through a single unbind call.
 */
public class CardDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is told
     * apart from the first one.
     */
    private CardDetailNewActivity target;
    /**
     * The pay button's view, held only so unbind can remove the click listener it was given in the
     * constructor.
     */
    private View view2131230930;

    /**
     * Uses the activity's decor view as the root, so setContentView must already have run or none
     * of the lookups below can find their ids.
     */
    @UiThread
    public CardDetailNewActivity_ViewBinding(CardDetailNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailNewActivity_ViewBinding(final CardDetailNewActivity target, View source) {
        // Stored first so unbind has a reference to the activity, since every field below is
        // written directly on it.
        this.target = target;

        View view;
        // Each lookup searches the subtree of source for the id and fails with an exception
        // carrying the quoted field description when the id is absent or the view has another
        // type; otherwise the cast view is assigned to the activity field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // tvFinishHexiao is bound to the card_num id, while tvCardNum further down is bound to
        // tv_card_num, so the two fields point at different views.
        target.tvFinishHexiao = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'tvFinishHexiao'", TextView.class);
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.tvWxCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'tvWxCardName'", TextView.class);
        target.tvWxType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvWxType'", TextView.class);
        target.tvWxCardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'tvWxCardTime'", TextView.class);
        target.llTuanGou = Utils.findRequiredViewAsType(source, R.id.ll_tuangou, "field 'llTuanGou'", LinearLayout.class);
        target.tvTuanGouName = Utils.findRequiredViewAsType(source, R.id.tuangou_name, "field 'tvTuanGouName'", TextView.class);
        target.tvTuanGouType = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_type, "field 'tvTuanGouType'", TextView.class);
        target.tvTuanGouMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'tvTuanGouMoney'", TextView.class);
        target.tvTuanGouState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'tvTuanGouState'", TextView.class);
        target.tvTuanGouOderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTuanGouOderTime'", TextView.class);
        target.tvTuGouOrderID = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_num, "field 'tvTuGouOrderID'", TextView.class);
        // Despite its ll prefix, this field is looked up as a RelativeLayout, so the layout must
        // declare ll_menpiao_order as that type for the cast to pass.
        target.llMenPiaoOrder = Utils.findRequiredViewAsType(source, R.id.ll_menpiao_order, "field 'llMenPiaoOrder'", RelativeLayout.class);
        target.llJiuDian = Utils.findRequiredViewAsType(source, R.id.ll_jiudian, "field 'llJiuDian'", LinearLayout.class);
        target.tvJiuDianName = Utils.findRequiredViewAsType(source, R.id.jiudian_name, "field 'tvJiuDianName'", TextView.class);
        target.tvJiudianType = Utils.findRequiredViewAsType(source, R.id.jiudian_type, "field 'tvJiudianType'", TextView.class);
        target.tvJiuDianMoney = Utils.findRequiredViewAsType(source, R.id.jiudian_money, "field 'tvJiuDianMoney'", TextView.class);
        target.tvJiuDianState = Utils.findRequiredViewAsType(source, R.id.jiudian_state, "field 'tvJiuDianState'", TextView.class);
        target.tvJiudianOrderTime = Utils.findRequiredViewAsType(source, R.id.order_jiudian_time, "field 'tvJiudianOrderTime'", TextView.class);
        target.tvJiudianContract = Utils.findRequiredViewAsType(source, R.id.jiudian_contract, "field 'tvJiudianContract'", TextView.class);
        target.tvJiuDianOrderNum = Utils.findRequiredViewAsType(source, R.id.jiudian_ordernum, "field 'tvJiuDianOrderNum'", TextView.class);
        target.llLiPin = Utils.findRequiredViewAsType(source, R.id.ll_lipin, "field 'llLiPin'", LinearLayout.class);
        target.tvLiPinName = Utils.findRequiredViewAsType(source, R.id.order_name_lipin, "field 'tvLiPinName'", TextView.class);
        target.tvLiPinUserName = Utils.findRequiredViewAsType(source, R.id.lipin_name, "field 'tvLiPinUserName'", TextView.class);
        target.tvLiPinTime = Utils.findRequiredViewAsType(source, R.id.lipin_time, "field 'tvLiPinTime'", TextView.class);
        target.tvLiPinJifen = Utils.findRequiredViewAsType(source, R.id.lipin_jifen_state, "field 'tvLiPinJifen'", TextView.class);
        target.llKouBei = Utils.findRequiredViewAsType(source, R.id.ll_koubei, "field 'llKouBei'", LinearLayout.class);
        target.tvKouBeiName = Utils.findRequiredViewAsType(source, R.id.order_name_koubei, "field 'tvKouBeiName'", TextView.class);
        target.tvKouBeiType = Utils.findRequiredViewAsType(source, R.id.order_type_koubei, "field 'tvKouBeiType'", TextView.class);
        target.tvKouBeiRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_realmoney, "field 'tvKouBeiRealMoney'", TextView.class);
        target.tvKouBeiNowMoney = Utils.findRequiredViewAsType(source, R.id.koubei_nowmoney, "field 'tvKouBeiNowMoney'", TextView.class);
        target.tvKouBeiShiShou = Utils.findRequiredViewAsType(source, R.id.koubei_shishou, "field 'tvKouBeiShiShou'", TextView.class);
        target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        target.tvAboutContent = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'tvAboutContent'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvHeXiaoP = Utils.findRequiredViewAsType(source, R.id.hexiao_person, "field 'tvHeXiaoP'", TextView.class);
        target.tvHexiaoTime = Utils.findRequiredViewAsType(source, R.id.hexiao_time, "field 'tvHexiaoTime'", TextView.class);
        target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
        target.tvHeXiaoState = Utils.findRequiredViewAsType(source, R.id.hexiao_state, "field 'tvHeXiaoState'", TextView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.rl_needpay = Utils.findRequiredViewAsType(source, R.id.rl_needpay, "field 'rl_needpay'", RelativeLayout.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvNeedPay'", TextView.class);
        target.llKouBeiAbout = Utils.findRequiredViewAsType(source, R.id.ll_koubei_about, "field 'llKouBeiAbout'", LinearLayout.class);
        // The pay button is found untyped first because the same view object serves as the typed
        // field, the listener target and the handle that unbind detaches.
        view = Utils.findRequiredView(source, R.id.btn_topay, "field 'btnToPay' and method 'OnViewClicked'");
        target.btnToPay = Utils.castView(view, R.id.btn_topay, "field 'btnToPay'", Button.class);
        view2131230930 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // delivered, so a fast double tap calls OnViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the tapped view to the activity; the listener reaches the activity
                // through the final constructor parameter until unbind removes it from the view.
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardDetailNewActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity fields so that this binding no longer reaches the activity,
        // whatever follows.
        this.target = null;

        // Nulls each field the constructor set, in the same order, so no view reference stays on
        // the activity after unbind.
        target.mToolbar = null;
        target.tvFinishHexiao = null;
        target.llWx = null;
        target.tvWxCardName = null;
        target.tvWxType = null;
        target.tvWxCardTime = null;
        target.llTuanGou = null;
        target.tvTuanGouName = null;
        target.tvTuanGouType = null;
        target.tvTuanGouMoney = null;
        target.tvTuanGouState = null;
        target.tvTuanGouOderTime = null;
        target.tvTuGouOrderID = null;
        target.llMenPiaoOrder = null;
        target.llJiuDian = null;
        target.tvJiuDianName = null;
        target.tvJiudianType = null;
        target.tvJiuDianMoney = null;
        target.tvJiuDianState = null;
        target.tvJiudianOrderTime = null;
        target.tvJiudianContract = null;
        target.tvJiuDianOrderNum = null;
        target.llLiPin = null;
        target.tvLiPinName = null;
        target.tvLiPinUserName = null;
        target.tvLiPinTime = null;
        target.tvLiPinJifen = null;
        target.llKouBei = null;
        target.tvKouBeiName = null;
        target.tvKouBeiType = null;
        target.tvKouBeiRealMoney = null;
        target.tvKouBeiNowMoney = null;
        target.tvKouBeiShiShou = null;
        target.rlAbout = null;
        target.tvAboutContent = null;
        target.tvCardNum = null;
        target.tvHeXiaoP = null;
        target.tvHexiaoTime = null;
        target.rlState = null;
        target.tvHeXiaoState = null;
        target.tvToolbarTitle = null;
        target.llAdd = null;
        target.rl_needpay = null;
        target.tvNeedPay = null;
        target.llKouBeiAbout = null;
        target.btnToPay = null;

        // Removing the listener drops the view's path back to the activity through the anonymous
        // class; the field is nulled afterwards so this binding keeps no view either.
        view2131230930.setOnClickListener(null);
        view2131230930 = null;
    }
}
