/*
 * Shows a bottom-anchored sheet of up to three option labels, each of which the caller shows or
 * hides. Tapping one highlights it, dismisses the dialog and posts a "FUNCTION" event over
 * EventBus. The event carries "on" or "un" from isOnline and, as its type, the tapped view's tag.
 * setType changes isOnline, which otherwise stays true, and takes effect on the next tap.
 */
package com.ralviria.code.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.mvp.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class MendianFunctionDialog extends BaseDialog {
    @BindView(R.id.zizhuTv)
    TextView zizhuTv;
    @BindView(R.id.diancanTv)
    TextView diancanTv;
    @BindView(R.id.waisongTv)
    TextView waisongTv;
    private Context context;
    /**
     * Defaults to true, so events carry "on" unless setType(false) was called.
     */
    private boolean isOnline = true;

    public MendianFunctionDialog(FragmentActivity context, boolean isShowZizhu, boolean isShowDiancan, boolean isShowWaisong) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_mendian_function_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        // GONE takes hidden options out of the layout, so the visible ones close up with no gaps.
        zizhuTv.setVisibility(isShowZizhu ? View.VISIBLE : View.GONE);
        diancanTv.setVisibility(isShowDiancan ? View.VISIBLE : View.GONE);
        waisongTv.setVisibility(isShowWaisong ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.zizhuTv, R.id.diancanTv, R.id.waisongTv})
    public void onViewClicked(View view) {
        // Only the tapped label turns #0094ED; the other two turn #383838. Any id other than the
        // first two falls into the last branch, which is treated as waisongTv.
        if (view.getId() == R.id.zizhuTv) {
            zizhuTv.setTextColor(Color.parseColor("#0094ED"));
            diancanTv.setTextColor(Color.parseColor("#383838"));
            waisongTv.setTextColor(Color.parseColor("#383838"));
        } else if (view.getId() == R.id.diancanTv) {
            zizhuTv.setTextColor(Color.parseColor("#383838"));
            diancanTv.setTextColor(Color.parseColor("#0094ED"));
            waisongTv.setTextColor(Color.parseColor("#383838"));
        } else {
            zizhuTv.setTextColor(Color.parseColor("#383838"));
            diancanTv.setTextColor(Color.parseColor("#383838"));
            waisongTv.setTextColor(Color.parseColor("#0094ED"));
        }
        // The colors are set before dismiss, so they only show if the same dialog is shown again.
        dismiss();
        MessageEvent messageEvent = new MessageEvent("FUNCTION");
        messageEvent.setO(isOnline ? "on" : "un");
        // The type is the tag set on the tapped view; a view with no tag gives the string "null".
        messageEvent.setType(view.getTag() + "");
        EventBus.getDefault().post(messageEvent);
    }

    public void setType(boolean isOnline) {
        this.isOnline = isOnline;
    }
}
