/*
 * Swaps the three operator symbols between ASCII and display form by plain string replacement, one
 * pair at a time.
 */
package com.ralviria.code.view;

import android.content.Context;

/**
 * 功能:计算器算式在显示形式(− × ÷)和计算形式(- * /)之间互转。
 */
public class CalculatorExpressionTokenizer {

    // {计算形式, 显示形式}
    private static final String[][] TOKENS = {{"-", "−"}, {"*", "×"}, {"/", "÷"}};

    public CalculatorExpressionTokenizer(Context context) {
    }

    public String getNormalizedExpression(String expr) {
        for (String[] token : TOKENS) {
            // Digits, '+' and '.' pass through unchanged in both directions.
            expr = expr.replace(token[1], token[0]);
        }
        return expr;
    }

    public String getLocalizedExpression(String expr) {
        for (String[] token : TOKENS) {
            expr = expr.replace(token[0], token[1]);
        }
        return expr;
    }
}
