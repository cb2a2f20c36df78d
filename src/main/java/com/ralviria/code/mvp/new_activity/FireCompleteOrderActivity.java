/*
 * Shows a finished-order screen: it inflates activity_fire_complete_order, binds its views with
 * ButterKnife and registers itself with AppManager. It also keeps the soft keyboard hidden on
 * entry. The only interaction it wires up is the back area, which hands closing to AppManager. The
 * price, payment and title views are bound but never written here, so they show whatever the
 * layout supplies.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.util.AppManager;

public class FireCompleteOrderActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_ok)
    TextView mTvOk;

    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;

    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;

    @BindView(R.id.tv_pay_preferential)
    TextView mTvPayPreferential;

    @BindView(R.id.tv_pay_actual_price)
    TextView mTvPayActualPrice;

    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;

    @BindView(R.id.include_linear_details)
    LinearLayout mIncludeLinearDetails;

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_complete_order);
        // The Unbinder is kept so that onDestroy() can release the view references. Binding must
        // come after setContentView, because the views do not exist before inflation.
        mUnbinder = ButterKnife.bind(this);

        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // initUI() needs mLlBack to be non-null, so it has to run after ButterKnife.bind.
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers the case where onCreate failed before bind returned, which leaves
        // mUnbinder null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public void initUI() {
        // The listener is set on the whole ll_back container rather than on the btn_back image, so
        // the full row acts as the back target.
        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through AppManager, which the activity registered with in onCreate,
                // instead of calling finish() directly.
                AppManager.getAppManager(FireCompleteOrderActivity.this).finishActivity();
            }
        });
    }
}
