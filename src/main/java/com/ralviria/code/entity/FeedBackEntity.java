/*
 * Holds the reply to sending feedback: an int Data value, 1 in the sample, and the ErrMsg and
 * Success pair read through IEntity.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 反馈
 */

public class FeedBackEntity implements IEntity {

    /**
     * Data : 1
     * ErrMsg :
     * Success : 1
     */

    private int Data;
    private String ErrMsg;
    private int Success;

    /**
     * Yields 0 when no Data was set, the default for an int.
     */
    public int getData() {
        return Data;
    }

    public void setData(int Data) {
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
