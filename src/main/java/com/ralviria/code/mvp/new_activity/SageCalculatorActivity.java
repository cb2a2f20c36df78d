/*
 * A one-screen adding machine: every button goes to onClick, which edits an expression such as
 * "12+3.5" in the input view and keeps a running sum in the result view. Each click reloads the
 * expression into total_moneh first, and numberInput and numberFirstBit then edit that copy and
 * write it back. The field number records how many '+' separators are already summed, so '+' and
 * '=' add each new operand only once. Sums are rounded half up to two decimals.
 */
package com.ralviria.code.mvp.new_activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviria.code.R;

import java.math.BigDecimal;

/**
 * 一个简易的计算器
 * 运用到的控件主要：TextView，Button
 * <p>
 * 点击事件会逐一列举，所以会非常非常的长
 * */

public class SageCalculatorActivity extends Activity implements View.OnClickListener {
    private TextView total_money_calculator;//输入参数
    private TextView detail_calculator;//运算结果
    /**
     * Count of '+' separators at the last addition step (split length minus 1). The '=' handler
     * compares it with the current split length minus 1 to tell whether a new operand has been typed.
     */
    private int number;
    /**
     * Working copy of the input text, reloaded at the start of each click; changes reach the
     * screen only through setText.
     */
    private String total_moneh;
    private boolean tow;
    boolean is = false;//判断输入错误提示框一次位置状态开关

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_layouttwo);
        initview();//初始View控件
    }

    private void initview() {
        total_money_calculator = (TextView) findViewById(R.id.tv_total_money_calculator);
        detail_calculator = (TextView) findViewById(R.id.tv_detail_calculator);
        ((Button) findViewById(R.id.btnNum0)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum1)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum2)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum3)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum4)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum5)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum6)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum7)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum8)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNum9)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNumequal)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNumdeleteOne)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNumclear)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNumpoint)).setOnClickListener(this);
        ((Button) findViewById(R.id.btnNumadd)).setOnClickListener(this);
    }

    public void onClick(View v) {
        total_moneh = (String) total_money_calculator.getText();
        switch (v.getId()) {
            case R.id.btnNum0:
                numberInput("0");
                break;

            case R.id.btnNum1:
                numberInput("1");
                break;

            case R.id.btnNum2:
                numberInput("2");
                break;

            case R.id.btnNum3:
                numberInput("3");
                break;

            case R.id.btnNum4:
                numberInput("4");
                break;

            case R.id.btnNum5:
                numberInput("5");
                break;

            case R.id.btnNum6:
                numberInput("6");
                break;

            case R.id.btnNum7:
                numberInput("7");
                break;

            case R.id.btnNum8:
                numberInput("8");
                break;

            case R.id.btnNum9:
                numberInput("9");
                break;

            case R.id.btnNumadd://点击加法按钮
                // A '+' right after another '+' is ignored, so two separators are not typed back
                // to back and split sees no empty operand between them.
                if (!total_moneh.substring(total_moneh.length() - 1, total_moneh.length()).equals("+")) {
                    String detea = detail_calculator.getText().toString();//当前动态结果框中的值
                    if (detea.isEmpty()) {
                        detail_calculator.setText("0");
                        detea = "0";//将当前结果值赋为0
                    }
                    double d4 = Double.valueOf(detea).doubleValue();//动态结果值转double类型
                    String arr[] = total_moneh.split("\\+");//通过+号拆分符号前后的值
                    number = arr.length - 1;//当前拆分后所得的运算参数的总条数，用来判断后续运算步骤
                    if (number > 1) {//表示当前运算参数被"+"号拆分后的总条数大于1（万一是输入的第一位就是+了情况）
                        //取出动态结果框中的数值与输入参数框中最后一个数值（也就是未算的值），相加（始终动态结果框中的值+最后一条运算参数的值）
                        Double op = new Double(Double.valueOf(arr[arr.length - 1]) + d4);
                        // Example: for "1+2+3" with a running sum of 3.0, arr is [1, 2, 3] and 3 +
                        // 3.0 gives 6.0; the rounding step turns 0.1 + 0.2 into 0.3.
                        Double d41 = new BigDecimal(op.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        detail_calculator.setText(d41.toString());//处理结果的数值丢到显示框
                        number = arr.length - 1;
                    } else if (number == 1) {//表示当前运算参数被"+"号拆分后的总条数等于1，（算是第一次输入）

                        // First sum: for "1+2" arr is [1, 2], giving 3.0; the running sum d4 is
                        // not used in this branch.
                        Double op = new Double(Double.valueOf(arr[arr.length - 1]) + Double.valueOf(arr[0]));//所第二条数相加
                        Double d41 = new BigDecimal(op.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        detail_calculator.setText("" + d41);
                        number = arr.length - 1;
                    }
                    // When number is 0, as for "7", no sum is made and only the separator is
                    // added; '=' later adds the operand typed after it.
                    total_moneh = total_moneh + "+";//输入值中添加+号
                    total_money_calculator.setText(total_moneh);//显示
                }
                break;

            case R.id.btnNumclear://按下清空按键开关，恢复默认值
                // Only the two views are reset; number keeps its value.
                total_money_calculator.setText("0");
                detail_calculator.setText("0");
                break;

            case R.id.btnNumdeleteOne://删除一位
                // A lone non-zero character becomes "0", a lone "0" stays, and longer text loses
                // its last character, '+' or '.' included; the running sum and number are not
                // changed.
                if (total_moneh.length() == 1 && !total_moneh.equals("0")) {
                    total_money_calculator.setText("0");
                } else if (total_moneh.length() > 1) {
                    total_money_calculator.setText(total_moneh.substring(0, total_moneh.length() - 1));
                }
                break;

            case R.id.btnNumequal://运算参数和动态结果框显示的结果值进行一次加法运算的操作
                String detea = detail_calculator.getText().toString();
                if (detea.isEmpty()) {
                    detail_calculator.setText("0");
                    detea = "0";
                }
                double d4 = Double.valueOf(detea).doubleValue();
                String arr1[] = total_moneh.split("\\+");
                //当为判断为第一次运算的时候，第一步给detailse_calculator赋值一个默认值，之后便进入和上面case：R.id.btnNumadd类似的处理过程中
                if (number != 0 && arr1.length - 1 != number) {//当detailse_calculator中已有一次或一次以上计算了，
                    // Example: after "1+2" then '+' (sum 3.0, number 1), typing 3 makes arr1
                    // length 3, so the sum becomes 6.0 and number 2; a second '=' sees 2 == 2 and
                    // adds nothing. A trailing '+' is dropped by split, so "1+2+" also adds
                    // nothing.
                    Double op = new Double(Double.valueOf(arr1[arr1.length - 1]) + d4);
                    Double d41 = new BigDecimal(op.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    detail_calculator.setText(d41.toString());
                    number = arr1.length - 1;
                } else if (number == 0 && detea.equals("0")) {//如若用户仅输入了一位数，且直接点击了=号
                    // Reached only while the result still reads exactly "0": "5" gives 5 + 0 =
                    // 5.0, and "1+2" typed before any further '+' gives 2 + 1 = 3.0.
                    Double op = new Double(Double.valueOf(arr1[arr1.length - 1]) + (arr1.length > 1 ? Double.valueOf(arr1[0]) : 0));
                    Double d41 = new BigDecimal(op.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    detail_calculator.setText("" + d41);
                    number = arr1.length - 1;
                }
                break;

            case R.id.btnNumpoint://小数点输入框
                // The operand after the last '+' must not already hold a point; with no '+',
                // lastIndexOf gives -1 and the whole text is checked. "1.5+2" becomes "1.5+2.",
                // while "1.5" is left as is.
                if (total_moneh.length() > 0 && !total_moneh.substring(total_moneh.length() - 1, total_moneh.length()).equals("+")
                        && !total_moneh.substring(total_moneh.lastIndexOf("+") + 1).contains(".")) {
                    total_moneh = total_moneh + ".";
                    total_money_calculator.setText(total_moneh);
                }
                break;
        }

    }

    /**
     * The parameter shadows the field number, which this method does not touch. The initial "0" is
     * replaced, so "0" then 7 gives "7".
     */
    private void numberInput(String number) {
        if (total_moneh.equals("0")) {//当参数值为初始化的默认值0的时候，点击其它是代替该初始值
            total_money_calculator.setText("");
            total_moneh = "";
        }
        // The reset above runs first, so 0 on "0" checks an empty string, passes and puts the "0"
        // back; 0 on "5+0" is refused, while "5+" accepts it.
        if (number.equals("0") && numberFirstBit()) {
            return;
        }
        total_moneh += number;
        total_money_calculator.setText(total_moneh);
    }

    /**
     * Returns true, after a long toast, when the operand being typed is exactly "0": the whole
     * text when it has no '+', otherwise the last split segment. split drops a trailing empty
     * segment, so for "0+" the "0" before the separator is the one checked.
     */
    private boolean numberFirstBit() {
        is = false;
        String str = total_moneh;
        String[] arr = str.split("\\+");
        if (total_moneh.indexOf("+") == -1) {//若不存在辅助的数据+,则判断原数值是否为0
            if (total_moneh.equals("0")) {
                Toast.makeText(SageCalculatorActivity.this, "输入错误", Toast.LENGTH_LONG).show();
                is = true;
            }
        } else {
            if (arr[arr.length - 1].equals("0")) {
                Toast.makeText(SageCalculatorActivity.this, "输入错误", Toast.LENGTH_LONG).show();
                is = true;
            }
        }
        return is;
    }


}
