/*
 * Shows a close-only screen from the popu_flowers_problem layout; it registers with AppManager on
 * creation, unregisters on destroy and finishes when the close icon is tapped.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;

public class FlowersProblemActivity extends Activity {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popu_flowers_problem);
        // Binding must come after setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
