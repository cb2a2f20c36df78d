/*
 * Orders members by balance, parsing each balance string as a double; a null or non-numeric
 * balance throws.
 */
package com.ralviria.code.util;

import com.ralviria.code.entity.MemberListEntity;

import java.util.Comparator;

public class BalanceSort implements Comparator<MemberListEntity.DataBean> {

    private boolean isUp = false;

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    @Override
    public int compare(MemberListEntity.DataBean o1, MemberListEntity.DataBean o2) {
        double balance1 = Double.parseDouble(o1.getBalance());
        double balance2 = Double.parseDouble(o2.getBalance());
        // With isUp true, balances 5 and 10 give compare(10, 5) > 0, so 10 comes first.
        if (isUp) {
            return Double.compare(balance2, balance1);
        }
        return Double.compare(balance1, balance2);
    }
}
