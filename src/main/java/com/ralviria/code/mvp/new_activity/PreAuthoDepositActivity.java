/*
 * Lets the user pick one of three deposit rules and save it to the server. depositType is the rule
 * the three tiles share. Rule 1 carries a custom amount, rule 2 carries a custom multiple of the
 * goods amount, and rule 0 carries no value. initView restores the saved rule and its values from
 * Hawk. Tile clicks move the highlight and switch which input is enabled. Confirm posts Type plus
 * the value that belongs to the rule and finishes on success. The request is held in a
 * CompositeDisposable that onDestroy clears.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.MoneyTextWatcher;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PreAuthoDepositActivity extends AppCompatActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_type_01)
    TextView tvType01;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rl_type_01)
    RelativeLayout rlType01;
    @BindView(R.id.tv_type_02)
    TextView tvType02;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rl_type_02)
    RelativeLayout rlType02;
    @BindView(R.id.tv_type_03)
    TextView tvType03;
    @BindView(R.id.et_times)
    EditText etTimes;
    @BindView(R.id.rl_type_03)
    RelativeLayout rlType03;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * The selected rule: 0, 1 or 2, one per tile. It starts from the value stored in Hawk and
     * drives both the highlighting and which value confirm sends.
     */
    private int depositType;
    /**
     * Collects the save request so onDestroy can drop it. clear() disposes what it holds but
     * leaves the container usable, unlike dispose().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_deposit);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        initView();
    }

    private void initView() {
        // Values cached in Hawk under these keys. The money and the multiple are copied into their
        // fields only for the rule that uses them.
        depositType = Hawk.get("deposit_type");
        double money = Hawk.get("deposit_money");
        double times = Hawk.get("deposit_percent");

        // The multiple field gets a MoneyTextWatcher configured with setDigits(1). The money field
        // gets no watcher.
        etTimes.addTextChangedListener(new MoneyTextWatcher(etTimes).setDigits(1));

        // Each branch highlights one tile with img_deposit_bg, resets the other two, and enables
        // only the input for that rule. Any other stored type leaves the layout's own backgrounds
        // and enabled states.
        if (depositType == 0) {
            rlType01.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
            rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            etMoney.setEnabled(false);
            etTimes.setEnabled(false);
        } else if (depositType == 1) {
            rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType02.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
            rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            etMoney.setEnabled(true);
            etTimes.setEnabled(false);
            // The amount is shown without its fraction: a stored 50.0 becomes "50.0" and is cut at
            // the dot to "50".
            String moneyStr = money + "";
            if (moneyStr.contains(".")) {
                moneyStr = moneyStr.substring(0, moneyStr.indexOf("."));
                etMoney.setText(moneyStr);
            } else {
                etMoney.setText(money + "");
            }
        } else if (depositType == 2) {
            rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType03.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
            etMoney.setEnabled(false);
            etTimes.setEnabled(true);
            // The multiple keeps its fraction: 1.5 is shown as "1.5" and 2 as "2.0".
            etTimes.setText(times + "");
        }
    }

    /**
     * Tile clicks repeat initView's highlighting for the chosen rule but do not restore or clear
     * the inputs, so text typed earlier stays in its now disabled field. Confirm always sends
     * Type. Rule 1 adds DepositMoney and rule 2 adds DepositPercent, and each is rejected with a
     * toast when empty. Rule 0 sends Type alone. Text is sent as typed, without parsing.
     */
    @OnClick({R.id.img_break, R.id.rl_type_01, R.id.rl_type_02, R.id.rl_type_03, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.rl_type_01:
                depositType = 0;
                rlType01.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
                rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                etMoney.setEnabled(false);
                etTimes.setEnabled(false);
                break;
            case R.id.rl_type_02:
                depositType = 1;
                rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType02.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
                rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                etMoney.setEnabled(true);
                etTimes.setEnabled(false);
                break;
            case R.id.rl_type_03:
                depositType = 2;
                rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType03.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
                etMoney.setEnabled(false);
                etTimes.setEnabled(true);
                break;
            case R.id.bt_confirm:
                HashMap<String, String> map = new HashMap<>();
                map.put("Type", depositType + "");
                if (depositType == 1) {//自定义金额
                    if (TextUtils.isEmpty(etMoney.getText().toString())) {
                        ToastUtils.showToast(this, "请输入押金金额");
                        return;
                    }
                    map.put("DepositMoney", etMoney.getText().toString());
                } else if (depositType == 2) {//自定义百分比
                    if (TextUtils.isEmpty(etTimes.getText().toString())) {
                        ToastUtils.showToast(this, "请输入商品金额倍数");
                        return;
                    }
                    map.put("DepositPercent", etTimes.getText().toString());
                }

                // Runs on the io scheduler and reports on the main thread. The screen closes only
                // when a response fails Tools.isAvailable and carries success code 1. Any other
                // response leaves it open without a message, and a failed request shows a
                // network-error toast.
                disposables.add(APIRetrofit.getAPIService().editDeposit(RXRequest.getParams(map, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                                    if (Tools.isAvailable(model)) {
                                    } else if (model.getSuccess() == 1) {
                                        finish();
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    ToastUtils.showToast(this, "网络异常");
                                }
                        ));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending save, so its callback cannot call finish or show a toast for a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
