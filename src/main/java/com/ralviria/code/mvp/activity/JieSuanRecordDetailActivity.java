/*
 * Shows the details of one settlement record. onCreate inflates the layout, registers the activity
 * with AppManager and binds the views, then initdate reads the "tag" intent extra and calls
 * getIndirectCashInfo. That method builds request parameters from tag, and for tag 2 also from the
 * "checked" extra. It sends the request on an IO thread and fills fourteen date and amount text
 * views on the main thread. The Disposable saved on subscribe is shared with onDestroy, which
 * disposes it and unregisters the activity from AppManager.
 */
package com.ralviria.code.mvp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.JieSuanCenterEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.IndirectCashListEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.Tools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

public class JieSuanRecordDetailActivity extends AppCompatActivity {
    public static final String TAG = "JieSuanRecordDetailActivity";
    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Record passed in under the "date" extra; it is set only when tag is 1, so it stays null for
     * any other tag.
     */
    private IndirectCashListEntity.DataBean dataBean;
    @BindView(R.id.tv_thedate)
    TextView tvDateBefore;
    @BindView(R.id.tv_thedate1)
    TextView tvDateAfter;
    @BindView(R.id.tv_all_money)//本期结算
            TextView tvAllMoney;
    @BindView(R.id.tv_jiaoyi_total)//交易流水总额
            TextView tvJiaoyiMoney;
    @BindView(R.id.tv_money_shouxu)//手续费总额
            TextView tvShouXuMoney;
    @BindView(R.id.tv_weichart_jiaoyiliushui_below)//微信交易流水
            TextView tvWechat;
    @BindView(R.id.tv_weichart_jiesuan_below)//本期结算
            TextView tvWechaJiesuan;
    @BindView(R.id.tv_weichart_shouxufei_below)//手续费
            TextView tvWechatShouxu;
    @BindView(R.id.tv_zhifubao_jiaoyijine_below)
    TextView tvAlipay;//支付宝流水
    @BindView(R.id.tv_zhifubao_jiesuan_below)
    TextView tvAlipayJiesuan;//本期结算
    @BindView(R.id.tv_zhifubao_shouxufei_below)
    TextView tvAlipayShouxu;
    @BindView(R.id.tv_other_jiaoyiliushui_below)
    TextView tvOther;//其他流水
    @BindView(R.id.tv_ohter_jiesuan_below)
    TextView tvOtherJiesuan;//其他结算
    @BindView(R.id.tv_other_shouxufei_below)
    TextView tvOtherShouxufei;//其他手续费
    /**
     * Request mode read from the "tag" extra: 1 queries one record by id and 2 queries by type.
     * Any other value, including the default 0 when the extra is absent, sends neither id nor
     * type.
     */
    int tag;
    /**
     * Subscription of the latest request, kept so onDestroy can stop delivery; each call to
     * getIndirectCashInfo overwrites it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which looks the bound views up in the
        // inflated layout. initdate comes last because it writes to tvTitle and tvOk.
        setContentView(R.layout.activity_jie_suan_record_detail);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        ButterKnife.bind(this);
        initdate();
    }

    @SuppressLint("LongLogTag")
    private void initdate() {
        tvTitle.setText("结算详情");
        tvOk.setVisibility(View.GONE);
        // tag must be set here before getIndirectCashInfo runs, since that method reads this field
        // rather than taking the mode as a parameter.
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            // With tag 1 the caller must supply a serializable IndirectCashListEntity.DataBean
            // under "date"; its id becomes the request's "id" parameter.
            dataBean = (IndirectCashListEntity.DataBean) getIntent().getSerializableExtra("date");
            getIndirectCashInfo(dataBean.getId());
            String[] date = dataBean.getSettlementDate().split(" ");
            String[] split = date[0].split("-");

        } else {
            // The 0 passed here has no effect, because getIndirectCashInfo reads id only when tag
            // is 1.
            getIndirectCashInfo(0);

        }

    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    public void getIndirectCashInfo(int id) {

        // tag 1 requests by id, tag 2 requests by type depending on the "checked" extra
        Map<String, String> params = new HashMap<>();
        if (tag == 1) {
            params.put("id", id + "");
        }

        // Example: tag 2 with "checked" true sends type "2", and with "checked" false or missing
        // it sends type "1".
        if (tag == 2) {
            boolean checked = getIntent().getBooleanExtra("checked", false);
            if (checked) {
                params.put("type", 2 + "");

            } else {
                params.put("type", 1 + "");

            }

        }

        // The request runs on an IO scheduler and results are observed on the main thread, so
        // onNext and onError can update views and show toasts directly.
        APIRetrofit.getAPIService().getindrectcashInfo(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JieSuanCenterEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull JieSuanCenterEntity entity) {
                        // When Tools.isAvailable reports true, the method returns without changing
                        // any view. Only a false result lets the response data fill the fields
                        // below.
                        boolean available = Tools.isAvailable(entity);
                        if (available) {
                            return;
                        }

                        // Each value from the response's data object is written straight to its
                        // text view with no formatting.
                        tvDateBefore.setText(entity.getData().getTheDate());
                        tvDateAfter.setText(entity.getData().getSettlementDate());
                        tvAllMoney.setText(entity.getData().getPayMoney());
                        tvJiaoyiMoney.setText(entity.getData().getOrderMoney());
                        tvShouXuMoney.setText(entity.getData().getCounterFee());

                        tvWechat.setText(entity.getData().getWeixinOrderMoney());
                        tvWechaJiesuan.setText(entity.getData().getWeixinPayMoney());
                        tvWechatShouxu.setText(entity.getData().getWeixinCounterFee());

                        tvAlipay.setText(entity.getData().getAliOrderMoney());
                        tvAlipayJiesuan.setText(entity.getData().getAliPayMoney());
                        tvAlipayShouxu.setText(entity.getData().getAliCounterFee());

                        tvOther.setText(entity.getData().getOtherOrderMoney());
                        tvOtherJiesuan.setText(entity.getData().getOtherPayMoney());
                        tvOtherShouxufei.setText(entity.getData().getOtherCounterFee());

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Timeouts and refused connections each get their own toast. Any other
                        // error is logged with its message and shown with a general network toast.
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(JieSuanRecordDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {
                            Toast.makeText(JieSuanRecordDetailActivity.this, "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(JieSuanRecordDetailActivity.this, "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is null if no request was ever subscribed. Disposing stops a late response
        // from reaching onNext after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        // Pairs with addActivity in onCreate so that AppManager no longer holds this activity.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
