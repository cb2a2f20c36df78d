/*
 * Shared result wrapper whose Data is typed Object, so nothing about its shape is fixed here;
 * callers must cast or inspect whatever value the parser produced.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 购物车增减、清空，订单同步/确认，桌台与配送设置更新的通用返回
 */
public class SyncOrderEntity implements IEntity {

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
