/*
 * Result of sending an SMS verification code. Success and ErrMsg report the outcome, and Data is
 * declared as Object, so no typed payload reaches callers.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 发送短信验证码结果
 */
public class SendSmsCodeEntity implements IEntity {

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
