/*
 * Shows the details of one contract. onCreate reads the contract number and title from the
 * launching intent and starts an asynchronous query; a successful result is stored in mQueryBean
 * and rendered by setInit. setInit masks the user id, maps the contract status to labels and
 * colours, and fills in amounts and dates. It also drives a progress bar by either consumption
 * count or consumption amount. The refund view is made visible only when the server allows it, and
 * it sends a cancel request for the same contract number; a failed query or error calls
 * AppManager's finishActivity and shows a toast.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.ParticipationQueryBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ContractDetailsActivity extends BaseSmallActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_preferential)
    TextView mTvPreferential;
    @BindView(R.id.tv_state_preferential)
    TextView mTvStatePreferential;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_due_to)
    TextView mTvDueTo;
    @BindView(R.id.tv_refund)
    RTextView mTvRefund;
    @BindView(R.id.progress_consumption)
    ProgressBar mProgressConsumption;
    @BindView(R.id.tv_progress_consumption)
    TextView mTvProgressConsumption;
    @BindView(R.id.relative_progress_bar)
    RelativeLayout mRelativeProgressBar;
    @BindView(R.id.tv_activity_name)
    TextView mTvActivityName;
    /**
     * Comes from the intent extra "contractNo" and is the request key for both calls; setInit also
     * slices its first eight characters for the start date, so it needs at least that many.
     */
    private String contractNo;
    /**
     * Null until the query succeeds; setInit reads it, so setInit must only run after onNext has
     * stored it.
     */
    private ParticipationQueryBean.DataBean mQueryBean;
    private String mState;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contractNo = getIntent().getStringExtra("contractNo");
        mTitle = getIntent().getStringExtra("mTitle");
        getActivityBatchquery();
        // The title is set right away, before the query returns, and setInit sets it again;
        // mTvTitle is used straight after super.onCreate, so views must already be bound by then.
        mTvTitle.setText(mTitle);
    }

    public void getActivityBatchquery() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contract_no", contractNo);
        APIRetrofit.getAPIService().ActivityParticipationQuery(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<ParticipationQueryBean>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onNext(ParticipationQueryBean response) {
                // A success code of 1 is the only case that renders data; any other code, and
                // onError too, ends with finishActivity and a toast of the message.
                if (response.getSuccess() == 1) {
                    mQueryBean = response.getData();
                    setInit();
                } else {
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                    ToastUtils.showToast(ContractDetailsActivity.this, response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                AppManager.getAppManager(getApplicationContext()).finishActivity();
                ToastUtils.showToast(ContractDetailsActivity.this, e.getMessage());
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setInit() {
        mState = mQueryBean.getContract_status();
        String s = mQueryBean.getUser_id();
        // mask the middle third of the user id
        StringBuilder stringBuilder = new StringBuilder(s);
        // This masks the middle third. For the id "abcdefghi", start = 3 and end = 6, giving
        // "abc***ghi". An id shorter than 3 gives start = 0, so nothing is masked.
        int start = s.length() / 3;
        int end = start + start;
        // One star is built per masked character, so the replaced span keeps the id's original
        // length.
        String stars = "";
        for (int j = 0; j < start; j++) {
            stars = stars + "*";
        }
        stringBuilder.replace(start, end, stars);
        // The refund view is only ever made visible here, never hidden, so its layout default
        // applies whenever the trimmed flag is anything but "True".
        if ("True".equals(mQueryBean.getCan_dispense().trim())) {
            mTvRefund.setVisibility(View.VISIBLE);
        }
        mTvPhone.setText(stringBuilder.toString());
        mTvActivityName.setText(mQueryBean.getActivity_name());
        // Three groups of status codes pick the main label. Only the overdue and
        // cancelled-pending-payment group also recolours amount, count and discount to color_6 and
        // swaps in the red progress drawable. A code outside all groups leaves the label as laid
        // out.
        if (mState.equals("ACT_EFFECTIVE") || mState.equals("ACT_PENDING_PAY") || mState.equals("ACT_FINISH_NOT_EXPIRE")) {
            mTvState.setText("守约中");
        } else if (mState.equals("ACT_OVERDUE") || mState.equals("ACT_CANCELLED_PENDING_PAY")) {
            mTvState.setText("未守约");
            mTvState.setTextColor(getResources().getColor(R.color.color_6));
            mTvAmount.setTextColor(getResources().getColor(R.color.color_6));
            mTvNumber.setTextColor(getResources().getColor(R.color.color_6));
            mTvPreferential.setTextColor(getResources().getColor(R.color.color_6));
            mProgressConsumption.setProgressDrawable(getResources().getDrawable(R.drawable.property_star_red));
        } else if (mState.equals("E_UNFINISH_PAID") || mState.equals("E_FINISHED") || mState.equals("E_CANCELLED")) {
            mTvState.setText("已完成");
        }
        // The secondary label has its own text for each of the eight status codes, independent of
        // the grouping above.
        if (mState.equals("ACT_EFFECTIVE")) {
            mTvStatePreferential.setText("守约中");
        } else if (mState.equals("ACT_PENDING_PAY")) {
            mTvStatePreferential.setText("约定已到期，待退回优惠");
        } else if (mState.equals("ACT_FINISH_NOT_EXPIRE")) {
            mTvStatePreferential.setText("已守约");
        } else if (mState.equals("ACT_CANCELLED_PENDING_PAY")) {
            mTvStatePreferential.setText("用户取消合约等待支付");
        } else if (mState.equals("ACT_OVERDUE")) {
            mTvStatePreferential.setText("退回优惠已逾期，用户已进入关注名单");
        } else if (mState.equals("E_UNFINISH_PAID")) {
            mTvStatePreferential.setText("已退回优惠");
        } else if (mState.equals("E_FINISHED")) {
            mTvStatePreferential.setText("已守约");
        } else if (mState.equals("E_CANCELLED")) {
            mTvStatePreferential.setText("用户提前取消,已退回优惠");
        }
        mTvTitle.setText(mTitle);
        mTvOrder.setText(mQueryBean.getContract_no());
        mTvNumber.setText(mQueryBean.getConsumed_times());
        mTvAmount.setText(mQueryBean.getConsumed_amount());
        mTvPreferential.setText(mQueryBean.getDiscount_amount());
        // Keeps only the first ten characters of the expiry time.
        mTvDueTo.setText(mQueryBean.getExpire_time().substring(0, 10));
        // Reads the first eight characters of the contract number as year, month and day, so
        // "ABCDEFGH12" would show as "ABCD-EF-GH".
        mTvTime.setText(contractNo.substring(0, 4) + "-" + contractNo.substring(4, 6) + "-" + contractNo.substring(6, 8));
        // Only CONSUME_TIMES and CONSUME_AMOUNT set the progress text and bar; any other rule type
        // leaves both untouched.
        if (mQueryBean.getRule_type().equals("CONSUME_TIMES")) {
            int rule_times = Integer.parseInt(mQueryBean.getRule_times());
            int consumed_times = Integer.parseInt(mQueryBean.getConsumed_times());
            // Once the target is met, the bar is shown full as a fixed 10 of 10, whatever the real
            // counts are. For rule 5 and consumed 3, it instead shows 2 remaining with progress 3
            // of 5.
            if (rule_times <= consumed_times) {
                mTvProgressConsumption.setText("您已经完成消费次数了");
                mProgressConsumption.setMax(10);
                mProgressConsumption.setProgress(10);
            } else {
                int remaining = rule_times - consumed_times;
                if (remaining < 0) {
                    remaining = 0;
                }
                mTvProgressConsumption.setText("还需要消费" + remaining + "次");
                mProgressConsumption.setMax(rule_times);
                mProgressConsumption.setProgress(consumed_times);
            }
        } else if (mQueryBean.getRule_type().equals("CONSUME_AMOUNT")) {
            // Amounts are scaled by 10000 before the int casts below, so the int-only progress bar
            // keeps four decimal places. For rule 50.5 and consumed 20, the bar is 200000 of
            // 505000 and the text shows 30.5 remaining.
            double rule_amount = Double.parseDouble(mQueryBean.getRule_amount()) * 10000;
            double consumed_amount = Double.parseDouble(mQueryBean.getConsumed_amount()) * 10000;
            if (rule_amount <= consumed_amount) {
                mTvProgressConsumption.setText("您已经完成消费金额了");
                mProgressConsumption.setMax(10);
                mProgressConsumption.setProgress(10);
            } else {
                mTvProgressConsumption.setText("还需要消费" + (rule_amount - consumed_amount) / 10000 + "元");
                mProgressConsumption.setMax((int) rule_amount);
                mProgressConsumption.setProgress((int) consumed_amount);
            }
        }
    }

    /**
     * Both bound click targets land here; the binding attaches the listeners, so a new id needs an
     * entry in this annotation and a case in the switch.
     */
    @OnClick({R.id.ll_back, R.id.tv_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                AppManager.getAppManager(getApplicationContext()).finishActivity();
                break;
            case R.id.tv_refund:
                returnedPreferential();
                break;
        }
    }

    /**
     * Sends a cancel request for the same contract. Only on success does it call finishActivity; a
     * failure code or an error just shows a toast and leaves the screen open.
     */
    public void returnedPreferential() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contract_no", contractNo);
        APIRetrofit.getAPIService().ActivityParticipationCancel(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<BaseBean>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onNext(BaseBean response) {
                if (response.getSuccess() == 1) {
                    // On success the toast still shows the response's errMsg text.
                    ToastUtils.showToast(ContractDetailsActivity.this, response.getErrMsg());
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                } else {
                    ToastUtils.showToast(ContractDetailsActivity.this, response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(ContractDetailsActivity.this, e.getMessage());
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_details;
    }

}
