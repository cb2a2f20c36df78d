/*
 * Bottom sheet with camera, album and cancel buttons. Each button closes the dialog and posts a
 * MessageEvent tagged for that choice through EventBus, so the opening screen reacts in its
 * subscriber. Because it is set not cancelable, the user has to close it with one of the buttons.
 */
package com.ralviria.code.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.mvp.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class PhotoChooseDialog extends BaseDialog {
    public PhotoChooseDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_photo_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        setCancelable(false);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
    }

    @OnClick({R.id.tv_camera, R.id.tv_album, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // dismiss runs before the post, so the sheet is already closing when subscribers handle
        // the tag. VideoChooseDialog posts the same three tags.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_camera:
                EventBus.getDefault().post(new MessageEvent("ADUER_CAMERA"));
                break;
            case R.id.tv_album:
                EventBus.getDefault().post(new MessageEvent("ADUER_ALBUM"));
                break;
            case R.id.tv_cancel:
                EventBus.getDefault().post(new MessageEvent("ADUER_CANCEL"));
                break;
        }
    }
}
