/*
 * Keypad fragment that builds an addition expression as text, one key press at a time. ButterKnife
 * binds the views from calculator_layouttwo in onCreateView and releases them in onDestroyView.
 * onViewClicked routes each key to an Input* handler that reads the current text of
 * tvDetailCalculator, edits it as a string and writes it back, so that TextView carries the
 * keypad's state between presses. The write* helpers make similar edits but write both TextViews,
 * and wirteAdd folds "a+b" into a two-decimal sum through the num and num2 fields. The first back
 * press is intercepted with a toast.
 */
package com.ralviria.code.mvp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviria.code.R;
import com.ralviria.code.mvp.base.BaseFragment;
import com.ralviria.code.mvp.base.BasePresenter;
import com.ralviria.code.mvp.base.BaseView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;

public class CalculatorFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {


    Unbinder unbinder;
    /**
     * Set by the first back press, and nothing in this class clears it, so only the first press in
     * an instance shows the toast and returns true.
     */
    private boolean hadIntercept;
    @BindView(R.id.iv_finish_calculator)
    ImageView ivFinishCalculator;
    /**
     * Holds the expression being typed, such as "12+3.5". Every key handler rereads this text,
     * edits it and writes it back, so it is the running state of the keypad.
     */
    @BindView(R.id.tv_detail_calculator)
    TextView tvDetailCalculator;
    /**
     * Mirror of the expression, written by clear and the write* helpers; the digit, point, plus
     * and delete-one handlers leave it untouched.
     */
    @BindView(R.id.tv_total_money_calculator)
    TextView tvTotalMoneyCalculator;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.btnNum7)
    Button btnNum7;
    @BindView(R.id.btnNum8)
    Button btnNum8;
    @BindView(R.id.btnNum9)
    Button btnNum9;
    @BindView(R.id.btnNumdeleteOne)
    Button btnNumdeleteOne;
    @BindView(R.id.btnNum4)
    Button btnNum4;
    @BindView(R.id.btnNum5)
    Button btnNum5;
    @BindView(R.id.btnNum6)
    Button btnNum6;
    @BindView(R.id.btnNumclear)
    Button btnNumclear;
    @BindView(R.id.btnNum1)
    Button btnNum1;
    @BindView(R.id.btnNum2)
    Button btnNum2;
    @BindView(R.id.btnNum3)
    Button btnNum3;
    @BindView(R.id.btnNumadd)
    Button btnNumadd;
    @BindView(R.id.btnNum0)
    Button btnNum0;
    @BindView(R.id.btnNumpoint)
    Button btnNumpoint;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.btnNumequal)
    Button btnNumequal;
    @BindView(R.id.tv_beizhu_calculator)
    TextView tvBeizhuCalculator;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_cal_saoma_pay)
    TextView tvCalSaomaPay;
    @BindView(R.id.tv_cal_huiyuan_pay)
    TextView tvCalHuiyuanPay;
    @BindView(R.id.tv_cal_xianjin_shoukuan)
    TextView tvCalXianjinShoukuan;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.autoLinearLayout)
    AutoLinearLayout autoLinearLayout;
    @BindView(R.id.autoLinearLayout2)
    AutoLinearLayout autoLinearLayout2;
    @BindView(R.id.cal_top_ll)
    AutoLinearLayout calTopLl;
    @BindView(R.id.cal_top2_ll)
    AutoLinearLayout calTop2Ll;
    @BindView(R.id.cal_top3_ll)
    AutoLinearLayout calTop3Ll;
    @BindView(R.id.cal_top4_ll)
    AutoLinearLayout calTop4Ll;
    @BindView(R.id.cal_top5_ll)
    AutoLinearLayout calTop5Ll;
    @BindView(R.id.cal_top6_ll)
    AutoLinearLayout calTop6Ll;
    /**
     * Left and right operands parsed by wirteAdd. As fields they keep their values between calls,
     * so a right side that itself contains a plus leaves num2 at the value from the previous sum.
     */
    Double num = 0.0;
    Double num2 = 0.0;
    private String totalNumber = "";
    private String detailNumber = "";
    private String addNumber = "";

    /**
     * Creates the fragment with an empty argument Bundle, so getArguments() returns that Bundle
     * rather than null.
     */
    public static CalculatorFragment newInstance() {
        Bundle args = new Bundle();
        CalculatorFragment fragment = new CalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>(getApp());
    }

    @Override
    public int getRootViewId() {
        return R.layout.calculator_layouttwo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow the base class's onCreateView because ButterKnife needs the
        // returned view tree; until it runs, every @BindView field is null and no click binding is
        // attached.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields and click listeners so the fragment does not hold
        // the destroyed view tree; the next onCreateView binds again.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onBackPressed() {
        // Returns true the first time, after showing a toast, and false on every later press.
        if (hadIntercept) {
            return false;
        } else {
            Toast.makeText(getActivity(), "Click From CalculatorFragment", Toast.LENGTH_SHORT).show();
            hadIntercept = true;
            return true;
        }

    }


    /**
     * One listener for the keypad and footer ids. Digit keys pass their digit to InputNumber;
     * point, plus, delete-one and clear go to their own handlers, and the finish icon calls
     * finish().
     */
    @OnClick({R.id.iv_finish_calculator, R.id.tv_beizhu_calculator, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3, R.id.btnNum4, R.id.btnNum5, R.id.btnNum6, R.id.btnNum7, R.id.btnNum8, R.id.btnNum9, R.id.btnNum0, R.id.btnNumclear, R.id.btnNumadd, R.id.btnNumequal, R.id.btnNumpoint, R.id.btnNumdeleteOne, R.id.tv_cal_saoma_pay, R.id.tv_cal_huiyuan_pay, R.id.tv_cal_xianjin_shoukuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish_calculator:
                this.finish();
                break;
            case R.id.tv_beizhu_calculator:
                break;
            case R.id.btnNum0:
                InputNumber(0);
                break;
            case R.id.btnNum1:
                InputNumber(1);
                break;
            case R.id.btnNum2:
                InputNumber(2);
                break;
            case R.id.btnNum3:
                InputNumber(3);
                break;
            case R.id.btnNum4:
                InputNumber(4);
                break;
            case R.id.btnNum5:
                InputNumber(5);
                break;
            case R.id.btnNum6:
                InputNumber(6);
                break;
            case R.id.btnNum7:
                InputNumber(7);
                break;
            case R.id.btnNum8:
                InputNumber(8);
                break;
            case R.id.btnNum9:
                InputNumber(9);
                break;
            case R.id.btnNumpoint:
                Inputpoint();
                break;
            case R.id.btnNumadd:
                Inputadd();
                break;
            case R.id.btnNumdeleteOne:
                InputBack();
                break;
            case R.id.btnNumclear:
                InPutclear();
                break;
            case R.id.tv_cal_saoma_pay:
                break;
            case R.id.tv_cal_huiyuan_pay:
                break;
            case R.id.tv_cal_xianjin_shoukuan:
                break;
        }
    }


    /**
     * Appends a point unless the operand being typed already has one. The operand is the text
     * after the first "+", or all of it when there is none, so "1.5+2" becomes "1.5+2." while
     * "1.5" stays as it is. Both TextViews receive the result.
     */
    private void writePoint() {
        String value = tvDetailCalculator.getText().toString();
        if (!value.contains("+")) {
            if (value.indexOf('.') == -1) {
                value += ".";
            }
        } else {
            String value2 = value.substring(value.indexOf("+") + 1, value.length());
            if (value2.indexOf('.') == -1) {
                value += ".";
            }
        }
        tvDetailCalculator.setText(value);
        tvTotalMoneyCalculator.setText(value);
    }

    /**
     * Appends a digit to the operand after the first "+". It splits the text into split1 (left)
     * and value (right) and joins them again at the end. Input stops once the operand has two
     * decimals, or would exceed ten characters without a point: "1.25" with 3 is unchanged, and a
     * ten-digit integer ignores an eleventh digit.
     */
    private void writeNum(int num) {
        String value = tvDetailCalculator.getText().toString();
        String split1 = "";
        boolean hadAdd = value.contains("+");
        if (hadAdd) {
            split1 = value.substring(0, value.indexOf("+"));//加法前一个数
            value = value.substring(value.indexOf("+") + 1, value.length());//加法后一个数
        }
        //获取小数点后面字符串长度
        int beforePoint = value.indexOf('.');
        if (beforePoint != -1) {
            int beforePointLength = value.substring(beforePoint + 1, value.length()).length();

            // At the two-decimal limit, with no plus the detail text is rewritten as it is. With a
            // plus, only the total view is set, and it gets the right operand alone.
            if (beforePointLength >= 2) {
                if (!hadAdd) {
                    tvDetailCalculator.setText(value);
                }
                tvTotalMoneyCalculator.setText(value);
                return;
            }

        }

        //判断是否需要加上零
        switch (num) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // A lone "0" operand is replaced rather than extended, so "0" with 7 gives "7"
                // instead of "07".
                if (value.equals("0")) {
                    value = String.valueOf(num);
                } else {
                    value += String.valueOf(num);
                }
                //输入11位数字以上不录入
                if (!value.contains(".") && value.length() > 10) {
                    return;
                }
                break;
            case 0:
                // Zero onto a lone "0" operand is dropped; every other branch appends the zero.
                if (value.equals("0")) {
                    return;
                } else if (split1.equals("0")) {
                    value += String.valueOf(num);
                } else if (!hadAdd && value.equals("")) {
                    value += String.valueOf(num);
                } else {
                    value += String.valueOf(num);
                }

                //输入11位数字以上不录入
                if (!value.contains(".") && value.length() > 10) {
                    return;
                }
                break;
        }
        // Rejoins the operands only when the left one is not exactly "0". With "0" on the left,
        // the plus and the left side are dropped, so "0+5" with 6 yields "56".
        if (!split1.equals("0") && !value.contains("+")) {
            if (hadAdd) {
                value = split1 + "+" + value;
            }
        }

        tvDetailCalculator.setText(value);
        tvTotalMoneyCalculator.setText(value);

    }

    private void writePointDetail() {

    }

    private void writeClear() {

        // Resets both views to "0", the state in which the next digit replaces the text rather
        // than appending to it.
        tvDetailCalculator.setText("0");
        tvTotalMoneyCalculator.setText("0");
    }

    /**
     * Drops the last character and updates both views; text with a single character becomes "0"
     * rather than empty text.
     */
    private void writeBackup() {
        String value = tvDetailCalculator.getText().toString();
        //返回上一个字符串

        value = value.length() == 1 ? "0" : value.substring(0, value.length() - 1);
        tvDetailCalculator.setText(value);
        tvTotalMoneyCalculator.setText(value);
    }

    /**
     * Either starts a sum or folds the current one. With no plus it appends one; with "a+b" it
     * parses both sides, formats a+b and appends a new plus, so "1.5+2" becomes "3.50+". Text
     * ending in "." returns early, and text ending in a bare "+" is written back unchanged.
     */
    private void wirteAdd() {
        String value = tvDetailCalculator.getText().toString();
        //避免以小数点结尾
        if (value.subSequence(value.length() - 1, value.length()).equals(".")) {
            return;
        }
        //避免多次加号相加
        if (!value.contains("+")) {
            value += "+";
        } else {
            //已经有加号的情况，需要判断是否有加号以后的数字
            if (!value.substring(value.indexOf("+") + 1, value.length()).equals("")) {
                if (value.contains("+")) {
                    num = Double.parseDouble(value.substring(0, value.indexOf("+")));
                    String num2String = (value.substring(value.indexOf("+") + 1, value.length()));
                    if (!num2String.contains("+") && !TextUtils.isEmpty(num2String)) {
                        num2 = Double.parseDouble(num2String);
                    }

                }
                //将运算结果进行计算
                DecimalFormat df = new DecimalFormat("##0.00");
                String p = df.format(num + num2);
                value = p + "+";
            }

        }
        tvDetailCalculator.setText(value);
        tvTotalMoneyCalculator.setText(value);

    }


    /**
     * 小数点的控制。不能连续出现，只能出现在数字后面。
     */
    private void Inputpoint() {
        String value = tvDetailCalculator.getText().toString();
        //控制第一个不能输入小数点
        if (value.length() < 1) {
            return;
        }
        //控制小数点不能连续输入。
        if (value.substring(value.lastIndexOf("+") + 1).contains(".")) {
            return;
        }
        //考虑输入+号后再输入小数点
        if (value.substring(value.length() - 1, value.length()).contains("+")) {
            value += "0.";
        } else {
            value += ".";
        }
        // Only the detail view is updated; the total view keeps its earlier text.
        tvDetailCalculator.setText(value);

    }

    /**
     * +号的控制，可以多次输入+号，但是每次+号之后必须有数字输入。
     */
    private void Inputadd() {
        Log.e("+++++++++", "Inputadd: ");
        String value = tvDetailCalculator.getText().toString();
        //  避免多次出现运算符：String为+的字符时return
        if (value.subSequence(value.length() - 1, value.length()).equals("+")) {
            return;
        }
        //避免以小数点结尾
        if (value.subSequence(value.length() - 1, value.length()).equals(".")) {
            return;
        } else {
            value += "+";
            tvDetailCalculator.setText(value);
        }
    }


    /**
     * 清空按钮控制。点击一次都是 0
     */
    private void InPutclear() {
        // Unlike the other Input* handlers, clear resets the total view as well as the detail
        // view.
        tvDetailCalculator.setText("0");
        tvTotalMoneyCalculator.setText("0");
    }


    /**
     * 退格键控制
     */
    private void InputBack() {
        String value = tvDetailCalculator.getText().toString();
        // A single remaining character becomes "0", so deleting from "7" leaves "0" and deleting
        // from "12+" leaves "12".
        value = value.length() == 1 ? "0" : value.substring(0, value.length() - 1);
        tvDetailCalculator.setText(value);

    }

    /**
     * 针对一般数学数字输入的控制。第一个字符不能为零。
     */
    private void InputNumber(int num) {
        String value = tvDetailCalculator.getText().toString();
        //内容为空时不处理
        if (value.length() < 1) {
            return;
        }
        switch (num) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Only a whole text of exactly "0" is replaced, so "0" with 4 gives "4".
                if (value.equals("0")) {
                    value = String.valueOf(num);
                } else {
                    value += String.valueOf(num);
                }
                break;
            case 0:
                // Zero is refused when the operand after the last plus is already "0": "3+0"
                // ignores it, while "3+" becomes "3+0" and "10" becomes "100".
                if (value.substring(value.lastIndexOf("+") + 1).equals("0")) {
                    return;
                } else {
                    value += String.valueOf(num);
                }
                break;
        }
        tvDetailCalculator.setText(value);
    }
}
