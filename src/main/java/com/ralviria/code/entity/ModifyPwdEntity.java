/*
 * Holds a password-change response: the IEntity status pair ErrMsg and Success, plus an untyped
 * Object Data payload that callers must cast.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 修改密码
 */
public class ModifyPwdEntity implements IEntity {

    private String ErrMsg;
    private int Success;

    /**
     * Null until setData is called; a wrong cast on read throws ClassCastException.
     */
    private Object Data;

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
