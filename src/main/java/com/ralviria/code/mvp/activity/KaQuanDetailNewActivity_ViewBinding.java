/*
 * Binds the views of KaQuanDetailNewActivity's layout to that activity's fields and routes clicks
 * on the btn_hexiao button to its onViewClicked method, following ButterKnife's Unbinder contract.
 * The constructor looks up every view by resource id under a root view and assigns it straight
 * into the activity's fields. It also keeps the button view so that the button's click listener
 * can be removed later. unbind reverses that work: it clears the stored activity reference, nulls
 * every bound field and detaches the listener, so each instance is constructed once and unbound at
 * most once.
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

public class KaQuanDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and unbind treats
     * it as the flag that the bindings are still live.
     */
    private KaQuanDetailNewActivity target;
    /**
     * Kept only so unbind can remove the click listener from the same view that received it,
     * because unbind nulls target.btnHeXiao before detaching the listener.
     */
    private View btnHeXiaoView;

    /**
     * Convenience constructor that binds against the whole activity window. It delegates with the
     * decor view as the search root, so the content view must already be set or the required
     * lookups fail.
     */
    @UiThread
    public KaQuanDetailNewActivity_ViewBinding(KaQuanDetailNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below is required: ButterKnife's Utils throws an IllegalStateException naming
     * the quoted field if the id is missing under source or the view has a different class. An id
     * removed from the layout, or a view whose type changes, must therefore be updated here and in
     * the activity together.
     */
    @UiThread
    public KaQuanDetailNewActivity_ViewBinding(final KaQuanDetailNewActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'tvCardNum'", TextView.class);
        // From here the fields come in groups that share a name prefix, each a LinearLayout
        // followed by its text views: Wx, WXZheKou, WXDaiJin, TuanGou, JiuDian, LiPin, KouBei, and
        // then the about section.
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.tvWxCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'tvWxCardName'", TextView.class);
        target.tvWxType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvWxType'", TextView.class);
        target.tvWxCardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'tvWxCardTime'", TextView.class);
        target.llWXZheKou = Utils.findRequiredViewAsType(source, R.id.ll_wxzhekou, "field 'llWXZheKou'", LinearLayout.class);
        target.tvZheKouOrder = Utils.findRequiredViewAsType(source, R.id.zhekou_order, "field 'tvZheKouOrder'", TextView.class);
        target.llWXDaiJin = Utils.findRequiredViewAsType(source, R.id.ll_wxdaijin, "field 'llWXDaiJin'", LinearLayout.class);
        target.tvDaiJinOrder = Utils.findRequiredViewAsType(source, R.id.daijin_order, "field 'tvDaiJinOrder'", TextView.class);
        target.tvDaiJinOrderDetail = Utils.findRequiredViewAsType(source, R.id.daijin_order_detail, "field 'tvDaiJinOrderDetail'", TextView.class);
        target.llTuanGou = Utils.findRequiredViewAsType(source, R.id.ll_tuangou, "field 'llTuanGou'", LinearLayout.class);
        target.tvTuanGouName = Utils.findRequiredViewAsType(source, R.id.tuangou_name, "field 'tvTuanGouName'", TextView.class);
        target.tvTuanGouType = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_type, "field 'tvTuanGouType'", TextView.class);
        target.tvTuanGouMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'tvTuanGouMoney'", TextView.class);
        target.tvTuanGouState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'tvTuanGouState'", TextView.class);
        target.tvTuanGouOderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTuanGouOderTime'", TextView.class);
        target.llJiuDian = Utils.findRequiredViewAsType(source, R.id.ll_jiudian, "field 'llJiuDian'", LinearLayout.class);
        target.tvJiuDianName = Utils.findRequiredViewAsType(source, R.id.jiudian_name, "field 'tvJiuDianName'", TextView.class);
        target.tvJiuDianMoney = Utils.findRequiredViewAsType(source, R.id.jiudian_money, "field 'tvJiuDianMoney'", TextView.class);
        target.tvJiuDianState = Utils.findRequiredViewAsType(source, R.id.jiudian_state, "field 'tvJiuDianState'", TextView.class);
        target.tvJiudianOrderTime = Utils.findRequiredViewAsType(source, R.id.order_jiudian_time, "field 'tvJiudianOrderTime'", TextView.class);
        target.tvJiudianContract = Utils.findRequiredViewAsType(source, R.id.jiudian_contract, "field 'tvJiudianContract'", TextView.class);
        target.llLiPin = Utils.findRequiredViewAsType(source, R.id.ll_lipin, "field 'llLiPin'", LinearLayout.class);
        target.tvLiPinName = Utils.findRequiredViewAsType(source, R.id.order_name_lipin, "field 'tvLiPinName'", TextView.class);
        target.tvLiPinUserName = Utils.findRequiredViewAsType(source, R.id.lipin_name, "field 'tvLiPinUserName'", TextView.class);
        target.tvLiPinTime = Utils.findRequiredViewAsType(source, R.id.lipin_time, "field 'tvLiPinTime'", TextView.class);
        target.tvLiPinJifen = Utils.findRequiredViewAsType(source, R.id.lipin_jifen_state, "field 'tvLiPinJifen'", TextView.class);
        target.tvOrderTypeLiPin = Utils.findRequiredViewAsType(source, R.id.order_type_linpin, "field 'tvOrderTypeLiPin'", TextView.class);
        target.llKouBei = Utils.findRequiredViewAsType(source, R.id.ll_koubei, "field 'llKouBei'", LinearLayout.class);
        target.tvKouBeiName = Utils.findRequiredViewAsType(source, R.id.order_name_koubei, "field 'tvKouBeiName'", TextView.class);
        target.tvKouBeiRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_realmoney, "field 'tvKouBeiRealMoney'", TextView.class);
        target.tvKouBeiNowMoney = Utils.findRequiredViewAsType(source, R.id.koubei_nowmoney, "field 'tvKouBeiNowMoney'", TextView.class);
        target.tvKouBeiShiShou = Utils.findRequiredViewAsType(source, R.id.koubei_shishou, "field 'tvKouBeiShiShou'", TextView.class);
        target.tvKouBeiType = Utils.findRequiredViewAsType(source, R.id.order_type_koubei, "field 'tvKouBeiType'", TextView.class);
        target.tvKouBeiTime = Utils.findRequiredViewAsType(source, R.id.koubei_time, "field 'tvKouBeiTime'", TextView.class);
        target.tvKouBeiOrder = Utils.findRequiredViewAsType(source, R.id.koubei_order, "field 'tvKouBeiOrder'", TextView.class);
        target.llKouBeiAbout = Utils.findRequiredViewAsType(source, R.id.ll_koubei_about, "field 'llKouBeiAbout'", LinearLayout.class);
        target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        target.tvAboutContent = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'tvAboutContent'", TextView.class);
        View view;
        // The button is fetched once as a plain View because it serves two bindings, the btnHeXiao
        // field and the click handler. The description string names both, so an error for a
        // missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.btn_hexiao, "field 'btnHeXiao' and method 'onViewClicked'");
        // castView checks that the view already found is a Button and throws with the field
        // description otherwise.
        target.btnHeXiao = Utils.castView(view, R.id.btn_hexiao, "field 'btnHeXiao'", Button.class);
        btnHeXiaoView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted
        // re-enable runs on the main thread. A burst of taps in that window therefore produces a
        // single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the final target parameter rather than the field, so the listener
                // keeps calling the activity even after this.target is nulled. That is why unbind
                // must also remove the listener.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KaQuanDetailNewActivity target = this.target;
        // A second unbind call fails fast here instead of touching the activity's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer refers to the activity
        // once unbind proceeds.
        this.target = null;

        // Nulling every bound field drops the activity's references to its view tree. Any field
        // added in the constructor needs a matching line here.
        target.mToolbar = null;
        target.toolbarTitle = null;
        target.tvCardNum = null;
        target.llWx = null;
        target.tvWxCardName = null;
        target.tvWxType = null;
        target.tvWxCardTime = null;
        target.llWXZheKou = null;
        target.tvZheKouOrder = null;
        target.llWXDaiJin = null;
        target.tvDaiJinOrder = null;
        target.tvDaiJinOrderDetail = null;
        target.llTuanGou = null;
        target.tvTuanGouName = null;
        target.tvTuanGouType = null;
        target.tvTuanGouMoney = null;
        target.tvTuanGouState = null;
        target.tvTuanGouOderTime = null;
        target.llJiuDian = null;
        target.tvJiuDianName = null;
        target.tvJiuDianMoney = null;
        target.tvJiuDianState = null;
        target.tvJiudianOrderTime = null;
        target.tvJiudianContract = null;
        target.llLiPin = null;
        target.tvLiPinName = null;
        target.tvLiPinUserName = null;
        target.tvLiPinTime = null;
        target.tvLiPinJifen = null;
        target.tvOrderTypeLiPin = null;
        target.llKouBei = null;
        target.tvKouBeiName = null;
        target.tvKouBeiRealMoney = null;
        target.tvKouBeiNowMoney = null;
        target.tvKouBeiShiShou = null;
        target.tvKouBeiType = null;
        target.tvKouBeiTime = null;
        target.tvKouBeiOrder = null;
        target.llKouBeiAbout = null;
        target.rlAbout = null;
        target.tvAboutContent = null;
        target.btnHeXiao = null;

        // Detaching the listener removes the view's path back to the activity through the
        // anonymous class created in the constructor.
        btnHeXiaoView.setOnClickListener(null);
        btnHeXiaoView = null;
    }
}
