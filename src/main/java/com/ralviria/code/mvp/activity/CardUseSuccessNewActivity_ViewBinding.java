/*
 * Looks up every view the activity uses by its resource id in a source view tree, casts each one
 * to its expected type and stores it in the matching activity field. It also attaches debouncing
 * click listeners to three buttons, and each listener forwards the click to the activity's single
 * OnViewClicked method. The three clicked views are kept in fields so that unbind can detach their
 * listeners later. The intended order is one constructor call followed by exactly one unbind call,
 * because unbind clears the target and throws if it is called again.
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

public class CardUseSuccessNewActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind, and unbind sets it to null; that null value is how a
     * repeated unbind call is detected.
     */
    private CardUseSuccessNewActivity target;
    /**
     * Keeps the btn_topay view so unbind can remove its listener; the two fields below do the same
     * for btn_finish and btn_print.
     */
    private View view2131230930;
    private View view2131230891;
    private View view2131230911;

    @UiThread
    public CardUseSuccessNewActivity_ViewBinding(CardUseSuccessNewActivity target) {
        // Searches the whole window through its decor view, so the activity must already have set
        // its content view; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardUseSuccessNewActivity_ViewBinding(final CardUseSuccessNewActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the tree or the view is not of the
        // given class, and the quoted field text goes into the error message. Binding follows the
        // id, not the field name: for example, tvFinishHexiao receives the card_num view.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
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
        // The view with this id is cast to RelativeLayout, so the activity field must be able to
        // hold a RelativeLayout even though other ll-prefixed fields are LinearLayouts.
        target.llMenPiaoOrder = Utils.findRequiredViewAsType(source, R.id.ll_menpiao_order, "field 'llMenPiaoOrder'", RelativeLayout.class);
        target.llJiuDian = Utils.findRequiredViewAsType(source, R.id.ll_jiudian, "field 'llJiuDian'", LinearLayout.class);
        target.tvJiuDianName = Utils.findRequiredViewAsType(source, R.id.jiudian_name, "field 'tvJiuDianName'", TextView.class);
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
        target.tvKouBeiRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_realmoney, "field 'tvKouBeiRealMoney'", TextView.class);
        target.tvKouBeiNowMoney = Utils.findRequiredViewAsType(source, R.id.koubei_nowmoney, "field 'tvKouBeiNowMoney'", TextView.class);
        target.tvKouBeiShiShou = Utils.findRequiredViewAsType(source, R.id.koubei_shishou, "field 'tvKouBeiShiShou'", TextView.class);
        target.tvKouBeiType = Utils.findRequiredViewAsType(source, R.id.order_type_koubei, "field 'tvKouBeiType'", TextView.class);
        target.llKouBeiAbout = Utils.findRequiredViewAsType(source, R.id.ll_koubei_about, "field 'llKouBeiAbout'", LinearLayout.class);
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
        target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", LinearLayout.class);
        // The view is first found as a plain View so that one reference can be cast into btnToPay
        // and also kept in view2131230930 for removing the listener later.
        view = Utils.findRequiredView(source, R.id.btn_topay, "field 'btnToPay' and method 'OnViewClicked'");
        target.btnToPay = Utils.castView(view, R.id.btn_topay, "field 'btnToPay'", Button.class);
        view2131230930 = view;
        // DebouncingOnClickListener drops a rapid repeat tap before it reaches doClick. All three
        // buttons call the same OnViewClicked, so the activity has to tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        // btn_finish and btn_print get a listener but no activity field, so view2131230891 and
        // view2131230911 are the only references this class keeps to them.
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'OnViewClicked'");
        view2131230891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'OnViewClicked'");
        view2131230911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
    }

    /**
     * Undoes everything the constructor did and must be called at most once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        CardUseSuccessNewActivity target = this.target;
        // A second call throws here because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so any later call fails at the check
        // above even if a step below throws.
        this.target = null;

        // After unbind the activity's view fields read as null, so activity code that still uses
        // them gets a NullPointerException instead of a detached view.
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
        target.tvKouBeiRealMoney = null;
        target.tvKouBeiNowMoney = null;
        target.tvKouBeiShiShou = null;
        target.tvKouBeiType = null;
        target.llKouBeiAbout = null;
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
        target.ll_print = null;
        target.btnToPay = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable after unbinding.
        view2131230930.setOnClickListener(null);
        view2131230930 = null;
        view2131230891.setOnClickListener(null);
        view2131230891 = null;
        view2131230911.setOnClickListener(null);
        view2131230911 = null;
    }
}
