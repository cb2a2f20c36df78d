/*
 * LiteOrm row for a saved login; account and password are stored as given.
 */
package com.ralviria.code.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 本地保存的登录账号（LiteOrm 表：id 自增主键，account，password）
 */
public class LoginAccountEntity {

    /**
     * AUTO_INCREMENT means the database assigns id on insert; with no setter, application code
     * never sets it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id;
    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
