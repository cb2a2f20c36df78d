/*
 * Filters what the keypad appends to the calculator's editable text: the appended piece is
 * compared in ASCII form, the replace start may move left over operators it should overwrite, and
 * the piece is written back in display form. mIsEdited is set by every replace, so only a digit or
 * '.' appended while it is still false restarts the expression.
 */
package com.ralviria.code.view;

import android.text.SpannableStringBuilder;

/**
 * 功能:计算器算式的 Editable。在末尾追加时:运算符不能开头,连着的运算符只留最后一个
 * (减号可跟在 × ÷ 后面当负号);显示结果后(isEdited 为 false)直接输数字则重新开始算式。
 */
public class CalculatorExpressionBuilder extends SpannableStringBuilder {

    private static final String OPERATORS = "+-*/";

    private final CalculatorExpressionTokenizer mTokenizer;
    private boolean mIsEdited;

    public CalculatorExpressionBuilder(CharSequence text, CalculatorExpressionTokenizer tokenizer, boolean isEdited) {
        super(text);
        mTokenizer = tokenizer;
        mIsEdited = isEdited;
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        // 不是在末尾追加(删除、中间修改)原样处理
        if (start != length() || end != length()) {
            mIsEdited = true;
            return super.replace(start, end, tb, tbstart, tbend);
        }

        String appendExpr = mTokenizer.getNormalizedExpression(tb.subSequence(tbstart, tbend).toString());
        if (appendExpr.length() == 1) {
            // Display and ASCII symbols are one char each, so indices in expr match the buffer.
            final String expr = mTokenizer.getNormalizedExpression(toString());
            switch (appendExpr.charAt(0)) {
                case '+':
                case '*':
                case '/':
                    if (start == 0) {
                        appendExpr = "";
                        break;
                    }
                    // E.g. "3×−" then "+": start moves back over both operators, giving "3+".
                    while (start > 0 && OPERATORS.indexOf(expr.charAt(start - 1)) != -1) {
                        start--;
                    }
                    break;
                case '-':
                    // "3+" then "−" gives "3−", but "3×" keeps "3×−" for a negative number.
                    if (start > 0 && "+-".indexOf(expr.charAt(start - 1)) != -1) {
                        start--;
                    }
                    break;
                default:
                    break;
            }
        }

        if (!mIsEdited && appendExpr.length() > 0
                && (Character.isDigit(appendExpr.charAt(0)) || appendExpr.charAt(0) == '.')) {
            // With end still at length(), replacing from 0 drops the old result.
            start = 0;
        }
        mIsEdited = true;
        String localized = mTokenizer.getLocalizedExpression(appendExpr);
        return super.replace(start, end, localized, 0, localized.length());
    }
}
