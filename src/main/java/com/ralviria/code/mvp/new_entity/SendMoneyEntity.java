/*
 * Holds a result with an int Data value next to the Success and ErrMsg accessors that IEntity
 * declares. Data, like Success, reads 0 until set, so an unset value and a real 0 look the same.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

public class SendMoneyEntity implements IEntity {

    private int Data;
    private String ErrMsg;
    private int Success;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
