/*
 * Orders member entries by their integral text. The text is parsed to double on every comparison,
 * and isUp only swaps the operands of Double.compare.
 */
package com.ralviria.code.util;

import com.ralviria.code.entity.MemberListEntity;

import java.util.Comparator;

/**
 * 会员按积分排序，同 BalanceSort：isUp 为 true 时从大到小。
 */
public class IntegralSort implements Comparator<MemberListEntity.DataBean> {

    private boolean isUp = false;

    public void setUp(boolean up) {
        isUp = up;
    }

    @Override
    public int compare(MemberListEntity.DataBean o1, MemberListEntity.DataBean o2) {
        // Because parsing happens inside each comparison, a null or non-numeric integral throws in
        // the middle of the sort.
        double integral1 = Double.parseDouble(o1.getIntegral());
        double integral2 = Double.parseDouble(o2.getIntegral());
        return isUp ? Double.compare(integral2, integral1) : Double.compare(integral1, integral2);
    }
}
