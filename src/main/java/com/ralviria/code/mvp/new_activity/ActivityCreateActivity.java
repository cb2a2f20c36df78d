/*
 * Screen that either shows an existing member recharge activity for editing or creates a new one,
 * chosen by the "tag" intent extra. Up to six recharge rows, each a layout with a charge field and
 * a gift field, are held in listCase. Users can hide rows or reveal them again. On submit only the
 * visible rows are checked, and each one must give less than it charges. Those rows are sent as
 * JSON together with the name and dates. Start and end dates come back from a date-picker screen
 * through onActivityResult. An existing activity can also be taken offline or put back online, and
 * the result is posted on EventBus.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.ralviria.code.R;
import com.ralviria.code.entity.ActivityEntity;
import com.ralviria.code.entity.ActivityModifyEntity;
import com.ralviria.code.entity.MemberCase;
import com.ralviria.code.entity.MemberCaseSet;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.activity.DatePick2Activity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.BasedDialog;
import com.ralviria.code.view.CommomDialog;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityCreateActivity extends AppCompatActivity {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_downloadxia)
    TextView tvDownXia;
    @BindView(R.id.tv_charge_01)
    EditText tvCharge01;
    @BindView(R.id.tv_charge_02)
    EditText tvCharge02;
    @BindView(R.id.tv_charge_03)
    EditText tvCharge03;
    @BindView(R.id.tv_charge_04)
    EditText tvCharge04;
    @BindView(R.id.tv_charge_05)
    EditText tvCharge05;
    @BindView(R.id.tv_charge_06)
    EditText tvCharge06;
    @BindView(R.id.tv_send_01)
    EditText tvSend01;
    @BindView(R.id.tv_send_02)
    EditText tvSend02;
    @BindView(R.id.tv_send_03)
    EditText tvSend03;
    @BindView(R.id.tv_send_04)
    EditText tvSend04;
    @BindView(R.id.tv_send_05)
    EditText tvSend05;
    @BindView(R.id.tv_send_06)
    EditText tvSend06;
    @BindView(R.id.ll_case_01)
    LinearLayout llCase01;
    @BindView(R.id.ll_case_02)
    LinearLayout llCase02;
    @BindView(R.id.ll_case_03)
    LinearLayout llCase03;
    @BindView(R.id.ll_case_04)
    LinearLayout llCase04;
    @BindView(R.id.ll_case_05)
    LinearLayout llCase05;
    @BindView(R.id.ll_case_06)
    LinearLayout llCase06;
    @BindView(R.id.iv_close_01)
    ImageView ivClose01;
    @BindView(R.id.iv_close_02)
    ImageView ivClose02;
    @BindView(R.id.iv_close_03)
    ImageView ivClose03;
    @BindView(R.id.iv_close_04)
    ImageView ivClose04;
    @BindView(R.id.iv_close_05)
    ImageView ivClose05;
    @BindView(R.id.iv_close_06)
    ImageView ivClose06;

    private Intent timeintent;
    /**
     * Mode from the intent: 1 fills the form from an existing activity, 2 sets up a blank creation
     * form, and any other value, including the default 0, leaves the layout's own texts.
     */
    int tag;
    /**
     * Set only when tag is 1; the offline/online toggle and the Id sent in edit mode read it.
     */
    private ActivityEntity.DataBean dataBean;
    BasedDialog.Builder builder;
    /**
     * The six rows in fixed order; index i here receives set meal i in initUI, and addMemberCase
     * reveals rows in this same order.
     */
    private List<MemberCase> listCase = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create);
        // Binding has to happen before listCase is built, because MemberCase receives the bound
        // layout and field objects.
        ButterKnife.bind(this);
        // Registered with AppManager here and removed again in onDestroy, so the two calls stay
        // paired.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        listCase.add(new MemberCase(llCase01, tvCharge01, tvSend01));
        listCase.add(new MemberCase(llCase02, tvCharge02, tvSend02));
        listCase.add(new MemberCase(llCase03, tvCharge03, tvSend03));
        listCase.add(new MemberCase(llCase04, tvCharge04, tvSend04));
        listCase.add(new MemberCase(llCase05, tvCharge05, tvSend05));
        listCase.add(new MemberCase(llCase06, tvCharge06, tvSend06));
        initUI();
    }

    /**
     * Shows a dialog whose cancel button closes it, posts a "switch" MessageEvent and finishes
     * this screen.
     */
    public void initDialog() {
        builder = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_add_activity);
        builder.create().show();
        builder.getDialog().setCanceledOnTouchOutside(true);
        Button btn = (Button) builder.getDialog().findViewById(R.id.btn_cancel);
        btn.setOnClickListener(v -> {
            builder.getDialog().dismiss();
            MessageEvent messageEvent = new MessageEvent("switch");
            EventBus.getDefault().post(messageEvent);
            finish();
        });
    }

    public void initUI() {
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            tvTittle.setText("活动详情");
            dataBean = (ActivityEntity.DataBean) getIntent().getSerializableExtra("dataBean");
            tvStartTime.setText(dataBean.getBeginTime());
            // Any end time containing "9999" is shown as the long-term label, which matches the
            // "9999-12-31" that addChangeset sends for that label.
            tvEndTime.setText(dataBean.getEndTime().contains("9999") ? "长期" : dataBean.getEndTime());
            etName.setText(dataBean.getName());
            List<ActivityEntity.DataBean.ActivitySetMealsBean> list = dataBean.getActivitySetMeals();
            // Row i is made visible and filled from set meal i. Rows past the list's size keep
            // whatever visibility the layout gave them.
            for(int i =0;i<list.size();i++){
               MemberCase memberCase = listCase.get(i);
               ActivityEntity.DataBean.ActivitySetMealsBean activitySetMealsBean = list.get(i);
               memberCase.getLinearLayout().setVisibility(View.VISIBLE);
               memberCase.getEtCharge().setText(activitySetMealsBean.getRechargeMoney()+"");
               memberCase.getEtSend().setText(activitySetMealsBean.getGiveMoney()+"");
            }
            // Only a site user type of "3" sees the toggle. Its label offers to bring the activity
            // back online when isDelete is true, and to take it offline otherwise.
            if (!Hawk.get("siteusertype").equals("3")) {
                tvDownXia.setVisibility(View.GONE);
            } else {
                if(dataBean.isDelete()){
                    tvDownXia.setText("上线活动");
                }else {
                    tvDownXia.setText("下线活动");
                }
            }
            btnSubmit.setText("确认修改");
        }
        if(tag == 2){
            initTimePicker();
            tvDownXia.setVisibility(View.GONE);
            tvTittle.setText("活动创建");
            tvEndTime.setText("长期");
            // Start date is today's begin time cut to its first ten characters.
            tvStartTime.setText(DayWeekMoonTImeUtil.getTodayBeginTime().substring(0,10));
            btnSubmit.setText("立即创建");
        }
    }

    /**
     * Handles the header, date and submit controls; the rows' close and add buttons go to
     * onViewClicked further down.
     */
    @OnClick({R.id.tv_startTime, R.id.tv_endTime, R.id.btn_submit, R.id.img_break,R.id.tv_downloadxia})
    public void onviewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                addChangeset();
                break;
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_downloadxia:
                if (!Hawk.get("siteusertype").equals("3")) {
                    ToastUtils.showShortToast("暂无权限!");
                } else {
                    // A live activity is closed through the confirmation dialog with state 1. An
                    // activity already offline is reopened at once with state 0.
                    if (!dataBean.isDelete()) {
                        new CommomDialog(ActivityCreateActivity.this, R.style.dialog, "关闭该活动后，\n顾客则不可参加该活动哦！", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.cancel();
                                }
                                if (!confirm) {
                                    CloseorOpenActivity(dataBean.getId(), 1);
                                }
                            }
                        }).show();
                    } else {
                        CloseorOpenActivity(dataBean.getId(), 0);
                    }

                }
                break;
            case R.id.tv_startTime:
                timeintent = new Intent(ActivityCreateActivity.this, DatePick2Activity.class);
                timeintent.putExtra("first", "2001-1" + "-1");
                timeintent.putExtra("type", 66);
                // Request codes 1 and 2 tell onActivityResult whether the picked date belongs to
                // the start or the end field.
                startActivityForResult(timeintent, 1);

                break;
            case R.id.tv_endTime:
                timeintent = new Intent(ActivityCreateActivity.this, DatePick2Activity.class);
                timeintent.putExtra("end", "2099-1" + "-1");
                timeintent.putExtra("type", 67);
                startActivityForResult(timeintent, 2);
                break;
        }
    }

    /**
     * Runs its checks in order and stops at the first failure with a toast: the name, then the
     * fields of each visible row, then at least one visible row.
     */
    public void addChangeset() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShortToast("请填写活动名称");
            return;
        }
        int count = 0;
        List<MemberCaseSet> memberCase = new ArrayList<>();
        for (MemberCase mc : listCase) {
            // Hidden rows are skipped entirely, even if their fields still hold text.
            if (mc.getLinearLayout().getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mc.getEtCharge().getText().toString())) {
                    ToastUtils.showShortToast("请填写充值金额");
                    return;
                }
                if (TextUtils.isEmpty(mc.getEtSend().getText().toString())) {
                    ToastUtils.showShortToast("请填写赠送金额");
                    return;
                }
                // The gift must be strictly below the charge: a charge of 100 with a gift of 20
                // passes, while 50 with 50 is rejected.
                if(Integer.parseInt(mc.getEtCharge().getText().toString()) <= Integer.parseInt(mc.getEtSend().getText().toString())){
                    ToastUtils.showShortToast("赠送金额必须小于充值金额");
                    return;
                }
                memberCase.add(new MemberCaseSet(mc.getEtCharge().getText().toString(), mc.getEtSend().getText().toString()));
                count++;
            }
        }
        if (count == 0) {
            ToastUtils.showShortToast("请添加套餐");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("BeginTime", (String) tvStartTime.getText());
        map.put("Name", etName.getText().toString());
        // A concrete end date is sent with IsValid "0". The long-term label becomes EndTime
        // "9999-12-31" with IsValid "1".
        if (!tvEndTime.getText().equals("长期")) {
            map.put("EndTime", tvEndTime.getText().toString());
            map.put("IsValid", "0");
        } else {
            map.put("IsValid", "1");
            map.put("EndTime", "9999-12-31");
        }
        if (tag == 1) {
            // Id 0 goes to the same endpoint when creating; in edit mode the existing id is sent
            // so that the record is changed.
            map.put("Id", "" + dataBean.getId());
        } else {
            map.put("Id", "0");
        }
        Gson gson = new Gson();
        // The set meals travel as one JSON string inside the flat parameter map, one object per
        // visible row in row order.
        map.put("ActivitySetMeals",gson.toJson(memberCase));
        //上传请求
        APIRetrofit.getAPIService().editMemberActivity(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity modifychange) {
                        // Success 1 closes the screen; any other value keeps the form open and
                        // shows the server's message.
                        if (modifychange.getSuccess() == 1) {
                            ToastUtils.showShortToast("创建成功");
                            finish();
                        } else {
                            ToastUtils.showShortToast(modifychange.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("网络异常，请重试");
                    }
                });
    }

    /**
     * Sends only the id and the two dates under lower-case keys. On success it shows a toast and
     * stays on this screen.
     */
    public void modifyChangeset() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "" + dataBean.getId());
        map.put("begintime", (String) tvStartTime.getText());
        map.put("endtime", tvEndTime.getText().toString());
        APIRetrofit.getAPIService().modifrActivity(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity modifychange) {
                        // When Tools.isAvailable reports true for the response, its error message
                        // is shown and the success check is skipped.
                        if (Tools.isAvailable(modifychange)) {
                            ToastUtils.showShortToast(modifychange.getErrMsg());
                            return;
                        }
                        if (modifychange.getSuccess() == 1) {
                            ToastUtils.showLongToast("修改成功");
                        } else {
                            ToastUtils.showShortToast(modifychange.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves both date fields unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String beginTime = data.getStringExtra("date");
            tvStartTime.setText(beginTime);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            String beginTime = data.getStringExtra("date");
            tvEndTime.setText(beginTime);
        }
    }

    /**
     * Only the activity id goes to the server. The state argument just chooses whether "down" (1)
     * or "up" (0) is posted on EventBus after success.
     */
    public void CloseorOpenActivity(int activityid, int state) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ActivityId", activityid+"");
        APIRetrofit.getAPIService().deleteMemberActivity(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity modifychange) {
                        if (Tools.isAvailable(modifychange)) {
                            ToastUtils.showShortToast(modifychange.getErrMsg());
                            return;
                        }
                        if (modifychange.getSuccess() == 1) {
                            ToastUtils.showShortToast(modifychange.getData());
                            if(state ==1){
                                EventBus.getDefault().post("down");
                            }else {
                                EventBus.getDefault().post("up");
                            }
                            // The screen closes only on success; a failed response keeps the user
                            // here without a message.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("网络异常，请重试");
                    }
                });
    }

    /**
     * Puts the part of the current time before its first space into the start field.
     */
    private void initTimePicker() {
        String nowTime = DayWeekMoonTImeUtil.getCurruntTime();
        String beforeTime = DayWeekMoonTImeUtil.getCurruntTime();
        String nowdata = nowTime.split(" ")[0];
        String beforedata = beforeTime.split(" ")[0];
        tvStartTime.setText(nowdata);
    }

    /**
     * Wraps the whole hint in one size span whose size is read in density-independent pixels,
     * because the second argument is true, so only the hint's size changes and not the typed
     * text's.
     */
    public static void setEditTextHintSize(EditText et, String hint, int textSize){
        SpannableString ss = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et.setHint(new SpannedString(ss));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * Closing a row only hides it, and its fields keep their text. Submit ignores that row, and
     * re-adding it later shows the old values.
     */
    @OnClick({R.id.iv_close_01,R.id.iv_close_02,R.id.iv_close_03,
            R.id.iv_close_04,R.id.iv_close_05,R.id.iv_close_06,R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_01:
                llCase01.setVisibility(View.GONE);
                break;
            case R.id.iv_close_02:
                llCase02.setVisibility(View.GONE);
                break;
            case R.id.iv_close_03:
                llCase03.setVisibility(View.GONE);
                break;
            case R.id.iv_close_04:
                llCase04.setVisibility(View.GONE);
                break;
            case R.id.iv_close_05:
                llCase05.setVisibility(View.GONE);
                break;
            case R.id.iv_close_06:
                llCase06.setVisibility(View.GONE);
                break;
            case R.id.iv_add:
                addMemberCase();
                break;
        }
    }

    /**
     * 增加会员卡套餐
     */
    private void addMemberCase() {
        // Reveals the first hidden row in list order. For example, with rows 1 and 3 hidden, row 1
        // appears first. When all six are visible, nothing happens.
        for (MemberCase mc:listCase) {
            if(mc.getLinearLayout().getVisibility() == View.GONE) {
                mc.getLinearLayout().setVisibility(View.VISIBLE);
                return;
            }
        }

    }
}
