/*
 * Carries a response whose Data is a single String, beside the IEntity status pair of an int
 * Success code and an ErrMsg message. All three are plain stored fields that read null or 0 until
 * set.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class WangshangEntity implements IEntity {

    private String Data;
    private String ErrMsg;
    private int Success;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }
}
