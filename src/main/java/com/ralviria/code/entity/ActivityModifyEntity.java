/*
 * Holds an activity-modify response whose payload is a single Data string next to the Success code
 * and ErrMsg text; Data stays null until setData is called.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class ActivityModifyEntity implements IEntity {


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
