/*
 * Lets the user type a code by hand and look it up on the server, in one of two modes set by a
 * sticky EventBus String event. That event sets the hint and title, and it also picks the checks
 * run when the search button is tapped. A valid entry is sent through getQrcodeInfo on an IO
 * thread, and the result is shown in a popup anchored to the bottom of the search area. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, where it also
 * disposes pending requests.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.ToolbarBaseActivity;
import com.ralviria.code.popu.BindingCodePopu;
import com.ralviria.code.popu.BingingServicePopu;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BingingsActivity extends ToolbarBaseActivity {
    public static final String TAG = "BingingsActivity";
    /**
     * This field stays null until getType runs. If a search is tapped while it is null, neither
     * branch matches and nothing happens.
     */
    private String mBingingType;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.edit_search_code)
    EditText editSearchCode;

    @BindView(R.id.btn_search)
    Button btnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration comes after ButterKnife.bind because EventBus hands a pending sticky event
        // over during register. getType writes to editSearchCode and tvTitle, so those fields must
        // already be bound.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.btn_search)
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                Tools.isFastClick(1000);
                // In code mode, an entry starting with 950 must be exactly 12 characters, for
                // example 950123456789. An entry starting with 940 must be 17 or 18 characters,
                // and any other prefix is rejected.
                if ("code".equals(mBingingType)) {
                    String editNum = editSearchCode.getText().toString().trim();
                    if (editNum.equals("")) {
                        ToastUtils.showToast(this, "请输入正确的收款码!");
                        break;
                    } else if (editNum.startsWith("950")) {
                        if (editNum.length() == 12) {
                            getCodeInfo(editSearchCode.getText().toString().trim());
                        } else {
                            ToastUtils.showToast(this, getString(R.string.text_enter_right_code));
                        }
                    } else if (editNum.startsWith("940")) {
                        if (editNum.length() == 17 || editNum.length() == 18) {
                            getCodeInfo(editSearchCode.getText().toString().trim());
                        } else {
                            ToastUtils.showToast(this, getString(R.string.text_enter_right_code));
                        }
                    } else {
                        ToastUtils.showToast(this, getString(R.string.text_enter_right_code));
                    }
                } else if ("service".equals(mBingingType)) {
                    // Service mode only rejects an empty entry after trimming. It applies no
                    // prefix or length rule.
                    String code = editSearchCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        com.blankj.utilcode.utils.ToastUtils.showShortToast("请输入正确的设备编号");
                        return;
                    }
                    getServiceInfo(code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The number goes out under the key usercode. The work runs on an IO thread and the result
     * comes back on the main thread, so the popup is created on the UI thread.
     */
    private void getCodeInfo(String number) {
        HashMap params = new HashMap<>();
        params.put("usercode", number);
        mDisposables.add(APIRetrofit.getAPIService().getQrcodeInfo(RXRequest.getParams(params, BingingsActivity.this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(getQrcodeInfoEntity -> {
                    // A popup appears only when Tools.isAvailable returns false for the response.
                    // Otherwise the success callback does nothing.
                    if (!Tools.isAvailable(getQrcodeInfoEntity)) {
                        // The popup gets the text now in the field, which may differ from the
                        // number sent if the user edited it while the request was running.
                        new BindingCodePopu(BingingsActivity.this, getQrcodeInfoEntity, editSearchCode.getText().toString().trim())
                                .showAtLocation((View) findViewById(R.id.rl_search_num), Gravity.BOTTOM, 0, 0);
                    }
                }, throwable -> {
                    Log.e(TAG, "getCodeInfo: ", throwable);
                    ToastUtils.showToast(BingingsActivity.this, "查询失败,请稍后重试");
                }));
    }

    /**
     * This calls the same endpoint with the same usercode key as getCodeInfo. The differences are
     * that it shows BingingServicePopu and uses its own log tag.
     */
    private void getServiceInfo(String number) {
        HashMap params = new HashMap<>();
        params.put("usercode", number);
        mDisposables.add(APIRetrofit.getAPIService().getQrcodeInfo(RXRequest.getParams(params, BingingsActivity.this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((getQrcodeInfoEntity) -> {
                    if (!Tools.isAvailable(getQrcodeInfoEntity)) {
                        new BingingServicePopu(BingingsActivity.this, getQrcodeInfoEntity, editSearchCode.getText().toString().trim())
                                .showAtLocation((View) findViewById(R.id.rl_search_num), Gravity.BOTTOM, 0, 0);
                    }
                }, (throwable) -> {
                    Log.e(TAG, "getServiceInfo: ", throwable);
                    ToastUtils.showToast(BingingsActivity.this, "查询失败,请稍后重试");
                }));
    }


    /**
     * Because the event is sticky, a type posted before this activity registered is still
     * delivered. It runs on the main thread because it updates views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getType(String type) {
        this.mBingingType = type;
        Log.e(TAG, "initView: " + mBingingType);
        // Any type other than code, including service, gets the device-number hint and title.
        if (mBingingType.equals("code")) {
            editSearchCode.setHint("请输入收款码编号");
        } else {
            editSearchCode.setHint("请输入设备编号");
        }
        if (mBingingType.equals("code")) {
            tvTitle.setText("手输收款码");
        } else {
            tvTitle.setText("手输设备码");
        }
        Log.e(TAG, "getType: " + mBingingType);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing disposes requests still in flight, so their callbacks don't touch views of a
        // destroyed activity.
        mDisposables.clear();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_bingings;
    }
}
