/*
 * Evaluates the calculator expression with exact BigDecimal arithmetic: evaluate converts display
 * symbols to ASCII, trims trailing operators, hands the rest to the nested recursive-descent
 * Parser, then rounds and formats the value. Each outcome goes to the callback together with the
 * original text; errorResourceId is INVALID_RES_ID unless parsing or arithmetic failed.
 */
package com.ralviria.code.view;

import com.ralviria.code.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 功能:计算器算式求值。支持 + − × ÷、小数和负号,先乘除后加减。
 * 末尾未写完的运算符先去掉再算;空算式回调 result 为 null;除以 0 或算式写错回调错误文字资源。
 */
public class CalculatorExpressionEvaluator {

    /**
     * Marks a callback as carrying no error.
     */
    private static final int INVALID_RES_ID = -1;
    // 结果最多保留 10 位小数
    private static final int RESULT_SCALE = 10;

    private final CalculatorExpressionTokenizer mTokenizer;

    public CalculatorExpressionEvaluator(CalculatorExpressionTokenizer tokenizer) {
        mTokenizer = tokenizer;
    }

    public void evaluate(CharSequence expr, EvaluateCallback callback) {
        String source = expr.toString();
        String normalized = mTokenizer.getNormalizedExpression(source);
        int end = normalized.length();
        // E.g. "3+4×" evaluates as "3+4".
        while (end > 0 && "+-*/".indexOf(normalized.charAt(end - 1)) != -1) {
            end--;
        }
        normalized = normalized.substring(0, end);
        if (normalized.isEmpty()) {
            callback.onEvaluate(source, null, INVALID_RES_ID);
            return;
        }
        try {
            BigDecimal value = new Parser(normalized).parse();
            // E.g. 1÷3 gives 0.3333333333; 100 strips to 1E+2, which toPlainString prints as 100.
            String result = value.setScale(RESULT_SCALE, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            callback.onEvaluate(source, result, INVALID_RES_ID);
        } catch (ArithmeticException | NumberFormatException e) {
            // Zero divisors, unreadable numbers and leftover characters all end up here.
            callback.onEvaluate(source, null, R.string.calculator_error);
        }
    }

    public interface EvaluateCallback {
        void onEvaluate(String expr, String result, int errorResourceId);
    }

    /**
     * 递归下降: expr = term {(+|-) term}; term = factor {(*|/) factor}; factor = -factor | 数字
     */
    private static class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        BigDecimal parse() {
            BigDecimal value = expression();
            // Something the grammar cannot read stopped parsing early, e.g. the '%' in "5%".
            if (pos != s.length()) {
                throw new NumberFormatException("unexpected '" + s.charAt(pos) + "'");
            }
            return value;
        }

        private BigDecimal expression() {
            // Each term is parsed in full first, so "2+3*4" is 2+12 = 14.
            BigDecimal value = term();
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '+') {
                    pos++;
                    // The loop makes operators left-associative: "8-3-2" is (8-3)-2 = 3.
                    value = value.add(term());
                } else if (c == '-') {
                    pos++;
                    value = value.subtract(term());
                } else {
                    break;
                }
            }
            return value;
        }

        private BigDecimal term() {
            BigDecimal value = factor();
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '*') {
                    pos++;
                    value = value.multiply(factor());
                } else if (c == '/') {
                    pos++;
                    BigDecimal divisor = factor();
                    if (divisor.signum() == 0) {
                        throw new ArithmeticException("division by zero");
                    }
                    // DECIMAL64 rounds to 16 significant digits; an exact divide would throw on
                    // 1/3.
                    value = value.divide(divisor, MathContext.DECIMAL64);
                } else {
                    break;
                }
            }
            return value;
        }

        private BigDecimal factor() {
            if (pos < s.length() && s.charAt(pos) == '-') {
                pos++;
                // Recursion allows stacked signs: "--2" is 2, and "3*-2" is -6.
                return factor().negate();
            }
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                pos++;
            }
            // "1.2.3"、"." 和空串由 BigDecimal 抛 NumberFormatException
            return new BigDecimal(s.substring(start, pos));
        }
    }
}
