/*
 * Shows the pre-authorization summary: five counts and the current deposit setting, all fetched
 * from the server each time the screen resumes. The request runs on the IO scheduler, and the
 * result is applied on the main thread, where it fills the text views and also stores the deposit
 * configuration in Hawk. onPause disposes the pending request, so a paused screen is not updated.
 * The buttons open the deposit settings, the scanning screen for refunds, or the receiving screen.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.GetDepositReportEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 预授权首页面
 */


public class PreAuthoActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_pre_1_count)
    TextView tvPre1Count;
    @BindView(R.id.tv_pre_2_count)
    TextView tvPre2Count;
    @BindView(R.id.tv_pre_3_count)
    TextView tvPre3Count;
    @BindView(R.id.tv_pre_4_count)
    TextView tvPre4Count;
    @BindView(R.id.tv_pre_5_count)
    TextView tvPre5Count;
    @BindView(R.id.tv_deposit_set)
    TextView tvDepositSet;
    @BindView(R.id.tv_deposit_type)
    TextView tvDepositType;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_pay)
    Button btPay;

    /**
     * Holds the in-flight report request between onResume and onPause; it is null when no request
     * is pending.
     */
    private Disposable reportDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means the counts and deposit setting refresh after returning
        // from the settings or scanning screens.
        getData();
    }

    @Override
    protected void onPause() {
        // Disposing stops the subscriber from touching the views once the activity is paused, and
        // clearing the field lets the next resume start fresh.
        if (reportDisposable != null) {
            reportDisposable.dispose();
            reportDisposable = null;
        }
        super.onPause();
    }

    private void getData() {
        // The map stays empty, so the request carries only whatever RXRequest.getParams adds for
        // this context.
        HashMap hashMap = new HashMap<>();
        reportDisposable = APIRetrofit.getAPIService().getDepositReport(RXRequest.getParams(hashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDepositReportEntity -> {
                    // The views are filled only when Tools.isAvailable returns false and the
                    // success flag equals 1; otherwise the previous values stay on screen with no
                    // message.
                    if (!Tools.isAvailable(getDepositReportEntity)) {
                        if (getDepositReportEntity.getSuccess() == 1) {
                            GetDepositReportEntity.DataBean data = getDepositReportEntity.getData();
                            // Appending "" turns the count into a String, because setText(int)
                            // would treat the number as a string resource id.
                            tvPre1Count.setText(data.getDepositCount() + "");
                            tvPre2Count.setText(data.getFinishCount() + "");
                            tvPre3Count.setText(data.getFinishCancelCount() + "");
                            tvPre4Count.setText(data.getCancelCount() + "");
                            tvPre5Count.setText(data.getNotPayCount() + "");
                            // The three deposit settings are written to Hawk under fixed keys, so
                            // other screens can read the latest values without calling the server
                            // again.
                            Hawk.put("deposit_type", data.getDepositConfig().getType());
                            Hawk.put("deposit_money", data.getDepositConfig().getDepositMoney());
                            Hawk.put("deposit_percent", data.getDepositConfig().getDepositPercent());
                            // The type picks the label: 0 shows a fixed text, 1 shows the money
                            // value with a unit suffix (for example 50 becomes "50元"), and 2 shows
                            // the percent value with a multiplier suffix. Any other type leaves
                            // both views unchanged.
                            if (data.getDepositConfig().getType()==0){
                                tvDepositType.setText("押一付一");
                                tvDepositMoney.setText("押金等于输入的商品价格");
                            }else if (data.getDepositConfig().getType()==1){
                                tvDepositType.setText("固定押金");
                                tvDepositMoney.setText(data.getDepositConfig().getDepositMoney()+"元");
                            }else if (data.getDepositConfig().getType()==2){
                                tvDepositType.setText("商品金额倍数");
                                tvDepositMoney.setText(data.getDepositConfig().getDepositPercent()+"倍");
                            }
                        }
                    }
                }, throwable -> {
                    // On any request failure, the stack trace is printed and a short toast is
                    // shown, and the views keep their earlier values.
                    throwable.printStackTrace();
                    ToastUtils.showToast(PreAuthoActivity.this, "网络异常");
                });
    }

    /**
     * The complete button is handled through this annotation even though it has no bound field, so
     * the binding attaches a listener to it on its own.
     */
    @OnClick({R.id.img_break, R.id.tv_deposit_set, R.id.bt_cancel, R.id.bt_pay,R.id.bt_compelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_deposit_set:
                startActivity(new Intent(this, PreAuthoDepositActivity.class));
                break;
            // Both buttons open NewScanningActivity with PRE_AUTHO_REFUND under the key
            // "qrcode_caputer", spelled exactly as the receiver reads it.
            case R.id.bt_cancel:
            case R.id.bt_compelete:
                Intent intent=new Intent(this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer",Constants.PRE_AUTHO_REFUND);
                startActivity(intent);
                break;
            case R.id.bt_pay:
                startActivity(new Intent(this, PreAuthoReceivActivity.class));
                break;
        }
    }
}
