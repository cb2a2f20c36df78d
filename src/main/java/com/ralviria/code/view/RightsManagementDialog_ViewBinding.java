/*
 * Links the six view fields of RightsManagementDialog to the views with matching ids, and clears
 * them again on unbind. ButterKnife builds this class when the dialog calls
 * ButterKnife.bind(this), and the dialog keeps it as its Unbinder. After unbind the dialog holds
 * no view references, and the binding refuses a second unbind.
 */
package com.ralviria.code.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;
import com.ruffian.library.widget.RTextView;

public class RightsManagementDialog_ViewBinding implements Unbinder {
    private RightsManagementDialog target;

    @UiThread
    public RightsManagementDialog_ViewBinding(RightsManagementDialog target) {
        // The dialog is searched from its window's decor view, which holds the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RightsManagementDialog_ViewBinding(RightsManagementDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name in its message when the id is
        // missing or the view has another type, so a layout change shows up at bind time.
        target.mIvRightsHead = Utils.findRequiredViewAsType(source, R.id.iv_rights_head, "field 'mIvRightsHead'", CustomRoundImageView.class);
        target.mTvRightsName = Utils.findRequiredViewAsType(source, R.id.tv_rights_name, "field 'mTvRightsName'", TextView.class);
        target.mTvRightsPhone = Utils.findRequiredViewAsType(source, R.id.tv_rights_phone, "field 'mTvRightsPhone'", TextView.class);
        target.mTvRightsShop = Utils.findRequiredViewAsType(source, R.id.tv_rights_shop, "field 'mTvRightsShop'", TextView.class);
        target.mTvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'mTvRemove'", RTextView.class);
        target.mTvPhoneCall = Utils.findRequiredViewAsType(source, R.id.tv_phone_call, "field 'mTvPhoneCall'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RightsManagementDialog target = this.target;
        // A second unbind throws; target is cleared before the fields so this binding lets go of
        // the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRightsHead = null;
        target.mTvRightsName = null;
        target.mTvRightsPhone = null;
        target.mTvRightsShop = null;
        target.mTvRemove = null;
        target.mTvPhoneCall = null;
    }
}
