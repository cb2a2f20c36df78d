/*
 * Holds a status via IEntity and a Data value typed as Object, so callers must test its runtime
 * type before casting; it is null until setData is called.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class UpdateCouponIsActive implements IEntity {

    private Object Data;
    private String ErrMsg;
    private int Success;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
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
