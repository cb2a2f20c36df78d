/*
 * Holds a RechargeMoney and GiveMoney pair as strings, set in the constructor and changeable
 * through setters.
 */
package com.ralviria.code.entity;

public class MemberCaseSet {
    /**
     * Both are String, unlike the int pair in MemberActivityEntity, so any text, null included, is
     * accepted.
     */
    String RechargeMoney, GiveMoney;

    public MemberCaseSet(String rechargeMoney, String giveMoney) {
        RechargeMoney = rechargeMoney;
        GiveMoney = giveMoney;
    }

    public String getRechargeMoney() {
        return RechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        RechargeMoney = rechargeMoney;
    }

    public String getGiveMoney() {
        return GiveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        GiveMoney = giveMoney;
    }
}
