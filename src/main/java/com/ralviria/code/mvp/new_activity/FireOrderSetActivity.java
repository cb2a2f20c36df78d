/*
 * Shows one switch that turns automatic order acceptance on or off on the server, and copies the
 * result into a shared preference under AUTOMATIC_ORDER. initPrepare first installs the switch
 * listener and then asks the server for the current flag through getIsAutoConfirm. After that,
 * each toggle by the user calls setAutoConfirm. Both requests run on the io scheduler and deliver
 * their results on the main thread, so the switch and the toasts are changed only from the UI
 * thread. The mRestoringSwitch flag lets restoreSwitch move the switch back without the listener
 * sending a new request.
 */
package com.ralviria.code.mvp.new_activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.JarvisSharePreferencesUtil;
import com.ralviria.code.util.JarvisToast;
import com.ralviria.code.view.switchbutton.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 接单设置页面
 */
public class FireOrderSetActivity extends BaseSmallActivity  {
    /**
     * Preference key that caches the last known auto-accept state; this activity only writes it.
     */
    private static final String AUTOMATIC_ORDER = "AUTOMATIC_ORDER";
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sb_order)
    SwitchButton mSbOrder;
    /**
     * True only while restoreSwitch is moving the switch. The listener checks it, so a rollback is
     * not sent to the server as a new user choice.
     */
    private boolean mRestoringSwitch;


    @Override
    public void initPrepare() {
        super.initPrepare();

        mTvTitle.setText("接单设置");
        // Every change to the check state that restoreSwitch did not make becomes a server request
        // with the new state.
        mSbOrder.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (mRestoringSwitch) {
                    return;
                }
                setAutoConfirm(isChecked);
            }
        });
        // Loads the server's current flag; the result arrives later, on the main thread.
        getIsAutoConfirm();

    }

    /**
     * The server encodes the flag as "1" for on and "2" for off, not as 0 and 1. If the server
     * accepts, the preference caches the requested value. If it rejects the change or the request
     * fails, the preference caches the opposite value, and the switch is set back to it.
     */
    public void setAutoConfirm(final boolean autoconfirm) {
        HashMap<String, String> map = new HashMap<>();
        if (autoconfirm){
            map.put("isAuto", "1");
        }else {
            map.put("isAuto", "2");
        }
        APIRetrofit.getAPIService().setAutoConfirm(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean value) {
                        // A getSuccess of 1 means the server applied the change. Any other value
                        // is a rejection, and its message is shown.
                        if (value.getSuccess() == 1) {
                            JarvisSharePreferencesUtil.putBoolean(FireOrderSetActivity.this, AUTOMATIC_ORDER, autoconfirm);
                        } else {
                            JarvisSharePreferencesUtil.putBoolean(FireOrderSetActivity.this, AUTOMATIC_ORDER, !autoconfirm);
                            // Example: a rejected request to turn the flag on (autoconfirm true)
                            // leaves the switch off and the cached flag false.
                            restoreSwitch(!autoconfirm);
                            JarvisToast.showToast(FireOrderSetActivity.this, value.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        JarvisSharePreferencesUtil.putBoolean(FireOrderSetActivity.this, AUTOMATIC_ORDER, !autoconfirm);
                        restoreSwitch(!autoconfirm);
                        JarvisToast.showToast(FireOrderSetActivity.this, e.toString());
                    }
                });
    }

    /**
     * The finally block lowers the guard even if setChecked throws, so later toggles by the user
     * still reach the server.
     */
    private void restoreSwitch(boolean checked) {
        mRestoringSwitch = true;
        try {
            mSbOrder.setChecked(checked);
        } finally {
            mRestoringSwitch = false;
        }
    }

    public void getIsAutoConfirm() {
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getIsAutoConfirm(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean value) {
                        // On success, data is cast to Boolean, so the server must send a boolean
                        // there. The switch and the cache both take that value.
                        if (value.getSuccess() == 1) {
                            mSbOrder.setChecked((Boolean) value.getData());
                            JarvisSharePreferencesUtil.putBoolean(FireOrderSetActivity.this, AUTOMATIC_ORDER, (Boolean) value.getData());
                        } else {
                            JarvisToast.showToast(FireOrderSetActivity.this, value.getErrMsg());
                            // A rejected or failed read sets both the switch and the cache to off.
                            mSbOrder.setChecked(false);
                            JarvisSharePreferencesUtil.putBoolean(FireOrderSetActivity.this, AUTOMATIC_ORDER, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        JarvisToast.showToast(FireOrderSetActivity.this, e.toString());
                        mSbOrder.setChecked(false);
                        JarvisSharePreferencesUtil.putBoolean(FireOrderSetActivity.this, AUTOMATIC_ORDER, false);
                    }
                });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fire_order_set;
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // Closes the screen through AppManager.
        AppManager.getAppManager(this.getApplicationContext()).finishActivity(this);
    }
}
