/*
 * Fills the text and card fields of a recharge-card ViewHolder from its item layout and sets them
 * to null again on unbind. The ViewHolder constructor triggers it through ButterKnife.bind.
 */
package com.ralviria.code.mvp.new_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviria.code.R;

public class MemberRechargeFragment$MyRecycleAdpter$ViewHolder_ViewBinding implements Unbinder {
    private MemberRechargeFragment.MyRecycleAdpter.ViewHolder target;

    @UiThread
    public MemberRechargeFragment$MyRecycleAdpter$ViewHolder_ViewBinding(MemberRechargeFragment.MyRecycleAdpter.ViewHolder target, View source) {
        this.target = target;

        target.tvChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        // The ll_itme_card view must be a RelativeLayout or findRequiredViewAsType fails; the
        // adapter changes its background to show which card is selected.
        target.llcard = Utils.findRequiredViewAsType(source, R.id.ll_itme_card, "field 'llcard'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberRechargeFragment.MyRecycleAdpter.ViewHolder target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChongzhi = null;
        target.tvSend = null;
        target.llcard = null;
    }
}
