/*
 * Connects CardUseSuccessActivity's fields to views in its layout and sends taps on the back
 * button and the confirm text to the activity's onViewClicked, which tells them apart by view id.
 * The constructor looks each id up under the given root, keeps the two clickable views in fields
 * and gives each a listener. unbind nulls every field and detaches both listeners. It may run only
 * once; a second call throws IllegalStateException.
 */
package com.ralviria.code.mvp.activity;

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

public class CardUseSuccessActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which marks the binding as already cleared.
     */
    private CardUseSuccessActivity target;
    /**
     * The two clickable views, back button and confirm text, kept only so unbind can remove the
     * listeners set on them here.
     */
    private View view2131230875;
    private View view2131232626;

    @UiThread
    public CardUseSuccessActivity_ViewBinding(CardUseSuccessActivity target) {
        // Searches from the decor view, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardUseSuccessActivity_ViewBinding(final CardUseSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Found untyped and then cast because the same view is needed as field value, listener
        // target and unbind handle; a missing id fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view2131230875 = view;
        // Both listeners call the same onViewClicked with the tapped view, and debouncing drops a
        // repeat tap that arrives before the first has been delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups for views that are only written to or shown and hidden by the activity, so
        // they get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivPaysuccess = Utils.findRequiredViewAsType(source, R.id.iv_paysuccess, "field 'ivPaysuccess'", ImageView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvCardname = Utils.findRequiredViewAsType(source, R.id.tv_cardname, "field 'tvCardname'", TextView.class);
        target.tvHexiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_time, "field 'tvHexiaoTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
        target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
        view2131232626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardUseSuccessActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.ivPaysuccess = null;
        target.tvMemberName = null;
        target.tvCardname = null;
        target.tvHexiaoTime = null;
        target.tvConfim = null;
        target.tvNum = null;
        target.rl1 = null;
        target.rl2 = null;
        target.rl3 = null;

        // Detaching both listeners removes the views' path back to the activity; each field is
        // nulled right after, so nothing here still holds a view.
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
        view2131232626.setOnClickListener(null);
        view2131232626 = null;
    }
}
