/*
 * Holds a contact's name, phone and image link in lower-case fields, with getters only and no
 * response envelope.
 */
package com.ralviria.code.mvp.new_entity;

/**
 * 验货员联系人
 */
public class TestRoundPhoneBean {

    private String name;
    private String phone;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
