/*
 * Lets the user look up one order by its number and open its details. onCreate inflates and binds
 * the layout, registers the screen with AppManager and hides the result row. Tapping the search
 * icon sends the trimmed number to the order service on an I/O thread; back on the main thread,
 * the first returned record is stored in listBean and shown in the row. Tapping the row then
 * routes on that record's paystate to either the order detail screen or the pre-authorization
 * screen. onDestroy unregisters the screen and disposes the latest request.
 */
package com.ralviria.code.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_activity.PreAuthoOrderActivity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderNumberSerch extends AppCompatActivity{

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_orderNumberserch)
    EditText etOrderNumberserch;
    @BindView(R.id.iv_orderNumberSerch)
    ImageView ivOrderNumberSerch;
    @BindView(R.id.iv_kaquan_icon_detail)
    ImageView ivKaquanIconDetail;
    @BindView(R.id.tv_pay_jiner)
    TextView tvPayJiner;
    @BindView(R.id.tv_pay_nicheng)
    TextView tvPayNicheng;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.rv_single_item)
    AutoRelativeLayout rvSingleItem;
    /**
     * Set to this in onCreate and used as the Intent's context when opening the detail screen.
     */
    private Context context;
    /**
     * First record of the latest successful lookup; it stays null until a result arrives, which is
     * also when the row is made visible.
     */
    private OrderGetPosOrderLEntity.DataBean.ListBean listBean;
    /**
     * Only the most recent request is held, so onDestroy can dispose that one.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_number_serch);

        // Must follow setContentView, since binding finds the views in the inflated layout.
        ButterKnife.bind(this);

        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        tvTitle.setText("订单号查询");

        context = this;

        // INVISIBLE hides the row but keeps its space in the layout; the row only becomes visible
        // once a result has set listBean.
        rvSingleItem.setVisibility(View.INVISIBLE);

        // The keyboard shows a Done action, but no editor action listener is set, so a search
        // still starts only from the icon.
        etOrderNumberserch.setImeOptions(EditorInfo.IME_ACTION_DONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @OnClick({R.id.btn_back, R.id.iv_orderNumberSerch, R.id.rv_single_item})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_orderNumberSerch:
                String number = etOrderNumberserch.getText().toString().trim();

                // Input of only whitespace trims to empty and is stopped here with a toast, so no
                // request goes out.
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToast(this, "订单号输入不能为空");
                    return;
                }
                // Each search replaces the held disposable with the new request.
                requestNet(number);

                break;
            case R.id.rv_single_item:

                tiaomudianji();

                break;
        }

    }

    private void tiaomudianji() {
        // Routing by paystate: 1 opens details marked successful, 2 opens them marked not
        // successful, 4 through 8 open the pre-authorization screen with the order id, and any
        // other value, such as 3, opens details marked not successful.
        if (listBean.getPaystate() == 1) {
            //跳转订单详情
            toOrderDetailFragment(listBean, true);
        } else if (listBean.getPaystate() == 2) {
            toOrderDetailFragment(listBean, false);

        } else if (listBean.getPaystate() == 4 || listBean.getPaystate() == 5 || listBean.getPaystate() == 6
                || listBean.getPaystate() == 7 || listBean.getPaystate() == 8) {

            //预授权订单
            Intent preAuthoIntent = new Intent(this, PreAuthoOrderActivity.class);
            preAuthoIntent.putExtra("orderid", listBean.getOrderid());
            // Only the order id and the "detail" tag are passed, and unlike the detail path this
            // screen stays open underneath.
            preAuthoIntent.putExtra("tag", "detail");
            startActivity(preAuthoIntent);


        } else {
            toOrderDetailFragment(listBean, false);

        }
    }

    /**
     * Passes the whole record as a Serializable extra, so the record class must be serializable;
     * key_fragment tells ContentActivity which fragment to show.
     */
    private void toOrderDetailFragment(OrderGetPosOrderLEntity.DataBean.ListBean listBean, boolean is_success) {
        Intent intent = new Intent(context, ContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderGetPosOrderLEntity_Detail", listBean);
        intent.putExtras(bundle);
        intent.putExtra("is_success_orderdetail", is_success);    //判断是什么状态的订单跳转到订单详情
        intent.putExtra("key_fragment", Constants.ORDER_RECORD_DETAIL_FRAGMENT);
        intent.putExtra("tag", true);
        startActivity(intent);
        // Closes the search screen, so pressing back from the details skips it.
        finish();
    }


    private void requestNet(String number) {

        HashMap<String, String> map = new HashMap<>();

        map.put("OrderID", number);


        // The request runs on the I/O scheduler, and both its result and its error are handled on
        // the main thread, where the views can be updated.
        disposable = APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderGetPosOrderLEntity -> {

                    // When Tools.isAvailable returns true for the response, the response is
                    // ignored and nothing is shown.
                    if (Tools.isAvailable(orderGetPosOrderLEntity)) {
                        return;
                    }

                    if (orderGetPosOrderLEntity.getSuccess() == 1) {

                        // Only the first record of the first data entry is used, so that entry's
                        // list must hold at least one record.
                        if (orderGetPosOrderLEntity.getData().size() > 0) {
                            listBean = orderGetPosOrderLEntity.getData().get(0).getList().get(0);
                            rvSingleItem.setVisibility(View.VISIBLE);


                            tvPayJiner.setText(listBean.getOrdermoney());

                            tvPayNicheng.setText(listBean.getUseraccount());

                            // Takes characters 10 to 18 of paytime into tvPayState, so paytime
                            // needs at least 19 characters; for a "yyyy-MM-dd HH:mm:ss" value this
                            // yields " HH:mm:ss".
                            tvPayState.setText(listBean.getPaytime().substring(10, 19));

                            // Writes the state label into tvPayTime; a paystate outside 1 to 8
                            // leaves whatever text the view already had.
                            switch (listBean.getPaystate()) {
                                case 1:
                                    tvPayTime.setText("支付成功");
                                    break;
                                case 2:
                                    tvPayTime.setText("已退款");
                                    break;
                                case 3:
                                    tvPayTime.setText("未付款");
                                    break;
                                case 4:
                                    tvPayTime.setText("预授权撤销");
                                    break;
                                case 5:
                                    tvPayTime.setText("预授权冻资中");
                                    break;
                                case 6:
                                    tvPayTime.setText("预授权完成");
                                    break;
                                case 7:
                                    tvPayTime.setText("预授权完成撤销");
                                    break;
                                case 8:
                                    tvPayTime.setText("预授权未付款");
                                    break;
                            }

                            // Pay types 3 and 5 share the cash icon, and any other type leaves the
                            // previous icon in place.
                            switch (listBean.getPaytype()) {
                                case 1:
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_wechat);
                                    break;
                                case 2:
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_zhifubao);
                                    break;
                                case 3:
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_cash);
                                    break;
                                case 4:
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_shuaka);
                                    break;
                                case 5:
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_cash);
                                    break;
                            }

                        } else {
                            ToastUtils.showToast(OrderNumberSerch.this, "订单不存在");

                        }

                    } else {

                        // Concatenating with "" shows "null" instead of failing when the error
                        // message is null.
                        ToastUtils.showToast(OrderNumberSerch.this, "" + orderGetPosOrderLEntity.getErrMsg());
                    }

                }, throwable -> {
                    // Network and parsing errors, and exceptions thrown in the success handler,
                    // all end up here as one generic failure toast.
                    ToastUtils.showToast(OrderNumberSerch.this, "查询失败");
                });

    }


}
