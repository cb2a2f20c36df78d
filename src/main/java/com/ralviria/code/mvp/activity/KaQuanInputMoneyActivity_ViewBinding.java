/*
 * Binds KaQuanInputMoneyActivity's toolbar, title, card number, amount field and submit button by
 * resource id and forwards debounced clicks on the button to onViewClick. unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.ralviria.code.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class KaQuanInputMoneyActivity_ViewBinding implements Unbinder {
    private KaQuanInputMoneyActivity target;
    private View btnHexiaoView;

    @UiThread
    public KaQuanInputMoneyActivity_ViewBinding(KaQuanInputMoneyActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KaQuanInputMoneyActivity_ViewBinding(final KaQuanInputMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'tvCardNum'", TextView.class);
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
        // The button view serves both the btnHexiao field and the click handler, so it is found
        // once and kept in btnHexiaoView for unbind.
        view = Utils.findRequiredView(source, R.id.btn_hexiao, "field 'btnHexiao' and method 'onViewClick'");
        target.btnHexiao = Utils.castView(view, R.id.btn_hexiao, "field 'btnHexiao'", Button.class);
        btnHexiaoView = view;
        // Debounced so that a rapid repeat tap does not call onViewClick again, which would send a
        // second redemption request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KaQuanInputMoneyActivity target = this.target;
        // Calling unbind twice throws instead of clearing bindings that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.tvToolbarTitle = null;
        target.tvCardNum = null;
        target.edtMoney = null;
        target.btnHexiao = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        btnHexiaoView.setOnClickListener(null);
        btnHexiaoView = null;
    }
}
