/*
 * Holds the result of a group operation whose Data is a plain Object, so readers must check its
 * runtime type with instanceof before casting; Success and ErrMsg come with it.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class BianjiOrAddGroupResult implements IEntity {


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
