/*
 * Wraps the reply to a head image change: a Success code, an ErrMsg text and an untyped Data
 * payload, all read through the IEntity accessors.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * desc : 编辑头像
 */

public class ChangeHeadImgEntity implements IEntity {

    /**
     * Data : {"ResultCode":0}
     * ErrMsg : 操作成功
     * Success : 1
     */

    private Object Data;
    private String ErrMsg;
    private int Success;

    /**
     * Data is a plain Object because the sample payload is a nested object with no class of its
     * own here.
     */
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
