/*
 * Holds a response of one String Data value with an ErrMsg text and an int Success flag, through
 * plain accessors only. It does not implement IEntity, so code typed against that interface cannot
 * take it.
 */
package com.ralviria.code.mvp.new_entity;

public class SmallProgramQrCodeBean {

    private String Data;
    private String ErrMsg;
    private int Success;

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
