/*
 * Exercises the calculator's evaluator and expression builder, and the six-digit SecurityCodeView,
 * on Robolectric widgets. The evaluator reports through a callback that eval copies into the
 * result and errorId fields. Each assertion therefore reads what the most recent evaluate call
 * reported. One tokenizer is shared by the evaluator and builder tests.
 */
package com.ralviria.code.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ralviria.code.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 计算器求值/输入规则和六位密码框的输入、删除。只测控件,不需要 App 的初始化。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewRulesTest {

    private final CalculatorExpressionTokenizer tokenizer =
            new CalculatorExpressionTokenizer(RuntimeEnvironment.getApplication());
    private String result;
    private int errorId;

    private void eval(String expr) {
        // Each callback overwrites both fields. An errorId of -1 means no error, and a failed
        // evaluation leaves result null.
        new CalculatorExpressionEvaluator(tokenizer).evaluate(expr, (e, r, id) -> {
            result = r;
            errorId = id;
        });
    }

    @Test
    public void calculatorEvaluates() {
        // Expressions use the display symbols ×, ÷ and −. Multiplication binds tighter, so 1+2×3
        // gives 7.
        eval("1+2×3");
        assertEquals("7", result);
        assertEquals(-1, errorId);
        eval("7÷2−0.25");
        assertEquals("3.25", result);
        // Decimal sums come back without binary-float residue: 0.1+0.2 prints 0.3.
        eval("0.1+0.2");
        assertEquals("0.3", result);
        eval("1÷3");
        // A repeating quotient is cut to ten decimal places.
        assertEquals("0.3333333333", result);
        // A minus right after an operator is read as a sign, and the result is written with an
        // ASCII hyphen.
        eval("5×−2");
        assertEquals("-10", result);
        // 末尾没写完的运算符不算
        eval("12+");
        assertEquals("12", result);
        // The previous call left 12, so a null result here shows that the callback still runs for
        // empty input.
        eval("");
        assertNull(result);
        assertEquals(-1, errorId);
    }

    @Test
    public void calculatorErrors() {
        eval("1÷0");
        assertNull(result);
        assertEquals(R.string.calculator_error, errorId);
        // A double point makes a malformed number, which reports the error string id.
        eval("1..2+1");
        assertNull(result);
        assertEquals(R.string.calculator_error, errorId);
        // A leading × has no left operand, so it is an error too.
        eval("×3");
        assertEquals(R.string.calculator_error, errorId);
    }

    @Test
    public void builderKeepsOneOperatorAndRestartsAfterResult() {
        Editable formula = new CalculatorExpressionBuilder("3", tokenizer, true);
        formula.append("×");
        // A second operator replaces the first: 3× followed by + leaves 3+.
        formula.append("+");
        assertEquals("3+", formula.toString());
        formula.append("×");
        // A minus after × is kept as the sign of the next operand instead of replacing ×.
        formula.append("−");
        assertEquals("3×−", formula.toString());
        // 显示结果后直接输数字,重新开始
        Editable shown = new CalculatorExpressionBuilder("7", tokenizer, false);
        // Built with false, the builder lets a typed digit replace the starting text 7.
        shown.append("5");
        assertEquals("5", shown.toString());
        shown = new CalculatorExpressionBuilder("7", tokenizer, false);
        // An operator typed after a shown result continues from it, so 7 becomes 7+.
        shown.append("+");
        assertEquals("7+", shown.toString());
    }

    @Test
    public void securityCodeTakesSixDigitsAndDeletes() {
        SecurityCodeView view = new SecurityCodeView(RuntimeEnvironment.getApplication());
        // An array lets the anonymous listener count calls: index 0 counts completions, index 1
        // counts deletions.
        int[] counts = new int[2];
        view.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                counts[0]++;
            }

            @Override
            public void deleteContent(boolean isDelete) {
                counts[1]++;
            }
        });
        // The digit EditText is the view's second child.
        EditText input = (EditText) view.getChildAt(1);
        for (char c : "12345".toCharArray()) {
            input.append(String.valueOf(c));
        }
        assertEquals("12345", view.getEditContent());
        assertEquals(0, counts[0]);
        // The sixth digit completes the code and fires inputComplete once.
        input.append("6");
        assertEquals("123456", view.getEditContent());
        assertEquals(1, counts[0]);
        // A seventh digit is ignored, and the content stays at six digits.
        input.append("7");
        assertEquals("123456", view.getEditContent());

        // A delete key press removes the last digit and reports the deletion through
        // deleteContent.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("12345", view.getEditContent());
        assertEquals(1, counts[1]);
    }
}
