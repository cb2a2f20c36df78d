/*
 * Carries a single boolean result in Data, read through isData, together with the IEntity success
 * code and error message.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class IsOpenYulibaoEntity implements IEntity {

    /**
     * A primitive, so an absent or never-set value reads false.
     */
    private boolean Data;
    private String ErrMsg;
    private int Success;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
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
