/*
 * Wraps a list of MemberCaseSet under the name ActivitySetMeals; the list is null until
 * setActivitySetMeals is called.
 */
package com.ralviria.code.entity;

import java.util.List;

public class MemberCaseSetList {
    private List<MemberCaseSet> ActivitySetMeals;

    public List<MemberCaseSet> getActivitySetMeals() {
        return ActivitySetMeals;
    }

    public void setActivitySetMeals(List<MemberCaseSet> activitySetMeals) {
        ActivitySetMeals = activitySetMeals;
    }
}
