/*
 * Bottom sheet for choosing how to get a video: camera, album or cancel. Each button closes the
 * dialog and posts a MessageEvent through EventBus. It posts the same "ADUER_CAMERA",
 * "ADUER_ALBUM" and "ADUER_CANCEL" tags as PhotoChooseDialog, so a subscriber must know which
 * sheet it opened to interpret them.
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

public class VideoChooseDialog extends BaseDialog {
    public VideoChooseDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_video_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        setCancelable(false);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
    }

    @OnClick({R.id.tv_video_camera, R.id.tv_video_album, R.id.tv_video_cancel})
    public void onViewClicked(View view) {
        // Closing comes first for every button, so no button leaves the sheet open. An id outside
        // the three cases would only dismiss.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_video_camera:
                EventBus.getDefault().post(new MessageEvent("ADUER_CAMERA"));
                break;
            case R.id.tv_video_album:
                EventBus.getDefault().post(new MessageEvent("ADUER_ALBUM"));
                break;
            case R.id.tv_video_cancel:
                EventBus.getDefault().post(new MessageEvent("ADUER_CANCEL"));
                break;
        }
    }
}
