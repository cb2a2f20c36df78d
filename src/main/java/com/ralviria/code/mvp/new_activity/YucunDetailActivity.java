/*
 * Shows the details of one promotion activity passed in the intent, and lets the user end it.
 * onCreate copies the bean's counts, rule, brand, period and dates into text views, and shows
 * either the amount row or the times row according to the rule type. The confirm button appears
 * only when the "state" extra is 0. Tapping it opens an EndEventDialog, whose callback sends a
 * FINISH request for this activity and closes the screen if the request succeeds.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_entity.ActivityBatchqueryBean;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.view.EndEventDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

public class YucunDetailActivity extends BaseSmallActivity implements EndEventDialog.EndEventDialogInterface {

    @BindView(R.id.tv_tittle)
     TextView tvTittle;
    @BindView(R.id.onCountTv)
     TextView onCountTv;
    @BindView(R.id.unCountTv)
     TextView unCountTv;
    @BindView(R.id.hadCountTv)
     TextView hadCountTv;
    @BindView(R.id.nameTv)
     TextView nameTv;
    @BindView(R.id.typeTv)
     TextView typeTv;
    @BindView(R.id.countTv)
     TextView countTv;
    @BindView(R.id.countLy)
     RelativeLayout countLy;
    @BindView(R.id.numTv)
     TextView numTv;
    @BindView(R.id.numLy)
     RelativeLayout numLy;
    @BindView(R.id.disCountTv)
     TextView disCountTv;
    @BindView(R.id.disCountLy)
     RelativeLayout disCountLy;
    @BindView(R.id.shopNameTv)
     TextView shopNameTv;
    @BindView(R.id.brandTv)
     TextView brandTv;
    @BindView(R.id.longTv)
     TextView longTv;
    @BindView(R.id.startTv)
     TextView startTv;
    @BindView(R.id.endTv)
     TextView endTv;
    @BindView(R.id.scrollView)
     ScrollView scrollView;
    @BindView(R.id.confirmBtn)
     Button confirmBtn;
    /**
     * Bean received under the "DataBean" extra; it fills the views and supplies activity_no for
     * the finish request.
     */
    private ActivityBatchqueryBean.DataBean dataBean;
    /**
     * State from the "state" extra, or -1 when the extra is absent; only 0 enables ending.
     */
    private int mState;
    private EndEventDialog mEndEventDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yucun_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The caller must put the bean under this key, because every line below dereferences it.
        dataBean = (ActivityBatchqueryBean.DataBean) intent.getSerializableExtra("DataBean");
        onCountTv.setText(dataBean.getPromising_count());
        unCountTv.setText(dataBean.getViolated_count());
        hadCountTv.setText(dataBean.getFinished_count());
        nameTv.setText(dataBean.getActivity_name());
        // A rule type of CONSUME_AMOUNT shows the amount row, and CONSUME_TIMES shows the count
        // row. Any other type leaves typeTv and both rows as the layout sets them.
        if (dataBean.getRule_type().equals("CONSUME_AMOUNT")) {
            typeTv.setText("消费金额");
            numLy.setVisibility(View.VISIBLE);
        } else if (dataBean.getRule_type().equals("CONSUME_TIMES")) {
            typeTv.setText("消费次数");
            countLy.setVisibility(View.VISIBLE);

        }
        // The stored discount is divided by 10 with one decimal, for example 85 giving "8.5折".
        disCountTv.setText(getDiscount(dataBean.getRule_discount(),10) + "折");
        // The times text is set for every rule type, although its row is shown only for
        // CONSUME_TIMES.
        countTv.setText(dataBean.getRule_times()+ "次" );
        shopNameTv.setText("全部门店");
        brandTv.setText(dataBean.getBrand_name());
        longTv.setText(dataBean.getRule_period() + "天");
        startTv.setText(dataBean.getStart_time());
        endTv.setText(dataBean.getEnd_time());
        numTv.setText(dataBean.getRule_amount());
        mState = intent.getIntExtra("state",-1);
        // Any state other than 0 leaves the confirm button at its layout visibility.
        if(mState == 0) confirmBtn.setVisibility(View.VISIBLE);
        // The dialog is created once here and reused for every confirm tap.
        mEndEventDialog = new EndEventDialog(this,"0");
        mEndEventDialog.setEndEventDialogInterface(this);
    }

    @OnClick({R.id.img_break, R.id.confirmBtn})
    public void onViewClicked(View view) {
        // Both bound views route here, and the tapped view's id selects the action.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.confirmBtn:
                mEndEventDialog.show();
                break;
        }
    }

    @Override
    public void setEndEventDialog() {
        getActivityBatchquery();
    }
    /**
     * Sends activity_no with action FINISH. On success == 1 it shows "已结束" and closes; any other
     * result shows a failure toast and keeps the screen open.
     */
    public void getActivityBatchquery(){
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_no", dataBean.getActivity_no());
        map.put("action", "FINISH");
        APIRetrofit.getAPIService().ActivityModify(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getSuccess() == 1){
                            ToastUtils.showToast(mContext,"已结束");
                            finish();
                        }else {
                            ToastUtils.showToast(YucunDetailActivity.this,"活动结束失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(YucunDetailActivity.this,e.getMessage());
                    }
                });
    }
    /**
     * Divides in float and formats with one decimal place, for example disCount 90 and baseCount
     * 10 giving "9.0", and 7 giving "0.7".
     */
    private String getDiscount(int disCount,int baseCount){

        float f = (float)disCount / baseCount;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");

        return decimalFormat.format(f);
    }
}
