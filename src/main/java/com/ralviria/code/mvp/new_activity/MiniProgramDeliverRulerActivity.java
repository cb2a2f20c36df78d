/*
 * Drives the delivery-rule editor, where each rule holds a min and max value and the rows are
 * shown in a RecyclerView. onCreate binds the views and calls initView. initView reads shopId from
 * the intent, builds the adapter over the lists field and starts getDeliverRules, which appends
 * the saved rules to that list. The add button asks the adapter for a new row, up to five rows.
 * The save button takes the adapter's list, checks that the ranges form an unbroken chain from 0
 * and only then calls updataDeliverRules, which uploads the list as JSON and closes the screen on
 * success. Both requests run on the io scheduler and deliver their results on the main thread.
 */
package com.ralviria.code.mvp.new_activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.entity.getDeliverRulesEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.adpter.DeliverRuleAdapter;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配送范围设置
 *
 */
public class MiniProgramDeliverRulerActivity extends AppCompatActivity {

    /**
     * The five view fields below stay null until ButterKnife.bind runs in onCreate, and clicks on
     * them are routed to onViewClicked by the binding class.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Built once in initView over lists; every row added, removed or edited goes through it.
     */
    private DeliverRuleAdapter deliverRuleAdapter;
    /**
     * Holds the rules shown on screen. getDeliverRules appends to it, and the save branch replaces
     * it with the adapter's list before checking and uploading.
     */
    private List<getDeliverRulesEntity.DataBean> lists = new ArrayList<>();
    /**
     * Comes from the intent extra "shopId" and is sent with both the load and the save request; it
     * is null if the extra is absent.
     */
    private String shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_deliver_ruler);
        // Must run before initView, which writes to tvTitle and tvOk and sets up recycleView.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initView();
    }


    void initView() {
        tvTitle.setText("配送规则");
        tvOk.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("保存");
        // Read before getDeliverRules is called, because that request puts shopId in its
        // parameters.
        shopId = getIntent().getStringExtra("shopId");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets lists before the load starts, so addAll followed by
        // notifyDataSetChanged is enough to show the loaded rows.
        deliverRuleAdapter = new DeliverRuleAdapter(this, lists);
        recycleView.setAdapter(deliverRuleAdapter);
        getDeliverRules();
    }

    @OnClick({R.id.btn_back, R.id.iv_add, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();

                break;
            case R.id.iv_add:


                // With five rows already present, a further tap only shows the limit toast and
                // adds nothing.
                if (lists.size() >= 5) {
                    ToastUtils.showToast(this, "最多添加5条配送规则");
                    return;
                }

                deliverRuleAdapter.addItem();

                break;
            case R.id.tv_ok:
                //保存
                Log.i("TAG", "------------保存------------");
                // Validation and upload both read lists, so it is first refreshed with the rows as
                // edited in the adapter.
                lists = deliverRuleAdapter.getList();
                // Rules must form an unbroken chain that starts at 0, with each max equal to the
                // next rule's min. [0-3],[3-5],[5-8] passes, but [0-3],[4-5] stops with the gap
                // toast. With zero rules the loop body never runs and the save goes straight
                // ahead.
                for (int i = 0; i < lists.size(); i++) {
                    getDeliverRulesEntity.DataBean dataBean = lists.get(i);
                    if (i == 0) {
                        // The first rule needs min 0 and a nonzero max: [0-0] and [1-3] both fall
                        // to the else branch. The link to the next rule is checked only when a
                        // second rule exists, so a lone [0-3] passes.
                        if (dataBean.getMinValue() == 0 && dataBean.getMaxValue() != 0) {
                            if (i + 1 < lists.size() && dataBean.getMaxValue() != lists.get(i + 1).getMinValue()) {
                                ToastUtils.showToast(this, "配送范围不能有间断");
                                return;
                            }
                        } else {
                            showDialog(0, 0);
                            ToastUtils.showToast(this, "第一条配送规则起始范围必须是0");
                            return;
                        }
                    } else if (i > 0 && i < lists.size() - 1) {
                        Log.i("TAG", "------------保存------2222------");
                        Log.i("TAG", "MinValue =" + dataBean.getMinValue() + " ;MaxValue =" + dataBean.getMaxValue());
                        if (dataBean.getMinValue() == 0 || dataBean.getMaxValue() == 0) {
                            ToastUtils.showToast(this, "第" + (i + 1) + "条配送范围不能为0");
                            return;
                        } else {
                            if (dataBean.getMinValue() == dataBean.getMaxValue()) {
                                ToastUtils.showToast(this, "起始配送距离和结束配送距离相同");
                                return;
                            } else if (dataBean.getMinValue() > dataBean.getMaxValue()) {
                                ToastUtils.showToast(this, "起始配送距离不能大于结束配送距离");
                                return;
                            } else {
                                if (dataBean.getMaxValue() != lists.get(i + 1).getMinValue()) {
                                    ToastUtils.showToast(this, "配送范围不能有间断");
                                    return;
                                }
                            }
                        }
                    } else if (i == lists.size() - 1) {
                        if (dataBean.getMinValue() == 0 || dataBean.getMaxValue() == 0) {
                            ToastUtils.showToast(this, "第" + (i + 1) + "条配送范围不能为0");
                            return;
                        } else if (dataBean.getMinValue() > dataBean.getMaxValue()) {
                            ToastUtils.showToast(this, "起始配送距离不能大于结束配送距离");
                            return;
                        } else if (dataBean.getMinValue() == dataBean.getMaxValue()) {
                            ToastUtils.showToast(this, "起始配送距离和结束配送距离相同");
                            return;
                        }
                    }

                }
                // Reached only when every rule passed, or when the list is empty.
                updataDeliverRules();
                break;
        }
    }

    /**
     * Loads the shop's saved rules and appends them to lists. Null or empty data leaves the list
     * as it was, and an error shows a toast and disables saving.
     */
    public void getDeliverRules() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("shopId", shopId);
        // The shop id is wrapped by RXRequest.getParams before the call; the response arrives on
        // the main thread, so the adapter can be touched directly.
        APIRetrofit.getAPIService().getDeliverRules(RXRequest.getParams(parms, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDeliverRulesEntity -> {
                    // When Tools.isAvailable reports true for the response, the callback ends
                    // without touching the list.
                    if (Tools.isAvailable(getDeliverRulesEntity)) {
                        return;
                    }
                    if (getDeliverRulesEntity.getData() != null && getDeliverRulesEntity.getData().size() != 0) {
                        lists.addAll(getDeliverRulesEntity.getData());
                        deliverRuleAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    ToastUtils.showToast(this, "获取配送规则失败");
                    // A disabled tvOk dispatches no clicks, so after a failed load the save branch
                    // of onViewClicked cannot run.
                    tvOk.setEnabled(false);
                });
    }

    /**
     * Uploads shopId and the whole rule list, serialized by Gson, under "sendJson". A response
     * with success 1 shows a toast and closes the screen. Any other success value leaves the
     * screen open with no message, and a network error shows the save-failed toast.
     */
    public void updataDeliverRules() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("shopId", shopId);
        parms.put("sendJson", new Gson().toJson(lists));
        APIRetrofit.getAPIService().updataDeliverRules(RXRequest.getParams(parms, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updataDeliverRulesEntity -> {
                    if (Tools.isAvailable(updataDeliverRulesEntity)) {
                        return;
                    }
                    if (updataDeliverRulesEntity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "添加成功");
                        MiniProgramDeliverRulerActivity.this.finish();
                    }

                }, throwable -> {
                    ToastUtils.showToast(this, "保存失败，请检查网络");
                });
    }


    /**
     * Shows a modal dialog about a range error; either button dismisses it, because the positive
     * listener has an empty body and the negative one is null.
     */
    private void showDialog(final int position, final double value) {
        new AlertDialog.Builder(this)
                .setTitle("配送范围出错，请确认后保存")
                .setMessage("配送范围设置出错，需要重新生成配送规则吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Rewrites every rule from position onward into consecutive unit ranges starting at value. For
     * example, position 1 and value 3 over three rules leave rule 0 as it was and give [3-4] and
     * [4-5].
     */
    public void dealData(int position, int value) {
        //计算 position 位置，value是从min开始递增
        for (int i = position; i < lists.size(); i++) {
            lists.get(i).setMinValue(value);
            // The pre-increment makes max equal min + 1 and carries that number into the next
            // rule's min, so the rewritten ranges stay unbroken.
            lists.get(i).setMaxValue(++value);
        }
        deliverRuleAdapter.notifyDataSetChanged();
    }
}
