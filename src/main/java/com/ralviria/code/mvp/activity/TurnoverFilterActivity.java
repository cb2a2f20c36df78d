/*
 * Lets a user pick turnover filter criteria and hands them back to the calling screen as a
 * TurnoverFilterEntity under the "filter" extra with RESULT_OK. onCreate tags three checkbox
 * groups (money, pay and transaction type) and fills the shop and site-user fields from Hawk
 * according to the stored user type. When a "filter" extra arrives, onCreate re-checks boxes from
 * the list indexes saved in it. onRadioCheck keeps each group's "all" box (tag "-1") and its
 * specific boxes from being checked together, never lets a group end up empty, and writes preset
 * date ranges into the entity. The date pickers, the shop and site-user choosers (request codes 66
 * and 67) and the presets all write into the one shared filterEntity, which bt_confirm completes
 * from the checkbox state before finishing.
 */
package com.ralviria.code.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.TurnoverFilterEntity;
import com.ralviria.code.util.AppManager;
import com.ralviria.code.util.DayWeekMoonTImeUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnDateSetListener so that both time pickers opened from onViewClicked report back
 * through onDateSet.
 */
public class TurnoverFilterActivity extends AppCompatActivity implements OnDateSetListener {

    @BindView(R.id.rb_money_type_all)
    CheckBox rbMoneyTypeAll;
    @BindView(R.id.rb_money_type_retail)
    CheckBox rbMoneyTypeRetail;
    @BindView(R.id.rb_money_type_recharge)
    CheckBox rbMoneyTypeRecharge;
    @BindView(R.id.rg_money_type)
    LinearLayout rgMoneyType;
    @BindView(R.id.rb_pay_type_all)
    CheckBox rbPayTypeAll;
    @BindView(R.id.rb_pay_type_wx)
    CheckBox rbPayTypeWx;
    @BindView(R.id.rb_pay_type_zfb)
    CheckBox rbPayTypeZfb;
    @BindView(R.id.rb_pay_type_union)
    CheckBox rbPayTypeUnion;
    @BindView(R.id.rb_pay_type_cash)
    CheckBox rbPayTypeCash;
    @BindView(R.id.rg_pay_type)
    LinearLayout rgPayType;
    @BindView(R.id.rg_pay_type_second)
    LinearLayout rgPayTypeSecond;
    @BindView(R.id.rb_trans_type_all)
    CheckBox rbTransTypeAll;
    @BindView(R.id.rb_trans_type_receiv)
    CheckBox rbTransTypeReceiv;
    @BindView(R.id.rb_trans_type_refund)
    CheckBox rbTransTypeRefund;
    @BindView(R.id.rg_trans_type)
    LinearLayout rgTransType;
    @BindView(R.id.rb_date_type_today)
    RadioButton rbDateTypeToday;
    @BindView(R.id.rb_date_type_yesterday)
    RadioButton rbDateTypeYesterday;
    @BindView(R.id.rb_date_type_month)
    RadioButton rbDateTypeMonth;
    @BindView(R.id.rg_date_type)
    RadioGroup rgDateType;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_site_user_name)
    TextView tvSiteUserName;

    /**
     * Formats picked times to minute precision, for example "2020-03-05 14:30". The same string
     * goes to both the label and the entity.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Lower bound for both time pickers. It is fixed once in onCreate to 30 days before the screen
     * opened and is not moved later.
     */
    private Calendar calendar;
    /**
     * Value read from Hawk under "siteusertype". It decides which fields are locked in onCreate
     * and whether reset falls back to all shops.
     */
    private String userType;
    /**
     * Order in each list defines the indexes that bt_confirm stores and that onCreate uses to
     * re-check boxes. Index 0 is always the "all" box.
     */
    private List<CheckBox> listMoneyType, listPayType, listTransType;
    /**
     * The one object that every handler writes into and that bt_confirm returns. onCreate replaces
     * it when a "filter" extra is passed in.
     */
    TurnoverFilterEntity filterEntity = new TurnoverFilterEntity();

    /**
     * Tells onDateSet which label to fill. It is set just before a picker is shown, so it matches
     * the most recently opened picker.
     */
    private boolean isChoiceStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover_filter);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        calendar = Calendar.getInstance();
        // Moves the calendar back 30 days. For example, opening the screen on the 31st makes the
        // 1st of that month, at the same time of day, the earliest pickable time.
        calendar.add(Calendar.DAY_OF_MONTH, -30);

        listMoneyType = new ArrayList<>();
        listPayType = new ArrayList<>();
        listTransType = new ArrayList<>();

        // Tags hold the codes that bt_confirm copies into the entity. "-1" marks a group's "all"
        // box, and every loop in this class finds that box by the tag rather than by the field.
        rbMoneyTypeAll.setTag("-1");
        rbMoneyTypeRetail.setTag("0");
        rbMoneyTypeRecharge.setTag("1");
        listMoneyType.add(rbMoneyTypeAll);
        listMoneyType.add(rbMoneyTypeRetail);
        listMoneyType.add(rbMoneyTypeRecharge);

        rbPayTypeAll.setTag("-1");
        rbPayTypeWx.setTag("0");
        rbPayTypeZfb.setTag("1");
        rbPayTypeUnion.setTag("3");
        // One box stands for three codes. If it is checked, "2,4,5" goes into the pay-type string
        // as a single piece.
        rbPayTypeCash.setTag("2,4,5");
        listPayType.add(rbPayTypeAll);
        listPayType.add(rbPayTypeWx);
        listPayType.add(rbPayTypeZfb);
        listPayType.add(rbPayTypeUnion);
        listPayType.add(rbPayTypeCash);

        rbTransTypeAll.setTag("-1");
        rbTransTypeReceiv.setTag("0");
        rbTransTypeRefund.setTag("1");
        listTransType.add(rbTransTypeAll);
        listTransType.add(rbTransTypeReceiv);
        listTransType.add(rbTransTypeRefund);

        // Type "3" leaves shop and site user free to choose. Type "2" fixes only the shop. Any
        // other type fixes both shop and site user to the stored values.
        userType = (String) Hawk.get("siteusertype");
        if (!userType.equals("3")) {
            if (userType.equals("2")) {
                filterEntity.setShopId((String) Hawk.get("shouid"));
                filterEntity.setShopName((String) Hawk.get("shopname"));
                tvShopName.setText((CharSequence) Hawk.get("shopname"));
                // A disabled label stops the click that would open the shop chooser, so the stored
                // shop cannot be changed here.
                tvShopName.setEnabled(false);
            } else {
                filterEntity.setShopId((String) Hawk.get("shouid"));
                filterEntity.setShopName((String) Hawk.get("shopname"));
                // Concatenating with "" turns whatever type Hawk returns into the String that the
                // entity setter takes.
                filterEntity.setSiteUserId(Hawk.get("siteuserid") + "");
                filterEntity.setSiteUserName((String) Hawk.get("siteusername"));

                tvShopName.setText((CharSequence) Hawk.get("shopname"));
                tvShopName.setEnabled(false);

                tvSiteUserName.setText((CharSequence) Hawk.get("siteusername"));
                tvSiteUserName.setEnabled(false);

            }
        }

        // Restoring a filter that bt_confirm produced earlier. The entity's shop and site-user
        // values replace the ones set from Hawk above.
        if (getIntent().getParcelableExtra("filter") != null) {
            filterEntity = getIntent().getParcelableExtra("filter");
            // Each saved index checks one box. The check fires onRadioCheck, which unchecks the
            // "all" box when a specific box becomes checked. For example, [1, 2] checks retail and
            // recharge and clears "all".
            for (int in : filterEntity.getListMoneyType()) {
                listMoneyType.get(in).setChecked(true);
            }

            for (int in : filterEntity.getListPayType()) {
                listPayType.get(in).setChecked(true);
            }

            for (int in : filterEntity.getListTransType()) {
                listTransType.get(in).setChecked(true);
            }

            tvShopName.setText(filterEntity.getShopName());
            tvSiteUserName.setText(filterEntity.getSiteUserName());

            // Checking a preset radio runs onRadioCheck when its state changes, which writes that
            // preset's range into the entity. The saved times are put back before the labels
            // below are set from it.
            String savedStartTime = filterEntity.getStartTime();
            String savedEndTime = filterEntity.getEndTime();
            if (filterEntity.getDatePositon() == 0) {
                rbDateTypeToday.setChecked(true);
            } else if (filterEntity.getDatePositon() == 1) {
                rbDateTypeYesterday.setChecked(true);
            } else if (filterEntity.getDatePositon() == 2) {
                rbDateTypeMonth.setChecked(true);
            }
            filterEntity.setStartTime(savedStartTime);
            filterEntity.setEndTime(savedEndTime);

            tvDateStart.setText(filterEntity.getStartTime());
            tvDateEnd.setText(filterEntity.getEndTime());

        } else {
            // No filter was passed in. The labels show today's range, but this branch does not
            // write start or end times into the entity.
            if (userType.equals("3")) {
                filterEntity = new TurnoverFilterEntity();
            }
            tvDateStart.setText(DayWeekMoonTImeUtil.getTodayBeginTime());
            tvDateEnd.setText(DayWeekMoonTImeUtil.getTodayEndTime());
        }

    }
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Only the field matching the last opened picker changes. The other label and the other
        // entity time keep their values.
        if (isChoiceStart) {
            tvDateStart.setText(sf.format(millseconds));
            filterEntity.setStartTime(sf.format(millseconds));
        } else {
            tvDateEnd.setText(sf.format(millseconds));
            filterEntity.setEndTime(sf.format(millseconds));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when data is present and the result code is 4. Any other result
        // leaves the shop, the site user and their labels unchanged.
        if (data != null && requestCode == 66 && resultCode == 4) {
            filterEntity.setShopId(data.getStringExtra("shop_id"));
            filterEntity.setShopName(data.getStringExtra("shop_name"));
            tvShopName.setText(data.getStringExtra("shop_name"));
        } else if (data != null && requestCode == 67 && resultCode == 4) {
            filterEntity.setSiteUserId(data.getStringExtra("seller_id"));
            filterEntity.setSiteUserName(data.getStringExtra("seller_name"));
            tvSiteUserName.setText(data.getStringExtra("seller_name"));
        }

    }

    @OnCheckedChanged({R.id.rb_money_type_all, R.id.rb_money_type_retail, R.id.rb_money_type_recharge, R.id.rb_pay_type_all, R.id.rb_pay_type_wx, R.id.rb_pay_type_zfb, R.id.rb_pay_type_union, R.id.rb_pay_type_cash, R.id.rb_trans_type_all, R.id.rb_trans_type_receiv, R.id.rb_trans_type_refund, R.id.rb_date_type_today, R.id.rb_date_type_yesterday, R.id.rb_date_type_month})
    public void onRadioCheck(CompoundButton rb, boolean isCheck) {
        switch (rb.getId()) {
            case R.id.rb_date_type_month:
                // Acts only on the newly checked preset. The RadioGroup's call that unchecks the
                // previous preset arrives with isCheck false and is ignored. Each preset writes
                // the same range to the entity and the labels and records its index (today 0,
                // yesterday 1, month 2).
                if (isCheck) {
                    filterEntity.setStartTime(DayWeekMoonTImeUtil.getThisMoonBeginTime());
                    filterEntity.setEndTime(DayWeekMoonTImeUtil.getThisMoonEndTime());

                    tvDateStart.setText(DayWeekMoonTImeUtil.getThisMoonBeginTime());
                    tvDateEnd.setText(DayWeekMoonTImeUtil.getThisMoonEndTime());

                    filterEntity.setDatePositon(2);
                }
                break;

            case R.id.rb_date_type_today:
                if (isCheck) {
                    filterEntity.setStartTime(DayWeekMoonTImeUtil.getTodayBeginTime());
                    filterEntity.setEndTime(DayWeekMoonTImeUtil.getTodayEndTime());

                    tvDateStart.setText(DayWeekMoonTImeUtil.getTodayBeginTime());
                    tvDateEnd.setText(DayWeekMoonTImeUtil.getTodayEndTime());

                    filterEntity.setDatePositon(0);
                }
                break;

            case R.id.rb_date_type_yesterday:
                if (isCheck) {
                    filterEntity.setStartTime(DayWeekMoonTImeUtil.getYestdayBeginTime());
                    filterEntity.setEndTime(DayWeekMoonTImeUtil.getYesdayEndTime());

                    tvDateStart.setText(DayWeekMoonTImeUtil.getYestdayBeginTime());
                    tvDateEnd.setText(DayWeekMoonTImeUtil.getYesdayEndTime());

                    filterEntity.setDatePositon(1);
                }
                break;

            case R.id.rb_money_type_all:
                // Checking "all" unchecks every specific box. Each of those unchecks re-enters
                // this method with isCheck false, but "all" is then checked, so the count never
                // reaches zero.
                if (isCheck) {
                    for (CheckBox rb1 : listMoneyType) {
                        if (!((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                        }
                    }
                } else {
                    // Unchecking "all" is undone when nothing else in the group is checked. The
                    // group therefore cannot be left empty.
                    int checkSize = 0;
                    for (CheckBox rb1 : listMoneyType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbMoneyTypeAll.setChecked(true);
                    }
                }

                break;

            case R.id.rb_money_type_retail:
                // Checking a specific box drops "all". The re-entrant call for "all" finds this
                // box checked and leaves things as they are.
                if (isCheck) {
                    for (CheckBox rb1 : listMoneyType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    // When the last specific box is unchecked, "all" is checked again. That in
                    // turn runs the "all" case, whose unchecks are no-ops because the other boxes
                    // are already off.
                    int checkSize = 0;
                    for (CheckBox rb1 : listMoneyType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbMoneyTypeAll.setChecked(true);
                    }
                }
                break;

            case R.id.rb_money_type_recharge:
                if (isCheck) {
                    for (CheckBox rb1 : listMoneyType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listMoneyType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbMoneyTypeAll.setChecked(true);
                    }
                }
                break;

            case R.id.rb_pay_type_all:
                if (isCheck) {
                    for (CheckBox rb1 : listPayType) {
                        if (!((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listPayType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbPayTypeAll.setChecked(true);
                    }
                }

                break;

            case R.id.rb_pay_type_wx:
                // The pay-type cases follow the same rules as money type, applied to listPayType.
                if (isCheck) {
                    for (CheckBox rb1 : listPayType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    // Example: with only the first specific pay box checked, unchecking it gives a
                    // count of 0, so rbPayTypeAll is checked again.
                    int checkSize = 0;
                    for (CheckBox rb1 : listPayType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbPayTypeAll.setChecked(true);
                    }
                }
                break;

            case R.id.rb_pay_type_zfb:
                if (isCheck) {
                    for (CheckBox rb1 : listPayType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listPayType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbPayTypeAll.setChecked(true);
                    }
                }

                break;

            case R.id.rb_pay_type_union:
                if (isCheck) {
                    for (CheckBox rb1 : listPayType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listPayType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbPayTypeAll.setChecked(true);
                    }
                }
                break;

            case R.id.rb_pay_type_cash:
                if (isCheck) {
                    for (CheckBox rb1 : listPayType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listPayType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbPayTypeAll.setChecked(true);
                    }
                }
                break;

            case R.id.rb_trans_type_all:
                // The transaction-type cases follow the same rules, applied to listTransType.
                if (isCheck) {
                    for (CheckBox rb1 : listTransType) {
                        if (!((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listTransType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbTransTypeAll.setChecked(true);
                    }
                }

                break;

            case R.id.rb_trans_type_receiv:
                if (isCheck) {
                    for (CheckBox rb1 : listTransType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listTransType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbTransTypeAll.setChecked(true);
                    }
                }
                break;

            case R.id.rb_trans_type_refund:
                if (isCheck) {
                    for (CheckBox rb1 : listTransType) {
                        if (((String) rb1.getTag()).equals("-1")) {
                            rb1.setChecked(false);
                            break;
                        }
                    }
                } else {
                    int checkSize = 0;
                    for (CheckBox rb1 : listTransType) {
                        if (rb1.isChecked()) {
                            checkSize ++;
                        }
                    }
                    if (checkSize == 0) {
                        rbTransTypeAll.setChecked(true);
                    }
                }

                break;

        }
    }

    @OnClick({R.id.img_break, R.id.tv_shop_name, R.id.tv_site_user_name, R.id.tv_date_start, R.id.tv_date_end, R.id.bt_reset, R.id.bt_confirm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_shop_name:
                intent = new Intent(TurnoverFilterActivity.this, HomeBillSelecte.class);
                intent.putExtra("shoping", Constants.int_SHOPING_NEME);
                // Request code 66 is the one onActivityResult reads for a shop result.
                startActivityForResult(intent, 66);
                break;
            case R.id.tv_site_user_name:
                intent = new Intent(TurnoverFilterActivity.this, HomeBillSelecte.class);
                intent.putExtra("seller", Constants.int_SELLER_NEME);
                // Sends the shop currently held in the entity along with the site-user request.
                // Request code 67 is matched in onActivityResult.
                intent.putExtra("selecte_shopid", filterEntity.getShopId());
                startActivityForResult(intent, 67);
                break;
            case R.id.tv_date_start:
                // Must be set before the dialog appears, because onDateSet reads it only when the
                // user confirms a time.
                isChoiceStart = true;
                // Picker for year through minute, labeled in Chinese. It allows times from 30 days
                // before the screen opened up to the moment the dialog is built, and it starts at
                // now.
                new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择开始时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setMinMillseconds(calendar.getTimeInMillis())
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.order_type_blue))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.order_type_blue))
                        .setWheelItemTextSize(16)
                        .build()
                        .show(getSupportFragmentManager(), "month_day_hour_minute");
                break;

            case R.id.tv_date_end:
                // Same picker as for the start time, except that the result goes to the end label
                // and the end time.
                isChoiceStart = false;
                new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择结束时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setMinMillseconds(calendar.getTimeInMillis())
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.order_type_blue))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.order_type_blue))
                        .setWheelItemTextSize(16)
                        .build()
                        .show(getSupportFragmentManager(), "month_day_hour_minute");
                break;
            case R.id.bt_reset:
                // Checking each "all" box makes the handler uncheck the rest first. The explicit
                // false calls that follow change nothing and fire no callbacks.
                for (CheckBox rb1 : listMoneyType) {
                    if (!((String) rb1.getTag()).equals("-1")) {
                        rb1.setChecked(false);
                    } else {
                        rb1.setChecked(true);
                    }
                }
                for (CheckBox rb1 : listPayType) {
                    if (!((String) rb1.getTag()).equals("-1")) {
                        rb1.setChecked(false);
                    } else {
                        rb1.setChecked(true);
                    }
                }
                for (CheckBox rb1 : listTransType) {
                    if (!((String) rb1.getTag()).equals("-1")) {
                        rb1.setChecked(false);
                    } else {
                        rb1.setChecked(true);
                    }
                }

                // The today preset rewrites the range and the date position only if this call
                // changes the radio's state. Otherwise onRadioCheck does not run.
                rbDateTypeToday.setChecked(true);
                // For type "3", a shop id of "-1" shown as the all-shops label. The site-user
                // fields are left as they are.
                if (userType.equals("3")) {
                    filterEntity.setShopId("-1");
                    tvShopName.setText("全部门店");
                }
                break;
            case R.id.bt_confirm:
                // Money type: both specific boxes checked is sent as "-1" with indexes [1, 2].
                // Otherwise the first checked box decides. For example, only recharge gives "1"
                // and [2], and "all" gives "-1" and [0].
                List<Integer> listInt1 = filterEntity.getListMoneyType();
                listInt1.clear();
                if (rbMoneyTypeRetail.isChecked() && rbMoneyTypeRecharge.isChecked()) {
                    filterEntity.setBusinessType("-1");
                    listInt1.add(1);
                    listInt1.add(2);
                } else {
                    for (CheckBox rb1 : listMoneyType) {
                        if (rb1.isChecked()) {
                            filterEntity.setBusinessType((String) rb1.getTag());
                            listInt1.add(listMoneyType.indexOf(rb1));
                            break;
                        }
                    }
                }

                List<Integer> listInt2 = filterEntity.getListPayType();
                listInt2.clear();
                // Pay type: "all" gives "-1" and [0]. Otherwise the tags of all checked boxes are
                // joined with commas and their indexes are kept.
                if (rbPayTypeAll.isChecked()) {
                    filterEntity.setPayType("-1");
                    listInt2.add(0);
                } else {
                    String strPay = "";
                    for (CheckBox rb1 : listPayType) {
                        if (rb1.isChecked()) {
                            strPay = strPay + rb1.getTag() + ",";
                            listInt2.add(listPayType.indexOf(rb1));
                        }
                    }
                    // Drops the trailing comma. For example, the first specific box plus cash
                    // gives "0,2,4,5," and then "0,2,4,5", with indexes [1, 4]. At least one box
                    // must be checked, which onRadioCheck keeps true, or strPay would be empty
                    // here.
                    filterEntity.setPayType(strPay.substring(0, strPay.length() - 1));
                }

                List<Integer> listInt3 = filterEntity.getListTransType();
                listInt3.clear();
                // Transaction type follows the same rule as money type: both specific boxes give
                // "-1" with [1, 2], otherwise the first checked tag is used.
                if (rbTransTypeReceiv.isChecked() && rbTransTypeRefund.isChecked()) {
                    filterEntity.setIncomeType("-1");
                    listInt3.add(1);
                    listInt3.add(2);
                } else {
                    for (CheckBox rb1 : listTransType) {
                        if (rb1.isChecked()) {
                            filterEntity.setIncomeType((String) rb1.getTag());
                            listInt3.add(listTransType.indexOf(rb1));
                            break;
                        }
                    }
                }

                // The result uses the same "filter" key that onCreate reads. Passing this entity
                // back in restores the boxes from the indexes stored above.
                Intent mIntent = new Intent();
                mIntent.putExtra("filter", filterEntity);
                setResult(RESULT_OK, mIntent);
                finish();
        }
    }
}
