/*
 * Holds a reply whose Data is a single String, alongside error text and an int success flag. The
 * class implements IEntity, and each accessor is a plain field read or write with no checks.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

public class DeletefoodtableBean implements IEntity {

    private String ErrMsg;
    private int Success;
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }
}
