/*
 * Response for the push client-id call. Data is typed Object, so whatever the server sends there
 * stays untyped and callers must cast it. Success and ErrMsg carry the result.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 推送 clientid 绑定/解绑结果
 */
public class GePushEntity implements IEntity {

    private Object Data;
    private String ErrMsg;
    private int Success;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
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
