/*
 * Shows a screen titled from a string resource and logs String events from the default EventBus;
 * getIsprofit receives them only between the register call in onCreate and the unregister call in
 * onDestroy.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfitActivity extends ToolbarBaseActivity {
    public static final String TAG = "ProfitActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_profit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Because the subscription is sticky, the last String posted with postSticky is delivered as
     * soon as onCreate registers; MAIN forces delivery onto the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getIsprofit(String msg) {
        Log.e(TAG, "getIsprofit: " + msg);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText(getString(R.string.text_profit));

    }

    /**
     * ACTION_DIAL only opens the dialer with the tel: number filled in; the user still has to
     * place the call.
     */
    private void call(String phone) {

        Intent intent = new Intent(Intent.ACTION_DIAL);

        Uri data = Uri.parse("tel:" + phone);

        intent.setData(data);

        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
    }

}
