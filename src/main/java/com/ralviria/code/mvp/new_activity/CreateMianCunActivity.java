/*
 * Collects the fields for a new activity that rewards either a visit count or a spend amount,
 * checks them in a fixed order, and posts them through APIRetrofit's ActivityCreate call. Dialog
 * callbacks fill in the category and the store label. The start and end dates come in as
 * MessageEvents on EventBus and are handled in messageEventBus, so the activity registers in
 * onCreate and unregisters in onDestroy. A successful response broadcasts "SWITCH_STATE" and
 * finishes the screen; a rejected or failed one only shows a toast.
 */
package com.ralviria.code.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.dialog.AccessStoresDialog;
import com.ralviria.code.dialog.CalendarDialog;
import com.ralviria.code.dialog.ChooseCategoryDialog;
import com.ralviria.code.dialog.CreateSuccessDialog;
import com.ralviria.code.entity.MessageEvent;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.BaseSmallActivity;
import com.ralviria.code.mvp.new_entity.BaseBean;
import com.ralviria.code.mvp.new_entity.GetCategorysBean;
import com.ralviria.code.mvp.new_entity.GetShopListBean;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DecimalInputTextWatcher;
import com.ralviria.code.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both dialog callback interfaces, so the store dialog and the category dialog report
 * their selections straight back to this activity.
 */
public class CreateMianCunActivity extends BaseSmallActivity implements AccessStoresDialog.AccessStoresinterface,
        ChooseCategoryDialog.ChooseCategoryInterface {
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.countRb)
    RadioButton countRb;
    @BindView(R.id.numRb)
    RadioButton numRb;
    @BindView(R.id.countLy)
    RelativeLayout countLy;
    @BindView(R.id.countEt)
    EditText countEt;
    @BindView(R.id.numLy)
    RelativeLayout numLy;
    @BindView(R.id.numEt)
    EditText numEt;
    @BindView(R.id.disCountLy)
    RelativeLayout disCountLy;
    @BindView(R.id.disCountEt)
    EditText disCountEt;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.brandEt)
    TextView brandEt;
    @BindView(R.id.longEt)
    EditText longEt;
    @BindView(R.id.startTv)
    TextView startTv;
    @BindView(R.id.endTv)
    TextView endTv;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.discountEt)
    EditText discountEt;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Read from Hawk under "company" when the screen opens and shown in brandEt; confirm sends
     * brandEt's text, not this field.
     */
    private String brandName;
    /**
     * Comma-terminated list of store IDs, rebuilt by the store callbacks; setAllStores resets it
     * to "0,".
     */
    private String shopId;
    /**
     * Stays null until the category dialog calls back. confirm only checks that the category label
     * is non-empty, and then sends this value as category_code.
     */
    private String categoryCode;
    private AccessStoresDialog mAccessStoresDialog;
    private CalendarDialog calendarDialog;
    /**
     * Stores picked one by one in the store dialog, in pick order; shopName and shopId are always
     * rebuilt from this list.
     */
    private ArrayList<GetShopListBean.DataBean> mDataBeanList = new ArrayList<>();
    private String shopName;
    private CreateSuccessDialog createSuccessDialog;
    private ChooseCategoryDialog mChooseCategoryDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_mianyucun;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any date message can arrive, so messageEventBus receives the picked
        // start and end dates.
        EventBus.getDefault().register(this);
        mAccessStoresDialog = new AccessStoresDialog(this);
        mChooseCategoryDialog = new ChooseCategoryDialog(this);
        mChooseCategoryDialog.setChooseCategoryInterface(this);
        mAccessStoresDialog.setAccessStoresinterface(this);
        calendarDialog = new CalendarDialog(this);
        createSuccessDialog = new CreateSuccessDialog(this);
        // Closing the success dialog closes this screen through AppManager rather than calling
        // finish() directly.
        createSuccessDialog.setOnDismissListener(dialog -> {
            AppManager.getAppManager(mContext).finishActivity();
        });
        // Pre-fills the start date with today in year-month-day form, so only the end date has to
        // be picked before confirm passes.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        long date = System.currentTimeMillis();
        startTv.setText(formatter.format(date));
        brandName = (String) Hawk.get("company");
        brandEt.setText(brandName);
        // DecimalInputTextWatcher limits what can be typed into the discount field; confirm still
        // range-checks the parsed value.
        discountEt.addTextChangedListener(new DecimalInputTextWatcher(discountEt, 1, 1));
        // The screen starts in the all-stores state, so the store label is non-empty and confirm's
        // store check passes by default.
        setAllStores();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy() so no date event is delivered to a view that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnCheckedChanged({R.id.countRb, R.id.numRb})
    void radioButtonCheckChange(CompoundButton button, boolean isChecked) {
        // Only the button that becomes checked acts; the uncheck event of the other button is
        // ignored. Checking countRb sets ruleType 0, shows countLy and hides numLy; checking numRb
        // does the reverse with ruleType 1.
        switch (button.getId()) {
            case R.id.countRb:
                if (isChecked) {
                    ruleType = 0;
                    countLy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    numLy.setVisibility(!isChecked ? View.VISIBLE : View.GONE);
                }

                break;
            case R.id.numRb:
                if (isChecked) {
                    ruleType = 1;
                    countLy.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    numLy.setVisibility(isChecked ? View.VISIBLE : View.GONE);

                }
                break;
            default:
                break;
        }
    }


    /**
     * Chooses which input confirm validates and which of rule_times or rule_amount it sends; 0
     * maps to "CONSUME_TIMES" and 1 to "CONSUME_AMOUNT".
     */
    private int ruleType = 0;//使用规则 0为消费次数 1为消费金额

    /**
     * Single click handler for all six clickable views wired in the binding class; views that are
     * not listed fall through without effect.
     */
    @OnClick({R.id.img_break, R.id.shopNameTv, R.id.startTv, R.id.endTv, R.id.tv_category, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                AppManager.getAppManager(mContext).finishActivity();
                break;
            case R.id.shopNameTv:
                // Tapping the store label only shows a toast and never opens the store dialog, so
                // the selection stays at all stores.
                ToastUtils.showToast(this, "该活动暂不支持部分门店");
                break;
            case R.id.tv_category:
                mChooseCategoryDialog.show();
                break;
            case R.id.startTv:
                // The same calendar dialog serves both dates: true marks a pick for the start date
                // and false a pick for the end date.
                calendarDialog.setType(true);
                calendarDialog.show();
                break;
            case R.id.endTv:
                calendarDialog.setType(false);
                calendarDialog.show();
                break;
            case R.id.confirmBtn:
                confirm();
                break;
        }
    }

    /**
     * Parsed form values kept between validation and request building; mDiscount is later scaled
     * by ten for the request.
     */
    private double mDiscount;
    private double mNumber;
    private double mAmount;

    /**
     * Validates in this order and stops at the first failure with a toast: name, then the count or
     * amount for the active rule, category, store label, period, end date, and discount. Only if
     * every check passes does it build the parameter map and send it.
     */
    public void confirm() {
        if (nameEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast(this, "活动名称不能为空");
            return;
        }
        if (ruleType == 0) {
            if (countEt.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(this, "消费次数不能为空");
                return;
            }
            // Count must be a whole number from 2 to 100 inclusive: 2 passes and 101 is rejected.
            mNumber = Integer.parseInt(countEt.getText().toString());
            if (mNumber < 2 || 100 < mNumber) {
                ToastUtils.showToast(this, "消费次数 2 - 100之间");
                return;
            }
        } else if (ruleType == 1) {
            if (numEt.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(this, "消费金额不能为空");
                return;
            }
            // Amount must lie in 1 to 5000 inclusive; 0.5 is rejected and 5000 passes.
            mAmount = Double.valueOf(numEt.getText().toString());
            if (mAmount < 1 || mAmount > 5000) {
                ToastUtils.showToast(this, "消费金额在 1 - 5000 之间");
                return;
            }
        }
        if (mTvCategory.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast(this, "类目不能为空");
            return;
        }
        if (shopNameTv.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast(this, "请选择参与门店");
            return;
        }
        if (longEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast(this, "请输入约定周期");
            return;
        }
        if (endTv.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast(this, "请输入结束时间");
            return;
        }
        if (discountEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast(this, "请输入折扣");
            return;
        }
        // Discount must be between 1.1 and 9.9 inclusive; 9.95 is rejected.
        mDiscount = Double.valueOf(discountEt.getText().toString());
        if (mDiscount < 1.1 || mDiscount > 9.9) {
            ToastUtils.showToast(this, "折扣在1.1-9.9之间");
            return;
        }
        // Fields of the inactive rule are left out: a count rule sends rule_times and no
        // rule_amount, and an amount rule does the reverse.
        HashMap hashMap = new HashMap();
        hashMap.put("activity_name", nameEt.getText().toString().trim());
        if (ruleType == 0) {
            hashMap.put("rule_times", countEt.getText().toString().trim());
            hashMap.put("rule_type", "CONSUME_TIMES");
        } else if (ruleType == 1) {
            hashMap.put("rule_amount", numEt.getText().toString().trim());
            hashMap.put("rule_type", "CONSUME_AMOUNT");
        }
        hashMap.put("category_code", categoryCode);
        // The store scope is sent as the constant "0", whatever shopId holds.
        hashMap.put("activity_shops", "0");
        hashMap.put("brand_name", brandEt.getText().toString().trim());
        hashMap.put("rule_period", longEt.getText().toString().trim());
        hashMap.put("start_time", startTv.getText().toString().trim());
        hashMap.put("end_time", endTv.getText().toString().trim());
        // Sends the discount multiplied by ten and rounded to an integer string, e.g. 8.5 →
        // Math.round(85.0) → "85", and 1.15 → "12".
        hashMap.put("rule_discount", Math.round(mDiscount * 10) + "");
        getShopList(hashMap);
    }

    /**
     * Runs the create request on the io scheduler and handles the result on the main thread, so
     * toasts, the event post and finish() all run on the UI thread.
     */
    private void getShopList(HashMap<String, String> hashMap) {
        APIRetrofit.getAPIService().ActivityCreate(RXRequest.getParams(
                hashMap, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A success value of 1 means the activity was created. "SWITCH_STATE" is
                        // posted before finish() so that subscribers hear of it. Any other value
                        // keeps the form open and appends the server's error message to the toast.
                        if (baseBean.getSuccess() == 1) {
                            ToastUtils.showToast(mContext, "活动创建成功", true);
                            MessageEvent messageEvent = new MessageEvent("SWITCH_STATE");
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        } else {
                            ToastUtils.showToast(mContext,"活动创建失败/"+ baseBean.getErrMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows only the exception message, and the
                        // screen stays open so the form can be resent.
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Back is sent through AppManager and super is not called, so this matches the back-arrow
        // click.
        AppManager.getAppManager(mContext).finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // Only the two date keys change the screen; any other message is ignored. getO() is
        // appended to an empty string, so a null payload shows as "null".
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.getMessage()) {
            case "CREATE_DATE_OF_START":
                startTv.setText(messageEvent.getO() + "");
                break;
            case "CREATE_DATE_OF_END":
                endTv.setText(messageEvent.getO() + "");
                break;
            default:
                break;
        }

    }


    @Override
    public void setShopCallback(GetShopListBean.DataBean dataBean) {
        mDataBeanList.add(dataBean);
        shopName = "";
        shopId = "";
        for (int i = 0; i < mDataBeanList.size(); i++) {
            shopName += mDataBeanList.get(i).getShopName() + ",";
            shopId += mDataBeanList.get(i).getID() + ",";
        }
        shopNameTv.setText(shopName);
    }

    @Override
    public void setUncheck(GetShopListBean.DataBean dataBean) {
        // Drops entries whose ID matches the unchecked store, then rebuilds the label and the ID
        // string the same way as when a store is added.
        for (int i = 0; i < mDataBeanList.size(); i++) {
            if (mDataBeanList.get(i).getID() == dataBean.getID()) {
                mDataBeanList.remove(i);
            }
        }
        shopName = "";
        shopId = "";
        for (int i = 0; i < mDataBeanList.size(); i++) {
            shopName += mDataBeanList.get(i).getShopName() + ",";
            shopId += mDataBeanList.get(i).getID() + ",";
        }
        shopNameTv.setText(shopName);
    }

    @Override
    public void setAllStores() {
        // Resets to the all-stores state: shows the fixed label, sets shopId to "0," and empties
        // the picked list, so later picks start over.
        shopName = "";
        shopId = "0,";
        shopNameTv.setText("全部门店");
        mDataBeanList.removeAll(mDataBeanList);
    }

    @Override
    public void setShopCallback(GetCategorysBean.DataBean dataBean) {
        mTvCategory.setText(dataBean.getName());
        categoryCode = dataBean.getCode();
    }
}
