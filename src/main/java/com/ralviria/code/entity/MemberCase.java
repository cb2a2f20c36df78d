/*
 * Bundles a LinearLayout with two EditText views, etCharge and etSend, so a caller can keep a row
 * of inputs together and read or replace any of them later.
 */
package com.ralviria.code.entity;

import android.widget.EditText;
import android.widget.LinearLayout;

public class MemberCase {
    /**
     * Fields are package-private, so classes in this package can reach them without going through
     * the setters.
     */
    LinearLayout linearLayout;
    EditText etCharge, etSend;

    public MemberCase(LinearLayout linearLayout, EditText etCharge, EditText etSend) {
        this.linearLayout = linearLayout;
        this.etCharge = etCharge;
        this.etSend = etSend;
    }

    public EditText getEtCharge() {
        return etCharge;
    }

    public void setEtCharge(EditText etCharge) {
        this.etCharge = etCharge;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    public EditText getEtSend() {
        return etSend;
    }

    public void setEtSend(EditText etSend) {
        this.etSend = etSend;
    }
}
