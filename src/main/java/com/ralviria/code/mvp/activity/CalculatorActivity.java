/*
 * Cash-register calculator screen. Keypad buttons build an arithmetic expression in the formula
 * field, and every change is re-evaluated into a preview in the result field. Equals animates the
 * result up into the formula field. The collect buttons read an amount from the result field, or
 * from the formula with "+" removed. They then either post a cash collection request or open the
 * scanning screen for scan or member payment. A CalculatorState value decides which of delete or
 * clear is shown and the text colours. The num field holds the operand being typed, so the keypad
 * can limit decimals and leading zeros, and state plus expression survive activity recreation
 * through the saved bundle.
 */
package com.ralviria.code.mvp.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.code.R;
import com.ralviria.code.common.Constants;
import com.ralviria.code.entity.AcquirePayEntity;
import com.ralviria.code.entity.MemberRechargeAndConsumeEntity;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.RXRequest;
import com.ralviria.code.mvp.base.MyBaseActivity;
import com.ralviria.code.mvp.new_activity.scanning.NewScanningActivity;
import com.ralviria.code.popu.FlowersPopu;
import com.ralviria.code.util.DecimalInputTextWatcher;
import com.ralviria.code.util.LogUtils;
import com.ralviria.code.util.NetUtils;
import com.ralviria.code.util.NumUtil;
import com.ralviria.code.util.ToastUtils;
import com.ralviria.code.util.Tools;
import com.ralviria.code.view.CalculatorEditText;
import com.ralviria.code.view.CalculatorExpressionBuilder;
import com.ralviria.code.view.CalculatorExpressionEvaluator;
import com.ralviria.code.view.CalculatorExpressionTokenizer;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the listener for text-size changes, evaluator results, long clicks and clicks.
 * onButtonClick is public and takes a View, so it can serve as the handler for the keypad buttons.
 */
public class CalculatorActivity extends MyBaseActivity implements CalculatorEditText.OnTextSizeChangeListener, CalculatorExpressionEvaluator.EvaluateCallback, View.OnLongClickListener ,View.OnClickListener{
    public static final String TAG = "CalculatorActivity";
    private static final String NAME = "com.ralviria.code.mvp.activity.CalculatorActivity";
    public static final int INVALID_RES_ID = -1;
    /**
     * Public static, so these values outlive this instance and other classes can read them. They
     * are filled from the result and formula fields by the flowers button handler just before its
     * popup opens.
     */
    public static String money = "";
    public static String note = "";
    /**
     * Bundle keys are prefixed with the class name, so they cannot collide with keys written by
     * the base activity into the same bundle.
     */
    private static final String KEY_CURRENT_STATE = NAME + "_currentState";
    private static final String KEY_CURRENT_EXPRESSION = NAME + "_currentExpression";
    private View mDisplayView;
    private CalculatorEditText mFormulaEditText;
    private CalculatorEditText mResultEditText;
    private View mDeleteButton;
    private View mClearButton;
    private ImageView ivFinishCalculator;
    private TextView tvTitlecalculator;
    private TextView tvCalHuiyuanPay;
    private TextView tvBeizhuCalculator;
    private View mEqualButton;
    @BindView(R.id.iv_flowers)
    ImageView ivFlowers;
    /**
     * Read from the "memberincharge" extra. When true the remark label is made invisible and the
     * remark row gets no click handler.
     */
    private boolean memberincharge = false;
    /**
     * Chooses the title in onResume.
     */
    private int intoCalculatorType;
    /**
     * Starts as null, so the first setState call always applies its button and colour settings.
     */
    private CalculatorState mCurrentState;
    private CalculatorExpressionTokenizer mTokenizer;
    private CalculatorExpressionEvaluator mEvaluator;
    /**
     * Only set while the equals animation runs. onUserInteraction and onSaveInstanceState end it
     * early, which runs its end listener and commits the result.
     */
    private Animator mCurrentAnimator;
    /**
     * Member number from the "scanMemberNo" launch extra.
     */
    private String scanmemberno;

    @BindView(R.id.edit_notify)
    EditText etNotify;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.ll_edt_notify)
    LinearLayout llEdtNotify;


    /**
     * Whenever the formula field builds a new Editable, it goes through this factory. The edited
     * flag passed to CalculatorExpressionBuilder is read from mCurrentState at that moment, so it
     * is true only in INPUT or ERROR.
     */
    private final Editable.Factory mFormulaEditableFactory = new Editable.Factory() {
        @Override
        public Editable newEditable(CharSequence source) {
            final boolean isEdited = mCurrentState == CalculatorState.INPUT
                    || mCurrentState == CalculatorState.ERROR;
            return new CalculatorExpressionBuilder(source, mTokenizer, isEdited);
        }
    };

    /**
     * Attached only after the saved expression is restored in initView, so the restore itself does
     * not force the INPUT state.
     */
    private final TextWatcher mFormulaTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit, including programmatic setText, returns the screen to INPUT before
            // evaluation. onEvaluate then only refreshes the preview and does not start the result
            // animation.
            setState(CalculatorState.INPUT);
            mEvaluator.evaluate(s, CalculatorActivity.this);
        }
    };
    /**
     * Both ACTION_DOWN and ACTION_UP of Enter are consumed by returning true, but only ACTION_UP
     * calls onEquals, so one key press evaluates once.
     */
    private final View.OnKeyListener mFormulaOnKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {

                        onEquals();
                    }
                    return true;
            }
            return false;
        }
    };
    private String beizhu = "";
    /**
     * Characters of the operand currently being typed, without operators. For "12+3.4" it is
     * "3.4". The keypad checks it to allow at most one decimal point and two decimal places.
     */
    private String num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_layout_new);
        // Binding has to happen before initView, because initView uses the bound ivFlowers,
        // llNotify, etNotify and llEdtNotify views.
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /** The amount as a number; null, with a toast, when it can't be read. */
    private Double parseMoney(String payMoney) {
        try {
            return Double.parseDouble(payMoney);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入正确的金额");
            return null;
        }
    }

    /**
     * Reads launch extras, finds the views, restores state and expression from the bundle,
     * attaches the formula listeners, and sets up the remark field, the result cap and the flowers
     * button.
     */
    private void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        memberincharge = intent.getBooleanExtra("memberincharge", false);
        scanmemberno = intent.getStringExtra("scanMemberNo");
        Log.e(TAG, "initView: " + scanmemberno);
        // This default must stay equal to the value compared against in onResume.
        intoCalculatorType = intent.getIntExtra("goto_calculator_type",
                Constants.FROMMAINHOME_TO_RECHARGE_CALCULATOR);

        tvTitlecalculator = findViewById(R.id.tv_title_calculator);
        mDisplayView = findViewById(R.id.display);
        mFormulaEditText = findViewById(R.id.formula);
        mResultEditText = findViewById(R.id.result);
        mDeleteButton = findViewById(R.id.del);
        mClearButton = findViewById(R.id.clr);
        ivFinishCalculator = findViewById(R.id.iv_finish_calculator);
        tvCalHuiyuanPay = findViewById(R.id.tv_cal_huiyuan_pay);
        mTokenizer = new CalculatorExpressionTokenizer(this);
        mEvaluator = new CalculatorExpressionEvaluator(mTokenizer);

        // Substituting the empty bundle lets the getInt and getString calls below fall back to
        // their defaults on a fresh start.
        if (savedInstanceState == null) {
            savedInstanceState = Bundle.EMPTY;
        }

        // Restores by ordinal, matching how onSaveInstanceState writes it. A missing key gives
        // INPUT.
        final CalculatorState savedState = CalculatorState.values()[savedInstanceState.getInt(
                KEY_CURRENT_STATE, CalculatorState.INPUT.ordinal())];
        setState(savedState);

        // The saved expression is normalized, so it is converted back to the localized form for
        // display. This setText runs before the text watcher is added.
        mFormulaEditText.setText(mTokenizer.getLocalizedExpression(
                savedInstanceState.getString(KEY_CURRENT_EXPRESSION, "")));
        // Evaluated by hand because the watcher that normally triggers evaluation is not attached
        // yet.
        mEvaluator.evaluate(mFormulaEditText.getText(), CalculatorActivity.this);
        mFormulaEditText.setEditableFactory(mFormulaEditableFactory);
        mFormulaEditText.addTextChangedListener(mFormulaTextWatcher);
        mFormulaEditText.setOnKeyListener(mFormulaOnKeyListener);
        mFormulaEditText.setOnTextSizeChangeListener(this);

        mDeleteButton.setOnLongClickListener(this);
        ivFinishCalculator.setOnClickListener(this);

        tvBeizhuCalculator = findViewById(R.id.tv_beizhu_calculator);
        if (memberincharge) {
            tvBeizhuCalculator.setVisibility(View.INVISIBLE);

        } else {
            // Tapping the remark row swaps it for the edit row and makes the remark field
            // focusable.
            llNotify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    llNotify.setVisibility(View.GONE);
                    llEdtNotify.setVisibility(View.VISIBLE);
                    etNotify.setFocusable(true);
                    etNotify.setFocusableInTouchMode(true);
                }
            });
        }
        // Watchers run in the order they were added, so this decimal watcher sees each change
        // before the 250000 cap watcher below.
        mResultEditText.addTextChangedListener(new DecimalInputTextWatcher(mResultEditText, DecimalInputTextWatcher.Type.decimal, 2));
        mResultEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the amount. Any parsed value above 250000, for example 300000, is replaced
                // by "250000" in both fields.
                if (editable.length() > 0 && Double.parseDouble(editable.toString()) > 250000) {
                    mResultEditText.setText("" + 250000);

                    // Writing the formula fires mFormulaTextWatcher, which sets INPUT and
                    // re-evaluates "250000" into the result preview.
                    mFormulaEditText.setText("" + 250000);
                }
            }
        });
        // Limits the remark to a weighted length of 40 while it is being typed.
        etNotify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etNotify.getText();
                String str = editable.toString().trim();
                // The cursor position is saved before any truncation, so it can be restored within
                // the shortened text.
                int selEndIndex = Selection.getSelectionEnd(editable);
                int selectionIndex;
                int calculateLength = 0;
                for (int i = 0; i < str.length(); i++) {
                    char mChar = str.charAt(i);
                    // Characters from space to 'z' count 1, and every other character counts 2.
                    // Twenty Chinese characters reach exactly 40, and a twenty-first pushes the
                    // count to 42.
                    if (' ' <= mChar && mChar <= 'z') {
                        calculateLength += 1;
                    } else {
                        calculateLength += 2;

                    }
                    // Once the running count exceeds 40, the field is rewritten to the characters
                    // before index i. Because str was trimmed, the index refers to the trimmed
                    // text.
                    if (calculateLength > 40) {
                        String newStr = str.substring(0, i);
                        etNotify.setText(newStr);
                        editable = etNotify.getText();
                        int newLen = editable.length();
                        // Clamps the old cursor position to the new length. For example, a cursor
                        // at 25 in text cut to 20 ends at 20.
                        if (selEndIndex > newLen) {
                            selectionIndex = editable.length();
                        } else {
                            selectionIndex = selEndIndex;
                        }
                        Selection.setSelection(editable, selectionIndex);
                        ToastUtils.showToast(CalculatorActivity.this, "最大长度为40个字符或20个汉字!");

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Stores the result and formula text in the static fields, then shows the flowers popup at
        // the bottom of the number area. Nothing opens when the result is empty.
        ivFlowers.setOnClickListener(view -> {
            money = mResultEditText.getText().toString().trim();
            note = mFormulaEditText.getText().toString().trim();
            if (money.equals("")) {
                com.blankj.utilcode.utils.ToastUtils.showShortToast("请输入收款金额");
                return;
            }
            FlowersPopu flowersPopu = new FlowersPopu(CalculatorActivity.this);
            flowersPopu.showAtLocation((View) findViewById(R.id.ll_mid_number_calculator), Gravity.BOTTOM, 0, 0);
        });
        // The "isopenhb" value stored in Hawk controls the flowers button: 0 hides it, and any
        // other value shows it.
        int openhb = (int) Hawk.get("isopenhb");
        if (openhb == 0) {
            ivFlowers.setVisibility(View.GONE);
        } else {
            ivFlowers.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing when the state is unchanged, so repeated calls from the text watcher cost
     * nothing.
     */
    private void setState(CalculatorState state) {
        if (mCurrentState != state) {
            mCurrentState = state;

            // After a result or an error, clear replaces delete, so the next tap wipes the whole
            // line. While typing or evaluating, delete is shown instead.
            if (state == CalculatorState.RESULT || state == CalculatorState.ERROR) {
                mDeleteButton.setVisibility(View.GONE);
                mClearButton.setVisibility(View.VISIBLE);
            } else {
                mDeleteButton.setVisibility(View.VISIBLE);
                mClearButton.setVisibility(View.GONE);
            }

            // Only ERROR switches both fields to the error colour. Every other state restores the
            // normal formula and result colours.
            if (mCurrentState == CalculatorState.ERROR) {
                final int errorColor = getResources().getColor(R.color.calculator_error_color);
                this.mFormulaEditText.setTextColor(errorColor);
                this.mResultEditText.setTextColor(errorColor);
            } else {
                this.mFormulaEditText.setTextColor(
                        getResources().getColor(R.color.display_formula_text_color));
                this.mResultEditText.setTextColor(
                        getResources().getColor(R.color.display_result_text_color));
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FROMMAINHOME_TO_RECHARGE_CALCULATOR is the default used when reading the intent, so a
        // missing extra shows the scan_shoukuan title. FROMMEMBER_TO_RECHARGE_CALCULATOR shows the
        // huiyuanchognzhi title and hides the member pay button.
        if (intoCalculatorType != Constants.FROMMAINHOME_TO_RECHARGE_CALCULATOR) {
            // Any other type leaves the title and the member pay button as they are in the layout.
            if (intoCalculatorType == Constants.FROMMEMBER_TO_RECHARGE_CALCULATOR) {
                tvTitlecalculator.setText(getResources().getString(R.string.huiyuanchognzhi));
                tvCalHuiyuanPay.setVisibility(View.INVISIBLE);
            }
        } else {
            tvTitlecalculator.setText(getResources().getString(R.string.scan_shoukuan));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        num = "";

    }

    /**
     * Ends a running equals animation first, so the saved state and expression are the committed
     * result rather than a half-animated one.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.end();
        }
        super.onSaveInstanceState(outState);

        // The expression is stored in normalized form, and initView localizes it again on restore.
        outState.putInt(KEY_CURRENT_STATE, mCurrentState.ordinal());
        outState.putString(KEY_CURRENT_EXPRESSION,
                mTokenizer.getNormalizedExpression(mFormulaEditText.getText().toString()));
    }

    @Override
    public void onBackPressed() {
        finishAndAnimExit();
    }

    /**
     * The exit transition is applied right after finish so the screen slides out. Back and the
     * close icon both use this method.
     */
    private void finishAndAnimExit() {
        finish();
        overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    /**
     * Any touch or key ends the running equals animation at once. Its end listener then writes the
     * result into the formula and sets RESULT.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (mCurrentAnimator != null) {
            mCurrentAnimator.end();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish_calculator:
                finishAndAnimExit();
                break;
            default:
                break;
        }
    }

    private void gotoMemberCashPay() {
        String maincator = mResultEditText.getText().toString();
        String usercator = mFormulaEditText.getText().toString();
        String payMoney = "";
        if (TextUtils.isEmpty(usercator)) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入金额");
            return;
        }
        if (TextUtils.isEmpty(maincator)) {
            if (usercator.contains("+")) {
                payMoney = usercator.replace("+", "");
            } else {
                payMoney = usercator;
            }
        } else {
            payMoney = maincator;
        }
        if (maincator.contains("E")) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入正确的金额");
            return;
        }

        if (maincator.contains(".")) {
            String[] split = maincator.split("[.]");
            String s = split[1];
            int length = s.length();
            if (length > 2) {
                ToastUtils.showToast(CalculatorActivity.this, "输入金额只能精确到分");
                return;
            }
        }
        Double payMoney1 = Double.parseDouble(payMoney);
        if (payMoney1 < 0 | payMoney1 == 0) {
            ToastUtils.showToast(CalculatorActivity.this, "输入金额必须大于0");
            return;
        }
        toCashMoneymember(payMoney, scanmemberno);
    }

    private void toCashMoneymember(String payMoney, String scanmemberno) {
        if (TextUtils.isEmpty(payMoney)) {
            return;
        }
        if (TextUtils.isEmpty(scanmemberno)) return;
        Map<String, String> map = new HashMap<>();
        map.put("scanMemberNo", scanmemberno);
        map.put("payMoney", payMoney);


        Log.e(TAG, "toCashMoneymember: " + scanmemberno);
        APIRetrofit.getAPIService()
                .memberToPayAndConsume(RXRequest.getParams(map, CalculatorActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberRechargeAndConsumeEntity -> {
                            if (Tools.isAvailable(memberRechargeAndConsumeEntity)) {
                                return;
                            }
                            Intent intent = new Intent(CalculatorActivity.this, PayStateActivity.class);
                            Bundle bundle = new Bundle();
                            MemberRechargeAndConsumeEntity data = memberRechargeAndConsumeEntity;
                            bundle.putSerializable("memberInfoEntity", data);
                            intent.putExtras(bundle);
                            intent.putExtra("goto_paystate_type", Constants.MEMBER_PAYMENT_TO_STATE);
                            intent.putExtra("realMoney", payMoney);
                            intent.putExtra("paystate", true);
                            startActivity(intent);
                            finish();
                        }, throwable -> {
                        }
                );
    }



    private void goToMemberSaomapay() {
        String maincator = mResultEditText.getText().toString();
        String usercator = mFormulaEditText.getText().toString();
        String payMoney = "";
        if (TextUtils.isEmpty(usercator)) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入金额");
            return;
        }
        if (TextUtils.isEmpty(maincator)) {
            if (usercator.contains("+")) {
                payMoney = usercator.replace("+", "");
            } else {
                payMoney = usercator;
            }
        } else {
            payMoney = maincator;
        }
        if (maincator.contains("E")) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入正确的金额");
            return;
        }

        if (maincator.contains(".")) {
            String[] split = maincator.split("[.]");
            String s = split[1];
            int length = s.length();
            if (length > 2) {
                ToastUtils.showToast(CalculatorActivity.this, "输入金额只能精确到分");
                return;
            }
        }
        Double payMoney1 = Double.parseDouble(payMoney);
        if (payMoney1 < 0 | payMoney1 == 0) {
            ToastUtils.showToast(CalculatorActivity.this, "输入金额必须大于0");
            return;
        }
        toMemberAddBalance(payMoney, scanmemberno);
    }

    private void toMemberAddBalance(String payMoney, String scanmemberno) {
        if (TextUtils.isEmpty(payMoney)) {
            return;
        }
        if (TextUtils.isEmpty(scanmemberno)) return;
        Map<String, String> map = new HashMap<>();
        map.put("scanMemberNo", scanmemberno);
        map.put("payMoney", payMoney);

        APIRetrofit.getAPIService()
                .memberAddBalance(RXRequest.getParams(map, CalculatorActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberAddBalanceEntity -> {
                            if (Tools.isAvailable(memberAddBalanceEntity)) {
                                return;
                            }

                            Intent intent = new Intent(CalculatorActivity.this, NewScanningActivity.class);
                            intent.putExtra("qrcode_caputer", Constants.MEMBER_SCANCODECOLLECTION_QR);
                            intent.putExtra("realMoney", payMoney);
                            intent.putExtra("FromOrderID", memberAddBalanceEntity.getData().getOrderid());
                            startActivity(intent);
                            finish();


                        }, throwable -> {
                        }
                );
    }









    /**
     * Keypad and action button handler. The op_sub, op_add/op_mul and default cases fall through
     * into each other on purpose, so operator keys run their trimming steps and then the shared
     * append code in default.
     */
    public void onButtonClick(View view) {
        String sourceString = mFormulaEditText.getText().toString();
        // Index of the last character, which is -1 when the formula is empty. The checks below
        // compare lastIndexOf against it to test the final character.
        int len = sourceString.length() - 1;


        switch (view.getId()) {
            case R.id.clr: {
                num = "";
                onClear();
                break;
            }
            // Delete trims num. If the character being removed is an operator, num is rebuilt as
            // the operand before it. For "12+3.5×", num becomes "3.5" once "×" is removed.
            case R.id.del: {
                if (num.length() > 0) {
                    num = num.substring(0, num.length() - 1);
                }
                if (len > -1) {
                    if (sourceString.lastIndexOf("+") == len ||
                            sourceString.lastIndexOf("−") == len ||
                            sourceString.lastIndexOf("×") == len) {
                        // Takes the text before the trailing operator, then keeps only what
                        // follows the last "×", "+" or "−". That leaves the last operand.
                        num = sourceString.substring(0, len);
                        if (num.lastIndexOf("×") > -1) {
                            num = num.substring(num.lastIndexOf("×") + 1);
                        }
                        if (num.lastIndexOf("+") > -1) {
                            num = num.substring(num.lastIndexOf("+") + 1);
                        }
                        if (num.lastIndexOf("−") > -1) {
                            num = num.substring(num.lastIndexOf("−") + 1);
                        }
                    }
                }
                onDelete();
                break;
            }
            case R.id.op_sub: {
                // An empty formula ignores minus, so an expression cannot start with "−".
                if (len == -1) {
                    return;
                }
                // A trailing "×" is dropped so minus replaces it. "5×" becomes "5" before "−" is
                // appended.
                if (sourceString.lastIndexOf("×") == len && len > -1) {
                    mFormulaEditText.setText(sourceString.substring(0, len));
                }
            }
            case R.id.op_add:
            case R.id.op_mul: {
                // An operator starts a new operand, so the decimal limits apply afresh. A trailing
                // point is removed, so "3." followed by "+" gives "3+".
                num = "";
                if (sourceString.lastIndexOf(".") == len && len > -1) {
                    mFormulaEditText.setText(sourceString.substring(0, len));
                }
            }
            // Shared append step for digits, the point and operators. Text is taken from the
            // pressed TextView's label.
            default: {

                String text = ((TextView) view).getText().toString();
                // When the operand already has a point, a second point is rejected, and so is a
                // third decimal digit. For num "3.45", 4 minus 1 is 3, which is greater than 2, so
                // the key is ignored. For "3.4", 2 is not greater than 2, so the digit is
                // accepted.
                if (num.indexOf(".") > -1) {
                    if (text.equals(".")) {
                        return;
                    }
                    if (num.length() - num.indexOf(".") > 2) {
                        return;
                    }
                }
                // A point typed at the start of an operand becomes "0.", so ".5" is entered as
                // "0.5".
                if (text.equals(".") && num.equals("")) {
                    text = "0.";
                }
                // Blocks extra leading zeros. With num "0", another "0" is ignored, but num "0.5"
                // or "10" still accepts it.
                if (text.equals("0") && num.indexOf(".") == -1 && !num.equals("")) {
                    if (Double.parseDouble(num) == 0) {
                        return;
                    }
                }
                // Operators go into the formula but not into num, because num holds operand
                // characters only.
                if (!text.equals("+") && !text.equals("−") && !text.equals("×")) {
                    num = num + text;
                }
                mFormulaEditText.append(text);
                break;
            }
            // The break at the end of default keeps digit keys from reaching these action cases.
            // Matching still goes by id, so these labels work even though they come after default.
            case R.id.tv_cal_huiyuan_pay: {
                gotoHuiyuanpay();
                break;
            }

            case R.id.tv_cal_saoma_pay:
                goTosaomapay();
                break;
            case R.id.tv_cal_xianjin_shoukuan:
                if (TextUtils.isEmpty(mFormulaEditText.getText().toString())) {
                    ToastUtils.showToast(CalculatorActivity.this, "请输入金额");

                    return;
                }
                // Cash collection is confirmed in a dialog first, and only the positive button
                // calls gotoCashPay.
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("现金收款成功后无法退款,确定收款?")
                        .setPositiveButton("确定", (dialog, which) -> {
                            gotoCashPay();
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }

    }

    /**
     * Builds the amount, validates it and posts a cash collection request with the remark and
     * PayType "0". On success it opens the pay-state screen.
     */
    private void gotoCashPay() {
        String maincator = mResultEditText.getText().toString();
        String usercator = mFormulaEditText.getText().toString();
        String payMoney = "";
        if (TextUtils.isEmpty(usercator)) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入金额");
            return;
        }
        // An empty preview means the formula has not evaluated to a number, so the formula is used
        // with every "+" removed. A formula of "12+" becomes "12".
        if (TextUtils.isEmpty(maincator)) {
            if (usercator.contains("+")) {
                payMoney = usercator.replace("+", "");
            } else {
                payMoney = usercator;
            }
        } else {
            payMoney = maincator;
        }
        // The check is on the result field only, and rejects exponent-form values such as "1.2E7".
        if (maincator.contains("E")) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入正确的金额");
            return;
        }
        Double payMoney1 = parseMoney(payMoney);
        if (payMoney1 == null) {
            return;
        }
        // Rejects zero and negative amounts. The non-short-circuit "|" evaluates both comparisons,
        // which makes no difference here.
        if (payMoney1 < 0 | payMoney1 == 0) {
            ToastUtils.showToast(CalculatorActivity.this, "输入金额必须大于0");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // getText().toString() never returns null, so the remark is always sent, possibly as an
        // empty string.
        beizhu = etNotify.getText().toString();
        if (beizhu != null) {
            map.put("bz", beizhu);
        }

        map.put("payMoney", payMoney);
        map.put("PayType", "0");
        // A final copy of the amount, so the lambda below can capture it.
        String finalPayMoney = payMoney;
        APIRetrofit.getAPIService().questAcquirePay(
                RXRequest.getParams(map, CalculatorActivity.this)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acquirePayEntity -> {
                    // When Tools.isAvailable returns true for the response, the handler stops with
                    // no further action.
                    if (Tools.isAvailable(acquirePayEntity)) {
                        return;
                    }
                    int success = acquirePayEntity.getSuccess();
                    // Success 1 with data opens the pay-state screen carrying the order id and
                    // amount, then closes the calculator. Success 1 without data does nothing.
                    if (success == 1) {
                        AcquirePayEntity.DataBean data = acquirePayEntity.getData();

                        if (data != null) {
                            String orderid = data.getOrderid();
                            Intent intent = new Intent(CalculatorActivity.this, PayStateActivity.class);
                            intent.putExtra("goto_paystate_type", Constants.CASH_TO_STATE);
                            intent.putExtra("realMoney", finalPayMoney);
                            intent.putExtra("paystate", true);
                            intent.putExtra("orderid", orderid);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        ToastUtils.showToast(CalculatorActivity.this.getApplicationContext(), "" + acquirePayEntity.getErrMsg());
                    }

                }, throwable -> {
                    // Network or parsing failures surface as a toast. The activity stays open, so
                    // the user can retry.
                    ToastUtils.showToast(CalculatorActivity.this.getApplicationContext(), "收款请求失败,请确认收款状态后重试");
                });

    }

    /**
     * Applies the same amount derivation and checks as gotoCashPay, then hands off to the scanning
     * screen in scan-collection mode without any server call here.
     */
    private void goTosaomapay() {
        String maincator = mResultEditText.getText().toString();
        String usercator = mFormulaEditText.getText().toString();
        String payMoney = "";
        if (TextUtils.isEmpty(usercator)) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入金额");
            return;
        }
        if (TextUtils.isEmpty(maincator)) {
            if (usercator.contains("+")) {
                payMoney = usercator.replace("+", "");
            } else {
                payMoney = usercator;
            }
        } else {
            payMoney = maincator;
        }
        if (maincator.contains("E")) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入正确的金额");
            return;
        }
        Double payMoney1 = parseMoney(payMoney);
        if (payMoney1 == null) {
            return;
        }
        if (payMoney1 < 0 | payMoney1 == 0) {
            ToastUtils.showToast(CalculatorActivity.this, "输入金额必须大于0");
            return;
        }
        Intent intent = new Intent(CalculatorActivity.this, NewScanningActivity.class);
        beizhu = etNotify.getText().toString();
        // The remark extra is added only when the remark is non-empty.
        if (!"".equals(beizhu)) {
            intent.putExtra("beizhu", beizhu);

            Log.e(TAG, beizhu);
        }
        intent.putExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);
        intent.putExtra("realMoney", payMoney);
        startActivity(intent);

        // The calculator finishes after launching, so the scanning screen replaces it in the back
        // stack.
        finish();
    }


    /**
     * Same amount derivation and checks as goTosaomapay, but the scanning screen opens in
     * member-payment mode and the remark extra is always added.
     */
    private void gotoHuiyuanpay() {
        String maincator = mResultEditText.getText().toString();
        String usercator = mFormulaEditText.getText().toString();
        String payMoney = "";
        if (TextUtils.isEmpty(usercator)) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入金额");
            return;
        }
        if (TextUtils.isEmpty(maincator)) {
            if (usercator.contains("+")) {
                payMoney = usercator.replace("+", "");
            } else {
                payMoney = usercator;
            }
        } else {
            payMoney = maincator;
        }
        if (maincator.contains("E")) {
            ToastUtils.showToast(CalculatorActivity.this, "请输入正确的金额");
            return;
        }
        Double payMoney1 = parseMoney(payMoney);
        if (payMoney1 == null) {
            return;
        }
        if (payMoney1 < 0 | payMoney1 == 0) {
            ToastUtils.showToast(CalculatorActivity.this, "输入金额必须大于0");
            return;
        }
        Intent intent = new Intent(CalculatorActivity.this, NewScanningActivity.class);
        beizhu = etNotify.getText().toString();
        if (beizhu != null) {
            intent.putExtra("beizhu", beizhu);
        }
        intent.putExtra("qrcode_caputer", Constants.MEMBER_PAYMENT_QR);
        intent.putExtra("realMoney", payMoney);


        startActivity(intent);

        // The transition override follows startActivity, so it applies to this launch.
        startActivityWithAnim();
        finish();

    }


    /**
     * Removes only the last character. The edit goes through the Editable, so the text watcher
     * re-evaluates the shortened formula.
     */
    private void onDelete() {
        final Editable formulaText = mFormulaEditText.getEditableText();
        final int formulaLength = formulaText.length();
        if (formulaLength > 0) {
            formulaText.delete(formulaLength - 1, formulaLength);
        }
    }

    /**
     * Skips an empty formula, so no needless watcher event or evaluation is triggered.
     */
    private void onClear() {
        if (TextUtils.isEmpty(mFormulaEditText.getText())) {
            return;
        }


        mFormulaEditText.getEditableText().clear();
    }

    private void startActivityWithAnim() {
        overridePendingTransition(R.anim.from_right_toleft, R.anim.anim_exit);
    }


    /**
     * A long press on delete clears the whole formula and resets num, the same as the clear
     * button.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.del:
                num = "";
                onClear();
                return true;
        }

        return false;
    }


    /**
     * Callback from CalculatorExpressionEvaluator. In INPUT it only refreshes the preview. After
     * equals, in EVALUATE, it shows an error, starts the result animation, or returns to INPUT
     * when there is neither.
     */
    @Override
    public void onEvaluate(String expr, String result, int errorResourceId) {
        // Preview formatting. A null result clears the field, and a result longer than 10
        // characters shows only its first 9. "12345678901" appears as "123456789".
        if (mCurrentState == CalculatorState.INPUT) {
            if (result == null) {
                mResultEditText.setText(result);
            } else if (result.length() > 10) {
                mResultEditText.setText(result.substring(0, 9));
            } else if (result.contains(".")) {
                float v = NumUtil.toFloat(result);
                v = NumUtil.formatFloat(v);
                LogUtils.e("result1", "v1=" + v);
                mResultEditText.setText("" + v);
            } else {
                mResultEditText.setText(result);
            }

        } else if (errorResourceId != INVALID_RES_ID) {
            // An error id other than INVALID_RES_ID takes priority over any result string.
            onError(errorResourceId);
        } else if (!TextUtils.isEmpty(result)) {
            onResult(result);
        } else if (mCurrentState == CalculatorState.EVALUATE) {
            // An empty result after equals, for example on an empty formula, sends the screen back
            // to INPUT. Editing can then continue without the evaluate state lingering.
            setState(CalculatorState.INPUT);
        }
        // Focus returns to the formula after every evaluation, so hardware keys and Enter keep
        // reaching its key listener.
        mFormulaEditText.requestFocus();
    }

    private void onError(final int errorResourceId) {
        if (mCurrentState != CalculatorState.EVALUATE) {
            mResultEditText.setText(errorResourceId);
            return;
        }


        mResultEditText.setText(errorResourceId);
    }

    /**
     * Animates the result into the formula's place. It shrinks to the formula's text size, slides
     * onto the formula's baseline and fades to the formula colour while the formula slides up out
     * of view. At the end the views are reset and the formula holds the result.
     */
    private void onResult(final String result) {
        // Scale is the size the formula would use for this text divided by the result's current
        // size. A 24 over 48 size gives 0.5.
        final float scale = mFormulaEditText.getVariableTextSize(result) / mResultEditText.getTextSize();
        // Scaling is about the view centre, so the right edge moves inward. This shift puts the
        // padded right edge back. With scale 0.5, width 400 and padding 20, the shift is 0.5 ×
        // (200 − 20) = 90.
        final float resultTranslationX = (1.0f - scale) *
                (mResultEditText.getWidth() / 2.0f - mResultEditText.getPaddingEnd());
        // The same anchoring applies to the bottom. The result is then moved down by the distance
        // between the two views' bottoms, corrected for their different bottom paddings, so it
        // lands where the formula text sits.
        final float resultTranslationY = (1.0f - scale) *
                (mResultEditText.getHeight() / 2.0f - mResultEditText.getPaddingBottom()) +
                (mFormulaEditText.getBottom() - mResultEditText.getBottom()) +
                (mResultEditText.getPaddingBottom() - mFormulaEditText.getPaddingBottom());
        // Moves the formula up by its own bottom coordinate, placing it just above its parent's
        // top.
        final float formulaTranslationY = -mFormulaEditText.getBottom();

        final int formulaTextColor = mFormulaEditText.getCurrentTextColor();
        final int resultTextColor = mResultEditText.getCurrentTextColor();

        // Fades the result text from its own colour to the formula colour.
        final ValueAnimator textColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), resultTextColor,
                formulaTextColor);
        textColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mResultEditText.setTextColor((Integer) animator.getAnimatedValue());
            }
        });


        final Animator resultTranslateAnimator =
                ObjectAnimator.ofFloat(mResultEditText, View.SCALE_X, scale);
        final Animator resultScaleYAnimator =
                ObjectAnimator.ofFloat(mResultEditText, View.SCALE_Y, scale);
        final Animator resultTranslateXAnimator =
                ObjectAnimator.ofFloat(mResultEditText, View.TRANSLATION_X, resultTranslationX);
        final Animator resultTranslateYAnimator =
                ObjectAnimator.ofFloat(mResultEditText, View.TRANSLATION_Y, resultTranslationY);
        final Animator formulaTranslateYAnimator =
                ObjectAnimator.ofFloat(mFormulaEditText, View.TRANSLATION_Y, formulaTranslationY);
        // All five animators run together with the system long duration and an ease-in-out curve.
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                textColorAnimator,
                resultTranslateAnimator, resultScaleYAnimator,
                resultTranslateXAnimator, resultTranslateYAnimator,
                formulaTranslateYAnimator);
        animatorSet.setDuration(
                getResources().getInteger(android.R.integer.config_longAnimTime));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mResultEditText.setTextColor(resultTextColor);
                mResultEditText.setScaleX(1.0f);
                mResultEditText.setScaleY(1.0f);
                mResultEditText.setTranslationX(0.0f);
                mResultEditText.setTranslationY(0.0f);
                mFormulaEditText.setTranslationY(0.0f);

                // This setText fires the formula watcher, which sets INPUT and re-evaluates.
                // RESULT is set only after it, so RESULT is the state that stays.
                mFormulaEditText.setText(result);
                setState(CalculatorState.RESULT);
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The result field shows the full result string when the animation starts,
                // replacing the preview.
                mResultEditText.setText(result);
            }
        });

        // Stored before starting, so touches and state saving can end this animation.
        mCurrentAnimator = animatorSet;
        animatorSet.start();
    }

    /**
     * Animates the field smoothly when CalculatorEditText changes its text size. It starts at the
     * ratio of textSize to the view's current size and eases back to scale 1, anchored at the
     * padded bottom-right corner.
     */
    @Override
    public void onTextSizeChanged(final TextView textView, float textSize) {
        // Only while typing. During the result animation, the formula size changes are part of
        // that animation instead.
        if (mCurrentState != CalculatorState.INPUT) {
            return;
        }

        // With textSize 48 and a current size of 32, the view starts at scale 1.5 and shrinks to 1
        // over the medium animation time.
        final float textScale = textSize / textView.getTextSize();
        final float translationX = (1.0f - textScale) *
                (textView.getWidth() / 2.0f - textView.getPaddingEnd());
        final float translationY = (1.0f - textScale) *
                (textView.getHeight() / 2.0f - textView.getPaddingBottom());

        final Animator scaleXAnimator = ObjectAnimator.ofFloat(textView, View.SCALE_X, textScale, 1.0f);
        final Animator scaleYAnimator = ObjectAnimator.ofFloat(textView, View.SCALE_Y, textScale, 1.0f);
        final Animator translateXAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, translationX,
                0.0f);
        final Animator translateYAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, translationY,
                0.0f);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translateXAnimator, translateYAnimator);
        animatorSet.setDuration(
                getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Equals only acts from INPUT, so a second press during evaluation or after a result does
     * nothing. The EVALUATE state makes onEvaluate show the result or error instead of a preview.
     */
    private void onEquals() {
        if (mCurrentState == CalculatorState.INPUT) {
            setState(CalculatorState.EVALUATE);
            mEvaluator
                    .evaluate(mFormulaEditText.getText(), this);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * INPUT is typing with a live preview, and EVALUATE is set by equals until the evaluator
     * answers. RESULT follows the result animation, and ERROR switches both fields to the error
     * colour. The order matters because the saved state is stored by ordinal.
     */
    private enum CalculatorState {
        INPUT,
        EVALUATE,
        RESULT,
        ERROR
    }


}
