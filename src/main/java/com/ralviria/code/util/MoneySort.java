/*
 * Orders consumption records by their money text, parsed to double in each comparison; isUp only
 * reverses the operand order.
 */
package com.ralviria.code.util;

import com.ralviria.code.entity.MemberConsumptionAndRechargeEntity;

import java.util.Comparator;

/**
 * 会员消费记录按金额排序，同 BalanceSort：isUp 为 true 时从大到小。
 */
public class MoneySort implements Comparator<MemberConsumptionAndRechargeEntity.DataBean> {

    private boolean isUp = false;

    public void setUp(boolean up) {
        isUp = up;
    }

    @Override
    public int compare(MemberConsumptionAndRechargeEntity.DataBean o1, MemberConsumptionAndRechargeEntity.DataBean o2) {
        // Double.compare gives a total order that includes NaN, so a parsed "NaN" sorts above
        // every number instead of breaking the comparator contract.
        double money1 = Double.parseDouble(o1.getMoney());
        double money2 = Double.parseDouble(o2.getMoney());
        return isUp ? Double.compare(money2, money1) : Double.compare(money1, money2);
    }
}
