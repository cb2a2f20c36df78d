/*
 * Binds the views of a ConnectBTPairedActivity layout into that activity's fields and sends clicks
 * on four of them to its onViewClicked method. The constructor looks up each required view by id
 * under a root view and checks it against the field's widget type. It keeps the four clickable
 * views in its own fields so that unbind can later detach their listeners. Construction must come
 * first, and unbind works only once: a second call finds target null and throws.
 */
package com.ralviria.code.mvp.bleprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class ConnectBTPairedActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the bindings as already cleared.
     */
    private ConnectBTPairedActivity target;
    /**
     * These four views are kept only so unbind can remove the click listeners it set.
     */
    private View llBackView;
    private View switchIsconnectbleView;
    private View switchAutoprintView;
    private View rlPrintpageView;

    @UiThread
    public ConnectBTPairedActivity_ViewBinding(ConnectBTPairedActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConnectBTPairedActivity_ViewBinding(final ConnectBTPairedActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        // findRequiredView throws if the id is absent; the description string names both the field
        // and the click method so that error says what was expected.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier
        // debounced click is still pending, so double taps do not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same onViewClicked, so the activity must tell them
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.tvConnectBle = Utils.findRequiredViewAsType(source, R.id.tv_connectBle, "field 'tvConnectBle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_isconnectble_activity, "field 'switchIsconnectbleActivity' and method 'onViewClicked'");
        target.switchIsconnectbleActivity = Utils.castView(view, R.id.switch_isconnectble_activity, "field 'switchIsconnectbleActivity'", Switch.class);
        switchIsconnectbleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvIsconnectBle = Utils.findRequiredViewAsType(source, R.id.tv_isconnect_ble, "field 'tvIsconnectBle'", TextView.class);
        target.rvSettingconnect = Utils.findRequiredViewAsType(source, R.id.recyclerview_settingconnect, "field 'rvSettingconnect'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.switch_autoprint_tickets_activity, "field 'switchAutoprintTicketsActivity' and method 'onViewClicked'");
        target.switchAutoprintTicketsActivity = Utils.castView(view, R.id.switch_autoprint_tickets_activity, "field 'switchAutoprintTicketsActivity'", Switch.class);
        switchAutoprintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPrintpageActivity = Utils.findRequiredViewAsType(source, R.id.tv_printpage_activity, "field 'tvPrintpageActivity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_printpage_activity, "field 'rlPrintpageActivity' and method 'onViewClicked'");
        target.rlPrintpageActivity = Utils.castView(view, R.id.rl_printpage_activity, "field 'rlPrintpageActivity'", RelativeLayout.class);
        rlPrintpageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The type check uses RelativeLayout, so the element with this id must be a RelativeLayout
        // despite the field's prefix.
        target.llIsshowActivity = Utils.findRequiredViewAsType(source, R.id.ll_isshow_activity, "field 'llIsshowActivity'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectBTPairedActivity target = this.target;
        // Makes unbind single-use; a repeated call fails loudly instead of dereferencing the
        // cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind call hits the guard above.
        this.target = null;

        // Nulling every bound field leaves the activity holding no references to the detached
        // views.
        target.btnBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvOk = null;
        target.tvConnectBle = null;
        target.switchIsconnectbleActivity = null;
        target.tvIsconnectBle = null;
        target.rvSettingconnect = null;
        target.switchAutoprintTicketsActivity = null;
        target.tvPrintpageActivity = null;
        target.rlPrintpageActivity = null;
        target.llIsshowActivity = null;

        // Each listener captures target, so clearing listeners drops those references from the
        // views.
        llBackView.setOnClickListener(null);
        llBackView = null;
        switchIsconnectbleView.setOnClickListener(null);
        switchIsconnectbleView = null;
        switchAutoprintView.setOnClickListener(null);
        switchAutoprintView = null;
        rlPrintpageView.setOnClickListener(null);
        rlPrintpageView = null;
    }
}
