/*
 * Pairs a cashier title with a cashier id. Both are Strings that stay null until set, and only the
 * default constructor exists.
 */
package com.ralviria.code.mvp.new_entity;

public class CashierTypeEntity {


    private String cashier_title;
    private String cashier_id;

    public String getCashier_title() {
        return cashier_title;
    }

    public void setCashier_title(String cashier_title) {
        this.cashier_title = cashier_title;
    }

    public String getCashier_id() {
        return cashier_id;
    }

    public void setCashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }
}
