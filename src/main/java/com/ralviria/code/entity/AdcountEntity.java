/*
 * Holds a count response whose Data is a primitive int next to Success and ErrMsg; an unset Data
 * reads 0, the same as a real count of zero.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class AdcountEntity implements IEntity {


    private int Data;
    private String ErrMsg;
    private int Success;

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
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
