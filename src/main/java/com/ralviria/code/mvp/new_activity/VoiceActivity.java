/*
 * Shows and edits the voice announcement settings: whether announcements are on, and which of two
 * sample phrasings is chosen. initView reads the on/off flag from a private preferences file and
 * the phrasing choice from Hawk, then fills the checkboxes. onClick keeps the two phrasing boxes
 * mutually exclusive, stores the phrasing choice at once and plays a sample. The on/off choice is
 * written only when the save button is pressed, which also closes the screen.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.App;
import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.service.TTsPlay;
import com.ralviria.code.util.SharedPreferencesUtile;
import com.orhanobut.hawk.Hawk;

public class VoiceActivity extends ToolbarBaseActivity {
    public static final String TAG = "VoiceActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_voice_open)
    CheckBox cbVoiceOpen;
    @BindView(R.id.ll_voice_content)
    LinearLayout llVoiceContent;
    /**
     * Paired with cbSuccessText: exactly one of the two is checked after initView and after each
     * click handler.
     */
    @BindView(R.id.cb_success)
    CheckBox cbSuccess;
    @BindView(R.id.btn_voice_keep)
    Button btnVoiceKeep;
    @BindView(R.id.cb_success_text)
    CheckBox cbSuccessText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound views; calling it later would
        // leave them null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_voice;
    }

    private void initView() {
        // The save button stays hidden until the on/off box is clicked, so there is nothing to
        // save before a change.
        btnVoiceKeep.setVisibility(View.GONE);
        SharedPreferences sharedPreferences2 = App.getApp()
                .getSharedPreferences("autovocie", Activity.MODE_PRIVATE);

        // A missing key defaults to true, so announcements show as on until false is saved.
        boolean ischeck = sharedPreferences2.getBoolean("ischeck", true);
        cbVoiceOpen.setChecked(ischeck);
        if (ischeck) {
            llVoiceContent.setVisibility(View.VISIBLE);
        } else {
            llVoiceContent.setVisibility(View.GONE);
        }
        // A stored true selects cbSuccessText; false or absent selects cbSuccess.
        boolean success = Hawk.get("success", false);
        if (success) {
            cbSuccessText.setChecked(true);
            cbSuccess.setChecked(false);
        } else {
            cbSuccess.setChecked(true);
            cbSuccessText.setChecked(false);
        }
        Log.e(TAG, "initView: " + Hawk.get("success"));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("语音播报设置");
    }

    @OnClick({R.id.cb_voice_open, R.id.cb_success, R.id.cb_success_text, R.id.btn_voice_keep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_voice_open:
                // This branch only shows or hides the options and reveals the save button; nothing
                // is stored here.
                btnVoiceKeep.setVisibility(View.VISIBLE);
                if (cbVoiceOpen.isChecked()) {
                    llVoiceContent.setVisibility(View.VISIBLE);

                } else {
                    llVoiceContent.setVisibility(View.GONE);

                }
                break;
            case R.id.cb_success:
                // The click has already flipped cbSuccess, so its partner is set to the opposite.
                // For example, unchecking cbSuccess checks cbSuccessText and stores true.
                if (cbSuccess.isChecked()) {
                    cbSuccessText.setChecked(false);

                } else {
                    cbSuccessText.setChecked(true);

                }
                // The stored value follows the checked box. A sample
                // phrase is then played.
                Hawk.put("success", !cbSuccess.isChecked());
                TTsPlay.paly("收款成功");
                break;
            case R.id.cb_success_text:
                // Mirror of the cbSuccess branch: checking cbSuccessText unchecks cbSuccess and
                // stores true.
                if (cbSuccessText.isChecked()) {
                    cbSuccess.setChecked(false);

                } else {
                    cbSuccess.setChecked(true);

                }
                // The stored value follows the checked box, then the longer sample is played.
                Hawk.put("success", cbSuccessText.isChecked());
                TTsPlay.paly("支付宝成功收款5元");
                break;
            case R.id.btn_voice_keep:
                // Saves the on/off box state under the key "ischeck", then closes the screen.
                if (cbVoiceOpen.isChecked()) {
                    llVoiceContent.setVisibility(View.VISIBLE);

                    SharedPreferencesUtile.saveYUYINData(VoiceActivity.this, "ischeck", true);
                } else {
                    llVoiceContent.setVisibility(View.GONE);

                    SharedPreferencesUtile.saveYUYINData(VoiceActivity.this, "ischeck", false);
                }
                finish();
                break;
        }
    }
}
