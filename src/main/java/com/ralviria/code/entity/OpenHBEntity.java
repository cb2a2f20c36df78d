/*
 * Holds a result shaped as the IEntity status pair ErrMsg and Success, plus a Data payload kept as
 * one raw String that nothing here parses or checks, so callers interpret it.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class OpenHBEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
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
