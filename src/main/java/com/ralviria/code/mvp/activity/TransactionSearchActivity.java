/*
 * A screen that looks up a member recharge order by the id typed into its search box. A click on
 * the search icon trims the text and rejects an empty value with a toast. Otherwise it sends the
 * id as orderId through the API service on an io thread, with a loading dialog shown until the
 * reply arrives on the main thread. When Tools.isAvailable returns false and the success code is
 * 1, it opens MemberPayStateActivity for that order and closes itself. Any other reply or an error
 * shows a toast. The activity registers with AppManager in onCreate and removes itself in
 * onDestroy.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.new_entity.MemberChargeOrderEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TransactionSearchActivity extends AppCompatActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    /**
     * Looked up by hand in initUI rather than bound, so it is null until onCreate has run.
     */
    private EditText et_member_serch;

    /**
     * Replaced on each request by showDialog and closed in onNext or onError.
     */
    LoadingDialog ld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_list_search);
        // bind must follow setContentView, since it searches the layout that was just set.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
    }

    private void initUI() {
        et_member_serch = findViewById(R.id.et_member_serch);
    }

    private void initdata() {
        // Trimming means input of only spaces counts as empty and never starts a request.
        String id = et_member_serch.getText().toString().trim();
        if (TextUtils.isEmpty(id)){
            ToastUtils.showToast(TransactionSearchActivity.this,"输入不能为空");
        }else{
            getMemberChargeOrderEntity(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @OnClick({R.id.img_serch, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.img_serch:
                initdata();
                break;
        }
    }

    public void showDialog() {
        ld = new LoadingDialog(this, "加载中...");
        ld.show();
    }

    /**
     * Builds a one-entry map, which RXRequest.getParams turns into the request body together with
     * this activity.
     */
    public void getMemberChargeOrderEntity(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        showDialog();
        // subscribeOn runs the call on an io thread and observeOn returns results to the main
        // thread, where the dialog and toasts are handled.
        APIRetrofit.getAPIService().getmemberchargeorder(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MemberChargeOrderEntity>() {
                    @Override
                    public void onNext(MemberChargeOrderEntity memberChargeOrderEntity) {
                        ld.close();
                        // The success code is read only when Tools.isAvailable returns false. A
                        // value of 1 leads to the pay-state screen, and any other value shows the
                        // entity's error message.
                        if (!Tools.isAvailable(memberChargeOrderEntity)) {
                            if (memberChargeOrderEntity.getSuccess() == 1) {
                                Intent intent = new Intent(TransactionSearchActivity.this, MemberPayStateActivity.class);
                                // The tag and orderid extras tell MemberPayStateActivity which
                                // order to show. finish then takes this search screen off the back
                                // stack.
                                intent.putExtra("tag", "congzhi");
                                intent.putExtra("orderid", orderId);
                                startActivity(intent);
                                finish();
                            } else {
                                com.blankj.utilcode.utils.ToastUtils.showShortToast("" + memberChargeOrderEntity.getErrMsg());
                            }
                        }else {
                            com.blankj.utilcode.utils.ToastUtils.showShortToast(memberChargeOrderEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error closes the dialog and shows the error message.
                        ld.close();
                        // Concatenating with an empty string turns a null message into the text
                        // null instead of passing null to the toast.
                        com.blankj.utilcode.utils.ToastUtils.showShortToast("" + e.getMessage());
                    }
                });
    }


}
